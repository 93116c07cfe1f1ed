/*
 * Pairs two stations with their capitalized display titles as one route entry for station search.
 */
package ru.obnovex.feature.search.routes

import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.search.station.StationSearchData

data class RouteData(
        val station0: Station,
        val station0Title: CharSequence,
        val station1: Station,
        val station1Title: CharSequence
) : StationSearchData
