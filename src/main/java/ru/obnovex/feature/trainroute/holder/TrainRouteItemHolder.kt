/*
 * Binds one route item. The main route gets a fixed title and the local label, and any other route
 * gets a title built from its two end stations. The route view is then cleared and refilled with
 * the route data.
 */
package ru.obnovex.feature.trainroute.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.zalridex.R
import ru.obnovex.domain.trainroute.item.TrainRouteItemData
import ru.obnovex.feature.trainroute.view.TrainRouteView

class TrainRouteItemHolder(
    context: Context,
    parent: ViewGroup
) : TrainRouteAbsViewHolder<TrainRouteItemData>(
    context,
    R.layout.view_holder_train_route_item, parent
) {
    private val routeView = itemView.findViewById<TrainRouteView>(R.id.trainRouteView)
    private val title = itemView.findViewById<TextView>(R.id.title)
    private val localTextView = itemView.findViewById<TextView>(R.id.localTextView)

    override fun bind(data: TrainRouteItemData) {
        data.trainRoute.also { trainRouteData ->
            if(trainRouteData.isMain) {
                localTextView.visibility = View.VISIBLE
                title.text = context.resources.getString(R.string.train_route)
            } else {
                localTextView.visibility = View.GONE
                // A missing route or station becomes an empty string, so the title is still
                // formatted with two arguments.
                title.text = context.resources.getString(
                        R.string.train_route_trailer,
                    trainRouteData.route?.station0?.title ?: "",
                    trainRouteData.route?.station1?.title ?: ""
                )
            }

            // Cleared first because a recycled holder may still show an earlier route.
            routeView.clear()
            routeView.setRoutes(trainRouteData)
        }
    }
}
