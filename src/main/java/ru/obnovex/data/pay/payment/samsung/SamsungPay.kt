/*
 * Wraps the Samsung Pay SDK for in-app payment. A companion check sorts the device's Samsung Pay
 * status into one of four OnSamsungPayAvailableListener callbacks, while an instance holds a
 * SamsungPay client and a PaymentManager built from the helper file with the same partner info.
 * The instance also defines a custom-sheet transaction listener that hands the sheet back on card
 * changes and forwards either the payment credential or a failure to OnSamsungPayListener. All
 * outcomes arrive through SDK callbacks rather than return values.
 */
package ru.obnovex.data.pay.payment.samsung

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet

/**
 * context is used only to build the client and manager, so it is not kept as a field.
 */
class SamsungPay(
        context: Context,
        private val onPaymentConfirm: OnSamsungPayListener
) {

    interface OnSamsungPayListener {
        fun onSuccess(paymentToken: String)
        fun onFailed()
        fun onPaymentBegin()
    }

    private val client = createSamsungPayClient(context)

    /**
     * The transaction listener below calls updateSheet on this manager.
     */
    private var paymentManager = createSamsungPayManager(context)

    private fun doActivateSamsungPay() {
        client.activateSamsungPay()
    }

    private fun doUpdateSamsungPay() {
        client.goToUpdatePage()
    }

    fun checkSamsungPaymentMethods(callback: (Boolean) -> Unit) {

        paymentManager
            .requestCardInfo(Bundle(), object : PaymentManager.CardInfoListener {
                override fun onResult(cardResponse: List<CardInfo>?) {
                    val countVisa = cardResponse?.count { it.brand == SpaySdk.Brand.VISA }
                    val countMC = cardResponse?.count { it.brand == SpaySdk.Brand.MASTERCARD }
                }

                override fun onFailure(errorCode: Int, errorData: Bundle?) {}
            })
    }

    /**
     * Callbacks for one custom-sheet transaction; onSuccess and onFailure each end it by notifying
     * onPaymentConfirm.
     */
    private val transactionListener: PaymentManager.CustomSheetTransactionInfoListener =
            object : PaymentManager.CustomSheetTransactionInfoListener {
                // After each card switch, for example, VISA <-> Master
                override fun onCardInfoUpdated(selectedCardInfo: CardInfo, customSheet: CustomSheet) {
                    Log.d(SamsungPay::class.java.simpleName, "onCardInfoUpdated $selectedCardInfo")
                    // The sheet is passed back unchanged, so the amount stays the same whichever
                    // card is selected.
                    paymentManager.updateSheet(customSheet)
                }

                override fun onSuccess(response: CustomSheetPaymentInfo, paymentCredential: String, extraPaymentData: Bundle) {
                    Log.d(SamsungPay::class.java.simpleName, "Success $extraPaymentData")
                    // paymentCredential is forwarded as the token string without parsing; the
                    // extra data only goes to the log.
                    onPaymentConfirm.onSuccess(paymentCredential)
                }

                override fun onFailure(errorCode: Int, errorData: Bundle?) {
                    try {
                        // errorReason is read for the log only; Bundle.getInt gives 0 for an
                        // absent key, and a null bundle gives null.
                        val errorReason = errorData?.getInt("errorReason")
                        Log.d(SamsungPay::class.java.simpleName, "Failed $errorCode / $errorReason")
                    } catch (exception: NullPointerException) {
                        exception.printStackTrace()
                    }
                    // Called after the try block, so the listener learns of the failure even if
                    // reading the bundle throws.
                    onPaymentConfirm.onFailed()
                }
            }

    /**
     * onRequireActivate and onRequireUpdate mark a Samsung Pay that is present but needs user
     * action before it can be used.
     */
    interface OnSamsungPayAvailableListener {
        fun onAvailable()
        fun onRequireActivate()
        fun onRequireUpdate()
        fun onNotAvailable()
    }

    companion object {

        /**
         * Builds a new client on each call; the answer arrives later through the StatusListener.
         */
        fun checkIsReadySamsungPay(context: Context, onAvailableListener: OnSamsungPayAvailableListener) {
            createSamsungPayClient(context)
                    .getSamsungPayStatus(object : StatusListener {
                        override fun onSuccess(status: Int, bundle: Bundle?) {
                            // Any status other than the two handled ones maps to onNotAvailable.
                            when (status) {
                                // Samsung Pay is ready
                                2 -> onAvailableListener.onAvailable()
                                // Samsung Pay is not ready; the error reason tells why
                                1 -> {
                                    // A null bundle gives null and an absent key gives 0, and both
                                    // fall through to onNotAvailable.
                                    when (bundle?.getInt("errorReason")) {
                                        // setup not completed
                                        -356 -> onAvailableListener.onRequireActivate()
                                        // app needs an update
                                        -357 -> onAvailableListener.onRequireUpdate()
                                        else ->
                                            onAvailableListener.onNotAvailable()
                                    }
                                }
                                else -> onAvailableListener.onNotAvailable()
                            }
                            Log.d(SamsungPay::class.java.simpleName, "onSuccess $status")
                        }

                        // A failure of the status query itself is treated as plain unavailability,
                        // without reading the bundle.
                        override fun onFail(status: Int, bundle: Bundle?) {
                            onAvailableListener.onNotAvailable()
                            Log.d(SamsungPay::class.java.simpleName, "onFailed $status")
                        }
                    })
        }
    }
}
