/*
 * Builds the JSON for one leg of a wallet ticket from mutable fields that callers set one at a
 * time.
 */
package ru.obnovex.domain.wallet

import org.json.JSONObject

/**
 * Filled field by field; fields left null are left out of the JSON.
 */
class TicketLeg {
    var originStationCode: String? = null
    var originName: LocalizedString? = null
    var destinationStationCode: String? = null
    var destinationName: LocalizedString? = null
    var carriage: String? = null
    var ticketSeat: TicketSeat? = null

    /**
     * putOpt skips null values, so a leg with only carriage set yields an object holding just
     * "carriage"; nested names and the seat are serialized only when present.
     */
    fun toJson(): JSONObject = JSONObject()
        .putOpt("originStationCode", originStationCode)
        .putOpt("originName", originName?.toJson())
        .putOpt("destinationStationCode", destinationStationCode)
        .putOpt("destinationName", destinationName?.toJson())
        .putOpt("carriage", carriage)
        .putOpt("ticketSeat", ticketSeat?.toJson())
}
