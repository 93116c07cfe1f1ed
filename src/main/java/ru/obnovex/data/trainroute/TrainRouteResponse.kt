/*
 * Builds passenger-facing route and stop lists for a train, from either a group of scheduled
 * routes or a single route with actual times. Each constructor sets trainNumber and appends
 * TrainRouteData to routesData through one of two getRouteData overloads. Both overloads use
 * equalsStation to find the positions of the requested boarding and alighting stations. They then
 * label every stop with getStopType based on those two positions. For the actual-times route,
 * getStopData picks each stop's arrival and departure times and computes how long the train stays
 * there.
 */
package ru.obnovex.data.trainroute

import java.util.regex.Pattern

import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.data.trainroute.longfact.LongTrainFactRoute
import ru.obnovex.data.trainroute.longfact.LongTrainFactStation
import ru.obnovex.data.trainroute.longtrain.LongTrainRoutesGroupByTrain
import ru.obnovex.data.trainroute.longtrain.LongTrainStopEntity
import ru.obnovex.data.trainroute.longtrain.LongTrainStopsGroupByRoute
import ru.obnovex.domain.timetable.Route
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.trainroute.StopType
import ru.obnovex.domain.trainroute.TrainRouteData
import ru.obnovex.domain.trainroute.TrainStopData

class TrainRouteResponse {
    /**
     * Typed as a read-only List but backed by an ArrayList. The constructors cast it to
     * MutableList to append, so it is only filled during construction.
     */
    val routesData: List<TrainRouteData> = ArrayList()
    var trainNumber: String = ""

    /**
     * Adds one entry per route in the group and skips any route for which getRouteData returns
     * null.
     */
    constructor(trainRouteGroupByTrain: LongTrainRoutesGroupByTrain, requestData: TrainRouteRequestData) {
        trainNumber = trainRouteGroupByTrain.trainNumber
        for (route in trainRouteGroupByTrain.routes) {
            val routeData = getRouteData(route, requestData)
            if (routeData != null) {
                (routesData as MutableList<TrainRouteData>).add(routeData)
            }
        }
    }

    /**
     * Wraps a single actual-times route, so routesData holds exactly one entry. A null name gives
     * an empty trainNumber.
     */
    constructor(trainFactRoute: LongTrainFactRoute, requestData: TrainRouteRequestData) {
        trainNumber = trainFactRoute.name ?: ""
        (routesData as MutableList<TrainRouteData>).add(getRouteData(trainFactRoute, requestData))
    }

    /**
     * fromIndex and toIndex are the positions of the first stations matching the requested origin
     * and destination, or -1 when none match. Each search starts from index 0 independently, so
     * toIndex can come before fromIndex.
     */
    private fun getRouteData(route: LongTrainFactRoute, requestData: TrainRouteRequestData): TrainRouteData {
        val stations: List<LongTrainFactStation> = route.stations
        val stopsData: MutableList<TrainStopData> = ArrayList()
        var fromIndex = 0
        val fromIterator = stations.iterator()
        while (true) {
            if (!fromIterator.hasNext()) {
                fromIndex = -1
                break
            }
            val next = fromIterator.next()
            if (equalsStation(next.id, next.name, requestData.stationFrom)) {
                break
            }
            fromIndex++
        }
        var toIndex = 0
        val toIterator = stations.iterator()
        while (true) {
            if (!toIterator.hasNext()) {
                toIndex = -1
                break
            }
            val next = toIterator.next()
            if (equalsStation(next.id, next.name, requestData.stationTo)) {
                break
            }
            toIndex++
        }
        // i tracks each station's position so getStopType can compare it with the two indices.
        var i = 0
        for (station in stations) {
            stopsData.add(getStopData(station, getStopType(i, fromIndex, toIndex, stations.size)))
            i++
        }
        // The route's endpoints are the list's first and last stations; an empty list yields blank
        // ids and names.
        val first = stations.firstOrNull()
        val last = stations.lastOrNull()
        val fromStationRoute = Station(first?.id ?: "", first?.name ?: "")
        val toStationRoute = Station(last?.id ?: "", last?.name ?: "")
        val routeInfo = Route(fromStationRoute, toStationRoute)
        return TrainRouteData(routeInfo, stopsData)
    }

    /**
     * Uses the same index search as the actual-times overload, but matches on the station's
     * alternativeIds and title. It also reuses the group's route and isMain flag.
     */
    private fun getRouteData(route: LongTrainStopsGroupByRoute, requestData: TrainRouteRequestData): TrainRouteData? {
        val stopsData: MutableList<TrainStopData> = ArrayList()
        val stops: List<LongTrainStopEntity> = route.stops
        var fromIndex = 0
        val fromIterator = stops.iterator()
        while (true) {
            if (!fromIterator.hasNext()) {
                fromIndex = -1
                break
            }
            val next = fromIterator.next()
            if (equalsStation(next.station.alternativeIds, next.station.title, requestData.stationFrom)) {
                break
            }
            fromIndex++
        }
        var toIndex = 0
        val toIterator = stops.iterator()
        while (true) {
            if (!toIterator.hasNext()) {
                toIndex = -1
                break
            }
            val next = toIterator.next()
            if (equalsStation(next.station.alternativeIds, next.station.title, requestData.stationTo)) {
                break
            }
            toIndex++
        }
        var i = 0
        for (stop in stops) {
            // waitingTime arrives as HHmm and is reformatted to HH:mm; a missing value is passed
            // in as an empty string.
            stopsData.add(TrainStopData(getStopType(i, fromIndex, toIndex, stops.size), stop.station, stop.getTime0(true), stop.getTime1(true), stop.isMsk0(), stop.getTimeDeltaString0(), DateFormatUtils.reformat(stop.waitingTime ?: "", "HHmm", false, "HH:mm", false)))
            i++
        }
        return TrainRouteData(route.route, stopsData, route.isMain)
    }

    /**
     * Arrival and departure each fall back independently, so a stop can combine an actual arrival
     * with a scheduled departure. If neither source has a date, that side stays empty.
     */
    private fun getStopData(station: LongTrainFactStation, stopType: StopType): TrainStopData {
        var dateIn = ""
        var timeIn = ""
        var dateOut = ""
        var timeOut = ""
        // Actual times take precedence over the scheduled ones
        if (!CoreTextUtils.isEmpty(station.real?.dateIn)) {
            dateIn = station.real!!.getDate0(true)
            timeIn = station.real!!.getTime0(true)
        } else if (!CoreTextUtils.isEmpty(station.standard?.dateIn)) {
            dateIn = station.standard!!.getDate0(true)
            timeIn = station.standard!!.getTime0(true)
        }
        if (!CoreTextUtils.isEmpty(station.real?.dateOut)) {
            dateOut = station.real!!.getDate1(true)
            timeOut = station.real!!.getTime1(true)
        } else if (!CoreTextUtils.isEmpty(station.standard?.dateOut)) {
            dateOut = station.standard!!.getDate1(true)
            timeOut = station.standard!!.getTime1(true)
        }
        // Delay values come only from actual data and default to 0 when it is absent.
        val diff = station.real?.diff ?: 0
        val diffIn = station.real?.diffIn ?: 0
        val diffOut = station.real?.diffOut ?: 0
        // The stay length is the difference between the joined arrival and departure strings, both
        // parsed with the pattern dd.MM.yyyy HH:mm.
        val waitingTime = DateFormatUtils.getDifference("$dateIn $timeIn", "$dateOut $timeOut", "dd.MM.yyyy HH:mm")
        val trainStopData = TrainStopData(
                stopType,
                Station(station.id, station.name),
                timeIn,
                timeOut,
                station.moscowFlag,
                station.timeDeltaString0,
                waitingTime,
                true,
                diff,
                diffIn,
                diffOut
        )
        return trainStopData
    }

    // Classifies a stop by its position relative to the passenger's boarding and alighting stations
    private fun getStopType(actStationIndex: Int, startIndex: Int, endIndex: Int, stationCount: Int): StopType {
        val lastIndexStations = stationCount - 1
        // Handles the case where the origin was found but the destination was not: the train's
        // last stop ends the passenger's trip. For example, start 1, end -1 and 4 stops give
        // PASSENGER_WAY_END at index 3.
        if (actStationIndex == lastIndexStations && startIndex > -1 && endIndex == -1) {
            return StopType.PASSENGER_WAY_END
        }
        // Covers three cases: stops strictly between the two indices, every stop before the end
        // when only the destination was found, and every stop after the start when only the origin
        // was found. None of these ranges includes the start or end index, so checking them first
        // leaves those indices for the checks below. With start -1 and end 2, index 0 becomes
        // PASSENGER_WAY rather than TRAIN_DEPARTURE.
        if ((actStationIndex < endIndex && startIndex == -1 && endIndex > -1) || ((actStationIndex > startIndex && startIndex > -1 && endIndex == -1) || (startIndex + 1 <= actStationIndex && endIndex > actStationIndex))) {
            return StopType.PASSENGER_WAY
        }
        // The _END variants mark a passenger station that is also the train's final stop.
        if (actStationIndex == startIndex && actStationIndex == lastIndexStations) {
            return StopType.PASSENGER_DEPARTURE_END
        }
        if (actStationIndex == startIndex) {
            return StopType.PASSENGER_DEPARTURE
        }
        if (actStationIndex == endIndex && actStationIndex == lastIndexStations) {
            return StopType.PASSENGER_ARRIVAL_END
        }
        if (actStationIndex == endIndex) {
            return StopType.PASSENGER_ARRIVAL
        }
        // Remaining stops lie outside the passenger's trip and are classed by the train's own
        // endpoints.
        if (actStationIndex == lastIndexStations) {
            return StopType.TRAIN_ARRIVAL
        }
        if (actStationIndex == 0) {
            return StopType.TRAIN_DEPARTURE
        }
        return StopType.TRAIN_WAY
    }

    // Matches by id pattern, then by full title, then by the first word of the title
    private fun equalsStation(id: String, title: String, station: Station): Boolean {
        // The requested id is compiled as a regular expression and searched for within this stop's
        // id, so a partial match counts. That result is used only when the requested id is
        // non-empty.
        val pattern = Pattern.compile(station.id)
        val matcher = pattern.matcher(id)
        // The first word of this stop's title must equal the requested title's first word.
        return (station.id.isNotEmpty() && matcher.find()) || title.equals(station.title, ignoreCase = true) ||
                title.split(" ")[0] == station.title.split(" ")[0]
    }
}
