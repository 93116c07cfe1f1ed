/*
 * Requests the refund of a ticket in an order by passing both ids unchanged to
 * TicketRefundGateway.
 */
package ru.obnovex.domain.usecases.tickets.refund

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource

class TicketRefundUseCase @Inject constructor(
    private val gateway: TicketRefundGateway
) {

    /**
     * Resource<Unit> reports only the outcome, with no data.
     */
    fun invoke(orderId: String, ticketId: String): LiveData<Resource<Unit>> =
        gateway.refund(orderId = orderId, ticketId = ticketId)
}
