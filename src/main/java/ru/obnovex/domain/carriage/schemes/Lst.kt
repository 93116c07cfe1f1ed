/*
 * Lst holds one train's timetable record: numbers, departure and arrival dates and times, stations
 * with codes, routes, age limits, local times and its cars. The JSON constructor fills every field
 * from a JSONObject, and the companion's asList turns the "cars" array into Cars objects.
 * mapOfCars is built lazily from that list on first access, while commonCarData is assigned
 * separately after construction.
 */
package ru.obnovex.domain.carriage.schemes

import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject
import ru.obnovex.domain.timetable.Cars

data class Lst(
        val number: String,
        val number2: String,
        val date0 : String,
        val time0 : String,
        val date1 : String,
        val time1 : String,
        val type: String,
        var brand: String,
        val brandId: Int,
        val babyAgeLimit: Int,
        val kidAgeLimit: Int,
        val station0 : String,
        val code0 : String,
        val station1 : String,
        val code1 : String,
        val timeSt0 : String,
        val timeSt1 : String,
        val route0 : String,
        val route1 : String,
        var localDate0 : String?,
        var localTime0 : String?,
        var localDate1 : String?,
        var localTime1 : String?,
        var timeDeltaString0 : String?,
        var timeDeltaString1 : String?,
        val autoCarrier : Boolean,
        private val timestamp: String,
        val cars : List<Cars> = listOf()
): Serializable {

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and neither
     * constructor sets it; it stays null until assigned.
     */
    var commonCarData : SelectionResponseData.CommonCarData? = null

    // Cars grouped by their numeric car number, in original order
    val mapOfCars by lazy {
        cars.groupBy { it.cnumber.toInt() }
    }

    /**
     * Uses org.json opt getters, so a missing key gives "" for strings, 0 for ints and false for
     * booleans instead of throwing; the nullable local date, time and delta fields therefore get
     * empty strings rather than null here.
     */
    constructor(result: JSONObject): this(result.optString("number"),
            result.optString("number2"),
            result.optString("date0"),
            result.optString("time0"),
            result.optString("date1"),
            result.optString("time1"),
            result.optString("type"),
            result.optString("brand"),
            result.optInt("brandId"),
            result.optInt("babyAgeLimit"),
            result.optInt("kidAgeLimit"),
            result.optString("station0"),
            result.optString("code0"),
            result.optString("station1"),
            result.optString("code1"),
            result.optString("timeSt0"),
            result.optString("timeSt1"),
            result.optString("route0"),
            result.optString("route1"),
            result.optString("localDate0"),
            result.optString("localTime0"),
            result.optString("localDate1"),
            result.optString("localTime1"),
            result.optString("timeDeltaString0"),
            result.optString("timeDeltaString1"),
            result.optBoolean("autoCarrier"),
            result.optString("timestamp"),
            asList(result.optJSONArray("cars")) {
                // Each car is built from its own JSON object through asList.
                Cars(it)
            })

    companion object {
        // Maps each object of a JSON array with parcel; a missing array gives an empty list
        fun <T> asList(array: JSONArray?, parcel: (JSONObject) -> T): ArrayList<T> {
            val list = ArrayList<T>()
            if (array != null) {
                // An empty array skips the loop, so the result is an empty list, just as for a
                // null array.
                for (i in 0 until array.length()) {
                    list.add(parcel(array.optJSONObject(i)))
                }
            }
            return list
        }
    }
}
