/*
 * Describes one stop on a route: its StopType, station and time strings, plus integer time
 * differences that default to zero, with factExists defaulting to false.
 */
package ru.obnovex.domain.trainroute

import ru.obnovex.domain.timetable.Station

data class TrainStopData(
        val type: StopType,
        val station: Station,
        val arrivalTime: String?,
        val departureTime: String?,
        val isMsk: Boolean,
        val timeDeltaString: String?,
        val waitingTime: String?,
        val factExists: Boolean = false,
        val diffTimetableTime: Int = 0,
        val diffFactArrivalTime: Int = 0,
        val diffFactDepartureTime: Int = 0
)
