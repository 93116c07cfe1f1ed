/*
 * Base holder for train route rows; it inflates the given layout against the parent without
 * attaching it and leaves typed binding to subclasses.
 */
package ru.obnovex.feature.trainroute.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obnovex.domain.trainroute.item.AbsTrainRouteItemData

abstract class TrainRouteAbsViewHolder<D: AbsTrainRouteItemData>(
    protected val context: Context,
    res: Int,
    parent: ViewGroup
) : RecyclerView.ViewHolder(
    LayoutInflater.from(context).inflate(res, parent, false)
) {
    abstract fun bind(data: D)
}
