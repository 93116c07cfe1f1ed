/*
 * Holds one refund record for a ticket, built either from explicit values or from a server JSON
 * object, and orders refunds for display. Sorting turns day-first refund dates into year-first
 * text so that string order follows calendar order, then breaks ties by ARN. Equality and hashing
 * cover every constructor field plus id.
 */
package ru.obnovex.data.tickets.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.json.JSONObject

import ru.obnovex.core.common.utils.DateFormatUtils

class RefundEntity(
        val arn: String?,
        val transferDate: String?,
        val refundDate: String,
        val amount: Double,
        @SerializedName("cardnum")
        var cardNumber: String?,
        var ticketId: Int
) : Comparable<RefundEntity>, Serializable {

    var id: Int = 0

    /**
     * optDouble yields NaN when amount is absent.
     */
    constructor(o: JSONObject, ticketId: Int) : this(
            o.optString("arn"),
            o.optString("transferDate"),
            o.optString("refundDate"),
            o.optDouble("amount"),
            o.optString("cardnum"),
            ticketId)

    // Newest refund date first, then by ARN in descending order
    override fun compareTo(other: RefundEntity): Int {
        // A day.month.year string becomes year.month.day, so comparing the strings is
        // chronological; negating the result puts later dates first.
        val thisDate = DateFormatUtils.reformat(refundDate, "dd.MM.yyyy", true, "yyyy.MM.dd", true)
        val otherDate = DateFormatUtils.reformat(other.refundDate, "dd.MM.yyyy", true, "yyyy.MM.dd", true)
        var out = -thisDate.compareTo(otherDate)
        if (out == 0) {
            // A null ARN is compared as empty, so under the descending order it lands after any
            // non-empty ARN with the same date.
            out = -(arn ?: "").compareTo(other.arn ?: "")
        }
        return out
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefundEntity) return false

        if (arn != other.arn) return false
        if (transferDate != other.transferDate) return false
        if (refundDate != other.refundDate) return false
        // Double.compareTo treats NaN as equal to NaN, which keeps equals consistent with
        // Double.hashCode.
        if (amount.compareTo(other.amount) != 0) return false
        if (cardNumber != other.cardNumber) return false
        if (ticketId != other.ticketId) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for a null arn, like the explicit
        // fallbacks below.
        var result = arn.hashCode()
        result = 31 * result + (transferDate?.hashCode()?:0)
        result = 31 * result + refundDate.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + (cardNumber?.hashCode()?:0)
        result = 31 * result + ticketId
        result = 31 * result + id
        return result
    }
}
