/*
 * Builds the registration call from an email and a phone. Its body also always sets both agreement
 * flags to true.
 */
package ru.obnovex.data.auth.registration

import org.json.JSONObject
import ru.obnovex.core.network.request.request.JsonRequest

class RegistrationRequest(
	private val email: String,
	private val phone: String,
) : JsonRequest<RegistrationResponse>() {

	override val isRequireSession: Boolean = false
	override val hasActorType: Boolean = true

	override val method: String
		get() = getMethod("auth", "registrationFree")

	override val body: JSONObject
		get() = JSONObject().apply {
			put("gdpr_agreement", true)
			put("agree_terms", true)
			put("phone", phone)
			put("email", email)
		}

	/**
	 * The email is handed on because the response JSON is read only for the login and the session.
	 */
	override fun parseResponse(jsonObject: JSONObject): RegistrationResponse =
		RegistrationResponse(jsonObject, email)
}
