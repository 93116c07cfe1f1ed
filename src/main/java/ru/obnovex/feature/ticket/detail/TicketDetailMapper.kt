/*
 * Converts a data-layer Order into TicketDetailUI. The inherited mapServerModelToBaseUI supplies
 * the base fields, and this class adds the car number, the car type and a sorted passenger list.
 * Each passenger in that list carries a status string resource and an active flag. A null order
 * gives null.
 */
package ru.obnovex.feature.ticket.detail

import ru.zalridex.R
import ru.obnovex.core.common.utils.text.getCapWords
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.data.tickets.model.Passenger
import ru.obnovex.domain.tickets.status.Status
import ru.obnovex.feature.ticket.base.BaseTicketMapper
import ru.obnovex.feature.ticket.detail.data.TicketDetailUI

class TicketDetailMapper: BaseTicketMapper() {

    /**
     * Mapping Order (data) to TicketDetailUI object (UI).
     */
    fun mapServerModelToUI(order: Order?): TicketDetailUI? {
        return order?.let {
            val ticketUI = mapServerModelToBaseUI(it)
            // Numeric car values lose their leading zeros ("05" becomes "5"). Non-numeric values
            // such as "12A" are kept unchanged.
            val car = order.car.toIntOrNull()?.toString() ?: order.car

            return TicketDetailUI(
                baseTicketUI = ticketUI,
                carNumber = car,
                carTypeName = order.carType,
                passengers = order.passengers
                    ?.sortedWith(compareBy<Passenger>({ it.place.toIntOrNull() }, { it.place }))
                    ?.map { mapPassenger(it) } ?: emptyList()
            )
        }
    }

    private fun mapPassenger(passenger: Passenger): TicketDetailUI.Passenger {
        val index = passenger.n
        val name = getCapWords(passenger.name)
        // Uses the same normalisation as the car number, so "007" becomes "7".
        val place = passenger.place.toIntOrNull()?.toString() ?: passenger.place
        val birthday = passenger.birthday
        val status = mapStatus(passenger.getTicketStatusOrDefault())

        return TicketDetailUI.Passenger(index, name, place, birthday, status)
    }

    /**
     * A null status gives no Status object. isActive follows the status group's isValid flag.
     */
    private fun mapStatus(status: Status?): TicketDetailUI.Passenger.Status? = status?.let {
        TicketDetailUI.Passenger.Status(
            stringId = getTitleStatus(it),
            isActive = it.group.isValid
        )
    }

    private fun getTitleStatus(status: Status): Int? {
        // Because this when has no else branch, it must list every Status value. REGISTERED and
        // BOARDED get no title, and PAID and PAID_NOER share one string.
        return when (status) {
            Status.REGISTERED,
            Status.BOARDED -> null
            Status.CREATED -> R.string.ticket_order_status_created
            Status.ON_DEFERRED_PAYMENT -> R.string.ticket_order_status_on_deferred_payment
            Status.REJECTED -> R.string.ticket_order_status_rejected
            Status.PAID -> R.string.ticket_order_status_paid_noer
            Status.ON_REGISTRATION -> R.string.ticket_order_status_on_registration
            Status.ON_CANCEL_REGISTRATION -> R.string.ticket_order_status_on_cancel_registration
            Status.PRINTED -> R.string.ticket_order_status_printed
            Status.REFUNDED -> R.string.ticket_order_status_refunded
            Status.PAID_NOER -> R.string.ticket_order_status_paid_noer
            Status.ON_REFUND -> R.string.ticket_order_status_on_refund
            Status.REFUNDED_SEATS -> R.string.ticket_order_status_refunded_seats
        }
    }
}
