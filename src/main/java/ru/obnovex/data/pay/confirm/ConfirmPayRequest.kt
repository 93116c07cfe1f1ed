/*
 * Asks the server, within a session and with an actor type, to confirm payment for one sale order.
 * The body carries the order id under "orderId", and the async reply is reduced to its "status"
 * string.
 */
package ru.obnovex.data.pay.confirm

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest

class ConfirmPayRequest(val saleOrderId: Long) : AsyncApiRequest<String>() {

    override val isRequireSession: Boolean get() = true

    override val hasActorType: Boolean get() = true

    override val method: String get() = AbsRequest.getMethod("ticket", "paymentConfirm")

    override val body: JSONObject get() = JSONObject().apply {
        try {
            put("orderId", saleOrderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Yields an empty string when the reply has no "status" key, since optString falls back to
     * empty.
     */
    override fun parseAsyncResponse(jsonObject: JSONObject): String =
            jsonObject.optString("status")
}
