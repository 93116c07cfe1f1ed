/*
 * Builds the API call to the "selection" method under "ticket". It sends the serialized
 * SelectionRequestData as the body and wraps the JSON reply in SelectionResponseData. The request
 * always asks for a session and an actor type, and isForce() always returns true.
 */
package ru.obnovex.data.carriages.requests

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.domain.carriage.schemes.SelectionRequestData
import ru.obnovex.domain.carriage.schemes.SelectionResponseData

open class SelectionRequest(
    private var data: SelectionRequestData
) : AsyncApiRequest<SelectionResponseData>() {

    override val isRequireSession: Boolean = true
    override val hasActorType: Boolean = true

    override val method: String get() {
        return AbsRequest.getMethod("ticket", SELECTION)
    }

    override val body: JSONObject? get() {
        return try {
            data.toJson()
        } catch (e: JSONException) {
            JSONObject()
        }
    }

    override fun isForce(): Boolean {
        return true
    }

    override fun parseAsyncResponse(jsonObject: JSONObject): SelectionResponseData {
        return SelectionResponseData(jsonObject)
    }

    companion object {
        const val SELECTION = "selection"
    }
}
