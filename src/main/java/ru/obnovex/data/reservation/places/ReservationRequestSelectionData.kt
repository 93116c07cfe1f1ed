/*
 * Carries the per-order seat selection options of a reservation request and serializes them to
 * JSON. The secondary constructor copies the route ends, bDeck2, subType, specialSeatTypes and
 * services from a ReservationRequestOrder. asJSON writes orderId and both route fields every time
 * and adds the rest only when they are set.
 */
package ru.obnovex.data.reservation.places

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.domain.timetable.Service

class ReservationRequestSelectionData() : JsonUtils.JSONPresentable, Serializable {
    var orderId = 0
    var services: List<Service>? = null
    var specialSeatTypes: String? = null
    private var bDeck2: Boolean? = null
    var subType: String? = null

    var route0: String? = null
    var route1: String? = null

    constructor(order: ReservationRequestOrder) : this() {
        orderId = order.id
        route0 = order.trainRoute.from
        route1 = order.trainRoute.to
        bDeck2 = order.bDeck2
        subType = order.subType
        specialSeatTypes = order.specialSeatTypes
        services = order.services
    }

    override fun asJSON(): JSONObject {

        val json = JSONObject()

        json.put("orderId", orderId)

        if (!CoreTextUtils.isEmpty(subType)) {
            json.put("subType", subType)
        }

        // A non-null but empty services list still produces an empty array; only a null list
        // leaves the key out.
        services?.let {
            val array = JSONArray()

            for (service in it) {
                array.put(service.asJSON())
            }

            json.put("services", array)
        }

        if (!CoreTextUtils.isEmpty(specialSeatTypes)) {
            json.put("specialSeatTypes", specialSeatTypes)
        }

        // bDeck2 is written whenever it is non-null, so an explicit false is sent rather than
        // dropped.
        bDeck2?.let {
            json.put("bDeck2", it)
        }

        json.put("route0", route0)
        json.put("route1", route1)

        return json
    }
}
