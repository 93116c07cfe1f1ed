/*
 * Assembles the JSON for a wallet transit ticket by calling each nested type's own toJson. Enum
 * fields are written as their value strings, so State.ACTIVE becomes "active" and
 * TripType.ROUND_TRIP becomes "roundTrip".
 */
package ru.obnovex.domain.wallet

import org.json.JSONArray
import org.json.JSONObject

/**
 * A transit ticket as a Google Pay transit object. Fields left null are left out of the JSON.
 */
data class TransitObject(
    val id: String,
    val classId: String,
    val state: State,
    val ticketNumber: String?,
    val passengerNames: String?,
    val passengerType: PassengerType?,
    val tripType: TripType?,
    val ticketLeg: TicketLeg?,
    val textModulesData: List<TextModuleData>,
    val barcode: Barcode?,
    val validTimeInterval: ValidTimeInterval?
) {

    enum class State(val value: String) {
        ACTIVE("active"),
        COMPLETED("completed"),
        EXPIRED("expired"),
        INACTIVE("inactive")
    }

    enum class TripType(val value: String) {
        ONE_WAY("oneWay"),
        ROUND_TRIP("roundTrip")
    }

    enum class PassengerType(val value: String) {
        SINGLE_PASSENGER("singlePassenger"),
        MULTIPLE_PASSENGERS("multiplePassengers")
    }

    /**
     * id, classId, state and textModulesData are always written, and an empty textModulesData list
     * gives an empty JSON array rather than a missing key. Every other field uses putOpt and is
     * dropped when null.
     */
    fun toJson(): JSONObject = JSONObject()
        .put("id", id)
        .put("classId", classId)
        .put("state", state.value)
        .putOpt("ticketNumber", ticketNumber)
        .putOpt("passengerNames", passengerNames)
        .putOpt("passengerType", passengerType?.value)
        .putOpt("tripType", tripType?.value)
        .putOpt("ticketLeg", ticketLeg?.toJson())
        .put("textModulesData", JSONArray().apply { textModulesData.forEach { put(it.toJson()) } })
        .putOpt("barcode", barcode?.toJson())
        .putOpt("validTimeInterval", validTimeInterval?.toJson())
}
