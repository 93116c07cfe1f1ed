/*
 * Serializable arguments for StationsFragment: a preselected station, a station to exclude, and
 * the station type.
 */
package ru.obnovex.feature.search.stations

import java.io.Serializable

import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType

data class StationsParams(
    val station: Station?,
    val excludeStation: Station?,
    val stationType: StationType
): Serializable
