/*
 * Navigation parameters that open a new archive ticket list screen when asked for a fragment.
 */
package ru.obnovex.feature.ticket.archive.data

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.ticket.archive.TicketArchiveFragment

class TicketArchiveParams : Params {

    override fun fragment(): TicketArchiveFragment = TicketArchiveFragment()

}
