/*
 * Adds a train's routes and their stops to the train header. parse reuses LongTrainEntity.parse
 * for the header fields and copies them over. It then hands the raw Routes value to
 * LongTrainStopsGroupByRoute.parse, and mergeRedundantStations later edits those stops in place.
 */
package ru.obnovex.data.trainroute.longtrain

import org.json.JSONObject

import ru.obnovex.domain.timetable.Station

class LongTrainRoutesGroupByTrain: LongTrainEntity() {
	var routes: List<LongTrainStopsGroupByRoute> = listOf()
	
	companion object {
		fun parse(jsonObject: JSONObject, trainDate: String): LongTrainRoutesGroupByTrain {
			val longTrainEntity = LongTrainEntity.parse(jsonObject, trainDate)
			
			return LongTrainRoutesGroupByTrain().apply {
				id = longTrainEntity.id
				trainRoute = longTrainEntity.trainRoute
				trainNumber = longTrainEntity.trainNumber
				type = longTrainEntity.type
				this.trainDate = longTrainEntity.trainDate
				routes = LongTrainStopsGroupByRoute.parse(
					id,
					trainDate,
					jsonObject.get("Routes")
				)
			}
		}
	}
	
	/**
	 * Collapses a stop into its predecessor when equalWith reports identical schedule data, and
	 * renames the kept stop "first (second)". With stops A, B, C where A matches B and B matches
	 * C, the result is "A (B)", C. B is already marked for deletion, so it cannot absorb C.
	 */
	fun mergeRedundantStations(): LongTrainRoutesGroupByTrain {
		routes.forEach { route ->
			val deletingStopIndexes = mutableListOf<Int>()
			val filteredStops = mutableListOf<LongTrainStopEntity>()
			route.stops.forEachIndexed { index, stop ->
				if (!deletingStopIndexes.contains(index) &&
					stop.equalWith(route.stops.getOrNull(index + 1))
				) {
					deletingStopIndexes.add(index + 1)
					stop.station = Station(stop.station.id, "${stop.station.title} (${route.stops[index + 1].station.title})").apply {
						addAlternativeIds(route.stops[index + 1].station.id, stop.station.id)
					}
					filteredStops.add(stop)
				} else if (!deletingStopIndexes.contains(index)) {
					filteredStops.add(stop)
				}
			}
			route.stops = filteredStops
		}
		
		return this
	}
}
