/*
 * Base RecyclerView holder whose subclasses bind one Data item onto itemView in fill.
 */
package ru.obnovex.feature.search.stations.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class StationSearchViewHolder<Data : Any> (itemView: View
): RecyclerView.ViewHolder(itemView){
    abstract fun fill(data: Data)
}
