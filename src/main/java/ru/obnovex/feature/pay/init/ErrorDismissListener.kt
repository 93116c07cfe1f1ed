package ru.obnovex.feature.pay.init

import android.content.DialogInterface

import ru.obnovex.feature.cart.CartFragment
import ru.obnovex.feature.pay.init.data.InitPayParams

/**
 * Closing the error dialog ends the payment screen with a payment error for its order.
 */
class ErrorDismissListener(private val fragment: InitPayFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        CartFragment.onResult(fragment, CartFragment.RESULT_PAYMENT_ERROR, fragment.getParams<InitPayParams>().saleOrderId)
    }
}
