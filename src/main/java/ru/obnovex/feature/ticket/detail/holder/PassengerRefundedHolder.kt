/*
 * Shows a refunded passenger row with the same fields and click handling as PassengerHolder, on
 * the refunded layout. Its status line has no online or repository check.
 */
package ru.obnovex.feature.ticket.detail.holder

import android.view.ViewGroup
import android.widget.TextView

import ru.zalridex.R
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.feature.ticket.detail.adapter.OrderRecyclerAdapter

class PassengerRefundedHolder(parent: ViewGroup) : OrderRecyclerAdapter.AbsOrderHolder<OrderRecyclerAdapter.AbsOrderHolder.HolderData.PassengerData>(parent, R.layout.item_passenger_refunded) {

    override fun bind(data: OrderRecyclerAdapter.AbsOrderHolder.HolderData.PassengerData) {
        itemView.findViewById<TextView>(R.id.passengerPlaceValueTV).text = data.passengerData.place

        itemView.findViewById<TextView>(R.id.passengerFullNameTV).text = CoreTextUtils.initCapsName(data.passengerData.formattedFullName)
        itemView.findViewById<TextView>(R.id.passengerBirthDateTV).text = data.passengerData.formattedBirthDay

        // Without a passenger status the text is simply empty, never the error string used for
        // active passengers.
        itemView.findViewById<TextView>(R.id.passengerStatusTV).text =
                data.passengerData.status?.stringId?.let { itemView.context.getString(it) } ?: ""

        // The click passes the passenger id to the listener; a null listener from get() means
        // nothing happens.
        itemView.setOnClickListener {
            (data.listener.get() as OrderRecyclerAdapter.OrderInteraction?)?.onPassengerClick(
                    data.passengerData.id)
        }
    }
}
