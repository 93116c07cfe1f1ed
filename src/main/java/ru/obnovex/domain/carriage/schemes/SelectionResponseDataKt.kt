/*
 * Turns a nullable JSONArray into an ArrayList by passing each element, read with optJSONObject,
 * to parcel.
 */
@file:JvmName("SelectionResponseDataKt")

package ru.obnovex.domain.carriage.schemes

import org.json.JSONArray
import org.json.JSONObject

fun <T> JSONArray?.asList(parcel: (JSONObject) -> T) : ArrayList<T> {
    val list: ArrayList<T> = ArrayList()

    // A null array yields an empty list.
    if (this != null) {
        for (i in 0 until length()) {
            val obj = optJSONObject(i)
            list.add(parcel(obj))
        }
    }

    return list
}
