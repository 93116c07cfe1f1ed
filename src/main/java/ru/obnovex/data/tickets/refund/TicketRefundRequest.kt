/*
 * Builds the session-bound ticket return API request that serves both refund preview and the
 * refund itself, with the action tag in the body selecting which. The body carries the order and
 * ticket ids, and parseAsyncResponse hands the response JSON back unchanged.
 */
package ru.obnovex.data.tickets.refund

import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest

class TicketRefundRequest(private val orderId: String,
                          private val ticketId: String,
                          private val action: Action) : AsyncApiRequest<JSONObject>() {

    override val isRequireSession: Boolean = true

    override val hasActorType: Boolean = true

    override val method: String get() = AbsRequest.getMethod("ticket", "return")

    override val body: JSONObject get() {
        return JSONObject().apply {
            put("action", action.tag)
            put("orderId", orderId)
            put("ticketId", ticketId)
        }
    }

    override fun parseAsyncResponse(jsonObject: JSONObject): JSONObject? = jsonObject

    enum class Action(val tag: String) {
        PREVIEW("preview"),
        REFUND("refund")
    }
}
