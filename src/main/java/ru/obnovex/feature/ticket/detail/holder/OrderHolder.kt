/*
 * Shows one order row: the car number put into a string template and the car type name as given.
 */
package ru.obnovex.feature.ticket.detail.holder

import android.view.ViewGroup
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.feature.ticket.detail.adapter.OrderRecyclerAdapter

class OrderHolder(parent: ViewGroup) : OrderRecyclerAdapter.AbsOrderHolder<OrderRecyclerAdapter.AbsOrderHolder.HolderData.OrderData>(parent, R.layout.item_order) {

    override fun bind(data: OrderRecyclerAdapter.AbsOrderHolder.HolderData.OrderData) {
        // The car number goes through the ticket_number_car string resource as a format argument,
        // so the wording around the number comes from resources.
        itemView.findViewById<TextView>(R.id.orderCarNumberTV).text = itemView.context.getString(R.string.ticket_number_car, data.orderData.carNumber)
        itemView.findViewById<TextView>(R.id.orderCarTypeTV).text = data.orderData.carTypeName
    }
}
