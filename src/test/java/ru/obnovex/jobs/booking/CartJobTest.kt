package ru.obnovex.jobs.booking

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.booking.Screens.texts
import ru.obnovex.jobs.search.SearchDriver
import ru.zalridex.R
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CartJobTest {

    private fun stored(): List<ReservationTransaction> {
        val all = ReservationRepo.transactions()
        all.observeForever(Observer { })
        return SearchDriver.waitFor { all.value?.takeIf { it.isNotEmpty() } }
    }

    private fun tapItem(screen: android.app.Activity, text: String) {
        Screens.layout(screen)
        val items = screen.findViewById<ViewGroup>(R.id.layoutItems)
        (0 until items.childCount).map { items.getChildAt(it) }.first { texts(it) == listOf(text) }.performClick()
        SearchDriver.waitFor { true }
    }

    @Test
    fun theCartNumbersItsReservationExpiresItAndCancels() {
        val cart = Reserve.reserve(SearchDriver.login("book.cart@example.com"), "Petrov", 3)
        val rows = Reserve.cart(cart)
        println("CART: $rows")
        assertTrue(rows[0], rows[0].startsWith("Order 1") && "15 min" in rows[0])

        // the countdown runs out: a quarter of an hour later the next tick expires it
        val order = stored().single()
        ReservationRepo.updateTransaction(order.saleOrderId) { timestamp -= 16 * 60_000L }
        val expired = SearchDriver.waitFor(30) { Screens.pass(15_000); texts(cart).takeIf { t -> t.any { "The time to pay for order" in it } } }
        println("EXPIRED: $expired")

        // removed: ticket/cancelReservation, and the cart is empty
        cart.findViewById<View>(R.id.cancel_button).performClick()
        tapItem(cart, "Remove")
        val empty = SearchDriver.waitFor(20) { texts(cart).takeIf { "The cart is empty" in it } }
        println("EMPTY: $empty")
    }

    /** Pay → card → ticket/initpay → the bank page stand-in, left by its link [choice] ("Pay" or "Cancel"). */
    private fun pay(cart: android.app.Activity, choice: String, atTheBank: () -> Unit = {}) {
        while (shadowOf(cart).nextStartedActivityForResult != null) shadowOf(cart).nextStartedActivity
        SearchDriver.waitFor { Screens.layout(cart); Screens.find(cart.window.decorView) { it.id == R.id.payButton && it.isShown } }!!.performClick()
        // the payment method screen (no overlapping ticket to warn about), card chosen
        AppDriver.answer(cart) { method ->
            Screens.layout(method)
            println("METHOD: ${texts(method)}")
            val list = Screens.find(method.window.decorView) { it is androidx.recyclerview.widget.RecyclerView } as ViewGroup
            list.getChildAt(0).performClick()
            method.findViewById<View>(R.id.layoutBuy).performClick()
            Screens.closed(method)
        }
        // ticket/initpay, then the bank page stand-in; its links lead to the order's ok and cancel URLs
        AppDriver.answer(cart) { bank ->
            val web = Screens.find(bank.window.decorView) { it is WebView } as WebView
            val page = SearchDriver.waitFor(20) { shadowOf(web).lastLoadedUrl }
            val html = URL(page).readText()
            println("BANK PAGE $page: $html")
            atTheBank()
            val link = Regex("href=\"([^\"]*)\"[^>]*>\\s*$choice").find(html)!!.groupValues[1].replace("&amp;", "&")
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
            Screens.closed(bank)
        }
    }

    @Test
    fun anUnpaidOrderIsShownAsAFailedPayment() {
        val cart = Reserve.reserve(SearchDriver.login("book.pay.unpaid@example.com"), "Kuznetsov", 5)
        pay(cart, "Pay")
        // ticket/paymentConfirm: the bank stand-in took no money
        val shown = SearchDriver.waitFor(30) { Screens.pass(1000); texts(cart).takeIf { "The payment failed" in it } }
        println("UNPAID: $shown")
    }

    @Test
    fun aPaidOrderIsIssuedThenCalendarAndRatingAreOffered() {
        val cart = Reserve.reserve(SearchDriver.login("book.pay.paid@example.com"), "Smirnov", 7)
        val order = stored().single().saleOrderId
        // only a test marks an order paid, as if the bank had taken the money
        pay(cart, "Pay") { stubs.server.ApiStub.markPaid(order) }
        val asked = SearchDriver.waitFor(30) { Screens.pass(1000); texts(cart).takeIf { "Add trips to the calendar?" in it } }
        println("ISSUED: $asked")
        tapItem(cart, "No")
        val rate = Screens.next(cart)
        println("RATE: ${texts(rate)}")
        assertTrue(texts(rate).contains("Rate the app"))
    }

    @Test
    fun aCancelledCardPaymentCancelsTheReservation() {
        val cart = Reserve.reserve(SearchDriver.login("book.pay.cancel@example.com"), "Sidorov", 9)
        pay(cart, "Cancel")
        val shown = SearchDriver.waitFor(20) { texts(cart).takeIf { "Cancelled" in it } }
        println("CANCELLED: $shown")
    }
}
