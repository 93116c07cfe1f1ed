/*
 * Loads the active tickets page by page from the server into the local ticket database, or serves
 * them from the database alone while the cache timestamp is fresh. A trigger holding the page
 * offset and an aggressive flag drives a switchMap into loadPage. Each successful page that is not
 * the last schedules the next offset and is reported as LOADING, so observers of tickets see one
 * final result for the whole load. An AtomicBoolean keeps loads from overlapping, and fetch is the
 * entry point that starts or joins a load.
 */
package ru.obnovex.data.tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.once
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.resource.call.LiveDataAsyncCall
import ru.obnovex.core.network.resource.resource.NetworkBoundResource
import ru.obnovex.data.DataApplication
import ru.obnovex.data.SharedPrefsStorage
import ru.obnovex.data.tickets.dao.TicketDao
import ru.obnovex.data.tickets.model.Ticket
import ru.obnovex.data.tickets.model.TicketServerFilter
import ru.obnovex.data.tickets.request.TicketsRequest
import ru.obnovex.data.tickets.request.TicketsResponse
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery

object TicketActiveRepository {
    /**
     * 15 × 60 × 1000 = 900000 ms, so 15 minutes.
     */
    private const val CACHE_EXPIRE_TIME = 15 * 60 * 1000

    private const val PREF_KEY_CACHE_TIMESTAMP = "ticket_last_update_timestamp"

    private const val INITIAL_OFFSET = 1

    /**
     * Set in createCall to the stopRequest of the newest network call; null until a request has
     * been created.
     */
    private var stopLoading: (() -> Unit)? = null
    private val isLoading = AtomicBoolean(false)

    /** The tickets the server listed in this load, page by page (null when it came from the cache). */
    private var listed: MutableList<Ticket>? = null

    /**
     * Holds the page offset and the aggressive flag. Its initial value means the first active
     * observer of tickets starts an aggressive load from the first page.
     */
    private val loadTrigger = MutableLiveData<Pair<Int, Boolean>>(INITIAL_OFFSET to true)

    val tickets: LiveData<Resource<List<Ticket>>> =
        loadTrigger.switchMap {
            loadPage(it!!.first, it.second)
        }.map { resource ->
            // Keep requesting pages until the last one has been loaded
            if (resource?.status == Status.SUCCESS && resource?.data?.isLastPage != true) {
                loadNextPage()
                Resource.loading(resource?.data?.ticketList)
            } else {
                // Reached for the last page, for failures and for loading states; keeps the status
                // and unwraps the ticket list.
                Resource.copyStatus(resource!!, resource.data?.ticketList)
            }
        }.doOnNext { result ->
            if (result?.status == Status.SUCCESS) {
                result?.data?.let { data ->
                    moveToArchiveIfNeed(listed ?: data)
                }
            }
            // Because earlier pages are mapped to LOADING, anything else ends the whole load,
            // successful or failed, so a later fetch can start a new one.
            if (result != null && result.status != Status.LOADING) {
                listed = null
                isLoading.set(false)
            }
        }

    internal val ticketDao: TicketDao
        get() = DataApplication.dataComponent.databaseProvider().accountDatabase().ticketDao()

    val ticketsFromDb: LiveData<List<Ticket>>
        get() = ticketDao.loadActiveTickets()

    fun fetch(aggressive: Boolean): LiveData<Resource<List<Ticket>>> {
        // An aggressive fetch cancels the request in flight and clears the flag, so the code below
        // can restart from the first page.
        if (aggressive && isLoading.get()) {
            stopLoading()
            isLoading.set(false)
        }
        // Only the caller that flips the flag posts a new trigger. Concurrent callers just join
        // the load already running.
        if (isLoading.compareAndSet(false, true)) {
            loadTrigger.postValue(INITIAL_OFFSET to aggressive)
        }
        // Waits for the first LOADING emission of the new load and then follows tickets, so a
        // caller does not receive the stale final result left from an earlier load.
        return tickets.filter {
            it?.status == Status.LOADING
        }.once()
            .switchMap { tickets }
    }

    fun stopLoading() {
        stopLoading?.invoke()
    }

    internal fun moveToArchiveIfNeed(ticketList: List<Ticket>) {
        ticketDao.updateTickets(ticketList.map { it.id })

        SharedPrefsStorage.write().apply {
            putLong(PREF_KEY_CACHE_TIMESTAMP, System.currentTimeMillis())
        }.apply()
    }

    internal fun loadNextPage() {
        val value = loadTrigger.value ?: return
        // Keeps the aggressive flag, so an offset of 1 becomes 2 with the same fetch mode.
        loadTrigger.postValue(value.copy(first = value.first + 1))
    }

    internal fun loadPage(offset: Int, aggressive: Boolean): LiveData<Resource<TicketsResponse>> {
        return object : NetworkBoundResource<TicketsResponse, TicketsResponse>() {
            val mode = TicketServerFilter.Mode.ACTIVE

            override fun saveCallResult(item: TicketsResponse) {
                // The first page starts a new accumulator. Later pages append to it.
                if (offset == INITIAL_OFFSET) listed = mutableListOf()
                listed?.addAll(item.ticketList)
                ticketDao.insert(item.ticketList, mode)
            }

            override fun shouldFetch(data: TicketsResponse?): Boolean {
                // With no stored timestamp the default 0 makes the cache count as expired, so the
                // first non-aggressive load still fetches.
                return aggressive || cacheExpired()
            }

            /**
             * Cached data is marked as the last page, so the mapping in tickets does not request
             * further pages.
             */
            override fun loadFromDb() = ticketsFromDb.once().map { TicketsResponse(it, true) }

            override fun loadFromDbAfterFetch(fetchResult: Resource<out TicketsResponse>?) =
                ticketsFromDb.once()
                    .map { TicketsResponse(it, fetchResult?.data?.isLastPage ?: false) }

            override fun createCall(): LiveData<Resource<TicketsResponse>> {
                val request = TicketsRequest(offset, TicketServerFilter.defaultFilter(mode))
                request.isForce = true
                val call = LiveDataAsyncCall(request, "ticket_active_repository_request")
                call.boundToLifeCycle = false
                // Lets stopLoading cancel this request.
                stopLoading = call::stopRequest
                return call
            }

            private fun cacheExpired(): Boolean {
                return System.currentTimeMillis() - SharedPrefsStorage.read()
                    .getLong(PREF_KEY_CACHE_TIMESTAMP, 0) > CACHE_EXPIRE_TIME
            }
        }.asLiveDataWithSessionRecovery()
    }
}
