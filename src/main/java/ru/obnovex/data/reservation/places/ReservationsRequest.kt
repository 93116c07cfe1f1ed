package ru.obnovex.data.reservation.places

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.data.reservation.trip.ReservationTransaction

class ReservationsRequest(private val data: ReservationsRequestData) : AsyncApiRequest<ReservationTransaction>() {

    override fun isRequireSession(): Boolean {
        return true
    }

    /**
     * Unlike the cancelReservation request, this one reports the actor type.
     */
    override fun getHasActorType(): Boolean {
        return true
    }

    override fun getMethod(): String {
        return AbsRequest.getMethod("ticket", RESERVATIONS)
    }

    /**
     * On a JSONException the error is only printed and an empty body is returned, so a failed
     * build still yields a body.
     */
    override fun getBody(): JSONObject {
        return try {
            data.asJSON()
        } catch (e: JSONException) {
            e.printStackTrace()
            JSONObject()
        }
    }

    /**
     * The request data goes into ReservationTransaction together with the response.
     */
    override fun parseAsyncResponse(jsonObject: JSONObject): ReservationTransaction {
        return ReservationTransaction(jsonObject, data)
    }

    companion object {
        private const val RESERVATIONS = "reservations"
    }
}
