/*
 * Drives the cart RecyclerView from a flat list of row data objects. Each row's view type is the
 * ordinal of the CartListElement that matches the row's class, and onCreateViewHolder turns that
 * ordinal back into the element, which builds the holder with the shared click listener and
 * lifecycle owner. updateList must run before restoreState, since restoring walks whatever list is
 * current at that moment.
 */
package ru.obnovex.feature.cart.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.feature.cart.data.AbsCartData
import ru.obnovex.feature.cart.data.CartListElement
import ru.obnovex.feature.cart.data.CartPassengerData
import ru.obnovex.feature.cart.holder.AbsCartViewHolder

class CartListAdapter(
    val listener: OnCartClickListener,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<AbsCartViewHolder<AbsCartData>>() {

    interface OnCartClickListener {

        fun onOpenRulesClick()

        fun onOpenMainClick()

        fun onChangeReservation(transaction: ReservationTransaction)

        fun onPayClick(transaction: ReservationTransaction)

        fun onRetryReservation(transaction: ReservationTransaction)

        fun onSaveToPdfClick(transaction: ReservationTransaction)

        fun onSaveToGooglePayClick(transaction: ReservationTransaction)

        fun onAddToCalendarClick(transaction: ReservationTransaction)

        fun onCancelOrderClick(transaction: ReservationTransaction)

        fun onExpandClick(transaction: ReservationTransaction)
    }


    var list: List<AbsCartData> = emptyList()
        private set

    /**
     * viewType is always a value from getItemViewType, so indexing values() by it gets back the
     * same element; for example, a CartPassengerData row gives PASSENGER with ordinal 7, and
     * values()[7] builds a CartPassengerViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsCartViewHolder<AbsCartData> {
        return CartListElement.values()[viewType].createViewHolder(parent, listener, lifecycleOwner)
            as AbsCartViewHolder<AbsCartData>
    }

    override fun onBindViewHolder(holder: AbsCartViewHolder<AbsCartData>, position: Int) {
        val item = list[position].also {
            // This writes into the shared data object on every bind, so showSeparator ends up true
            // only for passenger rows and false for every other row, whatever a caller set before.
            it.showSeparator = it is CartPassengerData
        }

        holder.bind(item)
    }

    override fun getItemCount(): Int = list.size

    /**
     * A row whose class matches no element makes byItemClass throw IllegalArgumentException here.
     */
    override fun getItemViewType(position: Int): Int = getItemType(position).ordinal

    private fun getItemType(position: Int): CartListElement {
        return CartListElement.byItemClass(list[position])
    }

    /**
     * Every row writes into the same Bundle, and the base row type writes nothing.
     */
    fun saveInstanceState(outState: Bundle) {
        list.forEach { it.saveInstanceState(outState) }
    }

    fun restoreState(savedInstanceState: Bundle?) {
        list.forEachIndexed { index, item ->
            if (item.restoreState(savedInstanceState)) {
                notifyItemChanged(index)
            }
        }
    }

    fun updateList(list: List<AbsCartData>) {
        this.list = list
        // The whole list is redrawn, because no diff against the old list is made.
        notifyDataSetChanged()
    }
}
