/*
 * Holds one alternative route of a train. parse reduces the route JSON to an origin–destination
 * pair of station names, keyed by the given id and the owning train id.
 */
package ru.obnovex.data.trainroute.longtrain

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

import ru.obnovex.domain.timetable.Route
import ru.obnovex.domain.timetable.Station

open class LongTrainRouteEntity: Serializable {
	var id: String = ""
	var longTrainId: String = ""
	var route: Route? = null

	var title: String = ""

	val isMain: Boolean
		get() = title.equals(MAIN_ROUTE_TITLE, ignoreCase = true)

	companion object {
		private const val MAIN_ROUTE_TITLE = "ОСНОВНОЙ МАРШРУТ"

		fun parse(id: String, longTrainId: String, jsonObject: Any): LongTrainRouteEntity {
			// The route may arrive as a single object or as an array. For an array only its first
			// object is read, and a value of any other type fails the cast.
			val stations = if(jsonObject is JSONObject) {
				jsonObject.optJSONArray("Station")
			} else {
				jsonObject as JSONArray
				(jsonObject.get(0) as JSONObject).optJSONArray("Station")
			}
			val fromName = stations.optString(0)
			val toName = stations.optString(1)

			return LongTrainRouteEntity().apply {
				this.id = id
				this.longTrainId = longTrainId
				route = Route(
					Station("", fromName),
					Station("", toName)
				)
			}
		}
	}
}
