/*
 * One header and body text block of a wallet ticket and its JSON form; ModuleId lists id strings
 * for such blocks, though id itself is a free string. All three keys are written with put, so each
 * is always present.
 */
package ru.obnovex.domain.wallet

import org.json.JSONObject

data class TextModuleData(val id: String, val header: String, val body: String) {

    /**
     * Ids of the text modules of a ticket.
     */
    enum class ModuleId(val value: String) {
        PASSENGER("passenger"),
        DEPARTURE_STATION("departure_station"),
        ARRIVAL_STATION("arrival_station"),
        DOCUMENT_NUMBER("document_number"),
        DEPARTURE_TIME("departure_time"),
        ARRIVAL_TIME("arrival_time"),
        IN_WAY("in_way")
    }

    fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("header", header)
        .put("body", body)
}
