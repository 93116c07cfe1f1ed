/*
 * Builds the utils/dynamicText request for one text type, asking for JSON format, and parses the
 * response's data field into a string, which is empty when the field is missing.
 */
package ru.obnovex.data.utils.dynamic_text

import org.json.JSONException
import org.json.JSONObject
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.JsonRequest

class DynamicTextRequest(val type: String) : JsonRequest<String>() {

	/**
	 * Known values for type; the request sends whatever string it is given, so other values pass
	 * through unchanged.
	 */
	companion object {
		const val TYPE_LICENSE_AGREEMENT = "license_agreement_android"
		const val TRANSPORT_RULES = "transport_rules"
		const val TYPE_TWO_WAY_INFO = "two_way_info"
		const val GDPR_PERSONAL_DATA_AGREEMENT = "GDPR_PERSONAL_DATA_AGREEMENT_ANDROID"
		const val GDPR_THIRD_PERSON_AGREEMENT = "GDPR_THIRD_PERSON_AGREEMENT"
		const val GDPR_DATA_AGREEMENT = "GDPR_DATA_AGREEMENT_ANDROID"
		const val OFFERTA = "offerta"
		const val TYPE_ARRIVE_EARLY = "arrive_early"
		const val TYPE_ABOUT_PASS_APPS = "about_pass_apps"
	}

	override val hasActorType = false
	override val isRequireSession = false

	override val method: String get() {
		return AbsRequest.getMethod("utils", "dynamicText")
	}

	override val body: JSONObject get() {
		val body = JSONObject()
		try {
			body.put("type", type)
			body.put("format", "json")
		} catch (e: JSONException) {
			e.printStackTrace()
		}
		return body
	}

	override fun parseResponse(jsonObject: JSONObject): String {
		return jsonObject.optString("data")
	}
}
