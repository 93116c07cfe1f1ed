package ru.obnovex.feature.search.station

import ru.obnovex.domain.timetable.Station

/**
 * Posted on EventBus when a recent route is picked: station0 is the departure, station1 the arrival.
 */
data class ChooseRouteResult(val station0: Station, val station1: Station)
