/*
 * Builds the sessionless "ticket"/"minCost" async request for two stations and a date, then hands
 * the response JSON to MinCostResponseData for parsing.
 */
package ru.obnovex.data.timetable.mincost

import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest

class MinCostRequest(val data: MinCostRequestData) : AsyncApiRequest<MinCostResponseData>() {

    override val isRequireSession: Boolean = false

    override val hasActorType: Boolean = true

    override val method: String get() {
        return AbsRequest.getMethod("ticket", "minCost")
    }

    override val body: JSONObject get() {
        return JSONObject().apply{
            // Each station is sent twice: its id as "code0"/"code1" and its title as
            // "station0"/"station1".
            put("code0", data.station0.id)
            put("code1", data.station1.id)
            put("date", data.date)
            put("station0", data.station0.title)
            put("station1", data.station1.title)
        }
    }

    override fun parseAsyncResponse(jsonObject: JSONObject): MinCostResponseData {
        return MinCostResponseData(jsonObject)
    }

}
