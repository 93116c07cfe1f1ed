/*
 * Cart row data for the transaction's price, with a mutable footer flag.
 */
package ru.obnovex.feature.cart.data

import ru.obnovex.data.reservation.trip.ReservationTransaction

internal class CartPriceData(
    val transaction: ReservationTransaction,
    var isFooter: Boolean = false
) : AbsCartData()
