/*
 * Builds the timetable getLongTrainFactRoute call, which needs no session or actor type, and
 * returns the response JSON unparsed.
 */
package ru.obnovex.data.trainroute.longfact.request

import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest

class LongTrainFactRouteRequest(private val data: LongTrainFactRouteRequestData) :
    AsyncApiRequest<JSONObject>() {

    override val isRequireSession: Boolean = false

    override val hasActorType: Boolean = false

    override val method: String get() = AbsRequest.getMethod("timetable", "getLongTrainFactRoute")


    /**
     * Reading data.trainNumber goes through its getter, so the request sends the normalized train
     * number and not the raw one.
     */
    override val body get() = JSONObject().apply {
        put("dst_code", data.destinationStationCode)
        put("date_arr", data.arrivalDate)
        put("train", data.trainNumber)

    }

    override fun parseAsyncResponse(jsonObject: JSONObject): JSONObject {
        return jsonObject
    }
}
