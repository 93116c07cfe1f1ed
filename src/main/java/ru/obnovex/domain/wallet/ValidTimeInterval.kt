package ru.obnovex.domain.wallet

import org.json.JSONObject

/**
 * start and end are ISO 8601 date-times.
 */
data class ValidTimeInterval(val start: String, val end: String) {

    fun toJson(): JSONObject = JSONObject()
        .put("start", JSONObject().put("date", start))
        .put("end", JSONObject().put("date", end))
}
