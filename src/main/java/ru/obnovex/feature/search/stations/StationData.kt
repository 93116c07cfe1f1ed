/*
 * Pairs a station with the title text shown for it.
 */
package ru.obnovex.feature.search.stations

import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.search.station.StationSearchData

data class StationData(
    val station: Station,
    val stationTitle: CharSequence
) : StationSearchData
