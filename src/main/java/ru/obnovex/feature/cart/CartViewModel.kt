/*
 * Keeps the cart's reservation list on screen and moves each order through its payment and ticket
 * states. Transactions from the reservation repository come in through the inherited trigger, are
 * sorted and numbered, and are wrapped in a success resource. Each distinct emission, and each
 * cart timer tick, runs the status checks: payment confirmation, ticket loading and expiry. Those
 * checks write back to the repository and re-emit the list. Per-order state lives in three maps
 * keyed by saleOrderId, and network polls are spaced by a shared 15-second rate. Payment, cancel
 * and retry calls return or drive LiveData, and a blocking-progress flag is shown while they run.
 */
package ru.obnovex.feature.cart

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.Date
import javax.inject.Inject
import ru.obnovex.core.common.arch.distinct
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.ErrorCode
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.core.network.utils.NetworkStatusLiveData
import ru.obnovex.data.SharedPrefsStorage
import ru.obnovex.data.pay.PaymentRepo
import ru.obnovex.data.pay.payment.PaymentMethodRepo
import ru.obnovex.data.reservation.ReservationRepo
import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.data.tickets.model.status.JStatus
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.domain.pay.payment.PaymentMethod
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter

class CartViewModel @Inject constructor(private val calendarHelper: OrderNotificationHelperAdapter) : ResourceViewModel<Any, List<ReservationTransaction>>() {

    companion object {
        const val PREF_FIRST_TRANSACTION = "cart_feedback_prefs.first_transaction"
        /**
         * Minimum gap in milliseconds between two requests for one order. Both confirmPay and
         * loadTicket use it, each with its own timestamp map.
         */
        private const val CONFIRM_PAY_REQUEST_RATE = 15 * 1000
    }

    override val resource: LiveData<Resource<List<ReservationTransaction>>>
    private var repository: ReservationRepo
    private val mutableBlockingProgress = MutableLiveData<Boolean>()
    val isBlockingProgress: LiveData<Boolean> = mutableBlockingProgress

    var paymentMethods: List<PaymentMethod> = emptyList()


    val errorsLiveData = MutableLiveData<String>()

    /**
     * Each order's status as of the previous emission seen by getNewPaidTransactions.
     */
    private val lastOrderState = mutableMapOf<Long, ReservationStatus>()
    /**
     * Time of the last confirmPay request per saleOrderId, written by isTimeToRequest.
     */
    private val confirmTimestamps = mutableMapOf<Long, Long>()
    /**
     * Time of the last ticket request per saleOrderId, kept apart from confirmTimestamps so the
     * two polls don't delay each other.
     */
    private val ticketTimestamps = mutableMapOf<Long, Long>()

    /**
     * Runs on each distinct list emission, so any change in the data can start the next step of an
     * order.
     */
    private val statusObserver = Observer<Any?> {
        updateStatusIfNeeded()
        updateExpiredOrders()
    }
    private val distinctResource: LiveData<*>

    init {
        // Stale reservations are dropped before the pipeline subscribes, so they never reach the
        // list.
        ReservationRepo.removeOutOfDate()
        repository = ReservationRepo
        resource = trigger
            .switchMap {
                repository.transactions()
            }
            .filter { it != null }
            .map { it?.sortedBy { it.timestamp } }
            .doOnNext {
                // The calendar check is asynchronous: the flag is set on the transaction objects
                // after this emission has gone out, and it shows on the next reconstructResource.
                setAddedToCalendarFlag(it)
                it?.forEachIndexed { index, transaction ->
                    transaction.orderNumber = index + 1
                }
            }
            .map { Resource.success(it ?: listOf()) }

        mutableBlockingProgress.value = false

        distinctResource = resource.distinct()
        // The observer is attached forever and is only removed in onCleared.
        distinctResource.observeForever(statusObserver)

        PaymentMethodRepo.getAvailableMethodsV1()
            .observeOnce {
                paymentMethods = it
                // Re-emits the list so the loaded methods can be shown. reconstructResource does
                // nothing while the resource has no value yet.
                if (transactions.isEmpty()) {
                    reconstructResource()
                }
            }
    }

    override fun onCleared() {
        distinctResource.removeObserver(statusObserver)
        super.onCleared()
    }

    private val transactions: List<ReservationTransaction>
        get() = resource.value?.data ?: listOf()

    /**
     * Returns true until checkFirstTransaction has written the key. Only the key's presence is
     * checked, not its value.
     */
    fun isFirstTransaction() = !SharedPrefsStorage.read().contains(PREF_FIRST_TRANSACTION)

    /**
     * Emits only the transactions that went from TICKET_PROCESS to PAID since the previous
     * emission. The filter is computed before the state map is rebuilt. The map is keyed by
     * saleOrderId and starts empty, so the first emission finds nothing.
     */
    fun getNewPaidTransactions() = resource.map { newResource ->
        newResource?.data?.filter { transaction -> transaction.status == ReservationStatus.PAID && lastOrderState[transaction.saleOrderId] == ReservationStatus.TICKET_PROCESS }.also {
            // Clearing first drops orders that have left the list. Example: order 7 is
            // TICKET_PROCESS on one emission and PAID on the next, so it is returned once. On the
            // emission after that its stored state is PAID, so it is not returned again.
            lastOrderState.clear()
            newResource?.data?.forEach { transaction ->
                lastOrderState[transaction.saleOrderId] = transaction.status
            }
        }
    }
        .filter { it?.isNotEmpty() == true }

    fun checkFirstTransaction() {
        SharedPrefsStorage.write().putBoolean(PREF_FIRST_TRANSACTION, true).apply()
    }

    /**
     * If saleOrderId has no stored transaction, the returned LiveData never gets a value.
     */
    fun onPaymentClick(saleOrderId: Long, method: PaymentMethod): LiveData<Resource<Pair<ReservationTransaction, PaymentMethod>>> {
        val data = MutableLiveData<Resource<Pair<ReservationTransaction, PaymentMethod>>>()
        val transaction = ReservationRepo.transactionRaw(saleOrderId)
        if (transaction != null) {
            // With a cached init response, success is posted at once and no network call is made.
            if (PaymentRepo.hasCachedInitPayResponseData(saleOrderId)) {
                data.postValue(Resource.success(transaction to method))
            } else {
                // Every emission, including loading, is forwarded with the transaction and method
                // attached. An error also marks the order PAYMENT_ERROR.
                PaymentRepo.initPay(transaction.saleOrderId, transaction.paymentSystemId)
                    .observeForever { initPayResponse ->
                        if (initPayResponse.status == Status.ERROR) {
                            updateTransaction(saleOrderId) {
                                status = ReservationStatus.PAYMENT_ERROR
                            }
                        }
                        data.postValue(Resource.copyStatus(initPayResponse, transaction to method))
                    }
            }
        }
        return data
    }

    fun enableTimer(owner: LifecycleOwner) {
        // Each tick repeats the status checks and then re-emits the list, so the countdowns on
        // screen stay current.
        CartTimer().doOnTick(owner) {
            updateStatusIfNeeded()
            updateExpiredOrders()
            reconstructResource()
        }
    }

    fun changeExpandState(transaction: ReservationTransaction) {
        transaction.expanded = !transaction.expanded
        // Re-emits the same list objects so observers redraw the toggled row.
        reconstructResource()
    }

    fun changeAddToCalendarState(transaction: ReservationTransaction) {
        transaction.isAddedToCalendar = !transaction.isAddedToCalendar
        reconstructResource()
    }

    /**
     * Skips loading states, so callers only get a final success or error.
     */
    fun downloadTicket(transaction: ReservationTransaction) = ReservationRepo.ticket(transaction.saleOrderId, false).filter { it.status != Status.LOADING }

    fun cancelReservation(transaction: ReservationTransaction, removeTransaction: Boolean) {
        mutableBlockingProgress.value = true
        // The removal in doOnNext runs on each emission from the cancel call, before the loading
        // filter.
        repository.cancelReservation(transaction)
            .doOnNext {
                if (removeTransaction) {
                    removeTransaction(transaction)
                }
            }
            .filter { it?.status != Status.LOADING }
            .observeOnce {
                mutableBlockingProgress.value = false
            }
    }

    fun updateTransaction(saleOrderId: Long, updateAction: ReservationTransaction.() -> Unit) {
        repository.updateTransaction(saleOrderId, updateAction)
    }

    fun removeTransaction(transaction: ReservationTransaction) {
        repository.remove(transaction.saleOrderId)
    }

    fun retryReservation(transaction: ReservationTransaction) {
        mutableBlockingProgress.value = true
        // The new reservation starts only after the cancel call has finished, whether it succeeded
        // or failed. Progress ends when the reservation result is no longer loading.
        repository.cancelReservation(transaction)
            .filter { it?.status == Status.SUCCESS || it?.status == Status.ERROR }
            .switchMap {
                reserveTrain(transaction)
            }
            .filter { it?.status != Status.LOADING }
            .observeOnce {
                mutableBlockingProgress.value = false
            }
    }

    /**
     * This variant leaves it to the caller to observe the result and only mirrors the loading
     * state into the progress flag.
     */
    fun cancelReservation(transaction: ReservationTransaction) = repository.cancelReservation(transaction)
        .doOnNext {
            mutableBlockingProgress.postValue(it?.status == Status.LOADING)
        }

    private fun reserveTrain(transaction: ReservationTransaction): LiveData<Resource<ReservationTransaction>> {
        val reservationData = ReservationRepo.getReservationData(transaction.saleOrderId)
        // When stored request data is present and another order is allowed, the reservation runs.
        // With no request data, it returns an error with code 1032. Otherwise it returns
        // MAX_ORDER_FOR_TRAIN_ERROR.
        return ReservationRepo.checkAvailableTransactionCount(reservationData?.reservationRequestData)
            .switchMap { isAvailable ->
                when {
                    isAvailable == true && reservationData?.reservationRequestData != null -> ReservationRepo.reservation(reservationData).map { it as Resource<ReservationTransaction> }
                    reservationData?.reservationRequestData == null -> just(Resource.error<ReservationTransaction>(null, 1032, ""))
                    else -> just(Resource.error<ReservationTransaction>(null, ReservationRepo.MAX_ORDER_FOR_TRAIN_ERROR, ""))
                }
            }
    }

    private fun updateExpiredOrders() {
        transactions.forEach {
            if (it.status == ReservationStatus.RESERVED && it.timeLeftForPayment() <= 0) {
                it.setReservationStatus(ReservationStatus.EXPIRED)
                // The error time is where the payment window ended. Example: timestamp 1000 and
                // payTime 900 give 1000 + 900000 = 901000.
                it.errorTimestamp = it.timestamp + it.payTime * 1000
                // Writing back changes the repository data, which re-emits the list with the new
                // status.
                repository.insert(it)
            }
        }
    }

    private fun updateStatusIfNeeded() {
        transactions.forEach { transaction ->
            when {
                // At most one request per order per pass, chosen by its current status.
                isConfirmPayRequired(transaction) -> confirmPay(transaction)
                isLoadTicketRequired(transaction) -> loadTicket(transaction)
            }
        }
    }

    private fun isConfirmPayRequired(transaction: ReservationTransaction): Boolean {
        if (transaction.status != ReservationStatus.PAYMENT_PROCESS) {
            return false
        }
        return isTimeToRequest(confirmTimestamps, transaction)
    }

    private fun confirmPay(transaction: ReservationTransaction) {
        PaymentRepo.confirmPay(transaction.saleOrderId)
            .filter {
                it?.status != Status.LOADING
            }
            .observeOnce {
                val status: ReservationStatus
                status = if (it?.status == Status.SUCCESS) {
                    // Only an issued status moves the order on to ticket loading. Any other parsed
                    // status marks it as a payment error.
                    when (JStatus.fromString(it.data)) {
                        JStatus.ISSUED -> ReservationStatus.TICKET_PROCESS
                        else -> ReservationStatus.PAYMENT_ERROR
                    }
                } else {
                    // 600 means no connection: repeat the confirmation once the network is back
                    if (it.code == ErrorCode.NETWORK_OFFLINE || it.error != null) {
                        // Waits for the network to come back and then sends the confirmation
                        // again, with an empty observer.
                        NetworkStatusLiveData()
                            .filter { it == true }
                            .switchMap {
                                PaymentRepo.confirmPay(transaction.saleOrderId)
                            }
                            .filter { it?.status != Status.LOADING }
                            .observeOnce {

                            }
                    } else {
                        errorsLiveData.postValue(it.message)
                    }
                    // On any failure the order still moves to TICKET_PROCESS, so ticket polling
                    // takes over from confirmation.
                    ReservationStatus.TICKET_PROCESS
                }
                transaction.setReservationStatus(status)
                ReservationRepo.insert(transaction)
            }
    }

    private fun isLoadTicketRequired(transaction: ReservationTransaction): Boolean {
        if (transaction.status != ReservationStatus.TICKET_PROCESS) {
            return false
        }
        return isTimeToRequest(ticketTimestamps, transaction)
    }

    private fun loadTicket(transaction: ReservationTransaction) {
        ReservationRepo.ticket(transaction.saleOrderId, false, false)
            .filter {
                // Loading and failed responses are skipped. Because observeOnce then waits for a
                // success with data, a failed request leaves this observer pending.
                it?.status == Status.SUCCESS && it.data != null
            }.observeOnce {
                val ticket = it?.data
                when (JStatus.fromString(ticket?.jstatus)) {
                    JStatus.ISSUED -> {
                        transaction.setReservationStatus(ReservationStatus.PAID)
                        ReservationRepo.insertTicket(it.data!!)
                        ReservationRepo.insert(transaction)
                    }
                    JStatus.CANCELED, JStatus.ON_ORDER_CANCEL, JStatus.ON_PAYMENT_REVERSE -> {
                        transaction.setReservationStatus(ReservationStatus.REGISTRATION_ERROR)
                        ReservationRepo.insert(transaction)
                    }
                    else -> {
                        // NONE
                    }
                }
            }
    }

    /**
     * Records the time whenever it returns true. Example: a first call at 0 passes, a call at
     * 10000 is refused, and a call at 15000 passes because 15000 is not below the rate.
     */
    private fun isTimeToRequest(timestamps: MutableMap<Long, Long>, transaction: ReservationTransaction): Boolean {
        if (timestamps.containsKey(transaction.saleOrderId)) {
            if (Date().time - timestamps.getValue(transaction.saleOrderId) < CONFIRM_PAY_REQUEST_RATE) {
                return false
            }
        }
        timestamps[transaction.saleOrderId] = Date().time
        return true
    }

    private fun reconstructResource() {
        // Only a resource that is MutableLiveData and already holds a value is re-set. The status
        // is kept and the current list is put back in.
        if (resource is MutableLiveData<*>) {
            if (resource.value != null) {
                val resource = resource as MutableLiveData<Resource<List<ReservationTransaction>>>
                resource.value = Resource.copyStatus(resource.value!!, transactions)
            }
        }
    }

    private fun setAddedToCalendarFlag(transactions: List<ReservationTransaction>?) {
        // Without calendar permission the flags are left as they are.
        if (calendarHelper.hasCalendarPermissions()) {
            transactions
                ?.filter {
                    it.status == ReservationStatus.PAID
                }
                ?.forEach { transaction ->
                    downloadTicket(transaction).observeOnce {
                        // The flag is true if any order in the downloaded ticket already has a
                        // calendar notification. A missing ticket gives false.
                        transaction.isAddedToCalendar = it.data?.orders?.any { order -> calendarHelper.hasNotification(order) } == true
                    }
                }
        }
    }

    /**
     * The users are no more alerted.
     */
    fun onPriceOrPlacesWarningShown() {
        // Marks every transaction with a price or seat change at once and saves each one.
        transactions.filter { it.isPricesChanged || it.isPlacesChanged }
            .forEach { transaction ->
                transaction.isChangedWarningShown = true
                repository.update(transaction)
            }
    }

    /**
     * The users are no more alerted.
     */
    fun onExpiredWarningShown(transaction: ReservationTransaction) {
        transaction.isExpiredWarningShown = true
        // The flag is saved through the repository so the warning stays dismissed after the list
        // is reloaded.
        repository.update(transaction)
    }
}
