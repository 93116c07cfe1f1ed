/*
 * Shows one station search result as a single title row and reports a tap on that row to
 * onStationClick, passing the bound Station.
 */
package ru.obnovex.feature.search.stations.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.search.stations.StationData
import ru.obnovex.feature.search.stations.adapter.holder.StationSearchViewHolder

class StationViewHolder(
    parent: ViewGroup,
    val onStationClick: (station: Station) -> Unit
):StationSearchViewHolder<StationData>(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_holder_station_search, parent, false)
) {
    /**
     * The TextView is looked up once per holder, so each fill only rewrites its text.
     */
    private val station = itemView.findViewById<TextView>(R.id.station)

    override fun fill(data: StationData) {
        station.text = data.stationTitle
        // The listener is set again on every fill, so a recycled row reports the station it shows
        // now and not the one bound before.
        itemView.setOnClickListener {
            onStationClick.invoke(data.station)
        }
    }
}
