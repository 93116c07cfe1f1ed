/*
 * Converts a ticket and a passenger id into the PassengerDetailUI shown on the passenger detail
 * screen. mapServerModelToUI finds the matching order and passenger, then fills the UI model
 * through private helpers. These helpers turn the ticket status into a display type, a status
 * group and a string resource, the gender into a string resource, and the costs into a price list
 * with a total. The result is null when the ticket is null or no passenger matches the id.
 */
package ru.obnovex.feature.ticket.passenger

import kotlin.text.toIntOrNull

import ru.zalridex.R
import ru.obnovex.core.common.utils.text.getCapWords
import ru.obnovex.data.tickets.model.Passenger
import ru.obnovex.data.tickets.model.PassengerEntity
import ru.obnovex.data.tickets.model.Ticket
import ru.obnovex.domain.tickets.status.Status
import ru.obnovex.domain.tickets.status.StatusGroup
import ru.obnovex.feature.ticket.passenger.data.PassengerDetailUI

class PassengerDetailMapper {

    fun mapServerModelToUI(ticket: Ticket?, passengerId: Int, refundInProgress: Boolean): PassengerDetailUI? {
        // Car and seat numbers are normalized through Int. Car "05" becomes "5" and a non-numeric
        // car such as "12A" is kept as it is, while a non-numeric place becomes "-". The refunds
        // flag is true when the ticket has any refund, not just one for this passenger.
        return ticket?.getOrderAndPassengerById(passengerId)?.let { (order, passenger) ->
            PassengerDetailUI(
                order,
                passenger,
                order.train,
                order.car.toIntOrNull()?.toString() ?: order.car,
                passenger.place.toIntOrNull()?.toString() ?: "-",
                order.carType,
                order.carCls,
                getStatusType(passenger.ticketStatusOrDefault),
                passenger.ticketStatusOrDefault.group,
                getStatusStringId(passenger.ticketStatusOrDefault),
                ticket.id,
                passenger.number,
                ticket.refunds.isNotEmpty(),
                passenger.tariff,
                passenger.name.getCapWords(),
                passenger.doc,
                getGenderStringId(passenger.gender),
                passenger.birthday,
                passenger.code2D,
                getPriceList(passenger),
                refundInProgress
            )
        }
    }

    /**
     * Only the boarding-by-form group and the refund or not-registered groups change the display
     * type; any other group, or a null status, falls back to DEFAULT.
     */
    private fun getStatusType(status: Status?) = when (status?.group) {
        StatusGroup.BOARDING_BY_FORM -> PassengerDetailUI.StatusType.FORM
        StatusGroup.REFUND, StatusGroup.NOT_REGISTERED -> PassengerDetailUI.StatusType.INVALID
        else -> PassengerDetailUI.StatusType.DEFAULT
    }

    /**
     * PAID and PAID_NOER share one label. Statuses not listed here give a null resource id, so the
     * UI model receives null for them.
     */
    private fun getStatusStringId(status: Status?) = when (status) {
        Status.PAID, Status.PAID_NOER -> R.string.ticket_passenger_status_paid
        Status.PRINTED -> R.string.ticket_passenger_status_printed
        Status.ON_REGISTRATION -> R.string.ticket_passenger_status_on_registration
        Status.ON_CANCEL_REGISTRATION -> R.string.ticket_passenger_status_on_cancel_registration
        Status.REFUNDED -> R.string.ticket_passenger_status_refunded
        Status.REFUNDED_SEATS -> R.string.ticket_passenger_status_refunded_seats
        Status.ON_REFUND -> R.string.ticket_passenger_status_on_refund
        Status.REJECTED -> R.string.ticket_passenger_status_rejected
        Status.CREATED -> R.string.ticket_passenger_status_created
        Status.ON_DEFERRED_PAYMENT -> R.string.ticket_passenger_status_on_deferred_payment
        else -> null
    }

    /**
     * A null or unlisted gender yields a null resource id.
     */
    private fun getGenderStringId(gender: PassengerEntity.Gender?) = when (gender) {
        PassengerEntity.Gender.FEMALE -> R.string.gender_female
        PassengerEntity.Gender.MALE -> R.string.gender_male
        else -> null
    }

    /**
     * Entries pair a string resource id with an amount, and the ticket cost always comes first. A
     * policy line is added only when policyCost is positive. Example: cost 1500.0 and policyCost
     * 200.0 give two lines with a total of 1700.0. With policyCost 0.0 there is one line and the
     * total equals the cost.
     */
    private fun getPriceList(passenger: Passenger): PassengerDetailUI.PriceList {
        val pricelist = mutableListOf<Pair<Int, Double>>()
        var total = 0.0

        pricelist.add(R.string.ticket_price_title to passenger.cost)
        total += passenger.cost


        if (passenger.policyCost > 0) {
            pricelist.add(R.string.policy_price_title to passenger.policyCost)
            total += passenger.policyCost
        }

        return PassengerDetailUI.PriceList(pricelist, R.string.total_price_title to total)
    }
}
