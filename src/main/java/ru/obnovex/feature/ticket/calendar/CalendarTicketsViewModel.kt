/*
 * Turns the ticket repository's orders into a date-to-orders map for the calendar. Each tickets
 * emission is mapped on the disk IO executor and re-emitted with the source's status. Retry asks
 * the repository to refetch.
 */
package ru.obnovex.feature.ticket.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import ru.obnovex.core.common.arch.AppExecutors
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.tickets.TicketActiveRepository
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.feature.calendar.OrdersForDateMapper

class CalendarTicketsViewModel : ResourceViewModel<String, Map<Date, List<Order>>>() {
    private val ticketActiveRepository = TicketActiveRepository
    private val ordersForDateMapper = OrdersForDateMapper.TravelCalendar()

    override fun retry() {
        ticketActiveRepository.fetch(true)
    }

    /**
     * Shares viewModelScope's job, so mapping is cancelled when the view model is cleared, but it
     * runs on the disk IO executor.
     */
    private val scope: CoroutineScope =
        CoroutineScope(viewModelScope.coroutineContext + AppExecutors.diskIO.asCoroutineDispatcher())

    /**
     * Built on first access. switchMap drops the previous derived LiveData when new tickets
     * arrive, so a stale mapping is not forwarded.
     */
    override val resource: LiveData<Resource<Map<Date, List<Order>>>>
            by lazy { ticketActiveRepository.tickets.switchMap {
                val data = it.data
                liveData {
                    emit(
                        Resource.copyStatus(
                            it,
                            scope.async {
                                // Null repository data yields null mapped data, which still
                                // carries the copied status.
                                data?.let { listTickets -> ordersForDateMapper.map(listTickets) }
                            }.await()
                        )
                    )
                }
            }
    }
}
