/*
 * Barcode of a wallet ticket, serialized to JSON with the type written as its enum string, such as
 * "pdf417".
 */
package ru.obnovex.domain.wallet

import org.json.JSONObject

data class Barcode(val type: Type, val value: String) {

    enum class Type(val value: String) {
        PDF417("pdf417"),
        CODE39("code39")
    }

    fun toJson(): JSONObject = JSONObject()
        .put("type", type.value)
        .put("value", value)
}
