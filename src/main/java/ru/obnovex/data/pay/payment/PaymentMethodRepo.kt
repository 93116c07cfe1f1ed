/*
 * Stores the user's chosen payment method in private shared preferences as an enum ordinal. It
 * exposes LiveData that combine that stored choice with asynchronous Google Pay and Samsung Pay
 * readiness checks. getPaymentMethod zips the stored value with both checks and resolves the
 * effective method through defineMethod, which may write a changed choice back; null results are
 * filtered out. getAvailableMethods zips the same two checks into an ordered list. Each call to
 * either starts new readiness checks for the given activity.
 */
package ru.obnovex.data.pay.payment

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.arch.AppTransformations
import ru.obnovex.core.common.arch.SharedPreferenceLiveData
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.arch.map
import ru.obnovex.data.pay.payment.google.GooglePay
import ru.obnovex.data.pay.payment.samsung.SamsungPay
import ru.obnovex.domain.pay.payment.PaymentMethod

object PaymentMethodRepo {

    private const val SP_NAME = "reservationSP"
    private const val METHOD_EXTRA = "method"
    private val sp = BaseApplication.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun savePaymentMethod(method: PaymentMethod) {
        // The ordinal is stored, so reordering or inserting PaymentMethod constants changes which
        // method an existing stored value maps to.
        sp.edit().putInt(METHOD_EXTRA, method.ordinal).apply()
    }

    /**
     * The stored value is wrapped in a Pair so that extra itself is non-null even when no valid
     * method is stored, passing that case to defineMethod as a null first element.
     */
    fun getPaymentMethod(activity: Activity): LiveData<PaymentMethod> =
        AppTransformations.zip(
            lastSelectedMethod().map { Pair(it, true) },
            checkGpAvailable(activity),
            checkSpAvailable(activity)
        ) { extra, gpa, spa ->
            if (gpa != null && spa != null && extra != null) {
                // The lambda returns null while either readiness check has no value; the filter
                // below drops those so observers only receive a resolved method.
                defineMethod(
                    extra.first, gpa, spa
                )
            } else
                null
        }.filter { it != null }.map { it!! }

    // Keeps the previous choice while it is still available, otherwise falls back
    // to the best available method; the result is stored if it changed.
    private fun defineMethod(
        prevSelectedMethod: PaymentMethod?,
        googleAvailable: Boolean,
        samsungAvailable: Boolean
    ): PaymentMethod {
        val method = when (prevSelectedMethod) {
            PaymentMethod.GOOGLE_PAY ->
                when {
                    googleAvailable -> PaymentMethod.GOOGLE_PAY
                    samsungAvailable -> PaymentMethod.SAMSUNG_PAY
                    else -> PaymentMethod.CARD
                }
            PaymentMethod.SAMSUNG_PAY ->
                when {
                    samsungAvailable -> PaymentMethod.SAMSUNG_PAY
                    googleAvailable -> PaymentMethod.GOOGLE_PAY
                    else -> PaymentMethod.CARD
                }
            // A stored CARD stays CARD even if a wallet has since become available.
            PaymentMethod.CARD -> PaymentMethod.CARD
            // With no stored choice, Samsung Pay wins over Google Pay; for example, both available
            // gives SAMSUNG_PAY.
            null -> when {
                samsungAvailable -> PaymentMethod.SAMSUNG_PAY
                googleAvailable -> PaymentMethod.GOOGLE_PAY
                else -> PaymentMethod.CARD
            }
        }
        // The write updates the preference that lastSelectedMethod reads, so on a later pass the
        // stored value matches and nothing is saved again.
        if (method != prevSelectedMethod)
            savePaymentMethod(method)
        return method
    }

    fun getAvailableMethodsV1(): LiveData<List<PaymentMethod>> =
        just(listOf(PaymentMethod.CARD))


    fun getAvailableMethods(activity: Activity): LiveData<List<PaymentMethod>> =
        AppTransformations.zip(
            checkGpAvailable(activity),
            checkSpAvailable(activity)
        ) { gp, sp ->
            if (gp != null && sp != null)
                // Each add inserts at index 0, so both available gives [SAMSUNG_PAY, GOOGLE_PAY,
                // CARD]. If either check is null the result is just CARD, so the filter never
                // removes a value here.
                mutableListOf(PaymentMethod.CARD).apply {
                    if (gp) add(0, PaymentMethod.GOOGLE_PAY)
                    if (sp) add(0, PaymentMethod.SAMSUNG_PAY)
                }.toList()
            else
                mutableListOf(PaymentMethod.CARD)

        }.filter { it != null }.map { it!! }

    private fun lastSelectedMethod(): LiveData<PaymentMethod?> =
        SharedPreferenceLiveData.SharedPreferenceIntLiveData(sp, METHOD_EXTRA, -1)
            .map {
                // The default of -1 and any ordinal at or beyond values().size map to null, which
                // defineMethod treats as no previous choice.
                if (it != null && it >= 0 && PaymentMethod.values().size > it)
                    PaymentMethod.values()[it]
                else
                    null
            }

    private fun checkGpAvailable(activity: Activity): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        // postValue lets the callback arrive on any thread, and the returned LiveData holds no
        // value until it does.
        GooglePay.checkIsReadyGooglePay(activity, object :
            GooglePay.OnGooglePayAvailableListener {
            override fun onNotAvailable() {
                data.postValue(false)
            }

            override fun onAvailable() {
                data.postValue(true)
            }
        })
        return data
    }

    private fun checkSpAvailable(activity: Activity): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        SamsungPay.checkIsReadySamsungPay(activity, object :
            SamsungPay.OnSamsungPayAvailableListener {
            override fun onAvailable() {
                data.postValue(true)
            }

            override fun onNotAvailable() {
                data.postValue(false)
            }

            // Needing an update or an activation is reported the same as not available.
            override fun onRequireUpdate() {
                onNotAvailable()
            }

            override fun onRequireActivate() {
                onNotAvailable()
            }

        })
        return data
    }
}
