/*
 * Station list result: matching stations plus the title shown when the list is empty.
 */
package ru.obnovex.feature.search.stations

data class StationsResource(
    val stations: List<StationData>,
    val stationsEmptyTitle: String?
)
