/*
 * Builds the session-bound call that cancels a reservation by sending only the sale order id under
 * the key orderId, with no actor type; the request is typed to Unit, so nothing is read back.
 */
package ru.obnovex.data.reservation.places

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.JsonRequest

class CancelReservationRequest(
    private val saleOrderId: Int,
) : JsonRequest<Unit>() {

    override val isRequireSession get() = true

    override val hasActorType: Boolean get() {
        return false
    }

    override val method: String get() = AbsRequest.getMethod("ticket", "cancelReservation")

    override val body: JSONObject get() {

        val body = JSONObject()

        // If put fails, the stack trace is printed and the body is returned without orderId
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
