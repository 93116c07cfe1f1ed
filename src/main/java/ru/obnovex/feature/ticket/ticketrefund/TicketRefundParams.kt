/*
 * Carries the order id, ticket id and purchase price for the refund screen and creates the
 * fragment that reads them.
 */
package ru.obnovex.feature.ticket.ticketrefund

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment

class TicketRefundParams(
    val orderId: String,
    val ticketId: String,
    val price: Double
) : Params {
    override fun fragment(): AbsFragment {
        return TicketRefundFragment()
    }
}
