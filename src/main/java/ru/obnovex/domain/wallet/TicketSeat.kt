/*
 * Coach and seat of a ticket, written to JSON with both keys always present.
 */
package ru.obnovex.domain.wallet

import org.json.JSONObject

data class TicketSeat(val coach: String, val seat: String) {

    fun toJson(): JSONObject = JSONObject()
        .put("coach", coach)
        .put("seat", seat)
}
