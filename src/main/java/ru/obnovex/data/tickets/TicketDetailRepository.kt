/*
 * Serves the data of one ticket order from local DAOs and from network requests, caching the
 * network-backed streams per order id. fetchTicketStatus keeps one mediator per order, observed
 * forever so that every emitted status list is inserted through StatusDao, and each reload swaps
 * the mediator's request source. fetchOrderDetails reads the stored order, switches it to a
 * details request and writes every returned order back through updateOrder. Both fetch methods
 * leave forever observers attached, so dispose must be called for an order id to detach them and
 * drop its cached entries.
 */
package ru.obnovex.data.tickets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import ru.obnovex.core.common.arch.AppExecutors
import ru.obnovex.core.common.arch.distinct
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.once
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.resource.call.LiveDataAsyncCall
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.data.DataApplication
import ru.obnovex.data.tickets.dao.OrderDao
import ru.obnovex.data.tickets.dao.PassengerDao
import ru.obnovex.data.tickets.dao.StatusDao
import ru.obnovex.data.tickets.dao.TicketDao
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.tickets.model.Passenger
import ru.obnovex.data.tickets.model.Ticket
import ru.obnovex.data.tickets.model.status.TicketStatus
import ru.obnovex.data.tickets.request.OrderDetailsRequest
import ru.obnovex.data.tickets.request.TicketStatusRequest
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery
import javax.inject.Inject
import javax.inject.Provider

/**
 * Репозиторий с данными об одной заявке на билет.
 */
@PerApplication
class TicketDetailRepository @Inject constructor(
        private val ticketDao: Provider<TicketDao>,
        private val orderDao: Provider<OrderDao>,
        private val statusDao: Provider<StatusDao>,
        private val passengerDao: Provider<PassengerDao>
){

    /**
     * One mediator per order id; it outlives individual requests, so callers keep a single
     * LiveData across reloads.
     */
    private val ticketStatuses = mutableMapOf<String, MediatorLiveData<Resource<List<TicketStatus>>>>()
    private val orderDetails = mutableMapOf<String, LiveData<Resource<Order>>>()
    /**
     * The request currently feeding the mediator of the same order id, kept so the next load can
     * detach it.
     */
    private val ticketStatusSources = mutableMapOf<String, LiveData<Resource<List<TicketStatus>>>>()
    private val ticketStatusObservers = mutableMapOf<String, Observer<Resource<List<TicketStatus>>>>()
    /**
     * The chain returned by the last order details load together with its database-writing
     * observer, kept so both can be detached later.
     */
    private val orderDetailsObservers = mutableMapOf<String, Pair<LiveData<Resource<Order>>, Observer<Resource<Order>>>>()

    fun order(orderId: String): LiveData<Resource<Order>> {
        return orderDao.get()
                .load(orderId)
                .map { Resource.success(it) }
    }

    fun ticket(passengerId: Int): LiveData<Ticket> {
        return ticketDao.get().loadByPassenger(passengerId)
                .distinct(CoroutineScope(AppExecutors.diskIO.asCoroutineDispatcher()))
    }

    fun passenger(passengerId: Int): Passenger? {
        return passengerDao.get().get(passengerId)
    }

    fun fetchTicketStatus(orderId: String, force: Boolean): LiveData<Resource<List<TicketStatus>>> {
        var data = ticketStatuses[orderId]
        if (data == null) {
            data = MediatorLiveData()
            ticketStatuses[orderId] = data
            // Runs for every value the mediator takes, so statuses reach the database even when no
            // UI observer is attached.
            val observer = Observer<Resource<List<TicketStatus>>> { it?.data?.let { statuses -> statusDao.get().insert(statuses) } }
            data.observeForever(observer)
            ticketStatusObservers[orderId] = observer
        }

        val status = data.value?.status

        // For example, force with a request in LOADING gives false, so no duplicate request;
        // without force a SUCCESS value gives false, while a new mediator (null status) or an
        // ERROR gives true.
        val mustLoad = if (force) {
            status != Status.LOADING
        } else {
            status == null || status == Status.ERROR
        }

        if (mustLoad) {
            // Every load replaces the previous request source; each emission replaces the value of the
            // same mediator kept per order id.
            ticketStatusSources.remove(orderId)?.let { data.removeSource(it) }
            val request = ticketStatusRequest(orderId)
            ticketStatusSources[orderId] = request
            // Each emission of the request becomes the mediator's value, including LOADING and
            // ERROR states.
            data.addSource(request) { data.value = it }
        }

        return data
    }

    fun fetchOrderDetails(orderId: String, force: Boolean): LiveData<Resource<Order>> {

        val data = orderDetails[orderId]
        // With no cached entry the status is null, so mustLoad below is true whatever force is.
        val status = data?.value?.status

        val mustLoad = if (force) {
            status != Status.LOADING
        } else {
            status == null || status == Status.ERROR
        }

        val result = if (mustLoad) {

            val source = orderDao.get().load(orderId)
            // The order stored in the database is the input of the details request; each order it
            // yields is replaced by a fresh request stream.
            val switched = source.once().switchMap { order ->
                orderDetailsRequest(order).also {
                    // Caches the inner request, so later calls read its status and a non-forced
                    // call returns it directly.
                    orderDetails[orderId] = it
                }
            }
            // Detaches the previous chain's observer so an older request stops writing orders to
            // the database.
            orderDetailsObservers.remove(orderId)?.let { (live, observer) -> live.removeObserver(observer) }
            val observer = Observer<Resource<Order>> { it?.data?.let { order -> orderDao.get().updateOrder(order) } }
            switched.observeForever(observer)
            orderDetailsObservers[orderId] = switched to observer
            switched

        } else {
            orderDetails[orderId]
        }

        // mustLoad is false only when a cached entry with a non-null status exists, so the value
        // here is not null.
        return result!!
    }

    fun dispose(orderId: String) {
        // Only the observer registered by this repository is removed; the mediator itself is
        // simply dropped from the map.
        ticketStatuses.remove(orderId)?.let { mediator ->
            ticketStatusObservers.remove(orderId)?.let { mediator.removeObserver(it) }
        }
        ticketStatusSources.remove(orderId)
        orderDetails.remove(orderId)
        orderDetailsObservers.remove(orderId)?.let { (live, observer) -> live.removeObserver(observer) }
    }

    private fun ticketStatusRequest(orderId: String): LiveData<Resource<List<TicketStatus>>> {
        return object : SimpleNetworkResource<List<TicketStatus>>() {

            override fun createCall(): LiveData<Resource<List<TicketStatus>>> {
                // Every status request is sent with force set, whatever the caller's force flag
                // was.
                val request = TicketStatusRequest(orderId).apply { setForce(true) }
                return LiveDataAsyncCall(request, "TicketDetailRepository#ticketStatus$orderId")
            }

        }.asLiveDataWithSessionRecovery()
    }

    private fun orderDetailsRequest(order: Order): LiveData<Resource<Order>> {
        return object : SimpleNetworkResource<Order>() {

            override fun createCall(): LiveData<Resource<Order>> {
                val request = OrderDetailsRequest(order).apply { setForce(true) }
                return LiveDataAsyncCall(request, "TicketDetailRepository#orderDetails#${order.number}")
            }

        }     // LiveData<Resource<Order>>, содержащий заказ из сети или из БД
                .asLiveDataWithSessionRecovery()
                // Если вернулся Resource, содержащий null, меняем его на Resource#copyStatus
                .map { if (it?.data == null) Resource.copyStatus(it!!, order) else it }
    }

    companion object {

        /**
         * Reads the stored statuses synchronously through the application-wide data component,
         * without going through an instance of this repository.
         */
        fun ticketStatus(id: Int): List<TicketStatus> {
            return DataApplication.dataComponent.databaseProvider().accountDatabase().statusDao()
                    .getByN(id)
        }

    }

}
