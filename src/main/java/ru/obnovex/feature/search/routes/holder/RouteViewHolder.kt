/*
 * Binds one recent route to a row: it inflates the route layout, shows both station titles and, on
 * a tap anywhere on the row, hands both stations to the callback.
 */
package ru.obnovex.feature.search.routes.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.search.routes.RouteData
import ru.obnovex.feature.search.stations.adapter.holder.StationSearchViewHolder

class RouteViewHolder(
    parent: ViewGroup,
    val onRouteClick: (station0: Station, station1: Station) -> Unit
) : StationSearchViewHolder<RouteData>(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.view_holder_route_search, parent, false)
) {
    private val station0 = itemView.findViewById<TextView>(R.id.station0)
    private val station1 = itemView.findViewById<TextView>(R.id.station1)

    override fun fill(data: RouteData) {
        station0.text = data.station0Title
        station1.text = data.station1Title
        // The listener is set again on each fill, so a recycled row reports the route it shows
        // now, not the one it showed before.
        itemView.setOnClickListener {
            onRouteClick.invoke(data.station0, data.station1)
        }
    }
}
