package ru.obnovex.data.utils.background

import org.json.JSONObject
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.JsonRequest

/**
 * Fetches the south_main background and needs neither a session nor an actor type.
 */
class BackgroundImageRequest : JsonRequest<String>() {

	private var hasActorType = false
	private var isRequireSession = false

	override fun isRequireSession(): Boolean {
		return isRequireSession
	}

	override fun getHasActorType(): Boolean {
		return hasActorType
	}

	override fun getMethod(): String {
		return AbsRequest.getMethod("utils", "backgroundImage")
	}

	override fun getBody(): JSONObject {
		val body = JSONObject()
		body.put("screen", "south_main")
		return body
	}

	override fun parseResponse(jsonObject: JSONObject): String {
		// A missing imageUrl yields an empty string, which the repo stores but never reuses.
		return jsonObject.optString("imageUrl")
	}
}
