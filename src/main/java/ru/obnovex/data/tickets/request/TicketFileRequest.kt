/*
 * Builds a session-bound JSON request to the ticket service's file method and returns the URL
 * string from its reply. The body names an order, a ticket and a file format, plus an optional
 * status id. The response parser reads a single field.
 */
package ru.obnovex.data.tickets.request

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.common.file.FileFormat
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.JsonRequest

class TicketFileRequest(private val orderId: String, private val ticketId: String, private val fileFormat: FileFormat, private val statusRid: String) : JsonRequest<String>() {
    override val isRequireSession: Boolean get() = true
    override val hasActorType: Boolean get() = false
    override val method: String get() = AbsRequest.getMethod("ticket", Methods.FILE)

    override val body get() = JSONObject().apply {
        try {
            put(CommonUtils.ORDER_ID, orderId)
            put(CommonUtils.TICKET_ID, ticketId)
            put(CommonUtils.FORMAT, fileFormat.tag)

            // The status key is added only when statusRid is non-empty, so an empty value leaves
            // the key out of the body entirely.
            if (!CoreTextUtils.isEmpty(statusRid)) {
                put(CommonUtils.STATUS_RID, statusRid)
            }
        } catch (e: JSONException) {
            // A JSONException here is printed and caught, and the body is still returned with
            // whatever keys were put before the failure.
            e.printStackTrace()
        }
    }

    /**
     * optString yields an empty string rather than null when the reply has no "url" field.
     */
    override fun parseResponse(jsonObject: JSONObject): String = jsonObject.optString(CommonUtils.URL)

    private object CommonUtils {
        const val ORDER_ID = "orderId"
        const val TICKET_ID = "ticketId"
        const val URL = "url"
        const val FORMAT = "format"
        const val STATUS_RID = "statusRid"
    }

    private object Methods {
        const val FILE = "file"
    }
}
