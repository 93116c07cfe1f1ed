/*
 * Each entry pairs a title string with active and inactive icon drawables. Declaration order, and
 * so ordinal, is the pager order, and fragment() builds the page for an entry.
 */
package ru.obnovex.feature.navigation.main

import ru.zalridex.R
import ru.obnovex.feature.navigation.pager.CartPageFragment
import ru.obnovex.feature.navigation.pager.MainPageFragment
import ru.obnovex.feature.navigation.pager.MorePageFragment
import ru.obnovex.feature.navigation.pager.PageFragment
import ru.obnovex.feature.navigation.pager.TicketPageFragment

/**
 * The pages of the main screen in pager order.
 */
enum class Page(val title: Int, val activeIcon: Int, val inactiveIcon: Int) {
    MAIN(R.string.page_main, R.drawable.ic_page_main_active, R.drawable.ic_page_main_inactive),
    TICKETS(R.string.page_tickets, R.drawable.ic_page_tickets_active, R.drawable.ic_page_tickets_inactive),
    CART(R.string.page_cart, R.drawable.ic_page_cart_active, R.drawable.ic_page_cart_inactive),
    MORE(R.string.page_more, R.drawable.ic_page_more_active, R.drawable.ic_page_more_inactive);

    /**
     * Returns a new fragment on every call. The when is exhaustive, so a new entry must get a
     * branch here or the code does not compile.
     */
    fun fragment(): PageFragment = when (this) {
        MAIN -> MainPageFragment()
        TICKETS -> TicketPageFragment()
        CART -> CartPageFragment()
        MORE -> MorePageFragment()
    }
}
