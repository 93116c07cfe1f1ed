/*
 * Walks the cart through four outcomes. A reservation is numbered, counted down, expired and
 * removed. A payment is made that the bank does not take. A paid order offers the calendar and
 * then a rating. A card payment is cancelled on the bank page. Each test reserves one seat through
 * Reserve.reserve and then uses Checkout's steps.
 */
package ru.obnovex.jobs.booking

import android.view.View
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnovex.jobs.booking.Checkout.expire
import ru.obnovex.jobs.booking.Checkout.pay
import ru.obnovex.jobs.booking.Checkout.stored
import ru.obnovex.jobs.booking.Checkout.tapItem
import ru.obnovex.jobs.booking.Screens.texts
import ru.obnovex.jobs.search.SearchDriver
import ru.zalridex.R

@RunWith(RobolectricTestRunner::class)
class CartJobTest {

    @Test
    fun theCartNumbersItsReservationExpiresItAndCancels() {
        val cart = Reserve.reserve(SearchDriver.login("book.cart@example.com"), "Petrov", 3)
        val rows = Reserve.cart(cart)
        println("CART: $rows")
        // The first row numbers the order as 1 and shows the 15 minutes left to pay.
        assertTrue(rows[0], rows[0].startsWith("Order 1") && "15 min" in rows[0])

        // the countdown runs out: a quarter of an hour later the next tick expires it
        val expired = expire(cart, "The time to pay for order")
        println("EXPIRED: $expired")

        // removed: ticket/cancelReservation, and the cart is empty
        cart.findViewById<View>(R.id.cancel_button).performClick()
        // Remove is picked from the choice list that the cancel button opens.
        tapItem(cart, "Remove")
        val empty = SearchDriver.waitFor(20) { texts(cart).takeIf { "The cart is empty" in it } }
        println("EMPTY: $empty")
    }

    @Test
    fun anUnpaidOrderIsShownAsAFailedPayment() {
        val cart = Reserve.reserve(SearchDriver.login("book.pay.unpaid@example.com"), "Kuznetsov", 5)
        // With no atTheBank step the order is never marked paid, so the confirmation reports a
        // failed payment.
        pay(cart, "Pay")
        // ticket/paymentConfirm: the bank stand-in took no money
        val shown = SearchDriver.waitFor(30) { Screens.pass(1000); texts(cart).takeIf { "The payment failed" in it } }
        println("UNPAID: $shown")
    }

    @Test
    fun aPaidOrderIsIssuedThenCalendarAndRatingAreOffered() {
        val cart = Reserve.reserve(SearchDriver.login("book.pay.paid@example.com"), "Smirnov", 7)
        // single() holds because the fresh account has only this reservation; its order is the one
        // marked paid at the bank.
        val order = stored().single().saleOrderId
        // only a test marks an order paid, as if the bank had taken the money
        pay(cart, "Pay") { stubs.server.ApiStub.markPaid(order) }
        val asked = SearchDriver.waitFor(30) { Screens.pass(1000); texts(cart).takeIf { "Add trips to the calendar?" in it } }
        println("ISSUED: $asked")
        // Declining the calendar leads on to the rating screen.
        tapItem(cart, "No")
        val rate = Screens.next(cart)
        println("RATE: ${texts(rate)}")
        assertTrue(texts(rate).contains("Rate the app"))
    }

    @Test
    fun aCancelledCardPaymentCancelsTheReservation() {
        val cart = Reserve.reserve(SearchDriver.login("book.pay.cancel@example.com"), "Sidorov", 9)
        // The bank page's Cancel link is followed instead of Pay.
        pay(cart, "Cancel")
        val shown = SearchDriver.waitFor(20) { texts(cart).takeIf { "Cancelled" in it } }
        println("CANCELLED: $shown")
    }
}
