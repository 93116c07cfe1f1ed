/*
 * Loads long-distance train routes and their fact routes through NetworkBoundResource, which pairs
 * a database read with a network request and a save step. The planned route is written as separate
 * train, route and stop rows and read back by train number and start date. The fact route is
 * stored as raw JSON text, read back by train number and date, and parsed into LongTrainFactRoute
 * on every read. Both LiveData methods wrap their resource with asLiveDataWithSessionRecovery,
 * while getFactRoutePlannedStations reads the cached JSON synchronously with no network call.
 */
package ru.obnovex.data.trainroute

import androidx.lifecycle.LiveData
import org.json.JSONObject
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.call.LiveDataAsyncCall
import ru.obnovex.core.network.resource.resource.NetworkBoundResource
import ru.obnovex.data.DataApplication
import ru.obnovex.data.trainroute.longfact.FactStation
import ru.obnovex.data.trainroute.longfact.LongTrainFactRoute
import ru.obnovex.data.trainroute.longfact.db.FactRouteEntity
import ru.obnovex.data.trainroute.longfact.request.LongTrainFactRouteRequest
import ru.obnovex.data.trainroute.longfact.request.LongTrainFactRouteRequestData
import ru.obnovex.data.trainroute.longtrain.LongTrainRoutesGroupByTrain
import ru.obnovex.data.trainroute.longtrain.request.LongTrainRouteRequest
import ru.obnovex.data.trainroute.longtrain.request.LongTrainRouteRequestData
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery

object TrainRouteRepo {

    /**
     * Shared database from DataApplication; every DAO used below comes from it.
     */
    private val database = DataApplication.dataBase

    fun getLongTrainRoute(
        trainNumber: String,
        trainDateFrom: String,
        forceLoad: Boolean
    ): LiveData<Resource<LongTrainRoutesGroupByTrain>> {

        val data = LongTrainRouteRequestData(trainNumber, trainDateFrom)

        return object : NetworkBoundResource<LongTrainRoutesGroupByTrain, LongTrainRoutesGroupByTrain>() {
            override fun saveCallResult(item: LongTrainRoutesGroupByTrain) {
                // The train, its routes and their stops are stored together
                database.runInTransaction {
                    database.longTrainDao().insert(item)
                    // Each route row is written, then its whole stop list in a single insert call.
                    for (route in item.routes) {
                        database.longTrainRouteDao().insert(route)
                        database.longTrainStopDao().insert(route.stops)
                    }
                }
            }

            // The cache is reused only when forceLoad is false and a cached value exists, so
            // forceLoad=false with null data still fetches.
            override fun shouldFetch(data: LongTrainRoutesGroupByTrain?) = forceLoad || data == null

            override fun loadFromDb(): LiveData<LongTrainRoutesGroupByTrain> =
                database.longTrainDao()[trainNumber, trainDateFrom]

            override fun createCall(): LiveData<Resource<LongTrainRoutesGroupByTrain>> {
                // isForce is set on every request, whatever the forceLoad value.
                val request = LongTrainRouteRequest(data).apply { isForce = true }
                // Produces the name TrainRouteRepo_getLongTrainRoute.
                val callName = "${TrainRouteRepo::class.java.simpleName}_getLongTrainRoute"
                return LiveDataAsyncCall(request, callName)
            }

        }.asLiveDataWithSessionRecovery()
    }

    /**
     * Returns the stations by plan from the cached fact route, or an empty list when there is no
     * row, no JSON text or no parsed route; malformed JSON text makes JSONObject throw instead.
     */
    fun getFactRoutePlannedStations(trainNumber: String, dateArrival: String): List<FactStation> =
        database.factRouteDao().getRaw(trainNumber, dateArrival)
            ?.factRouteJson
            ?.let { JSONObject(it) }
            ?.let { LongTrainFactRoute.parse(it) }
            ?.getStationsByPlan()
            ?: emptyList()

    fun getLongTrainFactRoute(
        trainNumber: String,
        dateTo: String,
        stationCodeTo: String
    ): LiveData<Resource<LongTrainFactRoute>> {
        val data = LongTrainFactRouteRequestData(stationCodeTo, trainNumber, dateTo)
        // The network type is JSONObject and the cached type is LongTrainFactRoute, so the
        // response is saved as text and parsed on each read.
        return object : NetworkBoundResource<LongTrainFactRoute, JSONObject>(
            false
        ) {
            override fun saveCallResult(item: JSONObject) {
                val entity = FactRouteEntity(
                    trainNumber,
                    dateTo,
                    item.toString()
                )
                // Stored under dateTo, which callers must also pass as dateArrival to
                // getFactRoutePlannedStations to find it.
                database.factRouteDao().insert(entity)
            }

            // Always fetches, whatever is cached.
            override fun shouldFetch(data: LongTrainFactRoute?) = true

            override fun loadFromDb(): LiveData<LongTrainFactRoute?> {
                // A missing row or null JSON text maps to a null route.
                return database.factRouteDao()[trainNumber, dateTo].map {
                    it?.factRouteJson?.let { json ->
                        LongTrainFactRoute.parse(JSONObject(json))
                    }
                }
            }

            override fun createCall(): LiveData<Resource<JSONObject>> {
                val request = LongTrainFactRouteRequest(data).apply { isForce = true }
                val callName = "${TrainRouteRepo::class.java.simpleName}_getLongTrainFactRoute"
                return LiveDataAsyncCall(request, callName)
            }

        }.asLiveDataWithSessionRecovery()
    }

}
