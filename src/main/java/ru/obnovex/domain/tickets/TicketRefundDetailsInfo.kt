/*
 * Holds one refund transaction's details and sorts them newest first by refund date, breaking ties
 * by arn in descending order.
 */
package ru.obnovex.domain.tickets

import ru.obnovex.core.common.utils.DateFormatUtils

data class TicketRefundDetailsInfo(
    val arn: String?,
    val transferDate: String?,
    val refundDate: String,
    val amount: String,
    var cardNumber: String?,
    var ticketId: Int,
    val transactionId: String,
): Comparable<TicketRefundDetailsInfo>{
    override fun compareTo(other: TicketRefundDetailsInfo): Int {
        // Dates are turned from dd.MM.yyyy into yyyy.MM.dd, so comparing the strings compares
        // year, then month, then day.
        val refundDateStr =
            DateFormatUtils.reformat(refundDate, "dd.MM.yyyy", true, "yyyy.MM.dd", true)
        val otherRefundDateStr =
            DateFormatUtils.reformat(other.refundDate, "dd.MM.yyyy", true, "yyyy.MM.dd", true)
        val dateComparing = refundDateStr.compareTo(otherRefundDateStr)
        // Negation reverses the order, so later dates and larger arn values come first, and a null
        // arn compares as empty.
        return if (dateComparing == 0) {
            -(arn ?: "").compareTo(other.arn ?: "")
        } else {
            -dateComparing
        }
    }
}
