/*
 * Copies each ticket's seat number and cost from the selection keyed by its first passenger's id;
 * tickets with no passengers or no matching selection stay unchanged.
 */
package ru.obnovex.data.reservation.trip.util

import ru.obnovex.data.reservation.trip.ReservationTicket
import ru.obnovex.domain.carriage.schemes.PlaceSelectedOnScheme

fun List<ReservationTicket>.setReservationSeatsAndCost(selectedSeats: Map<Int, PlaceSelectedOnScheme>) {
    this.filter { it.passengers.isNotEmpty() }.forEach { reservationTicket ->
        selectedSeats[reservationTicket.passengers.first().id]?.run {
            reservationTicket.reservationSeats = this.placeNum.toString()
            reservationTicket.reservationCost = this.cost
        }
    }
}
