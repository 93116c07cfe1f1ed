/*
 * Cart row data for one order's route, shown by ROUTE.
 */
package ru.obnovex.feature.cart.data

import ru.obnovex.data.reservation.trip.ReservationOrder

internal class CartRouteData(
    val order: ReservationOrder
) : AbsCartData()
