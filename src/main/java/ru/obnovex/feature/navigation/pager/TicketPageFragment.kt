/*
 * Ticket tab page, differing from PageFragment only by its layout.
 */
package ru.obnovex.feature.navigation.pager

import ru.zalridex.R

class TicketPageFragment : PageFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_page_ticket
}
