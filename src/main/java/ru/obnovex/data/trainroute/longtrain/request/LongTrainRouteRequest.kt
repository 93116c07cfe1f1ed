/*
 * Describes the async API call built from "timetable" and "getLongTrainRoute", sent without a
 * session, whose JSON body carries train_num and date from the request data. The reply is parsed
 * through LongTrainRouteResponseData into the train's route groups.
 */
package ru.obnovex.data.trainroute.longtrain.request

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.data.trainroute.longtrain.LongTrainRoutesGroupByTrain

class LongTrainRouteRequest(private val data: LongTrainRouteRequestData) :
    AsyncApiRequest<LongTrainRoutesGroupByTrain>() {
    override val isRequireSession: Boolean get() = false

    override val hasActorType: Boolean get() = true

    override val method: String get() = AbsRequest.getMethod("timetable", "getLongTrainRoute")

    override val body: JSONObject get() {
        val obj = JSONObject()
        obj.put("train_num", data.trainNumber)
        obj.put("date", data.date)
        return obj
    }

    @Throws(JSONException::class)
    override fun parseAsyncResponse(jsonObject: JSONObject): LongTrainRoutesGroupByTrain {
        // The date comes from the request, not the reply, and is handed to the parser along with
        // the JSON.
        return LongTrainRouteResponseData(jsonObject, data.date).longTrainRoutes
    }
}
