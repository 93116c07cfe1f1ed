/*
 * Finds, for each reservation, tickets of the same passenger whose trips overlap it, and merges
 * the hits into TripIntersection records. Records are grouped by ticket train, intersection type
 * and whether the reservation is on that same train, and each holds the distinct ticket passengers
 * of its group.
 */
package ru.obnovex.domain.usecases.pay.intersection

import javax.inject.Inject

import ru.obnovex.domain.pay.intersection.IntersectionType
import ru.obnovex.domain.pay.intersection.TripData
import ru.obnovex.domain.pay.intersection.TripIntersection
import ru.obnovex.domain.usecases.passengers.IsTheSamePassengerUseCase

class GetIntersectionsUseCase @Inject constructor(
    private val isTheSamePassenger: IsTheSamePassengerUseCase,
    private val getIntersectionType: GetIntersectionTypeUseCase
) {

    /**
     * The intersection type is computed twice for each kept ticket, once in the filter and again
     * in the map, and both calls give the same value.
     */
    operator fun invoke(
        reservations: List<TripData>,
        tickets: List<TripData>
    ): List<TripIntersection> = reservations.flatMap { reservation ->
        tickets.filter { ticket ->
            isTheSamePassenger(
                ticket.passenger.name, ticket.passenger.birthday,
                reservation.passenger.name, reservation.passenger.birthday
            )
        }.filter { ticket ->
            getIntersectionType(reservation, ticket) != IntersectionType.NONE
        }.map { ticket ->
            Triple(ticket, getIntersectionType(reservation, ticket), reservation.train == ticket.train)
        }
    }.groupBy { (ticket, type, sameTrain) -> Triple(ticket.train, type, sameTrain) }
        .map { (key, info) ->
            TripIntersection(
                key.first, key.second, key.third,
                info.map { it.first.passenger }.toSet()
            )
        }
}
