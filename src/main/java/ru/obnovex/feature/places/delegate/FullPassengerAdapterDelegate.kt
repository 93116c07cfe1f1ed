/*
 * Renders rows whose item is a FullPassengerItem: isForViewType picks those positions,
 * onCreateViewHolder inflates the full-passenger layout, and onBindViewHolder passes the item's
 * placeData to PlaceDataHolder.setPlace. Unlike the empty-passenger delegate, it wires no click
 * handler, so its holder adds nothing to the base class.
 */
package ru.obnovex.feature.places.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.zalridex.R
import ru.obnovex.feature.places.data.FullPassengerItem
import ru.obnovex.feature.places.data.PlaceItem
import ru.obnovex.feature.places.holder.PlaceDataHolder

class FullPassengerAdapterDelegate : AdapterDelegate<List<PlaceItem>>()  {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_places_passenger_full, parent, false)
        return FullPassengerViewHolder(view)
    }

    override fun isForViewType(items: List<PlaceItem>, position: Int): Boolean {
        return items[position] is FullPassengerItem
    }

    override fun onBindViewHolder(
        items: List<PlaceItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        // Both checks guard the cast below; a mismatched holder or item leaves the row untouched,
        // and payloads are ignored, so partial updates rebind nothing.
        if (holder is FullPassengerViewHolder && items[position] is FullPassengerItem) {
            val item = items[position] as FullPassengerItem
            holder.setPlace(item.placeData)
        }
    }

    inner class FullPassengerViewHolder(view: View): PlaceDataHolder(view)
}
