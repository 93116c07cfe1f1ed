/*
 * Builds the route screen's data from search requests, and only for far-train searches. Each
 * request that passes the filter starts two repository loads, one for the actual (fact) route and
 * one for the planned route. Their latest values are zipped into one resource by
 * convertToTrainRouteResponse, which reads trigger.value again to attach the current request to
 * the response. distinctUntilChanged then suppresses consecutive equal results.
 */
package ru.obnovex.feature.trainroute

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

import javax.inject.Inject

import ru.obnovex.core.common.arch.AppTransformations
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.text.coalesceAppBlank
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.trainroute.TrainRouteRepo
import ru.obnovex.data.trainroute.TrainRouteRequestData
import ru.obnovex.data.trainroute.TrainRouteResponse
import ru.obnovex.data.trainroute.longfact.LongTrainFactRoute
import ru.obnovex.data.trainroute.longtrain.LongTrainRoutesGroupByTrain
import ru.obnovex.domain.timetable.TrainTypeSearchResult

class TrainRouteViewModel @Inject constructor() :
    ResourceViewModel<TrainRouteRequestData, TrainRouteResponse>() {

    private val repository = TrainRouteRepo

    /**
     * Requests of any other train type are dropped, so resource emits nothing for them. The !!
     * checks on the request and its dates throw if a far-train request lacks those values.
     */
    override val resource: LiveData<Resource<TrainRouteResponse>> =
        trigger
            .filter { it?.trainType == TrainTypeSearchResult.FAR_TRAIN }
            .switchMap { searchData ->
                val trainNumber = searchData!!.trainReq.coalesceAppBlank(searchData.number)!!
                // The fact route is keyed by train number, dateTo and the stationTo id. The plan
                // route below uses trDateFrom and the forceLoad flag instead.
                val factRouteLiveData = repository.getLongTrainFactRoute(
                    trainNumber,
                    searchData.dateTo!!,
                    searchData.stationTo.id
                )
                val planRouteLiveData = repository.getLongTrainRoute(
                    trainNumber,
                    searchData.trDateFrom!!,
                    searchData.forceLoad
                )
                // Either resource may reach the converter as null, which is why its parameters are
                // nullable.
                AppTransformations.zip(factRouteLiveData, planRouteLiveData) { factRoute, planRoute ->
                    convertToTrainRouteResponse(factRoute, planRoute)
                }
            }
            .distinctUntilChanged()

    // Prefers the actual route; the planned one is used once the actual route is no longer loading.
    private fun convertToTrainRouteResponse(
        factRouteResource: Resource<LongTrainFactRoute>?,
        planRouteResource: Resource<LongTrainRoutesGroupByTrain>?
    ): Resource<TrainRouteResponse> {
        // Cases are checked in order. The final else covers any case where one side is still
        // loading and neither earlier branch applied, and it yields loading with no data.
        return when {
            // Fact data wins even while the fact resource is loading or failed, and its status is
            // carried over unchanged.
            factRouteResource?.data != null -> Resource.copyStatus(
                factRouteResource,
                data = TrainRouteResponse(
                    factRouteResource.data!!,
                    trigger.value!!
                )
            )
            // Example: fact is LOADING with no data and plan is SUCCESS with data, so this branch
            // is skipped and the result is loading. Once fact ends in error with no data, the
            // merged plan route is shown with the plan's status.
            planRouteResource?.data != null && factRouteResource?.status != Status.LOADING -> Resource.copyStatus(
                planRouteResource,
                data = TrainRouteResponse(
                    planRouteResource.data!!.mergeRedundantStations(),
                    trigger.value!!
                )
            )
            // Neither side has data and neither is loading, so the fact status is reported if fact
            // exists, otherwise the plan status. If both are null, the !! throws.
            factRouteResource?.status != Status.LOADING && planRouteResource?.status != Status.LOADING -> Resource.copyStatus(
                factRouteResource ?: planRouteResource!!,
                data = null
            )
            else -> Resource.loading(data = null)
        }

    }
}
