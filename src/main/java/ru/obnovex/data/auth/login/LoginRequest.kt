/*
 * Builds the login call. It sends a JSON body holding the given login and password, and wraps the
 * response JSON into a SessionResponse.
 */
package ru.obnovex.data.auth.login

import org.json.JSONObject
import ru.obnovex.core.network.request.request.JsonRequest
import ru.obnovex.data.auth.SessionResponse

class LoginRequest(
    private val login: String,
    private val password: String
) : JsonRequest<SessionResponse>() {

    /**
     * Unlike LogoutRequest, this call sets isRequireSession false and hasActorType true.
     */
    override val isRequireSession: Boolean = false
    override val hasActorType: Boolean = true

    override val method: String
        get() = getMethod("auth", "login")

    override val body: JSONObject
        get() = JSONObject().apply {
            put("login", login)
            put("password", password)
        }

    override fun parseResponse(jsonObject: JSONObject): SessionResponse = SessionResponse(jsonObject)
}
