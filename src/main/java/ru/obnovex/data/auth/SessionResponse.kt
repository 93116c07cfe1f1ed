/*
 * Holds a session id read from the "sessionId" field of a JSON response.
 */
package ru.obnovex.data.auth

import org.json.JSONException
import org.json.JSONObject

class SessionResponse(val sessionId: String) {

    @Throws(JSONException::class)
    constructor(json: JSONObject) : this(
        json.getString("sessionId")
    )
}
