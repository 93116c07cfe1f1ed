/*
 * Sends the assembled reservation data as an asynchronous, session-bound call that includes the
 * actor type, and turns the JSON response into a ReservationTransaction. The same data object
 * builds the request body and is handed to the transaction along with the response.
 */
package ru.obnovex.data.reservation.places

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.data.reservation.trip.ReservationTransaction

class ReservationsRequest(private val data: ReservationsRequestData) : AsyncApiRequest<ReservationTransaction>() {

    override val isRequireSession: Boolean get() {
        return true
    }

    override val hasActorType: Boolean get() {
        return true
    }

    override val method: String get() {
        return AbsRequest.getMethod("ticket", RESERVATIONS)
    }

    override val body: JSONObject get() {
        return try {
            data.asJSON()
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONObject()
        }
    }

    override fun parseAsyncResponse(jsonObject: JSONObject): ReservationTransaction {
        return ReservationTransaction(jsonObject, data)
    }

    companion object {
        private const val RESERVATIONS = "reservations"
    }
}
