/*
 * Binds the nearest-ticket row by handing the whole ticket to its TicketNearestView, which fills
 * its own fields and timer, and forwards clicks on that card to the listener when get() returns
 * one.
 */
package ru.obnovex.feature.ticket.base.holder

import android.view.ViewGroup

import kotlinx.android.synthetic.main.item_ticket_nearest.view.*

import ru.zalridex.R
import ru.obnovex.feature.ticket.base.adapter.TicketRecyclerAdapter

class TicketNearestHolder(parent: ViewGroup) : TicketRecyclerAdapter.AbsTicketHolder<TicketRecyclerAdapter.AbsTicketHolder.TicketData>(parent, R.layout.item_ticket_nearest) {

    override fun bind(data: TicketRecyclerAdapter.AbsTicketHolder.TicketData) = with(itemView) {
        ticketNearestView.setTicket(data.ticket)
        ticketNearestView.setOnClickListener { v -> data.listener.get()?.onTicketClick(data.ticket) }
    }
}
