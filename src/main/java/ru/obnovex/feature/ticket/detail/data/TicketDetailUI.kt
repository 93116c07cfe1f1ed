/*
 * Models a ticket for the detail screen by copying every field of a BaseTicketUI into its own base
 * and adding the car and the passengers. hasActiveTickets is true only when some passenger's
 * status has isActive true, so an empty list gives false.
 */
package ru.obnovex.feature.ticket.detail.data

import androidx.annotation.StringRes

import ru.obnovex.feature.ticket.base.data.BaseTicketUI

class TicketDetailUI(
    baseTicketUI: BaseTicketUI,
    val carNumber: String,
    val carTypeName: String,
    val passengers: List<Passenger>,
) : BaseTicketUI(
    baseTicketUI.id,
    baseTicketUI.trainNumber,
    baseTicketUI.trainReq,
    baseTicketUI.stationFrom,
    baseTicketUI.stationTo,
    baseTicketUI.isLocal,
    baseTicketUI.dateTimeHolder,
    baseTicketUI.dateArrival,
    baseTicketUI.route,
) {
    data class Passenger(
        val id: Int,
        val formattedFullName: String,
        val place: String,
        val formattedBirthDay: String,
        val status: Status?
    ) {
        data class Status(
            @StringRes val stringId: Int?,
            val isActive: Boolean = false
        )
    }

    val hasActiveTickets: Boolean get() = passengers.any { it.status?.isActive == true }
}
