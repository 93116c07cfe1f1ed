/*
 * Wraps one train's parsed route groups; the secondary constructor parses the reply JSON with the
 * requested date and may throw JSONException.
 */
package ru.obnovex.data.trainroute.longtrain.request

import java.io.Serializable

import org.json.JSONException
import org.json.JSONObject

import ru.obnovex.data.trainroute.longtrain.LongTrainRoutesGroupByTrain

class LongTrainRouteResponseData(val longTrainRoutes: LongTrainRoutesGroupByTrain): Serializable {
    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject, date: String): this(
        LongTrainRoutesGroupByTrain.parse(jsonObject, date)
    )
}
