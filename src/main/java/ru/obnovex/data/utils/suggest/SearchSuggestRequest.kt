/*
 * Describes one suggest search call that needs no session. The body carries the type, the typed
 * term and a fixed limit, and the method name is built from the claim group. Each element of the
 * response's items array becomes a SuggestItem holding an id and a title.
 */
package ru.obnovex.data.utils.suggest

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.request.request.JsonRequest
import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.domain.utils.SuggestItem

/**
 * Поиск Suggest
 */
internal class SearchSuggestRequest(private val type: String, private val term: String) : JsonRequest<List<SuggestItem>>() {
	companion object {
		const val SUGGEST_TYPE = "SuggestType"
		private const val SEARCH_SUGGEST = "searchSuggest"
		private const val TYPE = "type"
		private const val SEARCH_VALUE = "searchValue"
		private const val LIMIT = "limit"
		/**
		 * Fixed cap sent in every request body; callers cannot change it.
		 */
		private const val SEARCH_LIMIT = 50
	}

	override val isRequireSession = false
	override val hasActorType = false
	override val method: String
		get() = AbsRequest.getMethod("claim", SEARCH_SUGGEST)

	override val body: JSONObject
		get() {
			val bodyObj = JSONObject()

			try {
				bodyObj.put(TYPE, type)
					.put(SEARCH_VALUE, term)
					.put(LIMIT, SEARCH_LIMIT)
			} catch (e: JSONException) {
				// A put failure is only logged, and the body is still returned with whatever
				// fields were set before it.
				e.printStackTrace()
			}
			return bodyObj
		}

	override fun parseResponse(jsonObject: JSONObject): List<SuggestItem> = JsonUtils.asList(jsonObject.optJSONArray("items"), object: JsonUtils.JSONParcel<SuggestItem> {
		override fun fromJSONObject(item: JSONObject): SuggestItem {
			// optString yields an empty string for a missing key, so an item without an id or
			// title still parses instead of throwing.
			val id = item.optString("id")
			val title = item.optString("title")
			return SuggestItem(id, title)
		}
	})
}
