/*
 * Models one stop of a long-distance train for DateFormatUtils.DateTimeHolder, where index 0 is
 * arrival and index 1 is departure. Dates are trainDate shifted by the day offset. Times are moved
 * by diffTime hours only on local requests. parse fills every field from a JSON stop and uses
 * defaults for absent keys.
 */
package ru.obnovex.data.trainroute.longtrain

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.domain.timetable.Station

class LongTrainStopEntity: DateFormatUtils.DateTimeHolder, Serializable {
	var id: String = ""
	var distance: Int = 0
	var station: Station = Station("", "")
	var trainDate: String = ""
	var days: String = "" //Количество дней от стартовой даты
	var arrivalTime: String = "" //hh:mm
	var departureTime: String = "" //hh:mm
	var routesId: String = ""
	var waitingTime: String? = null
	var sign: String? = null
	var diffTime: String = "0" // смещение относительно МСК

	/**
	 * The day offset belongs to departure. When departure is earlier on the clock than arrival,
	 * the stop spans midnight, so arrival falls a day earlier. For example, arrival 23:50,
	 * departure 00:10 and days "2" put arrival at offset 1. An empty departure keeps the offset.
	 */
	private fun daysForArrivalTime(): Int {
		// days must hold an integer string, otherwise toInt throws.
		val addDay = days.toInt()
		val arrivalTimeMillis = DateFormatUtils.reformatToMills(this.arrivalTime, "HH:mm", false)
		val depTimeMillis = DateFormatUtils.reformatToMills(this.departureTime, "HH:mm", false)

		return if(CoreTextUtils.isEmpty(this.departureTime) || depTimeMillis >= arrivalTimeMillis) {
			addDay
		} else {
			addDay - 1
		}
	}

	override fun getDate0(local: Boolean): String {
		return DateFormatUtils.addDays(trainDate, daysForArrivalTime())
	}

	override fun getDate1(local: Boolean): String {
		return DateFormatUtils.addDays(trainDate, days.toInt())
	}

	override fun getTime0(local: Boolean): String {
		// Only local requests pass the stop's hour offset; all other requests pass zero.
		val diff = if(local) diffTime.toInt() else 0
		return DateFormatUtils.getLocalTimeByDiffHours(arrivalTime, diff)
	}

	override fun getTime1(local: Boolean): String {
		val diff = if(local) diffTime.toInt() else 0
		return DateFormatUtils.getLocalTimeByDiffHours(departureTime, diff)
	}

	override fun isMsk0(): Boolean {
		return station.id.startsWith("20")
	}

	/**
	 * Arrival and departure share one station, so both sides reuse one check and one delta string.
	 */
	override fun isMsk1(): Boolean {
		return isMsk0()
	}

	override fun getTimeDeltaString0(): String {
		return DateFormatUtils.getTimeDeltaString(diffTime.toInt())
	}

	override fun getTimeDeltaString1(): String {
		return getTimeDeltaString0()
	}
	
	/**
	 * Compares only schedule data, not station or id, so differently named stops with the same
	 * distance and times count as equal. mergeRedundantStations relies on this.
	 */
	fun equalWith(other: LongTrainStopEntity?): Boolean {
		return other != null &&
			distance == other.distance &&
			days == other.days &&
			arrivalTime == other.arrivalTime &&
			waitingTime == other.waitingTime &&
			departureTime == other.departureTime
	}

	companion object {
		fun parse(
			id: String,
			routeId: String,
			trainDate: String,
			jsonObject: JSONObject
		): LongTrainStopEntity {
			// Code is read as a number, so a missing code becomes "0". DiffTime also defaults to
			// "0", so the toInt calls above succeed.
			val tmrCode = jsonObject.optInt("Code").toString()
			val tmrStation = jsonObject.optString("Station")
			val tmrDays = jsonObject.optString("Days")
			val tmrDistance = jsonObject.optInt("Distance")
			val tmrArrivalTime = jsonObject.optString("ArvTime")
			val tmrDepartureTime = jsonObject.optString("DepTime")
			val tmrWaitingTime =
				if(jsonObject.has("WaitingTime")) jsonObject.optString("WaitingTime") else null
			val tmrSign = if(jsonObject.has("Sign")) jsonObject.optString("Sign") else null
			val tmrDiffTime = if(jsonObject.has("DiffTime")) jsonObject.optString("DiffTime") else "0"

			return LongTrainStopEntity().apply {
				this.id = id
				station = Station(tmrCode, tmrStation)
				days = tmrDays
				distance = tmrDistance
				arrivalTime = tmrArrivalTime
				departureTime = tmrDepartureTime
				routesId = routeId
				waitingTime = tmrWaitingTime
				sign = tmrSign
				diffTime = tmrDiffTime
				this.trainDate = trainDate
			}
		}
	}
}
