/*
 * Turns reservation transactions into the flat list of cart rows for display. If there are no
 * transactions, the list holds only an empty-cart row with the payment methods. Otherwise each
 * transaction, newest first, adds a block of rows. The rows in a block depend on its status,
 * cancellation and change flags, and the block's last row is then flagged as its footer.
 */
package ru.obnovex.feature.cart

import ru.obnovex.data.reservation.trip.ReservationTransaction
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus
import ru.obnovex.domain.pay.payment.PaymentMethod
import ru.obnovex.feature.cart.data.AbsCartData
import ru.obnovex.feature.cart.data.CartActionsData
import ru.obnovex.feature.cart.data.CartCarriageData
import ru.obnovex.feature.cart.data.CartDisclaimerData
import ru.obnovex.feature.cart.data.CartEmptyData
import ru.obnovex.feature.cart.data.CartFooterData
import ru.obnovex.feature.cart.data.CartHeaderData
import ru.obnovex.feature.cart.data.CartPassengerData
import ru.obnovex.feature.cart.data.CartPriceData
import ru.obnovex.feature.cart.data.CartRouteData
import ru.obnovex.feature.cart.data.CartTimelineData

internal class CartContentConstructor {

    fun construct(
        transactions: List<ReservationTransaction>,
        paymentMethods: List<PaymentMethod>
    ) = mutableListOf<AbsCartData>().apply {
        if (transactions.isEmpty()) {
            add(CartEmptyData(paymentMethods))
        } else {
            // setAsFooter runs right after each addAll, so lastOrNull is the newest block's last
            // row. A block always starts with a header and a timeline, so it is never empty.
            transactions
                .sortedByDescending { it.timestamp }
                .forEach { tran ->
                    addAll(buildTripTransaction(tran))
                    setAsFooter(lastOrNull())
                }
        }
    }

    /**
     * Row order is fixed: header, timeline, optional disclaimer, one route per order, then
     * actions, passengers, price and footer when they apply.
     */
    private fun buildTripTransaction(transaction: ReservationTransaction) = mutableListOf<AbsCartData>().apply {
        add(CartHeaderData(transaction))
        add(CartTimelineData(transaction.status, transaction.orderCanceled))
        addDisclaimerIfNeed(transaction)
        addRoutes(transaction)
        addActionsIfNeed(transaction)
        addPassengersIfNeed(transaction)
        addPriceIfNeed(transaction)
        addFooterIfNeed(transaction)
    }

    private fun MutableList<AbsCartData>.addDisclaimerIfNeed(transaction: ReservationTransaction) {
        // A disclaimer is never shown for PAID, PAYMENT_PROCESS or TICKET_PROCESS. In any other
        // status it is shown for cancellation, an error status, or changed places or prices.
        if (isPaymentOrPaidStatus(transaction.status)) {
            return
        }
        if (transaction.orderCanceled || isErrorStatus(transaction.status) || transaction.isPlacesChanged || transaction.isPricesChanged) {
            add(CartDisclaimerData(transaction))
        }
    }

    private fun MutableList<AbsCartData>.addRoutes(transaction: ReservationTransaction) {
        transaction.orders.forEach { order ->
            add(CartRouteData(order))
        }
    }

    private fun MutableList<AbsCartData>.addActionsIfNeed(transaction: ReservationTransaction) {
        if (transaction.status == ReservationStatus.PAID) {
            add(CartActionsData(transaction))
        }
    }

    private fun MutableList<AbsCartData>.addPassengersIfNeed(transaction: ReservationTransaction) {
        // needShowPassengers depends only on the transaction, so it gives the same result for
        // every order. It reads as "not PAID, or expanded", so a collapsed PAID transaction shows
        // no carriage or passenger rows.
        transaction.orders.forEach { order ->
            if (needShowPassengers(transaction)) {
                add(CartCarriageData(order))
                // Each order adds one carriage row, then one row for each passenger of each
                // ticket. Example: two tickets with one and two passengers give three passenger
                // rows.
                order.tickets.forEach { ticket -> ticket.passengers.forEach { add(CartPassengerData(transaction, order, ticket, it)) } }
            }
        }
    }

    private fun MutableList<AbsCartData>.addPriceIfNeed(transaction: ReservationTransaction) {
        if (transaction.status != ReservationStatus.PAID) {
            add(CartPriceData(transaction))
        }
    }

    /**
     * Because price is added for every non-PAID status, a non-PAID block ends with either this
     * footer row or the price row. A PAID block ends with actions or, when expanded, a passenger
     * row.
     */
    private fun MutableList<AbsCartData>.addFooterIfNeed(transaction: ReservationTransaction) {
        if (transaction.status != ReservationStatus.PAID && !isErrorStatus(transaction.status) && !transaction.orderCanceled) {
            add(CartFooterData(transaction))
        }
    }

    private fun isErrorStatus(status: ReservationStatus) = listOf(
        ReservationStatus.PAYMENT_ERROR,
        ReservationStatus.REGISTRATION_ERROR,
        ReservationStatus.EXPIRED
    ).contains(status)

    private fun isPaymentOrPaidStatus(status: ReservationStatus) = listOf(
        ReservationStatus.PAID,
        ReservationStatus.PAYMENT_PROCESS,
        ReservationStatus.TICKET_PROCESS
    ).contains(status)

    private fun needShowPassengers(transaction: ReservationTransaction) =
        (transaction.status == ReservationStatus.PAID && transaction.expanded) || transaction.status != ReservationStatus.PAID

    // Marks the last item of a transaction block as its footer, unless it already is a footer item
    private fun setAsFooter(data: AbsCartData?) {
        if (data == null || data is CartFooterData) return

        // Following the tails traced above, the last row is always a footer, price, actions or
        // passenger row, so these three cases plus the early return cover every block.
        when (data) {
            is CartPriceData -> data.isFooter = true
            is CartPassengerData -> data.isFooter = true
            is CartActionsData -> data.isFooter = true
        }
    }
}
