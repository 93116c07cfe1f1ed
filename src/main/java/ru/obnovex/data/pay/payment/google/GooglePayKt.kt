/*
 * Builds the Google Pay API JSON requests and the PaymentsClient used by GooglePay. Small private
 * builders each produce one fragment (API version, card networks and auth methods, gateway
 * tokenization, transaction and merchant info), and two top-level builders assemble them:
 * getIsReadyToPayRequest for the availability check and getPaymentDataRequest for a charge with a
 * price and a gateway merchant id. The JvmName annotation fixes the Java class name of these
 * top-level declarations as GooglePayKt.
 */
@file:JvmName("GooglePayKt")

package ru.obnovex.data.pay.payment.google

import android.app.Activity
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import org.json.JSONArray
import org.json.JSONObject
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.R

/**
 * GooglePay.onActivityResult recognises its own results by this code, so it must differ from other
 * request codes the host activity uses.
 */
internal const val GOOGLE_PAY_REQUEST_CODE = 1044

/**
 * Sent as the gateway parameter of the tokenization specification, naming the processor the token
 * is meant for.
 */
private const val GATEWAY = "multicarta"

/**
 * ISO 4217 code placed in transactionInfo; the price string is read in this currency.
 */
private const val CURRENCY_CODE = "RUB"

private val ENVIRONMENT = if("".equals("scProd", ignoreCase = true)) {
    WalletConstants.ENVIRONMENT_PRODUCTION
} else {
    WalletConstants.ENVIRONMENT_TEST
}

/**
 * Networks and auth methods are shared by the readiness check and the payment request, so both ask
 * about the same cards.
 */
private val SUPPORTED_NETWORKS = listOf(
        "MASTERCARD",
        "VISA"
)

private val SUPPORTED_METHODS = listOf(
        "CRYPTOGRAM_3DS",
        "PAN_ONLY"
)

/**
 * Each call creates a new client with the same environment and light theme; GooglePay keeps one
 * per instance, while the readiness check builds one per call.
 */
internal fun createGooglePayClient(activity: Activity) =
        Wallet.getPaymentsClient(
                activity,
                Wallet.WalletOptions
                        .Builder()
                        .setEnvironment(ENVIRONMENT)
                        .setTheme(WalletConstants.THEME_LIGHT)
                        .build()
        )

/**
 * API version 2.0; both top-level requests start from this object.
 */
private fun getBaseRequest() =
        JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)

private fun getAllowedCardAuthMethods() = JSONArray(SUPPORTED_METHODS)

private fun getAllowedCardNetworks() = JSONArray(SUPPORTED_NETWORKS)

/**
 * merchantId is passed through unchecked as gatewayMerchantId alongside the fixed gateway name.
 */
private fun getGatewayTokenizationSpecification(merchantId: String) =
        JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put(
                    "parameters",
                    JSONObject(
                            mapOf(
                                    "gateway" to GATEWAY,
                                    "gatewayMerchantId" to merchantId
                            )
                    )
            )
        }

/**
 * A new object is built on each call, so the tokenization that getCardPaymentMethod adds never
 * leaks into the readiness request, which uses this card method as is.
 */
private fun getBaseCardPaymentMethod() =
        JSONObject().apply {
            put("type", "CARD")

            val parameters = JSONObject().apply {
                put("allowedAuthMethods", getAllowedCardAuthMethods())
                put("allowedCardNetworks", getAllowedCardNetworks())
                // The FULL format below only matters if billingAddressRequired is switched to
                // true.
                put("billingAddressRequired", false)
                put(
                        "billingAddressParameters",
                        JSONObject().apply {
                            put("format", "FULL")
                        }
                )
            }

            put("parameters", parameters)
        }

private fun getCardPaymentMethod(merchantId: String) =
        getBaseCardPaymentMethod().apply {
            put("tokenizationSpecification", getGatewayTokenizationSpecification(merchantId))
        }

/**
 * price goes in unchanged as totalPrice, so the caller supplies it already formatted, for example
 * "199.00"; FINAL marks the amount as fixed.
 */
private fun getTransactionInfo(price: String) =
        JSONObject().apply {
            put("totalPrice", price)
            put("totalPriceStatus", "FINAL")
            put("currencyCode", CURRENCY_CODE)
        }

/**
 * The merchant name shown on the sheet is the app_name string resource, read through
 * BaseApplication.context.
 */
private fun getMerchantInfo(): JSONObject =
        JSONObject()
                .put("merchantName", BaseApplication.context.getString(R.string.app_name))

/**
 * Full request for one charge: the card method with gateway tokenization plus amount and merchant
 * name; neither shipping address nor phone number is requested.
 */
private fun getPaymentDataRequest(price: String, merchantId: String) =
        getBaseRequest().apply {
            put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod(merchantId)))
            put("transactionInfo", getTransactionInfo(price))
            put("merchantInfo", getMerchantInfo())
            put("shippingAddressRequired", false)
            put(
                    "shippingAddressParameters",
                    JSONObject().apply {
                        put("phoneNumberRequired", false)
                    }
            )
        }

/**
 * Same version and card method as a payment request, but without tokenization, transaction or
 * merchant info.
 */
internal fun getIsReadyToPayRequest() =
        getBaseRequest().apply {
            put("allowedPaymentMethods", JSONArray().put(getBaseCardPaymentMethod()))
        }
