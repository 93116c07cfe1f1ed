/*
 * Contract for payloads that JwtRequest sends as its "data" JSON object.
 */
package ru.obnovex.data.wallet.request

import org.json.JSONObject

interface JwtData {
    fun toJson(): JSONObject
}
