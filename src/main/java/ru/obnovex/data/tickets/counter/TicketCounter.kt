/*
 * Decides whether one passenger is added to the active ticket count, from the passenger's own
 * status and its first ticket status entry.
 */
package ru.obnovex.data.tickets.counter

import ru.obnovex.data.tickets.model.Passenger
import ru.obnovex.domain.tickets.counter.isCountStatus

fun needAddPassengerToCounter(passenger: Passenger): Boolean {
    val ticketStatus = passenger.status
    // Only the first entry is read; a null or empty list passes null.
    val passengerTicketStatus = passenger.ticketStatuses?.firstOrNull()?.status
    return isCountStatus(ticketStatus, passengerTicketStatus)
}
