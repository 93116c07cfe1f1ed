/*
 * Holds a carriage scheme's id, image and HTML, built either directly or from a JSON object.
 */
package ru.obnovex.domain.carriage.schemes.oldscheme

import org.json.JSONObject
import ru.obnovex.domain.carriage.schemes.Html
import java.io.Serializable

data class Schemes(
    val id: Int,
    val image: String,
    val html: Html
) : Serializable {
    /**
     * The opt getters return defaults for missing fields instead of throwing.
     */
    constructor(schemes: JSONObject) : this(
        schemes.optInt("id"),
        schemes.optString("image"),
        Html(schemes.optString("html"))
    )
}
