/*
 * Builds a reservation ticket from a server JSON object. The secondary constructor reads the
 * ticket fields into the base entity and cleans the seat string with the companion's trimZero
 * extension. It then parses the "pass" array into passengers, handing each one the same request
 * data.
 */
package ru.obnovex.data.reservation.trip

import org.json.JSONObject
import ru.obnovex.core.network.utils.JsonUtils
import ru.obnovex.data.reservation.places.ReservationsRequestData

class ReservationTicket(ticketId: Int, seats: String?, cost: Double, tariff: String?, tariffName: String?, seatsType: String?, visaStatus: String?, nonRefundable: Boolean) : ReservationTicketEntity(ticketId, seats, cost, tariff, tariffName, seatsType, visaStatus, nonRefundable) {

    var passengers: List<ReservationPassenger> = emptyList()

    /**
     * Each field is read with an opt* getter, so an absent key yields the org.json default (0,
     * NaN, an empty string or false) rather than an exception.
     */
    constructor(o: JSONObject, requestData: ReservationsRequestData) : this(
            ticketId = o.optInt("ticketId"),
            seats = o.optString("seats").trimZero(),
            cost = o.optDouble("cost"),
            tariff = o.optString("tariff"),
            tariffName = o.optString("tariffName"),
            seatsType = o.optString("seatsType"),
            visaStatus = o.optString("visaStatus"),
            nonRefundable = o.optBoolean("nonRefundable")
    ) {
        passengers = JsonUtils.asList(o.optJSONArray("pass"), object : JsonUtils.JSONParcel<ReservationPassenger> {
            override fun fromJSONObject(json: JSONObject): ReservationPassenger = ReservationPassenger(json, requestData)
        })
    }

    override fun toString(): String {
        return "ReservationTicketEntity(ticketId=$ticketId, cost=$cost, tariffName=$tariffName)"
    }

    companion object {

        // Strips leading zeros from each seat number and separates seats with ", "
        private fun String?.trimZero(): String? {
            return this?.let {
                // Example: "005-007;010" loses its leading zeros to become "5-007;010". The ";0+"
                // rule then gives "5-007, 10", and the "-0+" rule gives "5-7, 10". A null receiver
                // returns null.
                val list = "^(0+)".toRegex().replace(it,"")
                .replace(";(0+)".toRegex(),", ")
                .replace("-(0+)".toRegex(),"-")
                return list
            }
        }
    }

}
