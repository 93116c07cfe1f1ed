/*
 * Turns the result of a Google Pay payment sheet, delivered through the host activity's
 * onActivityResult, into a callback on OnGooglePayListener, and checks beforehand whether Google
 * Pay can be offered on the device. The host must forward activity results to onActivityResult,
 * which claims only those carrying GOOGLE_PAY_REQUEST_CODE and extracts the gateway token from the
 * returned PaymentData JSON. The companion's checkIsReadyGooglePay first requires Google Play
 * services, then asks a fresh client whether the card method from getIsReadyToPayRequest is
 * usable, and answers through OnGooglePayAvailableListener.
 */
package ru.obnovex.data.pay.payment.google

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONObject

/**
 * The activity passed in is used only to build the PaymentsClient below.
 */
class GooglePay(
        private val context: Activity,
        private val onPaymentListener: OnGooglePayListener
) {

    /**
     * For each claimed result at most one method fires; a result code other than RESULT_OK,
     * AutoResolveHelper.RESULT_ERROR or RESULT_CANCELED triggers none.
     */
    interface OnGooglePayListener {
        fun onSuccess(paymentToken: String)
        fun onCanceled()
        fun onFailed()
    }

    private val client: PaymentsClient = createGooglePayClient(context)

    /**
     * Returns true whenever the request code is GOOGLE_PAY_REQUEST_CODE, even if no result-code
     * branch matched, so the caller can stop dispatching; any other request code returns false
     * without touching the listener.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            GOOGLE_PAY_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Walks paymentMethodData, then tokenizationData, then token in the
                        // PaymentData JSON; a missing intent, PaymentData or nested object yields
                        // null rather than throwing.
                        val paymentToken: String? = data?.let { PaymentData.getFromIntent(it) }
                            ?.toJson()
                            ?.let {
                                // JSONObject(String) throws JSONException on malformed text;
                                // runCatching with getOrNull turns that into a null token, which
                                // then goes to onFailed.
                                runCatching {
                                    JSONObject(it)
                                        .optJSONObject("paymentMethodData")
                                        ?.optJSONObject("tokenizationData")
                                        ?.optString("token")
                                }
                                    .getOrNull()
                            }
                        Log.d(GooglePay::class.java.simpleName, "Success")
                        // A null token counts as a failure even though the sheet itself returned
                        // RESULT_OK.
                        when (paymentToken) {
                            null -> onPaymentListener.onFailed()
                            else -> onPaymentListener.onSuccess(paymentToken)
                        }
                    }
                    // The status is read only for the log; the listener just learns that the
                    // payment failed.
                    AutoResolveHelper.RESULT_ERROR -> {
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        Log.d(GooglePay::class.java.simpleName, "Failed with status: $status")
                        onPaymentListener.onFailed()
                    }
                    Activity.RESULT_CANCELED -> {
                        Log.d(GooglePay::class.java.simpleName, "Canceled")
                        onPaymentListener.onCanceled()
                    }
                }

                return true
            }
        }
        return false
    }

    /**
     * Called synchronously when Play services are missing, otherwise later from the isReadyToPay
     * task's completion.
     */
    interface OnGooglePayAvailableListener {
        fun onAvailable()
        fun onNotAvailable()
    }

    companion object {
        /**
         * Any ConnectionResult other than SUCCESS, including ones the user could resolve by
         * updating, counts as unavailable.
         */
        private fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
        }

        /**
         * Callers must not assume an answer has arrived when this returns, because the Play
         * services branch answers asynchronously.
         */
        fun checkIsReadyGooglePay(activity: Activity, onAvailableListener: OnGooglePayAvailableListener) {
            if (!isGooglePlayServicesAvailable(activity)) {
                onAvailableListener.onNotAvailable()
            } else {
                // The readiness JSON has no tokenization part, so this check needs no merchant id.
                IsReadyToPayRequest.fromJson(getIsReadyToPayRequest().toString()).let {
                    createGooglePayClient(activity)
                            .isReadyToPay(it)
                            .addOnCompleteListener { task ->
                                try {
                                    // getResult rethrows an ApiException held by the task; a false
                                    // or null result falls to onNotAvailable.
                                    if (task.getResult(ApiException::class.java) == true) {
                                        onAvailableListener.onAvailable()
                                    } else {
                                        onAvailableListener.onNotAvailable()
                                    }
                                } catch (exception: ApiException) {
                                    exception.printStackTrace()
                                    onAvailableListener.onNotAvailable()
                                }
                            }
                }
            }
        }
    }
}
