/*
 * Navigation parameters carrying the sale order and payment system ids; they open an
 * InitPayFragment and keep the default debounce tag.
 */
package ru.obnovex.feature.pay.init.data

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.feature.abs.main.AbsFragment
import ru.obnovex.feature.pay.init.InitPayFragment

internal class InitPayParams(val saleOrderId: Long, val paymentSystemId: Int) : Params {

    override fun debounceTag(source: Any) = super.debounceTag(source)

    override fun fragment(): AbsFragment = InitPayFragment()
}
