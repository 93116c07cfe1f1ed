/*
 * Holds the jwt string read from a response; parse throws JSONException when "jwt" is absent.
 */
package ru.obnovex.data.wallet.request

import java.io.Serializable

import org.json.JSONObject

class JwtResponse(val jwt: String) : Serializable {

    companion object {
        fun parse(json: JSONObject): JwtResponse {
            val jwt = json.getString("jwt")
            return JwtResponse(jwt)
        }
    }
}
