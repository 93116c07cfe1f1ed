/*
 * Passes a ticket id straight to the injected refund-details use case and returns its LiveData; no
 * state is kept here, so each call gets whatever the use case builds.
 */
package ru.obnovex.feature.ticket.refunddetail.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.obnovex.domain.tickets.TicketRefundDetailsInfo
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundDetailsUseCase

class RefundDetailsViewModel @Inject constructor(
    private val refundDetailsUseCase: TicketRefundDetailsUseCase
) : ViewModel() {

    fun refundDetails(ticketId: Int): LiveData<List<TicketRefundDetailsInfo>> =
        refundDetailsUseCase.invoke(ticketId)
}
