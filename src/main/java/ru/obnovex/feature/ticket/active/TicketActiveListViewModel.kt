/*
 * Converts the repository's ticket resource into sorted TicketUI data off the main thread. Both
 * resource and nearestTicketResource switchMap over repository.tickets, map each server model to
 * one or more TicketUI items and sort them by getLocalDatetime0. Each result is re-emitted with
 * the source resource's status via copyStatus. The ticket chosen by getNearestTicket is either
 * moved to the head of the list or exposed alone, and its route is filled in as a side effect.
 */
package ru.obnovex.feature.ticket.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import ru.obnovex.core.common.arch.AppExecutors
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Resource.Companion.copyStatus
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.tickets.TicketActiveRepository
import ru.obnovex.data.tickets.counter.TicketCounterRepo
import ru.obnovex.data.trainroute.TrainRouteRepo
import ru.obnovex.feature.ticket.base.TicketMapper
import ru.obnovex.feature.ticket.detail.data.TicketUI

class TicketActiveListViewModel : ResourceViewModel<String, List<TicketUI>?>() {

    private val repository = TicketActiveRepository
    val ticketMapper = TicketMapper()

    //для offload расчёта в background thread используем diskIO executor
    val scope = CoroutineScope(viewModelScope.coroutineContext + AppExecutors.diskIO.asCoroutineDispatcher())

    /**
     * Full list with the nearest ticket moved to the front and the rest kept in date order: sorted
     * [A, B, C] with nearest B becomes [B, A, C]. Null data stays null, with the status still
     * copied.
     */
    override val resource: LiveData<Resource<List<TicketUI>?>> = repository.tickets
        .switchMap { resource ->
            liveData {
                val res = scope.async {
                    resource.data
                        ?.flatMap { ticketMapper.mapServerModelToUI(it) }
                        ?.sortedBy { it.dateTimeHolder.getLocalDatetime0(false) }
                        ?.toMutableList()
                        ?.let { list ->
                            val t: TicketUI? = getNearestTicket(list)
                            t?.let {
                                // Removing it first keeps the ticket from appearing twice once it
                                // is inserted at index 0.
                                list.remove(t)
                                list.add(0, t)
                            }
                            list
                        }
                        ?.toList()
                        .let { resource.copyStatus(it) }
                }.await()
                emit(res)
            }
        }

    /**
     * Considers, in the given order, only tickets that are not refunded and have at least one
     * active order. It picks the first whose getLocalDatetime1 is later than now, else the first
     * candidate, else null. The chosen ticket is mutated: its route is overwritten with the
     * planned stations for its train and arrival date.
     */
    private fun getNearestTicket(tickets: List<TicketUI>?): TicketUI? {
        return  tickets?.filter { !it.isRefunded && it.activeOrdersCount > 0 }
            ?.run {
                firstOrNull { it.dateTimeHolder.getLocalDatetime1(false) - System.currentTimeMillis() > 0 }
                    ?: firstOrNull()
            }?.also { ticketUI ->
            ticketUI.route = TrainRouteRepo.getFactRoutePlannedStations(
                ticketUI.trainReq,
                ticketUI.dateArrival
            )
        }
    }


    /**
     * Same mapping and sort as resource, but emits only the nearest ticket, or null when none
     * qualifies.
     */
    val nearestTicketResource = repository
        .tickets
        .switchMap { resource ->
            liveData {
                val res = scope.async {
                    resource.data
                        ?.flatMap { ticketMapper.mapServerModelToUI(it) }
                        ?.sortedBy { it.dateTimeHolder.getLocalDatetime0(false) }
                        ?.let { getNearestTicket(it) }
                        .let { resource.copyStatus(it) }
                }.await()
                emit(res)
            }
        }


    fun fetchCommon() = repository.fetch(false)

    fun fetchAggressive() = repository.fetch(true)

    /**
     * Retry always takes the aggressive fetch path.
     */
    override fun retry() {
        fetchAggressive()
    }

    /**
     * The counter repository is created and queried only on first access.
     */
    val countActiveLD: LiveData<Int> by lazy {
        TicketCounterRepo().loadCountActiveTicket()
    }
}
