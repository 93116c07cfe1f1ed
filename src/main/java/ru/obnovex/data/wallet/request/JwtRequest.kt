/*
 * Sends a JwtData payload to the method that AbsRequest.getMethod builds from "paypass" and
 * "file", wrapped as {"data": ...}, and returns the jwt string parsed from the response. The
 * request needs a session and sends no actor type.
 */
package ru.obnovex.data.wallet.request

import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest

class JwtRequest(private val jwtData: JwtData) : AsyncApiRequest<String>() {
    override val isRequireSession get() = true
    override val hasActorType: Boolean get() = false

    override val method get() = AbsRequest.getMethod("paypass", "file")

    override val body: JSONObject get() {
        val body = JSONObject()
        body.put("data", jwtData.toJson())
        return body
    }

    override fun parseAsyncResponse(jsonObject: JSONObject) = JwtResponse.parse(jsonObject).jwt
}
