/*
 * Holds the server reply that starts a bank payment and reads values out of its payment page URL.
 * fromJson builds it from the init reply, and fromEntity builds it from a stored entity. The
 * getters parse the URL's query to find the order and session ids, trying three spellings of each
 * key.
 */
package ru.obnovex.data.pay.init.request

import android.net.Uri
import android.text.TextUtils

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.data.pay.init.InitPayResponseEntity

class InitPayResponseData private constructor(
        val saleOrderId: Long,
        val url: String,
        val okUrl: String,
        val cancelUrl: String,
        val declineUrl: String,
        val cookieBase64: String?,
        val merchantId: String = "YOUR_MERCHANT_ID"
) : Serializable {

    /**
     * Checks "orderid", "orderId" and "ORDERID" in turn, moving on only while the value is null or
     * empty, so a URL with none of them yields the last lookup's result.
     */
    fun getOrderId(): String? {
        val uri = Uri.parse(url)
        var orderid = uri.getQueryParameter("orderid")
        if (TextUtils.isEmpty(orderid)) {
            orderid = uri.getQueryParameter("orderId")
        }
        if (TextUtils.isEmpty(orderid)) {
            orderid = uri.getQueryParameter("ORDERID")
        }
        return orderid
    }

    fun getSessionId(): String? {
        val uri = Uri.parse(url)
        var sessionId = uri.getQueryParameter("sessionid")
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = uri.getQueryParameter("sessionId")
        }
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = uri.getQueryParameter("SESSIONID")
        }
        return sessionId
    }

    /**
     * Null when the URL has no host part.
     */
    fun getHost(): String? {
        val uri = Uri.parse(url)
        return uri.host
    }

    /**
     * An empty merchantId, which fromJson yields when the reply lacks the key, is replaced by the
     * given default.
     */
    fun getMerchantId(defaultIfEmpty: String): String =
            merchantId.ifEmpty { defaultIfEmpty }

    companion object {

        @JvmStatic
        fun fromJson(saleOrderId: Long, jsonObject: JSONObject): InitPayResponseData {
            val url = JsonUtils.get(jsonObject, "url")
            val bankExit = jsonObject.optJSONObject("bankExit")
            // A missing "bankExit" object leaves all three exit URLs empty rather than null.
            val bankExitUrlOk = bankExit?.let { JsonUtils.get(it, "ok") } ?: ""
            val bankExitUrlCancel = bankExit?.let { JsonUtils.get(it, "cancel") } ?: ""
            val bankExitUrlFail = bankExit?.let { JsonUtils.get(it, "decline") } ?: ""
            val cookieBase64 = jsonObject.optString("cookies")
            val merchantId = jsonObject.optString("merchantId")
            return InitPayResponseData(saleOrderId, url, bankExitUrlOk, bankExitUrlCancel, bankExitUrlFail, cookieBase64, merchantId)
        }

        fun fromEntity(entity: InitPayResponseEntity?): InitPayResponseData? =
                entity?.let { InitPayResponseData(it.saleOrderId, it.url, it.okUrl, it.cancelUrl, it.declineUrl, it.cookieBase64, it.merchantId) }
    }
}
