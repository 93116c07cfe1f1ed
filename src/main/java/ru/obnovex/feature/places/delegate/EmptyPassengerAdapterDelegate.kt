/*
 * Supplies the RecyclerView row for an EmptyPassengerItem: isForViewType claims those positions,
 * onCreateViewHolder inflates the empty-passenger layout, and onBindViewHolder fills the shared
 * place fields through PlaceDataHolder.setPlace. The holder's button reports the bound place
 * number through the delegate-owned addPassengerClick.
 */
package ru.obnovex.feature.places.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import ru.zalridex.R
import ru.obnovex.feature.places.data.EmptyPassengerItem
import ru.obnovex.feature.places.data.PassengerPlaceItem
import ru.obnovex.feature.places.data.PlaceItem
import ru.obnovex.feature.places.holder.PlaceDataHolder

class EmptyPassengerAdapterDelegate : AdapterDelegate<List<PlaceItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_places_passenger_empty, parent, false)
        return EmptyPassengerViewHolder(view)
    }

    override fun isForViewType(items: List<PlaceItem>, position: Int): Boolean {
        return items[position] is EmptyPassengerItem
    }

    /**
     * The holders read this when the button is tapped, not when they are created, so assigning it
     * later still reaches existing rows; while it is null, taps do nothing.
     */
    var addPassengerClick: ((Int) -> Unit)? = null

    override fun onBindViewHolder(
        items: List<PlaceItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        if (holder is EmptyPassengerViewHolder && items[position] is EmptyPassengerItem) {
            val item = items[position] as PassengerPlaceItem
            holder.setPlace(item.placeData)
        }
    }

    inner class EmptyPassengerViewHolder(view: View) : PlaceDataHolder(view) {
        private val addPassengerButton: Button = itemView.findViewById(R.id.addPassengerButton)

        init {
            // place is read at tap time, so a recycled holder reports the number from its latest
            // setPlace call.
            addPassengerButton.setOnClickListener { addPassengerClick?.invoke(place) }
        }
    }
}
