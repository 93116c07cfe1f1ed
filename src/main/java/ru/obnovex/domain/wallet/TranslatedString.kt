/*
 * Text and its language code, serialized as a JSON object with language and value keys.
 */
package ru.obnovex.domain.wallet

import org.json.JSONObject

data class TranslatedString(val value: String, val language: String) {

    fun toJson(): JSONObject = JSONObject()
        .put("language", language)
        .put("value", value)
}
