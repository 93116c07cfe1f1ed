/*
 * Classifies how a reservation's train times relate to a ticket's trip widened by
 * getExtendedTimeRange, using timestamp0 as start and timestamp1 as end.
 */
package ru.obnovex.domain.usecases.pay.intersection

import javax.inject.Inject

import ru.obnovex.domain.pay.intersection.IntersectionType
import ru.obnovex.domain.pay.intersection.TripData

class GetIntersectionTypeUseCase @Inject constructor() {

    operator fun invoke(
        reservation: TripData,
        ticket: TripData
    ): IntersectionType {
        val reservationTimeRange = ticket.train.getExtendedTimeRange()
        return when {
            // Overlap test against the widened range: with range 100..500, a reservation 600..700
            // gives NONE because 600 > 500.
            reservation.train.timestamp1 >= reservationTimeRange.first &&
                    reservation.train.timestamp0 <= reservationTimeRange.last -> {
                when {
                    // With a ticket 200..300 widened to 100..400, a reservation ending at 150 is
                    // BEFORE_DEPARTURE and one spanning 350..380 is AFTER_ARRIVAL.
                    reservation.train.timestamp1 in (reservationTimeRange.first..ticket.train.timestamp0) -> {
                        IntersectionType.BEFORE_DEPARTURE
                    }
                    reservation.train.timestamp0 in (ticket.train.timestamp1..reservationTimeRange.last) -> {
                        IntersectionType.AFTER_ARRIVAL
                    }
                    else -> IntersectionType.OTHER
                }
            }
            else -> IntersectionType.NONE
        }
    }
}
