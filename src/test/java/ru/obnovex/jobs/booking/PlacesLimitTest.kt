/*
 * Inserts RESERVED transactions into ReservationRepo, then asks checkAvailableTransactionCount
 * whether a request for a number of passengers on one train and date may go ahead. The answer
 * arrives through an observed LiveData, and the test polls until it is set.
 */
package ru.obnovex.jobs.booking

import androidx.lifecycle.Observer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.data.reservation.places.ReservationRequestOrder
import ru.obnovex.data.reservation.places.ReservationRequestPassenger
import ru.obnovex.data.reservation.places.ReservationsRequestData
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.jobs.AppDriver

/** The cart's retry (J13) re-reserves only while one train holds at most 9 places of unpaid reservations. */
@RunWith(RobolectricTestRunner::class)
class PlacesLimitTest {

    /**
     * Builds a transaction with one order for [train] whose single ticket lists [passengers]
     * people named P1 to Pn, and marks it RESERVED.
     */
    private fun reserved(id: Long, train: String, passengers: Int) = ReservationTransaction(JSONObject("""{"saleOrderId":$id,
        "totalSum":100.0,"payTime":900,"orders":[{"orderId":$id,"number":"$train","date0":"15.02.2027","tickets":[{"ticketId":$id,
        "cost":100.0,"pass":[${(1..passengers).joinToString(",") { """{"lastName":"P$it"}""" }}]}]}]}"""), ReservationsRequestData())
        .apply { status = ReservationStatus.RESERVED }

    private fun allowed(train: String, passengers: Int): Boolean {
        val request = ReservationsRequestData().apply {
            orders.add(ReservationRequestOrder().apply { number = train; dateDeparture = "15.02.2027" })
            repeat(passengers) { this.passengers.add(ReservationRequestPassenger()) }
        }
        val check = ReservationRepo.checkAvailableTransactionCount(request)
        var answer: Boolean? = null
        check.observeForever(Observer { answer = it })
        // The observer writes the LiveData's value into answer, and waitFor keeps polling while
        // answer is still null.
        return AppDriver.waitFor { answer }
    }

    @Test
    fun atMostNinePlacesOnOneTrain() {
        ReservationRepo.insert(reserved(1, "101S", 7))
        ReservationRepo.insert(reserved(2, "477C", 5))
        // 101S already holds 7 reserved places, so 2 more make 9 and are allowed, while 3 more
        // would make 10 and are refused.
        assertEquals(true, allowed("101S", 2))
        assertEquals(false, allowed("101S", 3))
        // other trains' places don't count
        assertEquals(true, allowed("202A", 9))
    }
}
