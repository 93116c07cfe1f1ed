/*
 * Holds one ticket's current server values next to the values recorded at reservation time, and
 * compares the two to report price or seat changes.
 */
package ru.obnovex.data.reservation.trip

import java.io.Serializable
import kotlin.math.abs
import ru.obnovex.core.common.utils.text.CoreTextUtils

open class ReservationTicketEntity(var ticketId: Int, var seats: String?, var cost: Double, var tariff: String?,
                                   var tariffName: String?, var seatsType: String?, var visaStatus: String?, var nonRefundable: Boolean) : Serializable {

    var entityId = 0L
    var orderId = 0L
    var reservationCost = -1.0
    var reservationSeats: String? = null

    val differenceCost
        get() = cost - reservationCost

    /**
     * reservationCost starts at -1.0, so nothing counts as changed until it is set above zero.
     * With reservationCost 1500, a cost of 1502 is a change and 1501 is not.
     */
    fun priceChanged(): Boolean = reservationCost > 0 && abs(cost - reservationCost) >= MIN_DIFFERENCE

    /**
     * Both seat strings must be non-empty. The lists differ only in size or content, not order, so
     * "3, 4" against "4, 3" is unchanged.
     */
    fun placesChanged(): Boolean = CoreTextUtils.isEmpty(seats).not() && CoreTextUtils.isEmpty(reservationSeats).not() && (seats!!.split(", ").let { second ->
        val split2 = reservationSeats!!.split(", ")
        second.size != split2.size || !split2.containsAll(second)
    })

    companion object {

        private val MIN_DIFFERENCE = 2
    }
}
