package ru.obnovex.domain.wallet

import org.json.JSONObject

/**
 * A text with its default translation only.
 */
data class LocalizedString(val defaultValue: TranslatedString) {

    fun toJson(): JSONObject = JSONObject()
        .put("defaultValue", defaultValue.toJson())
}
