package ru.obnovex.feature.search.station

import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType

/**
 * Posted on EventBus when a station is picked; type tells which end of the route it fills.
 */
class ChooseStationResult(stationType: StationType, val station: Station) {
    val type: StationType = stationType
}
