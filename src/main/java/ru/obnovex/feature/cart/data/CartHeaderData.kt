/*
 * Cart row data for the transaction's header, shown by HEADER.
 */
package ru.obnovex.feature.cart.data

import ru.obnovex.data.reservation.trip.ReservationTransaction

internal class CartHeaderData(
    val transaction: ReservationTransaction
) : AbsCartData()
