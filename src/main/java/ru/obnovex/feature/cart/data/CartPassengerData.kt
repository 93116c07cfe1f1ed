/*
 * Cart row data for one passenger, linked to its ticket, order and transaction; the adapter turns
 * on the separator only for this row type.
 */
package ru.obnovex.feature.cart.data

import ru.obnovex.data.reservation.trip.ReservationOrder
import ru.obnovex.data.reservation.trip.ReservationPassenger
import ru.obnovex.data.reservation.trip.ReservationTicket
import ru.obnovex.data.reservation.trip.ReservationTransaction

internal class CartPassengerData(
    val transaction: ReservationTransaction,
    val order: ReservationOrder,
    val ticket: ReservationTicket,
    val passenger: ReservationPassenger,
    var isFooter: Boolean = false
) : AbsCartData()
