/*
 * Forwards the refund screen's two requests, preview and refund, to their injected use cases and
 * returns their Resource LiveData, which the fragment observes for loading, success and error. No
 * state is kept here, so every call goes to the use case again.
 */
package ru.obnovex.feature.ticket.ticketrefund

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.tickets.TicketRefundInfo
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundPreviewUseCase
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundUseCase

class TicketRefundViewModel @Inject constructor(
    private val previewUseCase: TicketRefundPreviewUseCase,
    private val refundUseCase: TicketRefundUseCase
) : ViewModel() {

    fun preview(orderId: String, ticketId: String): LiveData<Resource<TicketRefundInfo>> {
        return previewUseCase.invoke(orderId, ticketId)
    }

    fun refund(orderId: String, ticketId: String): LiveData<Resource<Unit>> {
        return refundUseCase.invoke(orderId, ticketId)
    }
}
