/*
 * Books train seats over the network and keeps the resulting reservation transactions, with their
 * orders, tickets and passengers, in the account database. It also loads tickets, cancels
 * reservations and checks how many places are already held on a train. A successful booking goes
 * through session recovery and then the all-paid cleanup. After that the passenger names are
 * normalized, the request details are merged in, the tree is saved through save(), and the
 * ReservationData is linked to the new saleOrderId.
 */
package ru.obnovex.data.reservation

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.once
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.network.resource.call.LiveDataAsyncCall
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.core.network.resource.resource.NetworkBoundResource
import ru.obnovex.core.network.resource.resource.NetworkResource
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.data.DataApplication
import ru.obnovex.data.reservation.places.CancelReservationRequest
import ru.obnovex.data.reservation.places.ReservationRequestOrder
import ru.obnovex.data.reservation.places.ReservationsRequest
import ru.obnovex.data.reservation.places.ReservationsRequestData
import ru.obnovex.data.reservation.trip.ReservationData
import ru.obnovex.data.reservation.trip.ReservationOrder
import ru.obnovex.data.reservation.trip.ReservationOrderEntity
import ru.obnovex.data.reservation.trip.ReservationPassengerEntity
import ru.obnovex.data.reservation.trip.ReservationTicketEntity
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.data.reservation.trip.util.setReservationSeatsAndCost
import ru.obnovex.data.tickets.dao.TicketDao
import ru.obnovex.data.tickets.model.Ticket
import ru.obnovex.data.tickets.model.TicketServerFilter
import ru.obnovex.data.tickets.model.status.JStatus
import ru.obnovex.data.tickets.request.TicketsRequest
import ru.obnovex.data.tickets.request.TicketsResponse
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus

object ReservationRepo {

    const val MAX_ORDER_FOR_TRAIN_ERROR = 7774
    /**
     * Limit on places held per train: with 3 requested and 6 already reserved on matching trains
     * the total is 9, which passes; a total of 10 fails.
     */
    private const val MAX_ORDER_FOR_TRAIN = 9

    /**
     * The getter resolves the DAO from the application data component on every access, so this
     * object keeps no instance of its own.
     */
    private val dao: ReservationDao
        get() = DataApplication.dataComponent.databaseProvider().accountDatabase().reservationDao()

    private val ticketDao: TicketDao
        get() = DataApplication.dataComponent.databaseProvider().accountDatabase().ticketDao()

    /**
     * clearReservationsIfAllPaid is chained before doOnNext. The stored transactions are therefore
     * wiped, when all are PAID, before the new transaction is inserted, and the new booking
     * survives.
     */
    fun reservation(reservationData: ReservationData): LiveData<Resource<ReservationTransaction>> {
        return object : SimpleNetworkResource<ReservationTransaction>() {
            override fun createCall(): LiveData<Resource<ReservationTransaction>> {
                // reservationRequestData must be set; the !! throws inside createCall otherwise.
                val reservationRequest = ReservationsRequest(reservationData.reservationRequestData!!)
                reservationRequest.isForce = true
                return LiveDataAsyncCall(reservationRequest, ReservationRepo::class.java.simpleName)
            }
        }.asLiveDataWithSessionRecovery()
                .clearReservationsIfAllPaid()
                .doOnNext { resource ->
                    if (resource?.status == Status.SUCCESS) {
                        // Names are normalized and request data copied before insert so the stored
                        // rows already carry them.
                        resource.data?.let {
                            it.initCapsPassengerNames()
                            it.copyReservationRequestData(reservationData)
                            insert(it)
                            reservationData.updateReservationData(it)
                        }
                    }
                }
    }

    /**
     * A ReservationData that already has a saleOrderId marks a repeated booking, so the DAO moves
     * the old id to the new one. Otherwise the new id is assigned and the data row is inserted for
     * the first time.
     */
    private fun ReservationData.updateReservationData(transaction: ReservationTransaction) {
        val saleOrderId = this.saleOrderId
        if (saleOrderId != null) {
            retryReservation(saleOrderId, transaction.saleOrderId)
        } else {
            this.saleOrderId = transaction.saleOrderId
            insertReservationData(this)
        }
    }

    /**
     * Both branches wrap the same call object. saveToDataBase decides whether the result is cached
     * in the ticket table or only converted from the response.
     */
    fun ticket(saleOrderId: Long, suburban: Boolean,
               saveToDataBase: Boolean = true): LiveData<Resource<Ticket?>> {
        val request = TicketsRequest(saleOrderId, suburban)
        request.isForce = true
        val call = LiveDataAsyncCall<TicketsRequest, TicketsResponse>(request, "ticket/tickets $saleOrderId")

        return (if (saveToDataBase) {
            object : NetworkBoundResource<Ticket, TicketsResponse>() {
                override fun createCall(): LiveData<Resource<TicketsResponse>> = call

                override fun saveCallResult(item: TicketsResponse) {
                    // Only the listed ticket whose id equals saleOrderId.toInt() is stored; when
                    // none matches, nothing is written.
                    val ticket = item.ticketList.find { it.id == saleOrderId.toInt() }
                    ticket?.let {
                        it.isViewed = false
                        insertTicket(it)
                    }
                }

                override fun shouldFetch(data: Ticket?): Boolean {
                    // A refetch happens when nothing is cached, when jstatus maps to no JStatus,
                    // and always for suburban tickets.
                    return data == null || JStatus.fromString(data.jstatus) == null || suburban
                }

                override fun loadFromDb(): LiveData<Ticket?> {
                    return ticketDao.loadTicket(saleOrderId.toInt())
                }
            }
        } else {
            object : NetworkResource<Ticket, TicketsResponse>() {
                override fun createCall(): LiveData<Resource<TicketsResponse>> = call

                /**
                 * The network-only path applies the same isViewed and ACTIVE mode that the
                 * database path gets through insertTicket, but stores nothing.
                 */
                override fun convertCallResult(response: Resource<out TicketsResponse>): Ticket? {
                    return response.data
                            ?.ticketList
                            ?.firstOrNull { it.id == saleOrderId.toInt() }
                            ?.apply {
                                isViewed = false
                                mode = TicketServerFilter.Mode.ACTIVE
                            }
                }
            }
        }).asLiveDataWithSessionRecovery()
                .filter { it != null }
                .map {
                    // Null emissions are dropped by the filter above, so this !! does not throw.
                    Resource.copyStatus(it!!, it.data)
                }
    }

    fun insertTicket(ticket: Ticket) {
        ticketDao.insert(ticket, TicketServerFilter.Mode.ACTIVE)
    }

    fun transactions() = dao.getTransactions()

    fun transactionRaw(id: Long) = dao.getTransactionRaw(id)

    fun insert(transaction: ReservationTransaction) = save(transaction)

    fun update(transaction: ReservationTransaction) {
        dao.update(transaction)
    }

    /**
     * Loads the row synchronously, applies the action, and rewrites it through save so that the
     * nested orders are written again too. It does nothing if no row has this id.
     */
    fun updateTransaction(id: Long, action: ReservationTransaction.() -> Unit) {
        transactionRaw(id)?.apply {
            action()
            insert(this)
        }
    }

    /**
     * Rows are removed by saleOrderId, not by row id.
     */
    fun removeAll(transactions: List<ReservationTransaction>) {
        dao.removeAll(*transactions.map { it.saleOrderId }.toLongArray())
    }

    fun removeOutOfDate() {
        // Takes a full synchronous snapshot of stored transactions and deletes those whose
        // isOutOfDate() is true.
        removeAll(dao.getTransactionsRaw().filter { it.isOutOfDate() })
    }

    fun clear() {
        dao.clear()
    }

    fun retryReservation(oldSaleOrderId: Long, newSaleOrderId: Long) {
        dao.retryReservation(oldSaleOrderId, newSaleOrderId)
    }

    /**
     * Writes from the top down, each child taking the id returned by its parent's insert: the
     * transaction id goes to order.transactionId, the order id to ticket.orderId, and the ticket
     * id to passenger.ticketId. Reordering these inserts would leave children with stale keys. The
     * unchecked cast expects the passengers to be ReservationPassengerEntity instances.
     */
    fun save(transaction: ReservationTransaction) {
        @Suppress("UNCHECKED_CAST")
        dao.insertOrUpdate(transaction).let { transactionId ->
            transaction.orders.forEach { order ->
                order.transactionId = transactionId
                dao.insert(order).apply {
                    order.tickets.forEach { ticket ->
                        ticket.orderId = this
                        dao.insert(ticket).apply {
                            (ticket.passengers as List<ReservationPassengerEntity>).forEach { passengerEntity ->
                                passengerEntity.ticketId = this

                                dao.insert(passengerEntity)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Deletes both the transaction and its ReservationData that share this saleOrderId.
     */
    fun remove(saleOrderId: Long) {
        dao.remove(saleOrderId)
        dao.removeReservationData(saleOrderId)
    }

    private fun insertReservationData(reservationData: ReservationData) {
        dao.insert(reservationData)
    }

    fun getReservationData(saleOrderId: Long): ReservationData? = dao.getReservationData(saleOrderId)

    fun cancelReservation(transaction: ReservationTransaction): LiveData<Resource<Unit>> {
        // An already cancelled transaction returns success at once with no request.
        return if (transaction.orderCanceled) just(Resource.success(null) as Resource<Unit>) else {
            object : SimpleNetworkResource<Unit>() {
                override fun createCall(): LiveData<Resource<Unit>> {
                    val call = CancelReservationRequest(transaction.saleOrderId.toInt())
                    val tag = ReservationRepo::class.java.toString() + "cancel_reservation"
                    return LiveDataCall(call, tag)
                }
            }.asLiveDataWithSessionRecovery()
                    .doOnNext { resource ->
                        if (resource?.status == Status.SUCCESS || resource?.status == Status.ERROR) {
                            // SUCCESS and ERROR both mark the transaction cancelled and persist
                            // it, so later calls short-circuit above instead of calling the server
                            // again.
                            transaction.orderCanceled = true
                            insert(transaction)
                        }
                    }
        }
    }

    fun checkAvailableTransactionCount(requestData: ReservationsRequestData?): LiveData<Boolean> {
        // Without request data the check passes. Otherwise it reads one snapshot of stored
        // transactions and keeps those that are not cancelled, are RESERVED and still have payment
        // time left. It then passes when none remain or when the place count stays within
        // MAX_ORDER_FOR_TRAIN.
        return if (requestData == null) just(true)
        else transactions()
                .once()
                .map {
                    it
                            ?.filter { !it.orderCanceled }
                            ?.filter { it.status == ReservationStatus.RESERVED && it.timeLeftForPayment() > 0L }
                }
                .map {
                    it == null || it.isEmpty() || getReservedPlaceCount(requestData.orders, it, requestData.passengers.size) <= MAX_ORDER_FOR_TRAIN
                }
    }

    // Adds the passengers of active reservations on the same trains to the requested count
    private fun getReservedPlaceCount(orders: List<ReservationRequestOrder>, transactions: List<ReservationTransaction>, placesToAdd: Int): Int {
        // Starts from the requested passenger count. For example, 2 requested plus one matching
        // order whose tickets hold 3 and 1 passengers gives 6. A stored order is counted once for
        // each requested order it matches.
        var placeCount = placesToAdd

        orders.forEach { reqOrder ->
            transactions.forEach { r ->
                r.orders.forEach { tOrder ->
                    if (isTrainEquals(reqOrder, tOrder)) {
                        placeCount += tOrder.tickets.asSequence().map { it.passengers.size }.sum()
                    }
                }
            }
        }
        return placeCount
    }

    private fun isTrainEquals(order: ReservationRequestOrder, tOrder: ReservationOrder): Boolean {
        // A match is either a substring match on number, or a substring match on number2 with the
        // same departure day, both dates parsed as dd.MM.yyyy. The date is checked only in the
        // number2 branch.
        return (tOrder.number?.contains(order.number) == true
                || (order.number2 != null
                && tOrder.number2?.contains(order.number2!!) == true
                && DateFormatUtils.isSameDate(DateFormatUtils.getDateFromString(order.dateDeparture, "dd.MM.yyyy"),
                DateFormatUtils.getDateFromString(tOrder.date0, "dd.MM.yyyy"))))
    }

    private fun ReservationTransaction.initCapsPassengerNames() {
        // Applied to every passenger of every ticket in every order.
        this.orders.flatMap { it.tickets }.flatMap { it.passengers }.forEach {
            it.firstName = CoreTextUtils.initCapsName(it.firstName)
            it.lastName = CoreTextUtils.initCapsName(it.lastName)
            it.midName = CoreTextUtils.initCapsName(it.midName)
        }
    }

    private fun ReservationTransaction.copyReservationRequestData(reservationData: ReservationData) {
        // An order takes the flags of a request order when code0, as a string, equals that order's
        // codeStationFrom or routeCodeFrom, and code1 equals its codeStationTo or routeCodeTo.
        val reservationRequestData = reservationData.reservationRequestData!!
        orders.forEach { order ->
            reservationRequestData.orders.forEach { reqOrder ->
                if (listOf(reqOrder.train.codeStationFrom, reqOrder.train.routeCodeFrom).contains(order.code0.toString())
                        && listOf(reqOrder.train.codeStationTo, reqOrder.train.routeCodeTo).contains(order.code1.toString())) {

                    order.direction = reqOrder.direction
                    order.insuranceAvailable = reqOrder.isInsuranceFlag
                    order.policyAvailable = reqOrder.isPolicyAvailable
                    order.hasMultiPass = reqOrder.isHasMultyPass
                }
            }
            // Seats and cost are set for every order whether or not any request order matched;
            // reservationState must be non-null.
            order.tickets.setReservationSeatsAndCost(reservationData.reservationState!!.getPassengersOnSeats())
        }
        // Every booking stored through this path is marked RESERVED.
        this.setReservationStatus(ReservationStatus.RESERVED)
    }

    private fun <R> LiveData<Resource<R>>.clearReservationsIfAllPaid(): LiveData<Resource<R>> {
        return this.doOnNext { resource ->
            if (resource?.status == Status.SUCCESS && resource.data != null) {
                // The check runs only on a successful response with data; on an error nothing is
                // cleared.
                if (isAllReservationsPaid()) {
                    ReservationRepo.clear()
                }
            }
        }
    }

    /**
     * none() returns true on an empty table, so with no stored transactions the cleanup also calls
     * clear().
     */
    private fun isAllReservationsPaid() = dao.getTransactionsRaw().none { it.status != ReservationStatus.PAID }
}
