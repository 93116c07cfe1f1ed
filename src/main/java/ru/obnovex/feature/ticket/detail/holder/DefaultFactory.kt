/*
 * Maps a numeric RecyclerView view type, parsed through AdapterData.Type, to the holder that draws
 * that row of the order detail list.
 */
package ru.obnovex.feature.ticket.detail.holder

import android.view.ViewGroup

import ru.obnovex.feature.ticket.detail.adapter.OrderRecyclerAdapter

class DefaultFactory : OrderRecyclerAdapter.AbsOrderHolder.Factory {
    override fun createHolder(parent: ViewGroup, viewType: Int): OrderRecyclerAdapter.AbsOrderHolder<out OrderRecyclerAdapter.AbsOrderHolder.HolderData>? {
        // Only ORDER, PASSENGER and PASSENGER_REFUNDED get a holder; any other parsed type falls
        // to the else branch and yields null.
        return when (OrderRecyclerAdapter.AdapterData.Type.parse(viewType)) {
            OrderRecyclerAdapter.AdapterData.Type.ORDER -> OrderHolder(parent)
            OrderRecyclerAdapter.AdapterData.Type.PASSENGER -> PassengerHolder(parent)
            OrderRecyclerAdapter.AdapterData.Type.PASSENGER_REFUNDED -> PassengerRefundedHolder(parent)
            else -> null
        }
    }
}
