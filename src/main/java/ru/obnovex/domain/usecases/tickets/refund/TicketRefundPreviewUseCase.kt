/*
 * Fetches a refund preview for a ticket in an order, passing both ids unchanged to
 * TicketRefundGateway.
 */
package ru.obnovex.domain.usecases.tickets.refund

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.tickets.TicketRefundInfo

class TicketRefundPreviewUseCase @Inject constructor(
    private val gateway: TicketRefundGateway
) {

    /**
     * The preview data arrives as TicketRefundInfo inside a Resource.
     */
    fun invoke(orderId: String, ticketId: String): LiveData<Resource<TicketRefundInfo>> =
        gateway.preview(orderId = orderId, ticketId = ticketId)
}
