/*
 * Holds one route's train list for a date, built from a Route, from two stations or from a JSON
 * object. The JSON constructor reads the two station names and codes into a Route, then turns each
 * list entry into a Train stamped with those codes.
 */
package ru.obnovex.domain.timetable

import org.json.JSONObject

class Timetable {
    constructor(route: Route, date: String, trains: List<Train>) {
        this.date = date
        this.trains = trains
        this.route = route
    }

    constructor(station0: Station, station1: Station, date: String, trains: List<Train>) : this(
        Route(
            station0,
            station1
        ), date, trains
    )

    constructor(json: JSONObject) {
        // getString throws a JSONException if any of the four station keys is absent.
        val stationFrom = json.getString(FROM)
        val stationWhere = json.getString(WHERE)
        val codeFrom = json.getString(FROM_CODE)
        val codeWhere = json.getString(WHERE_CODE)
        route = Route(
            Station(codeFrom, stationFrom),
            Station(codeWhere, stationWhere)
        )
        // A missing date gives an empty string rather than an error.
        date = json.optString(DATE)
        trains = ArrayList<Train>()
        val array = json.getJSONArray(LIST)
        if (array != null) {
            for (i in 0 until array.length()) {
                val obj = array.getJSONObject(i)
                val train = Train(obj)
                // Each parsed train keeps the timetable's station codes.
                train.timetableCodeStationFrom = codeFrom
                train.timetableCodeStationTo = codeWhere
                (trains as ArrayList<Train>).add(train)
            }
        }
    }

    val route: Route
    val date: String
    val trains: List<Train>

    companion object {
        private const val FROM = "from"
        private const val WHERE = "where"
        private const val FROM_CODE = "fromCode"
        private const val WHERE_CODE = "whereCode"
        private const val DATE = "date"
        private const val LIST = "list"
    }
}
