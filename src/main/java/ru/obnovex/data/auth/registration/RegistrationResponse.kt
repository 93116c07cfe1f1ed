/*
 * Combines Credentials, made from the JSON login plus the given email, with the session id that
 * SessionResponse reads from the same JSON.
 */
package ru.obnovex.data.auth.registration

import org.json.JSONObject
import ru.obnovex.data.auth.SessionResponse
import ru.obnovex.domain.auth.Credentials

class RegistrationResponse(
	val credentials: Credentials,
	val sessionId: String,
) {
	constructor(json: JSONObject, email: String) : this(
		credentials = Credentials(json.getString("login"), email),
		sessionId = SessionResponse(json).sessionId
	)
}
