/*
 * Cart row data for a single order, shown by CARRIAGE.
 */
package ru.obnovex.feature.cart.data

import ru.obnovex.data.reservation.trip.ReservationOrder

internal class CartCarriageData(
    val order: ReservationOrder
) : AbsCartData()
