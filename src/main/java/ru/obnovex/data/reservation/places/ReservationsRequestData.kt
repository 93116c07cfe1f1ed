/*
 * Collects the orders, passengers, tickets and selection data for one reservation call and
 * serializes them into the body that ReservationsRequest sends. The lists start empty and mutable.
 */
package ru.obnovex.data.reservation.places

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.core.network.utils.JsonUtils

class ReservationsRequestData : JsonUtils.JSONPresentable, Serializable {
    var orders = ArrayList<ReservationRequestOrder>()
    var passengers = ArrayList<ReservationRequestPassenger>()
    var tickets = ArrayList<ReservationRequestTicket>()
    var selectionData = ArrayList<ReservationRequestSelectionData>()

    var isGdprAgreement = true

    override fun asJSON(): JSONObject {

        val body = JSONObject()

        // orders and passengers are always sent, as empty arrays if nothing was added, while
        // tickets and selectionData are left out when empty.
        body.put("orders", JsonUtils.asJSONArray(orders))
        body.put("passengers", JsonUtils.asJSONArray(passengers))

        if (tickets.isNotEmpty()) {
            body.put("tickets", JsonUtils.asJSONArray(tickets))
        }

        if (selectionData.isNotEmpty()) {
            body.put("selectionData", JsonUtils.asJSONArray(selectionData))
        }

        // gdprAgreement is sent on every call and stays true unless a caller clears it.
        body.put("gdprAgreement", isGdprAgreement)

        return body
    }
}
