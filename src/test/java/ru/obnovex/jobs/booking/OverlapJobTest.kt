package ru.obnovex.jobs.booking

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.feature.pay.method.PaymentMethodFragment
import ru.obnovex.jobs.booking.Screens.tap
import ru.obnovex.jobs.booking.Screens.texts
import ru.obnovex.jobs.search.SearchDriver
import ru.obnovex.jobs.ticket.Tickets
import ru.zalridex.R

// a tall window: the app's own layout passes then keep the cart's rows on screen, as Screens.layout does
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class OverlapJobTest {

    /** Taps Pay in the cart and returns the overlap warning's texts. */
    private fun pay(cart: android.app.Activity): List<String> {
        // the footer with Pay is the cart list's last row, scrolled to (the window may lay the list out small)
        while (shadowOf(cart).nextStartedActivityForResult != null) shadowOf(cart).nextStartedActivity
        val list = Screens.find(cart.findViewById(R.id.cartFragmentLayout)) { it is RecyclerView } as RecyclerView
        SearchDriver.waitFor { Screens.layout(cart); list.scrollBy(0, 10_000); Screens.find(list) { it.id == R.id.payButton && it.isShown } }.performClick()
        return SearchDriver.waitFor(20) { texts(cart).takeIf { "Attention" in it } }
    }

    @Test
    fun aReservationOverlappingAnActiveTicketIsWarnedAboutBeforePaying() {
        val main = SearchDriver.login("book.overlap@example.com")
        // a paid ticket on 101S, Moscow (18:10) → Adler the next day at 22:05, passing Rostov and Krasnodar in the
        // morning of the day 477C (Rostov 00:10 → Krasnodar 05:20) is reserved for the same passenger
        Tickets.paidOrder(59, "Orlov", "Ivan", "Ivanovich")
        val cart = Reserve.reserve(main, "Orlov", 11)

        // "Show tickets": the tickets page, with the overlapping ticket
        val warning = pay(cart).filter { "You already have" in it }
        println("WARNING: $warning")
        assertTrue(warning.toString(), warning.single().startsWith("You already have a ticket for train 101S"))
        // the local times the ticket shows: 18:10 from Moscow, 22:05 the next day at Adler
        val day = { days: Long -> java.time.LocalDate.now().plusDays(days).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")) }
        assertTrue(warning.toString(), "departure: ${day(59)} 18:10 arrival: ${day(60)} 22:05" in warning.single())
        tap(cart, "Show tickets")
        val tickets = SearchDriver.waitFor(20) {
            cart.findViewById<ViewPager>(R.id.pager).takeIf { it.currentItem == Page.TICKETS.ordinal }
                ?.let { texts(cart.findViewById<View>(R.id.ticketFragmentLayout)) }?.takeIf { "101S" in it }
        }
        println("TICKETS: $tickets")
        assertTrue(tickets.toString(), "18:10" in tickets && "22:05" in tickets)

        // back in the cart, "Continue": the payment method screen
        Screens.pass()
        cart.findViewById<ViewGroup>(R.id.navigationBar).getChildAt(Page.CART.ordinal).performClick()
        Screens.pass()
        pay(cart)
        tap(cart, "Continue")
        val method = Screens.next(cart)
        println("METHOD: ${texts(method)}")
        assertTrue(Screens.fragment(method) is PaymentMethodFragment && "Payment method" in texts(method))
    }
}
