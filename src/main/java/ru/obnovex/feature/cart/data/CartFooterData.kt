/*
 * Cart row data for the transaction's footer, shown by FOOTER.
 */
package ru.obnovex.feature.cart.data

import ru.obnovex.data.reservation.trip.ReservationTransaction

internal class CartFooterData(
    val transaction: ReservationTransaction
) : AbsCartData()
