/*
 * Shows the archived tickets screen by plugging an archive-mode server filter, an empty-list
 * message and its own layout into BaseTicketFragment, and adds a close icon that navigates back.
 */
package ru.obnovex.feature.ticket.archive

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.fragment_ticket_archive.view.*
import ru.zalridex.R
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.data.tickets.model.TicketServerFilter
import ru.obnovex.feature.ticket.base.BaseTicketFragment

class TicketArchiveFragment : BaseTicketFragment() {

    /**
     * The getter builds a new default filter in ARCHIVE mode on every read rather than storing
     * one.
     */
    override val serverFilter: TicketServerFilter
        get() = TicketServerFilter.defaultFilter(TicketServerFilter.Mode.ARCHIVE)

    override fun getEmptyDataTitle(): String =
        getString(R.string.ticket_archive_empty_data)

    override fun getLayoutId(): Int = R.layout.fragment_ticket_archive

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base class has already set up the view by this point, so the close icon can be wired
        // here.
        requireView().ticketArchiveMenuCloseIV.setOnClickListener {
            Navigation.back(this)
        }
    }

}
