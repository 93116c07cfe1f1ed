/*
 * Holds the ticket id for the refund details screen and creates that screen's fragment.
 */
package ru.obnovex.feature.ticket.refunddetail

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment

class RefundDetailsParams(val ticketId: Int) : Params {

    override fun fragment(): AbsFragment {
        return RefundDetailsFragment()
    }
}
