/*
 * Loads the refund details of a ticket by passing its id straight to TicketRefundGateway.
 */
package ru.obnovex.domain.usecases.tickets.refund

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.domain.tickets.TicketRefundDetailsInfo

class TicketRefundDetailsUseCase @Inject constructor(
    private val gateway: TicketRefundGateway
) {

    /**
     * The ticket id is an Int here, while refund and preview take it as a String.
     */
    fun invoke(ticketId: Int): LiveData<List<TicketRefundDetailsInfo>> =
        gateway.getRefundDetailsByTicketId(ticketId = ticketId)
}
