/*
 * Connects the station search list to StationViewHolder rows. Every row passes the same click
 * callback.
 */
package ru.obnovex.feature.search.stations.adapter

import android.view.ViewGroup
import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.search.stations.StationData
import ru.obnovex.feature.search.stations.adapter.holder.StationSearchViewHolder
import ru.obnovex.feature.search.stations.holder.StationViewHolder

class StationSearchAdapter(
        private val onStationClick: (Station) -> Unit
) : AbsStationSearchAdapter<StationData>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): StationSearchViewHolder<StationData> {
        // viewType is ignored, so every position gets the same holder type, and the holder
        // receives onStationClick.
        return StationViewHolder(parent, onStationClick)
    }
}
