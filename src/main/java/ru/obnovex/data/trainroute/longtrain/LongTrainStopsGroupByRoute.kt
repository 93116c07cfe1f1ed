/*
 * Turns the JSON for one long train's routes into route groups. Each group is a route entity plus
 * its parsed stops, and Room rebuilds the same grouping by joining stops whose route_id equals the
 * route's id. parse accepts either an array of route objects or a single object, and hands each
 * one to parseJSONObject, which builds ids of the form index_parentId.
 */
package ru.obnovex.data.trainroute.longtrain

import androidx.room.Relation

import org.json.JSONArray
import org.json.JSONObject

import ru.obnovex.core.network.utils.JsonUtils

class LongTrainStopsGroupByRoute : LongTrainRouteEntity() {
    @Relation(parentColumn = "id", entityColumn = "route_id")
    var stops: List<LongTrainStopEntity> = emptyList()

    companion object {
        // Route ids count from zero in item order, so train "T1" gives "0_T1", "1_T1". A lone
        // object gets "0_T1", and any other value yields an empty list.
        fun parse(longTrainId: String, trainDate: String, jsonObject: Any): List<LongTrainStopsGroupByRoute> {
            var routeIndex = 0
            return if (jsonObject is JSONArray)
                JsonUtils.asList(
                    jsonObject
                ) { item: JSONObject ->
                    parseJSONObject(
                        "${routeIndex++}_${longTrainId}",
                        longTrainId,
                        trainDate,
                        item
                    )
                }
            else mutableListOf<LongTrainStopsGroupByRoute>().also {
                if (jsonObject is JSONObject) {
                    it.add(
                        parseJSONObject(
                            "${routeIndex}_${longTrainId}",
                            longTrainId,
                            trainDate,
                            jsonObject = jsonObject
                        )
                    )
                }
            }
        }

        private fun parseJSONObject(
            id: String, longTrainId: String, trainDate: String, jsonObject: JSONObject
        ): LongTrainStopsGroupByRoute {
            // get throws JSONException when "Route" is absent, whereas a missing "Stop" only makes
            // optJSONArray return null.
            val routeJson = jsonObject["Route"]
            val array = jsonObject.optJSONArray("Stop")
            val route = LongTrainRouteEntity.parse(id, longTrainId, routeJson)
            var stopIndex = 0
            return LongTrainStopsGroupByRoute().apply {
                this.id = route.id
                this.longTrainId = route.longTrainId
                title = jsonObject.optString("Title")
                this.route = route.route
                stops = JsonUtils.asList(
                    array
                ) { item: JSONObject ->
                    LongTrainStopEntity.parse(
                        "${stopIndex++}_${id}",
                        id,
                        trainDate,
                        item
                    )
                }
            }
        }
    }
}
