/*
 * Binds an ordinary ticket row by sending stations and date to their views, choosing the count and
 * price text from the ticket's order figures, and passing row clicks to the listener.
 */
package ru.obnovex.feature.ticket.base.holder

import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.item_ticket.view.*

import ru.zalridex.R
import ru.obnovex.feature.ticket.base.adapter.TicketRecyclerAdapter

class TicketHolder(parent: ViewGroup) : TicketRecyclerAdapter.AbsTicketHolder<TicketRecyclerAdapter.AbsTicketHolder.TicketData>(parent, R.layout.item_ticket) {

    override fun bind(data: TicketRecyclerAdapter.AbsTicketHolder.TicketData) = with(itemView) {

        with(data.ticket) {
            ticketStationView.updateStations(stationFrom, stationTo, trainNumber)
            tickedDateLayout.setDateTime(dateTimeHolder, isLocal)

            // With no active orders the row shows refunded: the all-orders wording when
            // allOrdersCount is above one (e.g. 3), and the single-order wording otherwise.
            if (activeOrdersCount == 0) {
                ticketCountTV.setText(if (allOrdersCount > 1) R.string.ticket_all_orders_refunded else R.string.ticket_order_status_refunded)
            } else {
                ticketCountTV.text = context.getString(R.string.ticket_count).format(activeOrdersCount.toString())
            }

            // A zero price hides the view, so VISIBLE must be set again here in case a recycled
            // row was hidden by an earlier bind.
            if (activeOrdersPrice == .0) {
                ticketPriceTV.visibility = View.GONE
            } else {
                ticketPriceTV.text = context.getString(R.string.ruble_trunc_format, activeOrdersPrice)
                ticketPriceTV.visibility = View.VISIBLE
            }
        }

        // A click does nothing when get() returns null.
        itemView.setOnClickListener { v ->
            data.listener.get()?.onTicketClick(data.ticket)
        }
    }

}
