/*
 * Renders the loading row, which the builder adds when routes are empty and it was created as
 * loading; the layout alone shows it.
 */
package ru.obnovex.feature.trainroute.holder

import android.content.Context
import android.view.ViewGroup
import ru.zalridex.R
import ru.obnovex.domain.trainroute.item.TrainRouteLoadingData

class TrainRouteLoadingHolder(
    context: Context,
    parent: ViewGroup
) : TrainRouteAbsViewHolder<TrainRouteLoadingData>(
    context,
    R.layout.view_holder_train_route_loading, parent
) {
    // The loading item has nothing to bind
    override fun bind(data: TrainRouteLoadingData) {

    }
}
