/*
 * Describes the utils/backgroundImage call, marked as not needing a session: the body asks for the
 * south_main screen, and parsing returns imageUrl, or an empty string when it is absent.
 */
package ru.obnovex.data.utils.background

import org.json.JSONObject
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.JsonRequest

class BackgroundImageRequest : JsonRequest<String>() {

	override val hasActorType = false
	override val isRequireSession = false

	override val method: String get() {
		return AbsRequest.getMethod("utils", "backgroundImage")
	}

	override val body: JSONObject get() {
		val body = JSONObject()
		body.put("screen", "south_main")
		return body
	}

	override fun parseResponse(jsonObject: JSONObject): String {
		return jsonObject.optString("imageUrl")
	}
}
