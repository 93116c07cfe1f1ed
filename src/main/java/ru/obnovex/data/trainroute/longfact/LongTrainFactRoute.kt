/*
 * Parses a train's actual-times route from JSON into name strings, a station list and an optional
 * final-station record. parse reads the "train" object, and the nested Last class reads its own
 * fields from "last" and overrides isMsk0 and getTimeDeltaString0. getStationsByPlan then combines
 * stations and last into FactStation values.
 */
package ru.obnovex.data.trainroute.longfact

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.network.utils.JsonUtils

class LongTrainFactRoute : Serializable {
    var beginStation: String? = null
    var endStation: String? = null
    var name: String? = null
    /**
     * Set only when the JSON contains a "last" object; otherwise it stays null.
     */
    var last: Last? = null
    var stations: List<LongTrainFactStation> = emptyList()

    /**
     * Inner class, so each instance holds a reference to its route; parse creates it through
     * route.Last. Missing keys read as empty strings or 0, following the org.json opt defaults.
     */
    inner class Last(o: JSONObject) : LongTrainFactStation.DateInOut(), Serializable {
        var id: String = ""
        var name: String = ""
        var countryId: Int = 0
        var diffHoursLocal: Int = 0

        init {
            id = o.optString("id")
            countryId = o.optInt("countryId")
            name = o.optString("name")
            diffHoursLocal = o.optInt("diffHoursLocal")
            dateIn = o.optString("dateIn")
            dateOut = o.optString("dateOut")
            dateInLocal = o.optString("dateInLocal")
            dateOutLocal = o.optString("dateOutLocal")
        }

        override fun isMsk0(): Boolean {
            return id.startsWith("20")
        }

        // A null from getTimeDeltaString becomes an empty string.
        override fun getTimeDeltaString0(): String {
            val timeDelta = DateFormatUtils.getTimeDeltaString(diffHoursLocal)
            return timeDelta ?: ""
        }
    }

    companion object {
        fun parse(jsonObject: JSONObject): LongTrainFactRoute {
            val route = LongTrainFactRoute()
            // All route fields are read from the nested "train" object rather than from the top
            // level.
            val json = jsonObject.optJSONObject("train")
            route.beginStation = json.optString("beginStation")
            route.endStation = json.optString("endStation")
            route.name = json.optString("name")
            // Each array element is parsed by LongTrainFactStation.parse.
            route.stations = JsonUtils.asList(json.optJSONArray("stations")) {
                LongTrainFactStation.parse(it)
            }
            if (json.optJSONObject("last") != null) {
                route.last = route.Last(json.optJSONObject("last"))
            }
            return route
        }
    }

    // Stations ordered by scheduled local arrival time, followed by the final station if present
    fun getStationsByPlan(): List<FactStation> {
        // Stations without standard data sort as 0L and so come first; sortedBy is stable, so ties
        // keep their input order. For example, A at 200 and B with no plan give the order B, A.
        var res = stations.sortedBy { it.standard?.getLocalDatetime0(false) ?: 0L }.map { station ->
            FactStation(
                    station.id,
                    station.name,
                    station.standard?.getLocalDatetime0(false) ?: 0L)
        }

        val last = this.last
        // The final station is appended after sorting, regardless of its time.
        if (last != null) {
            res = res.plus(FactStation(
                    last.id,
                    last.name,
                    last.getLocalDatetime0(false))
            )
        }

        return res
    }

}
