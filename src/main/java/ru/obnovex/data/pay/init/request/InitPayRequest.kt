/*
 * Starts payment of a sale order through a chosen payment system. The session-bound request sends
 * both ids, and the reply is turned into InitPayResponseData carrying the bank page URL, exit
 * URLs, cookies and merchant id.
 */
package ru.obnovex.data.pay.init.request

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.app.common.http.request.utils.HashUtils
import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.host.ApiManager
import ru.obnovex.core.network.request.request.AbsRequest

class InitPayRequest(private val saleOrderId: Long, private val paymentSystemId: Int)
    : AsyncApiRequest<InitPayResponseData>() {

    override val isRequireSession: Boolean get() = true

    override val hasActorType: Boolean get() = true

    override val body: JSONObject? get() = JSONObject().apply {
        try {
            put("orderId", saleOrderId)
            put("paymentSystemId", paymentSystemId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    override val method: String get() = AbsRequest.getMethod("ticket", "initpay")

    /**
     * The sale order id comes from the request, not from the reply JSON.
     */
    override fun parseAsyncResponse(jsonObject: JSONObject): InitPayResponseData? =
            InitPayResponseData.fromJson(saleOrderId, jsonObject)

    /**
     * The hash depends only on the sale order id, not on the payment system id.
     */
    override fun getHash(apiManager: ApiManager): String? =
            HashUtils.concatenate(saleOrderId.toString())

    override fun getCacheLifeTime(): Long = 0
}
