/*
 * Cart row data for the timeline, holding the reservation status and a cancel flag.
 */
package ru.obnovex.feature.cart.data

import ru.obnovex.domain.pay.cart.reservation.ReservationStatus

internal class CartTimelineData(
    val status: ReservationStatus,
    val orderCanceled: Boolean
) : AbsCartData()
