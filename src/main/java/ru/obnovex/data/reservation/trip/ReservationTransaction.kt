/*
 * Builds a reservation transaction from server JSON. The constructor stamps the current time,
 * reads payTime and parses each "orders" entry into a ReservationOrder with the shared request
 * data. It then picks a payment system id from the "paymentSystems" list. isPlacesChanged and
 * isPricesChanged roll the per-ticket checks up across every order.
 */
package ru.obnovex.data.reservation.trip

import java.util.Date
import org.json.JSONObject
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.utils.text.equalsIgnoreCase
import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.data.DataApplication
import ru.obnovex.data.reservation.places.ReservationsRequestData

class ReservationTransaction(saleOrderId: Long, totalSum: Double, timestamp: Long) : ReservationTransactionEntity(saleOrderId, totalSum, timestamp) {

    var orders: List<ReservationOrder> = emptyList()
    var isAddedToCalendar = false

    /**
     * The timestamp is the moment of parsing, not a server value, so timeLeftForPayment counts
     * from when this object was built.
     */
    constructor(o: JSONObject, requestData: ReservationsRequestData) : this(saleOrderId = o.optLong("saleOrderId"), totalSum = o.optDouble("totalSum"), timestamp = Date().time) {
        payTime = o.optInt("payTime")
        orders = JsonUtils.asList(o.optJSONArray("orders"), object : JsonUtils.JSONParcel<ReservationOrder> {
            override fun fromJSONObject(json: JSONObject): ReservationOrder = ReservationOrder(json,requestData)
        })
        val paymentSystems = JsonUtils.asList(o.optJSONArray("paymentSystems"), object: JsonUtils.JSONParcel<Pair<Int, String>> {
            // Unlike the opt* reads elsewhere, getInt and getString throw JSONException when an
            // entry lacks "id" or "code".
            override fun fromJSONObject(json: JSONObject): Pair<Int, String> = json.run {
                getInt("id") to getString("code")
            }
        })
        paymentSystemId = paymentSystems.getPaymentSystemId()
    }

    override fun toString(): String {
        return "ReservationTransaction(saleOrderId=$saleOrderId, totalSum=$totalSum)"
    }

    // Prefers the system matching the host's payment code, then the first one, then the host default
    private fun List<Pair<Int,String>>.getPaymentSystemId():Int =
            (BaseApplication.context as DataApplication).hostManager().let {hostManager->
                firstOrNull { it.second.equalsIgnoreCase(hostManager.paymentSystemCode()) }?.first
                        ?: firstOrNull()?.first
                        ?: hostManager.defaultPaymentSystemId()
            }

    /**
     * True if any ticket in any order reports placesChanged. isPricesChanged below applies the
     * same rule using priceChanged.
     */
    val isPlacesChanged: Boolean
    get() = orders.any { it.tickets.any { it.placesChanged() } }

    val isPricesChanged: Boolean
    get() = orders.any { it.tickets.any { it.priceChanged() } }
}
