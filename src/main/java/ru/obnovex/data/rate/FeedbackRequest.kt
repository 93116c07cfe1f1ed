/*
 * Describes the feedback send call as a JSON request that needs a session, sends no actor type and
 * targets the feedback/send method.
 */
package ru.obnovex.data.rate

import org.json.JSONException
import org.json.JSONObject
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.JsonRequest

class FeedbackRequest(private val email: String, private val feedback: String) : JsonRequest<Unit>() {

    override val isRequireSession get() = true

    override val hasActorType get() = false

    override val method get() = AbsRequest.getMethod("feedback", "send")

    /**
     * A JSONException from put is printed and swallowed, so the body may lack fields instead of
     * failing the request.
     */
    override val body get() = JSONObject().apply {
        try {
            put("email", email)
            put("feedback", feedback)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // The response carries no data
    public override fun parseResponse(jsonObject: JSONObject) {

    }
}
