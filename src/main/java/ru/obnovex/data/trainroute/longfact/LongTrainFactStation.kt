/*
 * Reads one station of a train's actual route from JSON into a serializable model that holds
 * planned (standard) and actual (real) arrival and departure times. parse sets the station's own
 * fields and then builds Standard and Real as inner objects, so each reads moscowFlag and
 * diffHoursLocal from its station whenever it is asked. DateInOut splits "dd.MM.yyyy HH:mm:ss"
 * strings into date and HH:mm parts, using the local variant when asked for and not empty. Arrival
 * (0) and departure (1) share one Moscow flag and one time delta.
 */
package ru.obnovex.data.trainroute.longfact

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.CoreTextUtils

class LongTrainFactStation : Serializable {
    var id: String = ""
    var countryId = 0
    var moscowFlag = false
    var diffHoursLocal = 0
    var name = ""
    var real: Real? = null
    var standard: Standard? = null
    /**
     * Worked out from diffHoursLocal on every read, so a later change to diffHoursLocal also
     * changes what Standard and Real report.
     */
    val timeDeltaString0: String?
        get() {
            return DateFormatUtils.getTimeDeltaString(diffHoursLocal)
        }

    inner class Standard(o: JSONObject) : StationDateInOut(o)
    inner class Real(o: JSONObject) : StationDateInOut(o) {
        /**
         * Each of these stays 0 when its key is missing from the JSON.
         */
        var diff = 0
        var diffIn = 0
        var diffOut = 0

        init {
            diff = o.optInt("diff")
            diffIn = o.optInt("diffIn")
            diffOut = o.optInt("diffOut")
        }
    }

    /**
     * These methods read the flag and delta from the station when called, not when the object is
     * built.
     */
    abstract inner class StationDateInOut(o: JSONObject) : DateInOut() {
        override fun isMsk0(): Boolean {
            return this@LongTrainFactStation.moscowFlag
        }

        override fun getTimeDeltaString0(): String {
            return this@LongTrainFactStation.timeDeltaString0 ?: ""
        }

        /**
         * The superclass is built first, so its null initial values are already set and these
         * assignments replace them; a missing key gives an empty string.
         */
        init {
            dateIn = o.optString("dateIn")
            dateOut = o.optString("dateOut")
            dateInLocal = o.optString("dateInLocal")
            dateOutLocal = o.optString("dateOutLocal")
        }
    }

    abstract class DateInOut : Serializable,
        DateFormatUtils.DateTimeHolder {
        var dateIn: String? = null
        var dateOut: String? = null
        var dateInLocal: String? = null
        var dateOutLocal: String? = null
        /**
         * Falls back to dateIn when local is false or dateInLocal is empty, so local=true with
         * dateInLocal="" still shows dateIn.
         */
        override fun getDate0(local: Boolean): String =
            getDatePart(if (local && !CoreTextUtils.isEmpty(dateInLocal)) dateInLocal else dateIn)


        override fun getDate1(local: Boolean): String =
            getDatePart(if (local && !CoreTextUtils.isEmpty(dateOutLocal)) dateOutLocal else dateOut)


        override fun getTime0(local: Boolean): String =
            getTimePart(if (local && !CoreTextUtils.isEmpty(dateInLocal)) dateInLocal else dateIn)


        override fun getTime1(local: Boolean): String =
            getTimePart(if (local && !CoreTextUtils.isEmpty(dateOutLocal)) dateOutLocal else dateOut)
        /**
         * Departure reuses arrival's Moscow flag because both belong to the same station.
         */
        override fun isMsk1(): Boolean {
            return isMsk0()
        }

        override fun getTimeDeltaString1(): String {
            return getTimeDeltaString0()
        }

        /**
         * Returns only the day, month and year from a full date-time string in the stated input
         * pattern.
         */
        private fun getDatePart(dateTime: String?): String {
            return DateFormatUtils.reformat(
                dateTime,
                "dd.MM.yyyy HH:mm:ss",
                false,
                "dd.MM.yyyy",
                true
            )
        }

        private fun getTimePart(dateTime: String?): String {
            return DateFormatUtils.reformat(
                dateTime,
                "dd.MM.yyyy HH:mm:ss",
                false,
                "HH:mm",
                true
            )
        }

        abstract override fun getTimeDeltaString0(): String

        abstract override fun isMsk0(): Boolean
    }

    companion object {
        fun parse(jsonObject: JSONObject): LongTrainFactStation {
            val station = LongTrainFactStation()
            station.id = jsonObject.optString("id")
            station.countryId = jsonObject.optInt("countryId")
            station.moscowFlag = jsonObject.optBoolean("moscowFlag")
            station.diffHoursLocal = jsonObject.optInt("diffHoursLocal")
            station.name = jsonObject.optString("name")
            if (jsonObject.has("standard")) {
                // If the key is there but its value is not an object, standard stays null.
                station.standard = jsonObject.optJSONObject("standard")?.let { station.Standard(it) }
            }
            if (jsonObject.has("real")) {
                station.real = jsonObject.optJSONObject("real")?.let { station.Real(it) }
            }
            return station
        }
    }
}
