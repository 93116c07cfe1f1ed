/*
 * Carries the sale order id and supplies PaymentMethodFragment as the screen to show.
 */
package ru.obnovex.feature.pay.method

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment

class PaymentMethodParams(val saleOrderId: Long) : Params {

    override fun fragment(): AbsFragment = PaymentMethodFragment()
}
