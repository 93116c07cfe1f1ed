package ru.obnovex.jobs.booking

import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.WRITE_CALENDAR
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.jobs.booking.Checkout.pay
import ru.obnovex.jobs.booking.Checkout.stored
import ru.obnovex.jobs.booking.Checkout.tapItem
import ru.obnovex.jobs.booking.Screens.texts
import ru.obnovex.jobs.search.SearchDriver
import ru.obnovex.jobs.ticket.PhoneCalendar

/** The calendar question after a newly paid order, and the choice it remembers (a tall screen, so the cart shows a second order whole). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class CartCalendarJobTest {

    private val question = "Add trips to the calendar?"

    /** Reserves [seat] for [surname] from [main] and pays it (the test marks it paid, as the bank would); returns the cart and the order. */
    private fun paid(main: Activity, surname: String, seat: Int, before: Long? = null): Pair<Activity, Long> {
        val cart = Reserve.reserve(main, surname, seat)
        val order = stored().map { it.saleOrderId }.single { it != before }
        pay(cart, "Pay") { stubs.server.ApiStub.markPaid(order) }
        return cart to order
    }

    private fun asked(cart: Activity) = SearchDriver.waitFor(30) { Screens.pass(1000); texts(cart).takeIf { question in it } }

    @Test
    fun yesPutsTheTripAndItsReminderInThePhoneCalendar() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        val calendar = PhoneCalendar.install()
        val (cart, _) = paid(SearchDriver.login("book.calendar.yes@example.com"), "Volkov", 11)
        println("ISSUED: ${asked(cart)}")
        tapItem(cart, "Yes")
        // the trip goes into the phone calendar, and the profile page's option shows the remembered choice
        val shown = SearchDriver.waitFor(20) {
            Screens.pass(1000)
            texts(cart).takeIf { calendar.rows("events").isNotEmpty() && it[it.indexOf("Add trips to the calendar") + 1] == "On" }
        }
        val event = calendar.rows("events").single()
        println("ADDED: $shown EVENT: $event REMINDERS: ${calendar.rows("reminders")}")
        assertEquals("3" to "Rostov-glavny - Krasnodar-1", event["calendar_id"] to event["title"])
        assertEquals(listOf(event["_id"] to "120"), calendar.rows("reminders").map { it["event_id"] to it["minutes"] })
    }

    @Test
    fun dontOfferIsRememberedForTheNextPaidOrder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR)
        val (cart, first) = paid(SearchDriver.login("book.calendar.never@example.com"), "Orlov", 13)
        asked(cart)
        tapItem(cart, "Don't offer again")
        println("RATE: ${texts(Screens.next(cart))}")

        // the next order: reserved and paid the same way
        val (next, second) = paid(cart, "Zaitsev", 15, first)
        val all = ReservationRepo.transactions()
        all.observeForever { }
        SearchDriver.waitFor(30) { Screens.pass(1000); all.value?.firstOrNull { it.saleOrderId == second && it.status == ReservationStatus.PAID } }
        repeat(5) {
            Screens.pass(1000)
            Thread.sleep(200)
            assertFalse(texts(next).toString(), question in texts(next))
        }
        println("SECOND ISSUED: ${Reserve.cart(next)}")
    }
}
