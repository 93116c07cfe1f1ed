/*
 * Serves as the base RecyclerView adapter for station search lists. It owns the list and binds
 * each item to its holder, and subclasses only create holders.
 */
package ru.obnovex.feature.search.stations.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obnovex.feature.search.station.StationSearchData
import ru.obnovex.feature.search.stations.adapter.holder.StationSearchViewHolder

abstract class AbsStationSearchAdapter<Data : StationSearchData> : RecyclerView.Adapter<StationSearchViewHolder<Data>>() {

    /**
     * Replacing the list does not notify the adapter, so the caller must request a redraw.
     */
    var data: List<Data> = emptyList()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: StationSearchViewHolder<Data>, position: Int) {
        holder.fill(data[position])
    }

    abstract override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): StationSearchViewHolder<Data>
}
