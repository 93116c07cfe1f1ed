package ru.obnovex.data.pay.confirm

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest

class ConfirmPayRequest(val saleOrderId: Long) : AsyncApiRequest<String>() {

    override fun isRequireSession(): Boolean = true

    override fun getHasActorType(): Boolean = true

    override fun getMethod(): String = AbsRequest.getMethod("ticket", "paymentConfirm")

    /**
     * Sends saleOrderId under the key "orderId"; if put fails, the body goes out without it
     * instead of throwing.
     */
    override fun getBody(): JSONObject = JSONObject().apply {
        try {
            put("orderId", saleOrderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Empty string when the response has no "status".
     */
    override fun parseAsyncResponse(jsonObject: JSONObject): String =
            jsonObject.optString("status")
}
