/*
 * Supplies the recent-routes list with row holders; every row it creates passes the tapped route's
 * two stations to the callback the adapter was built with.
 */
package ru.obnovex.feature.search.routes.adapter

import android.view.ViewGroup
import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.search.routes.RouteData
import ru.obnovex.feature.search.routes.holder.RouteViewHolder
import ru.obnovex.feature.search.stations.adapter.AbsStationSearchAdapter
import ru.obnovex.feature.search.stations.adapter.holder.StationSearchViewHolder

class RouteSearchAdapter(
        private val onRouteClick: (Station, Station) -> Unit
) : AbsStationSearchAdapter<RouteData>() {

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): StationSearchViewHolder<RouteData> {
        // viewType is not used, so all rows share one holder type and layout.
        return RouteViewHolder(parent, onRouteClick)
    }
}
