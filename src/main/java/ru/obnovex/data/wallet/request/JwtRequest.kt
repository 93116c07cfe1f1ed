package ru.obnovex.data.wallet.request

import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest

/**
 * Posts the claims under "data" and yields only the "jwt" string from the response.
 */
class JwtRequest(private val jwtData: JwtData) : AsyncApiRequest<String>() {
    /**
     * Needs an active session, and no actor type is attached.
     */
    override fun isRequireSession() = true
    override fun getHasActorType(): Boolean = false

    override fun getMethod() = AbsRequest.getMethod("paypass", "file")

    override fun getBody(): JSONObject {
        val body = JSONObject()
        body.put("data", jwtData.toJson())
        return body
    }

    override fun parseAsyncResponse(jsonObject: JSONObject) = JwtResponse.parse(jsonObject).jwt
}
