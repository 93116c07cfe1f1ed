package ru.obnovex.data.tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.arch.AppExecutors
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.network.resource.call.LiveDataAsyncCall
import ru.obnovex.core.network.resource.resource.NetworkBoundResource
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.core.network.utils.NetworkUtils
import ru.obnovex.data.DataApplication
import ru.obnovex.data.tickets.dao.StatusDao
import ru.obnovex.data.tickets.dao.TicketDao
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.tickets.model.Ticket
import ru.obnovex.data.tickets.model.TicketServerFilter
import ru.obnovex.data.tickets.model.status.TicketStatus
import ru.obnovex.data.tickets.request.TicketStatusRequest
import ru.obnovex.data.tickets.request.TicketsRequest
import ru.obnovex.data.tickets.request.TicketsResponse
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery

/**
 * Репозиторий для загрузки билетов с сервера и сохранения их в базу данных.
 */
object TicketPagingRepository {

    private const val PAGE_SIZE = 10

    private val ticketDao: TicketDao
        get() = DataApplication.dataComponent.databaseProvider().accountDatabase().ticketDao()

    private val statusDao: StatusDao
        get() = DataApplication.dataComponent.databaseProvider().accountDatabase().statusDao()

    private var isLastPage = false

    val isLoading = MutableLiveData(false)

    // номер страницы, на которой произошла ошибка
    private var errorOnPage: Int = -1

    // id билетов, полученных с сервера, по номерам загруженных страниц
    private val originPages = mutableMapOf<Int, List<Int>>()

    private var stopLoading: (() -> Unit)? = null

    private var serverFilter: TicketServerFilter? = null
    private val triggerPageLD = MutableLiveData<Int>()
    /**
     * A page passes only if it is positive, the last page has not been reached and no load is
     * running. After a failed page, only that same page passes, as a retry, until it succeeds.
     */
    private val realPageLD = triggerPageLD.filter { page ->
        page != null && page > 0 && !isLastPage && isLoading.value != true &&
                // пока ошибка не отработана пользователем, следующую страницу не грузим
                ((errorOnPage < 0) || page == errorOnPage)
    }

    /**
     * The non-null assertion holds because the filter rejects null pages.
     */
    val pagedTicketsLD = realPageLD.switchMap { page -> loadPage(page!!, PAGE_SIZE, serverFilter) }

    /**
     * Сбрасывает состояние пагинации и запускает загрузку первой страницы.
     * @param serverFilter - параметры фильтра для загрузки заказов.
     */
    fun init(serverFilter: TicketServerFilter?) {
        // Runs on the disk executor and is not awaited, so page 1 may load before the deletion
        // finishes.
        deleteNonActualExternalTickets()
        // All flags are reset before the trigger is set, because the filter reads them and page 1
        // must pass.
        originPages.clear()
        errorOnPage = -1
        isLoading.value = false
        isLastPage = false
        this.serverFilter = serverFilter
        triggerPageLD.value = 1
    }

    fun stopLoading() {
        stopLoading?.invoke()
    }

    /**
     * Запрашивает загрузку следующей страницы.
     */
    fun nextPage() {
        // The next page is counted from the last page that passed the filter, not from the
        // trigger. For example, if page 3 passed and page 4 was rejected, another call asks for
        // page 4 again instead of 5.
        triggerPageLD.value = (realPageLD.value ?: 0) + 1
    }

    /**
     * Повторно загружает текущую страницу.
     */
    fun refreshPage() {
        triggerPageLD.value = realPageLD.value
    }

    /**
     * Возвращает билеты из локальной БД согласно фильтру.
     * @param filter - фильтр для получения билетов. Если null, вернет все сохраненные билеты в порядке возрастания.
     */
    fun getOffline(filter: TicketServerFilter?): LiveData<List<Ticket>> {
        return if (filter == null) {
            // Int.MAX_VALUE as the limit means no limit.
            ticketDao.loadWithAscOrder(Int.MAX_VALUE)
        } else {
            val mode = filter.mode
            // The day is padded to cover it fully, from 0000 on the first day to 2359 on the last.
            val fromDate = filter.date0?.let { DateFormatUtils.format(it.time, "yyyyMMdd", false) + "0000" }
            val toDate = filter.date1?.let { DateFormatUtils.format(it.time, "yyyyMMdd", false) + "2359" }
            // Archive is read newest first; the other modes are read oldest first.
            if (mode == TicketServerFilter.Mode.ARCHIVE) {
                ticketDao.loadWithDescOrder(Int.MAX_VALUE, fromDate, toDate, mode.mode)
            } else {
                ticketDao.loadWithAscOrder(Int.MAX_VALUE, fromDate, toDate, mode.mode)
            }
        }
    }

    /**
     * Отправляет запрос на получение конкретной страницы и возвращает результат.
     * @param pageOffset - страница, которую нужно загрузить.
     * @param pageSize - максимальное количество возвращаемых билетов.
     * @param filter - фильтр для получения билетов.
     */
    fun loadPage(pageOffset: Int,
                 pageSize: Int,
                 filter: TicketServerFilter?): LiveData<Resource<List<Ticket>>> {
        // Set synchronously so that triggers arriving during the load are rejected by the filter.
        // It is cleared when the local list is emitted or when the fetch fails.
        isLoading.value = true
        // Without a connection, only the first page falls back to local data. Later pages always
        // go to the network.
        return if (pageOffset == 1 && !NetworkUtils.hasInternetConnection(BaseApplication.context)) {
            getOffline(filter).map {
                isLoading.value = false
                Resource.success(it ?: emptyList())
            }
        } else {
            asLiveDataWithSessionRecovery(object : NetworkBoundResource<List<Ticket>, TicketsResponse>(pageOffset == 1, false) {

                private var localPage: List<Int> = emptyList()
                private var localIsError = false

                override fun shouldFetch(data: List<Ticket>?): Boolean {
                    return true
                }

                override fun createCall(): LiveData<Resource<TicketsResponse>> {
                    return LiveDataAsyncCall(TicketsRequest(pageOffset, null, filter ?: TicketServerFilter.defaultFilter()).apply { setForce(true) }, this@TicketPagingRepository.javaClass.simpleName).apply {
                        boundToLifeCycle = false
                        // Only the most recent call is kept, so stopLoading() cancels just the
                        // latest page request.
                        stopLoading = {
                            stopRequest()
                        }
                    }
                }

                override fun saveCallResult(item: TicketsResponse) {
                    val ticketList = item.ticketList
                    localPage = ticketList.map { it.id }
                    isLastPage = item.isLastPage
                    originPages[pageOffset] = localPage
                    // An empty first page that is also the last means the server has no tickets
                    // for this mode. Local non-external tickets of that type are deleted instead
                    // of inserting nothing.
                    if (pageOffset == 1 && item.isLastPage && ticketList.isEmpty()) {
                        ticketDao.deleteNonExternalWithType(filter?.mode?.mode)
                    } else {
                        // Without a filter, tickets are stored under ACTIVE mode.
                        ticketDao.insert(ticketList, filter?.mode ?: TicketServerFilter.Mode.ACTIVE)
                    }
                }

                override fun loadFromDb(): LiveData<List<Ticket>> {
                    return getOffline(filter).map {
                        // The cached view is capped at one page. For example, 25 stored tickets
                        // show as the first 10.
                        val ticketList = if (it.orEmpty().size > pageSize) it?.subList(0, pageSize) else it
                        ticketList ?: emptyList()
                    }
                }

                override fun loadFromDbAfterFetch(fetchResult: Resource<out TicketsResponse>): LiveData<List<Ticket>> {
                    // After a failed first page, the cached rows are shown. Otherwise the result
                    // is every id from all pages loaded so far, so the list grows page by page.
                    // For example, two pages of 10 ids give up to 20 tickets, and the set drops
                    // ids that repeat across pages.
                    if (localIsError && pageOffset == 1) {
                        return loadFromDb()
                    } else {
                        val cleanIds = mutableSetOf<Int>()
                        originPages.values.forEach { cleanIds.addAll(it) }
                        return getTicketsByIds(filter, cleanIds.toList()).map {
                            isLoading.value = false
                            it ?: emptyList()
                        }
                    }
                }

                override fun onSuccess() {
                    // The error is cleared only by a success of the page that failed. A success of
                    // another page leaves the block in place.
                    if (errorOnPage == pageOffset)
                        errorOnPage = -1
                }

                override fun onFetchFailed(code: Int, message: String?) {
                    // Recording the failed page blocks all later pages in the filter above until
                    // this page is requested again and succeeds.
                    errorOnPage = pageOffset
                    localIsError = true
                    isLoading.value = false
                }
            })
        }
    }

    /**
     * Возвращает билеты из локальной БД согласно списка id.
     * @param filters - фильтр для получения билетов.
     * @param ticketIds - список id билетов для возврата.
     */
    internal fun getTicketsByIds(filters: TicketServerFilter?, ticketIds: List<Int>):
            LiveData<List<Ticket>> {
        return if (filters?.mode == TicketServerFilter.Mode.ARCHIVE) {
            loadTicketsByIdsDescOrder(ticketIds, filters)
        } else {
            loadTicketsByIdsAscOrder(ticketIds, filters)
        }
    }

    /**
     * Возвращает билеты из локальной БД согласно списка id.
     * Возвращает билеты в порядке возрастания.
     * @param ids - список id билетов для получения.
     * @param serverFilter - фильтр для получения заказов.
     */
    fun loadTicketsByIdsAscOrder(ids: List<Int>, serverFilter: TicketServerFilter?): LiveData<List<Ticket>> {
        return ticketDao.loadTicketsWithAscOrderByIdsWithExternal(ids, serverFilter)
    }

    /**
     * Возвращает билеты из локальной БД согласно списка id.
     * Возвращает билеты в порядке убывания.
     * @param ids - список id билетов для получения.
     * @param serverFilter - фильтр для получения заказов.
     */
    fun loadTicketsByIdsDescOrder(ids: List<Int>, serverFilter: TicketServerFilter?): LiveData<List<Ticket>> {
        return ticketDao.loadTicketsWithDescOrderByIdsWithExternal(ids, serverFilter)
    }

    /**
     * Функция обновляет локальный список заказов.
     * @param offset - номер страницы с указанным заказом.
     * @param count - количество билетов (не используется).
     * @param filter - фильтр для получения заказов.
     * @param forceUpdateStatuses - флаг получения данных о статусе заказа.
     */
    fun updateTickets(offset: Int,
                      count: Int,
                      filter: TicketServerFilter,
                      forceUpdateStatuses: Boolean) {
        // observeOnce keeps the request observed until its first result. Only successful responses
        // with data reach the DAO.
        asLiveDataWithSessionRecovery(
                object : SimpleNetworkResource<TicketsResponse>() {
                    override fun createCall(): LiveData<Resource<TicketsResponse>> {
                        return LiveDataAsyncCall(
                                TicketsRequest(offset, null, filter).apply { setForce(true) },
                                "TicketPagingRepository#updateTickets"
                        )
                    }
                }
        ).filter {
            it?.status == Status.SUCCESS && it.data != null
        }.doOnNext {
            when {
                // Same rule as in loadPage: an empty, final first page clears local non-external
                // tickets of this mode.
                offset == 1 && it!!.data!!.isLastPage && it.data!!.ticketList.isEmpty() ->
                    ticketDao.deleteNonExternalWithType(filter.mode.mode)
                it?.data?.ticketList != null -> ticketDao.insert(it.data!!.ticketList, filter.mode)
            }
            it?.data?.ticketList?.let { list ->
                val orderList = mutableListOf<Order>()
                list.forEach { ticket -> orderList.addAll(ticket.orders) }
                // A status request is made for each order of each ticket, and only when
                // forceUpdateStatuses is set.
                orderList.forEach { order ->
                    if (forceUpdateStatuses) {
                        loadOrderStatus(order.number).observeOnce { }
                    }
                }
            }
            return@doOnNext
        }.observeOnce {}
    }

    /**
     * Функция загрузки статусов заказов.
     * @param orderNumber - номер заказа.
     */
    internal fun loadOrderStatus(orderNumber: String): LiveData<Resource<List<TicketStatus>>> {
        return asLiveDataWithSessionRecovery(
            object : SimpleNetworkResource<List<TicketStatus>>() {
                override fun createCall(): LiveData<Resource<List<TicketStatus>>> {
                    return LiveDataAsyncCall(
                        TicketStatusRequest(orderNumber),
                        "TicketPagingRepository#loadOrderStatus"
                    )
                }
            }
        ).doOnNext {
            if (it?.status == Status.SUCCESS && it.data != null) {
                statusDao.insert(it.data!!)
            }
        }
    }

    /**
     * Удаление устаревших внешних билетов.
     */
    private fun deleteNonActualExternalTickets() {
        AppExecutors.diskIO.execute {
            ticketDao.deleteNonActualExternalTickets(DateFormatUtils.getActualDateForMskAsDate())
        }
    }
}
