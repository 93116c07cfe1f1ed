/*
 * Draws the add-passenger row that heads the list and reports taps on it through
 * addPassengerClick. On bind, the row's height and the button's gravity follow
 * NewPassengerItem.isEmpty, switching between a tall centered layout and a short start-aligned
 * one.
 */
package ru.obnovex.feature.passengers.delegate

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.zalridex.R
import ru.obnovex.core.ui.utils.toPx
import ru.obnovex.feature.passengers.NewPassengerItem
import ru.obnovex.feature.passengers.PassengerItem

class NewPassengerAdapterDelegate : AdapterDelegate<List<PassengerItem>>() {

    /**
     * Read at tap time, so it may be assigned after holders exist; while it is null, taps do
     * nothing.
     */
    var addPassengerClick: (() -> Unit)? = null

    /**
     * The class is inner so the click listener, set once in init, can reach the delegate's
     * addPassengerClick.
     */
    inner class NewPassengerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = itemView.findViewById(R.id.container)
        val layoutAdd: LinearLayout = itemView.findViewById(R.id.layoutAdd)

        init {
            itemView.setOnClickListener { addPassengerClick?.invoke() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_passenger_add, parent, false)

        return NewPassengerViewHolder(view)
    }

    override fun isForViewType(items: List<PassengerItem>, position: Int) =
        items[position] is NewPassengerItem

    override fun onBindViewHolder(
        items: List<PassengerItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        if (holder is NewPassengerViewHolder && items[position] is NewPassengerItem) {
            // layoutAdd's layout params are cast to FrameLayout.LayoutParams, so in
            // item_passenger_add it must sit directly inside a FrameLayout.
            with(items[position] as NewPassengerItem) {
                // Empty list: taller row with the button centered
                holder.container.layoutParams.height = if (isEmpty) 98.toPx() else 50.toPx()
                // The row and its inner container get the same height, 98 when isEmpty and 50
                // otherwise, each passed through toPx.
                holder.itemView.layoutParams.height = if (isEmpty) 98.toPx() else 50.toPx()
                (holder.layoutAdd.layoutParams as FrameLayout.LayoutParams).gravity =
                    if (isEmpty) Gravity.CENTER else Gravity.START
            }
        }
    }
}
