/*
 * Cart row data for the transaction's actions, shown by ACTIONS.
 */
package ru.obnovex.feature.cart.data

import ru.obnovex.data.reservation.trip.ReservationTransaction

internal class CartActionsData(
    val transaction: ReservationTransaction,
    var isFooter: Boolean = false
) : AbsCartData()
