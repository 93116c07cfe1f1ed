/*
 * Holds the display state for one passenger's ticket: order, passenger, seat, status, document and
 * price data, with status and gender given as optional string resource ids. The equals and
 * hashCode overrides cover the same set of fields, so instances that are equal also hash alike.
 * Instances that differ only in statusType or ticketId are treated as equal.
 */
package ru.obnovex.feature.ticket.passenger.data

import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.tickets.model.Passenger
import ru.obnovex.domain.tickets.status.StatusGroup

/**
 * Because this is a data class, the generated copy, toString and componentN functions still
 * include statusType and ticketId, even though equality leaves them out.
 */
data class PassengerDetailUI(
    val order: Order,
    val passenger: Passenger,
    val trainNumber: String,
    val carNumber: String,
    val placeNumber: String,
    val carType: String,
    val carClass: String,
    val statusType: StatusType,
    val statusGroup: StatusGroup,
    val statusStringId: Int?,
    val ticketId: Int,
    val ticketNumber: String,
    val hasTicketRefunds: Boolean,
    val tariff: String,
    val fullName: String,
    val doc: String,
    val genderStringId: Int?,
    val birthday: String,
    val code2D: String?,
    val priceList: PriceList,
    val refundInProgress: Boolean,
) {

    /**
     * This value is not part of equals or hashCode, so two instances that differ only here count
     * as the same item.
     */
    enum class StatusType {
        DEFAULT,
        FORM,
        INVALID,
    }

    // Orders and passengers are compared by their number only; statusType and ticketId are ignored
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PassengerDetailUI) return false

        // Only these identifying numbers are compared, so two instances count as equal when those
        // numbers match, even if the other contents of the order or passenger differ.
        if (order.number != other.order.number) return false
        if (passenger.n != other.passenger.n) return false
        if (trainNumber != other.trainNumber) return false
        if (carNumber != other.carNumber) return false
        if (placeNumber != other.placeNumber) return false
        if (carType != other.carType) return false
        if (carClass != other.carClass) return false
        if (statusGroup != other.statusGroup) return false
        if (statusStringId != other.statusStringId) return false
        if (ticketNumber != other.ticketNumber) return false
        if (hasTicketRefunds != other.hasTicketRefunds) return false
        if (tariff != other.tariff) return false
        if (fullName != other.fullName) return false
        if (doc != other.doc) return false
        if (genderStringId != other.genderStringId) return false
        if (birthday != other.birthday) return false
        if (code2D != other.code2D) return false
        if (priceList != other.priceList) return false
        return refundInProgress == other.refundInProgress
    }

    override fun hashCode(): Int {
        // The hash starts from the order number and folds in each field with the multiplier 31, in
        // the same order as equals. Any field added to equals must also be added here.
        var result = order.number.hashCode()
        result = 31 * result + passenger.n.hashCode()
        result = 31 * result + trainNumber.hashCode()
        result = 31 * result + carNumber.hashCode()
        result = 31 * result + placeNumber.hashCode()
        result = 31 * result + carType.hashCode()
        result = 31 * result + carClass.hashCode()
        result = 31 * result + statusGroup.hashCode()
        // A null id adds 0 to the hash, so null and an id of 0 hash alike, while equals still
        // tells them apart.
        result = 31 * result + (statusStringId ?: 0)
        result = 31 * result + ticketNumber.hashCode()
        result = 31 * result + hasTicketRefunds.hashCode()
        result = 31 * result + tariff.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + doc.hashCode()
        result = 31 * result + (genderStringId ?: 0)
        result = 31 * result + birthday.hashCode()
        result = 31 * result + (code2D?.hashCode() ?: 0)
        result = 31 * result + priceList.hashCode()
        result = 31 * result + refundInProgress.hashCode()
        return result
    }

    /**
     * Generated equality compares the list element by element, in order, and then compares the
     * result pair.
     */
    data class PriceList(
        val list: List<Pair<Int, Double>>,
        val result: Pair<Int, Double>,
    )
}
