/*
 * Requests the sale depth from utils/presale in version v2.0 with an empty body, and maps the JSON
 * reply into a PresaleRangeResponse.
 */
package ru.obnovex.data.utils.presale

import org.json.JSONObject
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.JsonRequest

/**
 * Days on sale assumed when the reply carries no usable days value.
 */
private const val DEFAULT_VALUE = 89

private const val DAYS = "days"

private const val LAST_PRESALE_DATE = "lastPresaleDate"

private const val TIMESTAMP_SERVER = "timestamp"

class PresaleRangeRequest : JsonRequest<PresaleRangeResponse>() {

	override val hasActorType = false
	override val isRequireSession = false

	override val method: String get() {
		return AbsRequest.getMethod("utils", "presale")
	}

	override val body: JSONObject get() {
		val body = JSONObject()
		return body
	}

	override fun parseResponse(jsonObject: JSONObject): PresaleRangeResponse {
		return PresaleRangeResponse(jsonObject)
	}

	override val version: String get() {
		return "v2.0"
	}
}

data class PresaleRangeResponse(
	val days: Int,
	val lastPresaleDate: String,
	val timestampServer: Long
) {

	/**
	 * Reads each field leniently: absent values give DEFAULT_VALUE days, an empty date string and
	 * a timestamp of 0.
	 */
	constructor(result: JSONObject) : this(
		result.optInt(DAYS, DEFAULT_VALUE),
		result.optString(LAST_PRESALE_DATE),
		result.optLong(TIMESTAMP_SERVER)
	)
}
