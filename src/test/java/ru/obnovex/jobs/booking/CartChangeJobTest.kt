/*
 * Drives the cart's follow-ups to an expired reservation: reserving it again with the same data,
 * with another passenger, or with other seats. A last case covers a stored reservation that cannot
 * be reserved again. retry expires the cart's only reservation through Checkout.expire and picks
 * an action on the "Reserve again" card. shows then polls the cart's rows until the new text
 * appears and the old text is gone, so each test ends on the cart as it is after the change.
 */
package ru.obnovex.jobs.booking

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.data.reservation.places.ReservationsRequestData
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.feature.carriage.list.CarriageListFragment
import ru.obnovex.feature.navigation.main.Page
import ru.obnovex.jobs.booking.Screens.click
import ru.obnovex.jobs.booking.Screens.closed
import ru.obnovex.jobs.booking.Screens.next
import ru.obnovex.jobs.booking.Screens.texts
import ru.obnovex.jobs.search.SearchDriver
import ru.zalridex.R

/** Job 4's other cart actions: reserve again, change data, change seats (J13). */
@RunWith(RobolectricTestRunner::class)
class CartChangeJobTest {

    /** Expires the cart's only reservation, then picks [action] from its "Reserve again" card. */
    private fun retry(cart: Activity, action: String) {
        // expire waits until the cart shows the "Reserve again" text, so the taps below find the
        // card.
        Checkout.expire(cart, "Reserve again")
        Screens.tap(cart, "Reserve again")
        // The action is one of the card's choices the tests pass: "Keep the data", "Change
        // passenger data" or "Change seats".
        Screens.tap(cart, action)
    }

    /** The cart's rows once one shows [text] and none shows [gone]. */
    private fun shows(cart: Activity, text: String, gone: String): List<String> =
        SearchDriver.waitFor(45) { Reserve.cart(cart).takeIf { rows -> rows.any { text in it } && rows.none { gone in it } } }

    @Test
    fun anExpiredReservationIsReservedAgain() {
        val cart = Reserve.reserve(SearchDriver.login("cart.retry@example.com"), "Orlov", 11)
        retry(cart, "Keep the data")
        // The same passenger, passport and seat 11 must come back in a row, while no row still
        // offers "Reserve again".
        val rows = shows(cart, "Orlov I. I. Russian passport: 4510 123456 11 ", "Reserve again")
        println("RETRIED: $rows")
        // The new reservation restarts the 15-minute countdown to pay.
        assertTrue(rows.toString(), rows.any { it.startsWith("Pay 15 min left") })
    }

    @Test
    fun changedDataIsReservedInPlaceOfTheOld() {
        val main = SearchDriver.login("cart.data@example.com")
        // A second passenger, Belov, is saved in the book first, so the change can pick him in
        // place of Volkov.
        Book.add(Book.open(main), "Belov", "Ivan", "Ivanovich", "01.02.1980", "4510 123456")
        val cart = Reserve.reserve(main, "Volkov", 13)
        retry(cart, "Change passenger data")
        val places = next(cart)
        println("PLACES AGAIN: ${texts(places)}")
        click(places, R.id.changeButton)
        Screens.tap(places, "Choose another passenger")
        val book = next(places)
        // The book's list must show more than one row before the search, so that Belov's row is
        // there to find and click.
        val list = SearchDriver.waitFor { Screens.layout(book); Screens.find(book.window.decorView) { it is RecyclerView && it.isShown && it.childCount > 1 } as RecyclerView? }
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> "Belov" in t } }.performClick()
        closed(book)
        // The test first waits for a "Tariff: " row, then for an enabled continue button. This
        // keeps the click from landing before the places screen has taken in the new passenger.
        SearchDriver.waitFor(20) { texts(places).firstOrNull { it.startsWith("Tariff: ") } }
        SearchDriver.waitFor { places.findViewById<View>(R.id.layoutContinue).takeIf { it.isEnabled } }.performClick()
        // next gets a longer wait here while the new reservation is made. The cart must then show
        // Belov and no longer Volkov.
        val rows = shows(next(places, 45), "Belov", "Volkov")
        println("CHANGED DATA: $rows")
    }

    @Test
    fun changedSeatsAreReservedInPlaceOfTheOld() {
        val main = SearchDriver.login("cart.seats@example.com")
        val cart = Reserve.reserve(main, "Zaitsev", 15)
        retry(cart, "Change seats")
        // The carriage list is found by polling for the last visible CarriageListFragment among
        // the cart's fragments.
        val cars = SearchDriver.waitFor { SearchDriver.fragments(cart).filterIsInstance<CarriageListFragment>().lastOrNull { it.isVisible } }
        val list = cars.requireView().findViewById<RecyclerView>(android.R.id.list)
        // The first row that has the info icon is taken as the carriage whose seat scheme opens.
        val car = SearchDriver.waitFor(20) { SearchDriver.rows(list).firstOrNull { it.findViewById<View>(R.id.car_item_ic_info) != null } }
        val (scheme, page) = SearchDriver.openScheme(cart, car)
        // Seat 17 is chosen in place of the 15 reserved above.
        val places = SearchDriver.choosePlaces(scheme, page, 17)
        Reserve.fill(places, "Zaitsev")
        click(places, R.id.layoutContinue)
        // The row must show Zaitsev's passport with seat 17, and no row may still show the
        // passport number followed by seat 15.
        val rows = shows(next(places, 45), "Zaitsev I. I. Russian passport: 4510 123456 17 ", "123456 15 ")
        println("CHANGED SEATS: $rows")
    }

    @Test
    fun aReservationWithoutItsRequestDataIsCancelledButNotReservedAgain() {
        val main = SearchDriver.login("cart.nodata@example.com")
        // an expired reservation whose request data is not kept: the retry's local error 1032
        ReservationRepo.insert(ReservationTransaction(JSONObject("""{"saleOrderId":990,"totalSum":100.0,"payTime":900,"orders":[
            {"orderId":990,"number":"477C","date0":"15.02.2027","time0":"00:10","station0":"Rostov","station1":"Krasnodar",
            "tickets":[{"ticketId":990,"cost":100.0,"pass":[{"lastName":"Popov"}]}]}]}"""), ReservationsRequestData())
            .apply { setReservationStatus(ReservationStatus.EXPIRED) })
        // The navigation bar's children are indexed by Page ordinal, so Page.CART's ordinal
        // selects the cart tab.
        main.findViewById<ViewGroup>(R.id.navigationBar).getChildAt(Page.CART.ordinal).performClick()
        SearchDriver.waitFor { texts(main).takeIf { "Reserve again" in it } }
        Screens.tap(main, "Reserve again")
        Screens.tap(main, "Keep the data")
        // The cancelled notice with its own "Reserve again" must replace the expiry notice.
        val rows = shows(main, "The reservation was cancelled Reserve again", "The time to pay is over")
        println("NOT RETRIED: $rows")
        // There must be exactly one order row and no "min left" countdown, which shows no new
        // reservation followed the cancellation.
        assertTrue(rows.toString(), rows.count { it.startsWith("Order") } == 1 && rows.none { "min left" in it })
    }
}
