/*
 * Serves the tickets active on a user-chosen date. pickDate pushes the date into a trigger, and a
 * lazily built chain turns it into a database query and then into UI models mapped on the disk-IO
 * dispatcher. The status of refreshes started through the shared repository is exposed alongside.
 */
package ru.obnovex.feature.ticket.pickeddate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import ru.obnovex.core.common.arch.AppExecutors
import ru.obnovex.core.common.resource.Status
import ru.obnovex.data.DataApplication
import ru.obnovex.data.tickets.TicketActiveRepository
import ru.obnovex.feature.ticket.base.TicketMapper
import ru.obnovex.feature.ticket.detail.data.TicketUI

class TicketPickedDateViewModel @Inject constructor()
    : ViewModel() {

    /**
     * Shares the view model's job but runs on the disk executor, so work here is cancelled when
     * the view model is cleared.
     */
    val scope: CoroutineScope = CoroutineScope(viewModelScope.coroutineContext + AppExecutors.diskIO.asCoroutineDispatcher())
    private val repository = TicketActiveRepository
    val triggerLD = MutableLiveData<Date>()

    private val ticketMapper = TicketMapper()

    fun pickDate(date: Date) {
        triggerLD.value = date
    }

    /**
     * Nothing is queried until a date is set, and each new date swaps out the previous query
     * through switchMap.
     */
    val ticketsOnDateLD: LiveData<List<TicketUI>> by lazy {
        triggerLD.switchMap { date ->
            DataApplication.dataComponent.databaseProvider().accountDatabase()
                .ticketDao().loadActiveTicketsForDate(date)
        }.switchMap {
            liveData {
                emit(
                    scope.async {
                        // One server ticket can yield several UI items, which are flattened into a
                        // single list.
                        it.flatMap { ticketMapper.mapServerModelToUI(it) }
                    }.await()
                )
            }
        }
    }

    val fetchTicketStatus: LiveData<Status> = repository.tickets.map { it.status }

    fun fetchTickets() {
        repository.fetch(true)
    }


}
