/*
 * Cart row data for an empty cart, carrying the available payment methods.
 */
package ru.obnovex.feature.cart.data

import ru.obnovex.domain.pay.payment.PaymentMethod

internal class CartEmptyData(
    val paymentMethods: List<PaymentMethod>
) : AbsCartData()
