/*
 * True when getItEmpty holds for seat and cost is null or zero.
 */
package ru.obnovex.domain.pay.cart.reservation

import ru.obnovex.core.common.utils.text.getItEmpty

fun isChildWithoutPlace(seat: String?, cost: Double?) =
    seat.getItEmpty() && (cost ?: 0.0) == 0.0
