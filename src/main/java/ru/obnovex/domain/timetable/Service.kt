/*
 * A service read from JSON and written back. Missing fields get optX defaults: zero, an empty
 * string or false.
 */
package ru.obnovex.domain.timetable

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.common.utils.text.CoreTextUtils

class Service(o: JSONObject) : Serializable {
    val id: Int = o.optInt("id")
    val name: String = o.optString("name")
    val description: String = o.optString("description")
    val isHasImage: Boolean = o.optBoolean("hasImage")

    @Throws(JSONException::class)
    fun asJSON(): JSONObject = JSONObject().apply {
        put("id", id)
        put("name", name)
        // Optional keys are written only when set, so an empty description or a false hasImage is
        // left out.
        if (!CoreTextUtils.isEmpty(description)) put("description", description)
        if (isHasImage) put("hasImage", isHasImage)
    }

}
