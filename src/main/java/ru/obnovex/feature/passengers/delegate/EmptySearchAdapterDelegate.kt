/*
 * Draws the row for an EmptyPassengerItem as a single line of text, built from a string resource
 * and the item's search term; the item type alone selects this delegate.
 */
package ru.obnovex.feature.passengers.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.zalridex.R
import ru.obnovex.feature.passengers.EmptyPassengerItem
import ru.obnovex.feature.passengers.PassengerItem

class EmptySearchAdapterDelegate : AdapterDelegate<List<PassengerItem>>() {

    class EmptySearchViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_passenger_empty_search, parent, false)

        return EmptySearchViewHolder(view)
    }

    override fun isForViewType(items: List<PassengerItem>, position: Int) =
        items[position] is EmptyPassengerItem

    override fun onBindViewHolder(
        items: List<PassengerItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Checks both the holder type and the item type, so a mismatched pair is left untouched.
        if (holder is EmptySearchViewHolder && items[position] is EmptyPassengerItem) {
            val item = items[position]

            // The root of item_passenger_empty_search must be a TextView, or this cast throws
            // ClassCastException.
            with(holder.itemView as TextView) {
                // The item's search term is passed as the format argument of
                // R.string.passengers_empty.
                text = context
                    .resources
                    .getString(
                        R.string.passengers_empty,
                        (item as EmptyPassengerItem).searchTerm
                    )
            }
        }
    }

}
