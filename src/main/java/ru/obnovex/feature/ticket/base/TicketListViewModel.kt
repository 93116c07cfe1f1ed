/*
 * Exposes the shared ticket pager as a list of UI tickets. Each emission of the repository's paged
 * tickets is mapped to TicketUI on the disk IO executor, keeping the source's status, and
 * re-emitted through resource. init(filter) sets up the repository before paging, and the loading
 * flag is the repository's own.
 */
package ru.obnovex.feature.ticket.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import ru.obnovex.core.common.arch.AppExecutors
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.viewmodel.PagedViewModel
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.tickets.TicketPagingRepository
import ru.obnovex.data.tickets.model.TicketServerFilter
import ru.obnovex.feature.ticket.detail.data.TicketUI

class TicketListViewModel : ResourceViewModel<Int, List<TicketUI>>(), PagedViewModel {
    /**
     * Assigned from an object, so paging state and loading are shared by every instance of this
     * ViewModel.
     */
    private val repository: TicketPagingRepository = TicketPagingRepository
    internal val ticketMapper: TicketMapper = TicketMapper()
    var serverFilter: TicketServerFilter? = null

    override fun isLoading(): MutableLiveData<Boolean> = repository.isLoading
    override val resource: LiveData<Resource<List<TicketUI>>>
    /**
     * Carries viewModelScope's job, so mapping work is cancelled when the ViewModel is cleared.
     */
    internal val scope = CoroutineScope(
        viewModelScope.coroutineContext
                + AppExecutors.diskIO.asCoroutineDispatcher()
    )

    init {
        // switchMap drops the previous liveData block when a new page list arrives, so only the
        // latest mapping is emitted.
        resource = Transformations.switchMap(repository.pagedTicketsLD) {
            liveData {
                val tickets = it.data ?: emptyList()
                // Mapping to UI models runs on the disk IO executor
                val mapTask = scope.async {
                    val result = ArrayList<TicketUI>()
                    tickets.forEach {
                        result.addAll(ticketMapper.mapServerModelToUI(it))
                    }
                    // Here it is the switchMap's Resource, so the mapped list keeps its loading,
                    // success or error status.
                    Resource.copyStatus(it, result)
                }
                emit(mapTask.await())
            }
        }
    }

    fun init(filter: TicketServerFilter?) {
        this.serverFilter = filter
        repository.init(filter)
    }

    override fun nextPage() {
        repository.nextPage()
    }

    fun refreshPage() {
        repository.refreshPage()
    }

    override fun retry() {
        refreshPage()
    }


    /**
     * Requests page 1 with size 10 under the default archive filter, separate from the current
     * serverFilter.
     */
    fun updateArchiveTickets() {
        repository.updateTickets(1, 10,
            TicketServerFilter.defaultFilter(TicketServerFilter.Mode.ARCHIVE), false)
    }
}
