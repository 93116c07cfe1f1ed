/*
 * Exercises ReservationRepo against the test application's database. A reservation parsed from a
 * JSON reply is stored and read back with its nested orders, tickets and passengers, and
 * removeOutOfDate drops only an expired reservation past its lifetime.
 */
package ru.obnovex.data.reservation

import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obnovex.data.TestDataApplication
import ru.obnovex.data.reservation.places.ReservationsRequestData
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.data.reservation.trip.ReservationTransaction

@RunWith(RobolectricTestRunner::class)
@Config(application = TestDataApplication::class)
class ReservationRepoTest {

    @Test
    fun savedReservationComesBackWithOrdersTicketsAndPassengers() {
        val json = JSONObject("""{"saleOrderId":101,"totalSum":1500.0,"orders":[{"orderId":5,"date0":"01.03.2027",
            "tickets":[{"ticketId":9,"cost":1500.0,"pass":[{"lastName":"Ivanov","firstName":"Ivan","docNumber":"4500"}]}]}]}""")
        // Every checked value comes from the JSON, so a default ReservationsRequestData is enough.
        ReservationRepo.insert(ReservationTransaction(json, ReservationsRequestData()))

        val stored = ReservationRepo.transactionRaw(101)!!
        assertEquals(1500.0, stored.totalSum, 0.0)
        val ticket = stored.orders.single().tickets.single()
        assertEquals(9, ticket.ticketId)
        assertEquals("Ivanov", ticket.passengers.single().lastName)
    }

    @Test
    fun removeOutOfDateDropsOnlyReservationsPastTheirLifetime() {
        val now = Date().time
        // Builds a transaction with the given id, a total of 10.0 and a creation time of now, then
        // sets its status and error time.
        fun transaction(id: Long, status: ReservationStatus, errorAt: Long) =
            ReservationTransaction(id, 10.0, now).apply {
                this.status = status
                errorTimestamp = errorAt
            }
        // Expired two hours ago and removed, while the one that expired ten minutes ago is kept,
        // so the lifetime lies between those two ages; the RESERVED one with error time 0 is also
        // kept.
        ReservationRepo.insert(transaction(1, ReservationStatus.EXPIRED, now - 2 * 60 * 60 * 1000))
        ReservationRepo.insert(transaction(2, ReservationStatus.EXPIRED, now - 10 * 60 * 1000))
        ReservationRepo.insert(transaction(3, ReservationStatus.RESERVED, 0))

        ReservationRepo.removeOutOfDate()

        assertNull(ReservationRepo.transactionRaw(1))
        assertNotNull(ReservationRepo.transactionRaw(2))
        assertNotNull(ReservationRepo.transactionRaw(3))
    }
}
