/*
 * Builds the logout call with an empty JSON body. parseResponse returns Unit, so nothing in the
 * response JSON is read.
 */
package ru.obnovex.data.auth.logout

import org.json.JSONObject
import ru.obnovex.core.network.request.request.JsonRequest

class LogoutRequest : JsonRequest<Unit>() {
    override val hasActorType: Boolean = false
    override val isRequireSession: Boolean = true

    override val method: String
        get() = getMethod("auth", "logout")

    override val body: JSONObject
        get() = JSONObject()

    override fun parseResponse(jsonObject: JSONObject) = Unit
}
