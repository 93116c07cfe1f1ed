/*
 * Passes payment method requests straight to PaymentMethodRepo and hands the results to callbacks,
 * keeping no state of its own.
 */
package ru.obnovex.feature.pay.method

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.data.pay.payment.PaymentMethodRepo
import ru.obnovex.domain.pay.payment.PaymentMethod

class PaymentMethodViewModel @Inject constructor() : ViewModel() {

    /**
     * The activity serves as the lifecycle owner for observeOnce, and each list the repository
     * emits is passed unchanged to action.
     */
    fun getAvailablePaymentMethods(activity: FragmentActivity, action : (List<PaymentMethod>) -> Unit) {
        PaymentMethodRepo.getAvailableMethodsV1().observeOnce(activity, Observer {
            action(it)
        })
    }

    fun getSelectedPaymentMethod(activity: FragmentActivity, action : (PaymentMethod) -> Unit) {
        PaymentMethodRepo.getPaymentMethod(activity).observeOnce(activity, Observer {
            action(it)
        })
    }

    /**
     * Writes the choice through the repository at once, with no lifecycle owner and no callback.
     */
    fun saveSelectedPaymentMethod(method : PaymentMethod) {
        PaymentMethodRepo.savePaymentMethod(method)
    }
}
