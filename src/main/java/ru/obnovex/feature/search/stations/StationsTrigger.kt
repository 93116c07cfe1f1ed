/*
 * Describes the inputs of one station search: which station type, an optional search term and an
 * app state.
 */
package ru.obnovex.feature.search.stations

import ru.obnovex.core.common.AppState
import ru.obnovex.domain.timetable.StationType

data class StationsTrigger(
        val stationType: StationType,
        val term: String?,
        val appState: AppState
)
