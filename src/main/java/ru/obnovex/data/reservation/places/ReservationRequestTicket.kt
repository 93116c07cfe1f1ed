/*
 * Links one passenger to a dynamic tariff in the reservation request, taking orderId and tariffId
 * from the tariff, and serializes the three ids as a flat JSON object.
 */
package ru.obnovex.data.reservation.places

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.domain.reservation.tariff.DynamicTariff

class ReservationRequestTicket() : JsonUtils.JSONPresentable, Serializable {
    var passengerId = 0
    var orderId = 0
    var tariffId = 0

    constructor(passengerId: Int, tariff: DynamicTariff) : this() {
        this.passengerId = passengerId
        orderId = tariff.orderId
        tariffId = tariff.id
    }

    override fun asJSON(): JSONObject {

        val json = JSONObject()

        // All three keys are always written, with 0 for any id left at its default.
        json.put("orderId", orderId)
        json.put("passengerId", passengerId)
        json.put("tariffId", tariffId)

        return json
    }
}
