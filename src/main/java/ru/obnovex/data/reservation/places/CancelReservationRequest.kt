package ru.obnovex.data.reservation.places

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.JsonRequest

/**
 * Cancels the reservation for one sale order, sent as orderId, and needs a session.
 */
class CancelReservationRequest(
    private val saleOrderId: Int,
) : JsonRequest() {

    override fun isRequireSession() = true

    override fun getHasActorType(): Boolean {
        return false
    }

    override fun getMethod(): String = AbsRequest.getMethod("ticket", "cancelReservation")

    override fun getBody(): JSONObject {

        val body = JSONObject()

        // If put fails, the error is only printed and getBody returns an object without orderId
        // instead of throwing.
        try {
            body.put("orderId", saleOrderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return body
    }

    // The response carries no data to parse
    override fun parseResponse(jsonObject: JSONObject) {
    }

}
