package ru.obnovex.domain.carriage.schemes.newscheme

import org.json.JSONArray
import org.json.JSONObject

/**
 * A null array gives an empty list, and element order is kept.
 */
fun <T> JSONArray?.asList(parcel: (JSONObject) -> T): ArrayList<T> {
    return ArrayList<T>().apply {
        this@asList?.let { array ->
            (0 until array.length()).forEach { index ->
                add(parcel(array.optJSONObject(index)))
            }
        }
    }
}
