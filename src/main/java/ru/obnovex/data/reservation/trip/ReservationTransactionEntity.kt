/*
 * Tracks a reservation's payment lifecycle on top of its sale order id, total and creation time.
 * Status changes go through setReservationStatus, which stamps errorTimestamp or paidTimestamp for
 * the new state. isOutOfDate later reads those stamps through the lifetime properties. Once the
 * reservation reaches a final state, setReservationStatus also drops the cached payment-init
 * response. timeLeftForPayment measures the payment window from timestamp.
 */
package ru.obnovex.data.reservation.trip

import java.io.Serializable
import java.util.Date
import ru.obnovex.data.pay.PaymentRepo
import ru.obnovex.domain.pay.cart.reservation.ReservationStatus

open class ReservationTransactionEntity(var saleOrderId: Long, var totalSum: Double, var timestamp: Long) : Serializable {

    var expanded = false
    var status = ReservationStatus.NONE
    var payTime = 0
        get() = field.takeIf { it != 0 } ?: RESERVATION_TIMEOUT_DEFAULT
    var ruleChecked = false
    var errorTimestamp: Long = 0
    var paidTimestamp: Long = 0
    var owner: String? = null
    var orderCanceled = false
    var isChangedWarningShown = false
    var isExpiredWarningShown = false
    var orderNumber = 0

    /**
     * ID платежной системы.
     */
    var paymentSystemId = 4

    companion object {
        private val EXPIRED_IN_BASKET_LIFETIME_DEFAULT = 60
        private val ISSUED_IN_BASKET_LIFETIME_DEFAULT = 60
        const val RESERVATION_TIMEOUT_DEFAULT = 720
    }

    fun setReservationStatus(status: ReservationStatus) {
        // Setting the current status again does nothing, so timestamps are not refreshed and the
        // cache is not cleared twice.
        if (this.status == status)
            return
        this.status = status
        when (status) {
            ReservationStatus.EXPIRED -> {
                errorTimestamp = Date().time
                paidTimestamp = 0
            }
            // PAID keeps both timestamps as the earlier processing state left them.
            ReservationStatus.PAID -> {
            }
            ReservationStatus.NONE, ReservationStatus.RESERVED -> {
            }
            ReservationStatus.PAYMENT_ERROR -> {
                errorTimestamp = Date().time
                paidTimestamp = 0
            }
            ReservationStatus.PAYMENT_PROCESS, ReservationStatus.TICKET_PROCESS -> {
                paidTimestamp = Date().time
                errorTimestamp = 0
            }
            ReservationStatus.REGISTRATION_ERROR -> {
                errorTimestamp = Date().time
                paidTimestamp = 0
            }
        }
        // For these four statuses, the cached init-pay response for saleOrderId is removed through
        // PaymentRepo.
        if (arrayOf(ReservationStatus.EXPIRED, ReservationStatus.PAYMENT_ERROR, ReservationStatus.REGISTRATION_ERROR, ReservationStatus.PAID).contains(status))
            PaymentRepo.deleteCachedInitPayResponseData(saleOrderId)
    }

    fun timeLeftForPayment(): Long {
        val currentTime = Date().time
        // Elapsed time is counted in whole minutes by integer division. With payTime 720 and 5
        // minutes elapsed, the result is 12 - 5 = 7, and it turns negative once the window has
        // passed.
        val reservationTime = ((currentTime - timestamp) / 60000)
        return (payTime / 60 - reservationTime)
    }

    fun isOutOfDate(): Boolean {
        return when (status) {
            // Error states become out of date 60 minutes after errorTimestamp, while paid and
            // processing states do so 60 minutes after paidTimestamp. NONE and RESERVED never
            // become out of date.
            ReservationStatus.PAYMENT_ERROR, ReservationStatus.REGISTRATION_ERROR, ReservationStatus.EXPIRED -> errorLeftTimeInMinutes < 0
            ReservationStatus.PAID, ReservationStatus.PAYMENT_PROCESS, ReservationStatus.TICKET_PROCESS -> paidLeftTimeInMinutes < 0
            else -> false
        }
    }

    /**
     * Minutes left of the 60-minute window since paidTimestamp, for example 45 after 15 minutes.
     * errorLeftTimeInMinutes below applies the same rule to errorTimestamp.
     */
    val paidLeftTimeInMinutes: Long
        get() {
            val currentTime = Date().time
            val processTime = ((currentTime - paidTimestamp) / 60000)
            return (ISSUED_IN_BASKET_LIFETIME_DEFAULT - processTime)
        }

    val errorLeftTimeInMinutes: Long
        get() {
            val currentTime = Date().time
            val processTime = ((currentTime - errorTimestamp) / 60000)
            return (EXPIRED_IN_BASKET_LIFETIME_DEFAULT - processTime)
        }
}
