/*
 * Maps an adapter view type to a ticket row holder: the int is parsed into a Type, the
 * nearest-ticket and ordinary ticket types each get their own holder, and any other type gives
 * null.
 */
package ru.obnovex.feature.ticket.base.holder

import android.view.ViewGroup

import ru.obnovex.feature.ticket.base.adapter.TicketRecyclerAdapter

class DefaultFactory : TicketRecyclerAdapter.AbsTicketHolder.Factory {

    override fun createHolder(parent: ViewGroup, viewType: Int): TicketRecyclerAdapter.AbsTicketHolder<out TicketRecyclerAdapter.AbsTicketHolder.TicketData>? = when (TicketRecyclerAdapter.AdapterData.Type.parse(viewType)) {
        TicketRecyclerAdapter.AdapterData.Type.TICKET_NEAREST -> TicketNearestHolder(parent)
        TicketRecyclerAdapter.AdapterData.Type.TICKET -> TicketHolder(parent)
        else -> null
    }

}
