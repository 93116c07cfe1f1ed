package ru.obnovex.jobs.booking

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnovex.feature.activity.main.MainActivity
import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.jobs.booking.Screens.click
import ru.obnovex.jobs.booking.Screens.closed
import ru.obnovex.jobs.booking.Screens.next
import ru.obnovex.jobs.booking.Screens.tap
import ru.obnovex.jobs.booking.Screens.texts
import ru.obnovex.jobs.search.SearchDriver
import ru.obnovex.jobs.ticket.Tickets
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class ReserveJobTest {

    @Test
    fun aPlaceIsReservedForABookPassengerAndTheCartShowsIt() {
        val main = SearchDriver.login("book.reserve@example.com")
        Book.add(Book.open(main), "Ivanov", "Ivan", "Ivanovich", "01.02.1980", "4510 123456")
        val places = Reserve.toPlaces(main, 1).second
        Reserve.fill(places, "Ivanov")
        click(places, R.id.layoutContinue)
        val cart = next(places)
        assertEquals(MainActivity::class.java, cart.javaClass)
        val shown = SearchDriver.waitFor(20) { Reserve.cart(cart).takeIf { rows -> rows.any { "Ivanov" in it } } }
        println("CART: $shown")

        // a place that somebody else buys while the passenger is chosen: the server refuses it, shown as the bottom card
        val again = Reserve.toPlaces(cart, 2).second
        Reserve.fill(again, "Ivanov")
        val day = java.time.LocalDate.now().plusDays(60).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        stubs.server.ApiStub.sell("477C", "2000001", "2000002", day, 5, 2)
        click(again, R.id.layoutContinue)
        val card = SearchDriver.waitFor(20) { texts(again).takeIf { "Got it" in it } }
        println("ERROR CARD: $card")
    }

    /** An adult with a child under 5 without a seat on one place: one place is taken, both ride on it, pay and hold tickets. */
    @Test
    fun anAdultAndAChildWithoutASeatAreReservedOnOnePlace() {
        val main = SearchDriver.login("book.child@example.com")
        val book = Book.open(main)
        Book.add(book, "Kuznetsov", "Ivan", "Ivanovich", "01.02.1980", "4510 123456")
        val birth = java.time.LocalDate.now().minusYears(3).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        Book.add(book, "Malysheva", "Anna", "Ivanovna", birth, "IV АБ 123456")
        val places = Reserve.toPlaces(main, 21).second
        Reserve.fill(places, "Kuznetsov")
        click(places, R.id.buttonAddChild)
        Reserve.pick(places, "Malysheva")
        SearchDriver.waitFor(20) { texts(places).filter { it.startsWith("Tariff: ") }.takeIf { it.size == 2 } }
        click(places, R.id.layoutContinue)
        val cart = next(places, 45)
        val shown = SearchDriver.waitFor(20) { Reserve.cart(cart).takeIf { rows -> rows.any { "Malysheva" in it } } }
        println("CART: $shown")
        assertTrue(shown.toString(), "Kuznetsov I. I. Russian passport: 4510 123456 21 Full 876,40 RUB" in shown)
        assertTrue(shown.toString(), "Malysheva A. I. Birth certificate: IV-АБ 123456 21 Child 438,20 RUB" in shown)
        val order = Checkout.stored().single().saleOrderId
        Checkout.pay(cart, "Pay") { stubs.server.ApiStub.markPaid(order) }

        // issued: the order on the TICKETS page holds both tickets
        SearchDriver.waitFor(30) { Screens.pass(1000); texts(cart).takeIf { "Add trips to the calendar?" in it } }
        Checkout.tapItem(cart, "No")
        next(cart)
        cart.findViewById<ViewGroup>(R.id.navigationBar).getChildAt(Page.TICKETS.ordinal).performClick()
        val page = cart.findViewById<View>(R.id.ticketFragmentLayout)
        SearchDriver.waitFor(30) { Screens.pass(1000); Screens.layout(cart); texts(page).takeIf { "477C" in it } }
        Tickets.tap(page.findViewById<RecyclerView>(android.R.id.list).getChildAt(0))
        val details = next(cart)
        val tickets = SearchDriver.waitFor(20) {
            Tickets.items(details.findViewById(android.R.id.list)).map { texts(it).joinToString(" ") }.takeIf { t -> t.any { "Malysheva" in it } }
        }
        println("TICKETS: $tickets")
        assertTrue(tickets.toString(), tickets.any { it.startsWith("Kuznetsov I. I. 01.02.1980 21 Paid") })
        assertTrue(tickets.toString(), tickets.any { it.startsWith("Malysheva A. I. $birth 21 Paid") })
    }
}

/** The reservation path: search, scheme, passengers for places. */
object Reserve {

    /**
     * Searches Rostov → Krasnodar, opens 477C's first compartment car and picks [seats]; returns the scheme and the
     * places screens. (477C, whose places the search job tests don't count.)
     */
    fun toPlaces(main: Activity, vararg seats: Int): Pair<Activity, Activity> {
        main.findViewById<ViewGroup>(R.id.navigationBar).getChildAt(Page.MAIN.ordinal).performClick()
        val timetable = SearchDriver.search(main, "Rost", "Krasn")
        val (_, cars) = SearchDriver.openCars(main, timetable, "477C", "Compartment")
        val (scheme, page) = SearchDriver.openScheme(main, cars[0])
        return scheme to SearchDriver.choosePlaces(scheme, page, *seats).also { Screens.layout(it) }
    }

    /** Picks the book passenger [surname] for the first empty place and its first tariff. */
    fun fill(places: Activity, surname: String) {
        SearchDriver.waitFor { Screens.layout(places); places.findViewById<View>(R.id.addPassengerButton) }.performClick()
        pick(places, surname)
        // the tariffs come from ticket/getTariffList; a single one is taken at once, more are chosen from a card.
        // Continue is enabled before they come, but a place without a tariff stops the reservation.
        try {
            SearchDriver.waitFor(20) { texts(places).firstOrNull { it.startsWith("Tariff: ") } }
        } catch (e: AssertionError) { throw AssertionError("no tariff: ${texts(places)}", e) }
        val choose = places.findViewById<View>(R.id.chooseTariffButton)
        if (choose != null && choose.isShown) {
            choose.performClick()
            val tariffs = texts(places)
            tap(places, tariffs[tariffs.indexOf("Tariff") + 1])
        }
        println("PLACES: ${texts(places)}")
        SearchDriver.waitFor { places.findViewById<View>(R.id.layoutContinue).takeIf { it.isEnabled } }
    }

    /** Picks [surname] on the passenger book [places] has opened. */
    fun pick(places: Activity, surname: String) {
        val book = next(places)
        val list = SearchDriver.waitFor { Screens.layout(book); Screens.find(book.window.decorView) { it is RecyclerView && it.isShown && it.childCount > 1 } as RecyclerView? }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> surname in t } }.performClick()
        closed(book)
    }

    /** Adds [surname] to the book, reserves seat [seat] for them and returns the cart page it switches to. */
    fun reserve(main: Activity, surname: String, seat: Int): Activity {
        Book.add(Book.open(main), surname, "Ivan", "Ivanovich", "01.02.1980", "4510 123456")
        val places = toPlaces(main, seat).second
        fill(places, surname)
        click(places, R.id.layoutContinue)
        val cart = try { next(places, 45) } catch (e: AssertionError) { throw AssertionError("not reserved: ${texts(places)}", e) }
        SearchDriver.waitFor(20) { cart(cart).takeIf { rows -> rows.any { surname in it } } }
        return cart
    }

    /** The cart page's rows, each as its texts. */
    fun cart(main: Activity): List<String> {
        Screens.layout(main)
        val list = Screens.find(main.findViewById(R.id.cartFragmentLayout)) { it is RecyclerView } as RecyclerView
        return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }
    }
}
