/*
 * Builds a serializable train header from one JSON timetable item, taking route names and the
 * number from the nested Train object and the type from the top level.
 */
package ru.obnovex.data.trainroute.longtrain

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.domain.timetable.Route
import ru.obnovex.domain.timetable.Station

open class LongTrainEntity: Serializable {
	var id = ""
	var type = ""
	var trainRoute: Route? = null
	var trainNumber = ""
	var trainDate = ""
	
	companion object {
		fun parse(jsonObject: JSONObject, trainDate: String): LongTrainEntity {
			val jsonTrain = jsonObject.optJSONObject("Train")
			val stations = jsonTrain.optJSONObject("Route").optJSONArray("Station")
			// Only the first two station entries are read, as origin and destination. A missing
			// entry yields an empty name, and station ids stay empty.
			val fromName = stations.optString(0)
			val toName = stations.optString(1)
			
			return LongTrainEntity().apply {
				trainRoute = Route(
					Station("", fromName),
					Station("", toName)
				)
				trainNumber = jsonTrain.getString("Number")
				type = jsonObject.getString("Type")
				this.trainDate = trainDate
				id = "${trainNumber}_${trainDate}"
			}
		}
	}
}
