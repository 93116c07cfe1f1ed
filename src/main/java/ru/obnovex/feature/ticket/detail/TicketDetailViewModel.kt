/*
 * Turns an order id into ticket-detail UI data. setOrderId writes the id to trigger, which makes
 * the repository fetch ticket status and order details and then observe that order. Each order
 * update with data records train-route request parameters, maps the order to UI on a
 * Default-dispatcher scope, adds cached planned stations and keeps the repository's status.
 * onCleared hands the last id to repository.dispose.
 */
package ru.obnovex.feature.ticket.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.tickets.TicketDetailRepository
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.trainroute.TrainRouteRepo
import ru.obnovex.data.trainroute.TrainRouteRequestData
import ru.obnovex.domain.timetable.TrainTypeSearchResult
import ru.obnovex.feature.ticket.detail.data.TicketDetailUI

class TicketDetailViewModel @Inject constructor(
    private val repository: TicketDetailRepository
) : ResourceViewModel<String, TicketDetailUI>() {

    override val resource: LiveData<Resource<TicketDetailUI>> by lazy {
        trigger
            .doOnNext {
                // Only the first id gets forceRefresh true; every later id fetches without
                // forcing.
                val forceRefresh = firstFetch
                // A null id in trigger throws here.
                repository.fetchTicketStatus(it!!, forceRefresh)
                repository.fetchOrderDetails(it, forceRefresh)
                firstFetch = false
            }
            .switchMap { orderId -> repository.order(orderId) }
            .switchMap { orderResource ->
                val order = orderResource.data
                // With no data, only the status is passed on, and the route parameters are left
                // unchanged.
                if (order == null) {
                    just(Resource.copyStatus(orderResource, null))
                } else {
                    setParameterForTrainRoute(order)
                    liveData {
                        emit(
                            scope.async {
                                val detail = ticketDetailMapper.mapServerModelToUI(order)
                                fetchCachedTrainRouteForNearestTicket(detail)
                                Resource.copyStatus(orderResource, detail)
                            }.await()
                        )
                    }
                }
            }
    }

    private var firstFetch = true

    private val ticketDetailMapper = TicketDetailMapper()

    // Takes the planned route stations from TrainRouteRepo
    private fun fetchCachedTrainRouteForNearestTicket(ticket: TicketDetailUI?) {
        if (ticket != null) {
            ticket.route =
                TrainRouteRepo.getFactRoutePlannedStations(ticket.trainReq, ticket.dateArrival)
        }
    }

    /**
     * Uses viewModelScope's job, so this work is cancelled when the ViewModel is cleared; only the
     * dispatcher differs.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.Default)

    override fun onCleared() {
        super.onCleared()
        // Only the latest id is disposed, and nothing is disposed if no id was ever set.
        trigger.value?.let(repository::dispose)
    }

    var parameterForTrainRoute: TrainRouteRequestData? = null


    private fun setParameterForTrainRoute(order: Order) {
        parameterForTrainRoute = TrainRouteRequestData(
            order,
            TrainTypeSearchResult.FAR_TRAIN,
            false
        )
    }

    fun setOrderId(orderId: String) {
        trigger.value = orderId
    }
}
