/*
 * Contract for ticket refunds: a preview of the refund, the refund itself, and the refund details
 * stored for a ticket.
 */
package ru.obnovex.domain.usecases.tickets.refund

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.tickets.TicketRefundDetailsInfo
import ru.obnovex.domain.tickets.TicketRefundInfo

interface TicketRefundGateway {

    fun refund(orderId: String, ticketId: String): LiveData<Resource<Unit>>

    fun preview(orderId: String, ticketId: String): LiveData<Resource<TicketRefundInfo>>

    /**
     * This lookup takes an Int ticket id and returns a plain list without Resource.
     */
    fun getRefundDetailsByTicketId(ticketId: Int): LiveData<List<TicketRefundDetailsInfo>>
}
