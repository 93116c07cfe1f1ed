/*
 * Stores a reservation's request data and restore state as JSON strings, so the object stays
 * Serializable, and turns them back into ReservationsRequestData and ReservationState through Gson
 * when they are read. One constructor takes stored strings and an order id. The other serializes
 * live objects and leaves saleOrderId null.
 */
package ru.obnovex.data.reservation.trip

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import ru.obnovex.data.reservation.places.ReservationsRequestData
import ru.obnovex.data.reservation.restore.ReservationState

class ReservationData : Serializable {

    var saleOrderId: Long? = null

    var requestDataJson: String

    var reservationStateJson: String? = null

    // Parsed lazily from requestDataJson on first access
    var reservationRequestData: ReservationsRequestData? = null
        get() {
            if (field == null) {
                field = Gson().fromJson<ReservationsRequestData>(requestDataJson, object : TypeToken<ReservationsRequestData>() {

                }.type)
            }

            return field
        }

    /**
     * This value is not cached, so each read runs a fresh Gson parse. Changes made to a returned
     * object are lost, and a reassigned reservationStateJson shows up on the next read.
     */
    val reservationState: ReservationState?
        get() = Gson().fromJson(reservationStateJson, ReservationState::class.java)

    constructor(saleOrderId: Long?, requestDataJson: String, reservationStateJson: String?) {
        this.saleOrderId = saleOrderId
        this.requestDataJson = requestDataJson
        this.reservationStateJson = reservationStateJson
    }

    constructor(reservationRequestData: ReservationsRequestData, reservationState: ReservationState) {
        val gson = GsonBuilder()
                .serializeSpecialFloatingPointValues()
                .serializeNulls()
                .create()

        // The request data keeps null fields and NaN or infinite numbers in its JSON. The state
        // below uses a default Gson, which drops null fields.
        this.requestDataJson = gson.toJson(reservationRequestData)
        this.reservationStateJson = Gson().toJson(reservationState)
    }
}
