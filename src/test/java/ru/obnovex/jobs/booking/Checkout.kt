package ru.obnovex.jobs.booking

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.jobs.AppDriver
import ru.obnovex.jobs.booking.Screens.texts
import ru.obnovex.jobs.search.SearchDriver
import ru.zalridex.R
import java.net.URL

/** The cart's payment steps, shared by the cart tests. */
object Checkout {

    fun stored(): List<ReservationTransaction> {
        val all = ReservationRepo.transactions()
        all.observeForever(Observer { })
        return SearchDriver.waitFor { all.value?.takeIf { it.isNotEmpty() } }
    }

    /** Sets the cart's only stored reservation 16 minutes back and lets the countdown tick until the cart shows [shown]. */
    fun expire(cart: android.app.Activity, shown: String): List<String> {
        ReservationRepo.updateTransaction(stored().single().saleOrderId) { timestamp -= 16 * 60_000L }
        try {
            return SearchDriver.waitFor(30) { Screens.pass(15_000); texts(cart).takeIf { t -> t.any { shown in it } } }
        } catch (e: AssertionError) { throw AssertionError("not expired: ${texts(cart)}", e) }
    }

    fun tapItem(screen: android.app.Activity, text: String) {
        Screens.layout(screen)
        val items = screen.findViewById<ViewGroup>(R.id.layoutItems)
        (0 until items.childCount).map { items.getChildAt(it) }.first { texts(it) == listOf(text) }.performClick()
        SearchDriver.waitFor { true }
    }

    /** Pay → card → ticket/initpay → the bank page stand-in, left by its link [choice] ("Pay" or "Cancel"). */
    fun pay(cart: android.app.Activity, choice: String, atTheBank: () -> Unit = {}) {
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
}
