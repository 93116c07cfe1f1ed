/*
 * Cart row data for the transaction's disclaimer, shown by DISCLAIMER.
 */
package ru.obnovex.feature.cart.data

import ru.obnovex.data.reservation.trip.ReservationTransaction

internal class CartDisclaimerData(
    val transaction: ReservationTransaction
) : AbsCartData()
