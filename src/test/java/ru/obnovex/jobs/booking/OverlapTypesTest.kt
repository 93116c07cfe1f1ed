package ru.obnovex.jobs.booking

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.obnovex.domain.pay.intersection.IntersectionType
import ru.obnovex.domain.pay.intersection.TripData
import ru.obnovex.domain.usecases.pay.intersection.GetIntersectionTypeUseCase

/** The overlap warning before paying (J17): how a reservation's trip stands to an active ticket's trip. */
class OverlapTypesTest {

    private val hour = 3_600_000L
    private val ticket = trip(100 * hour, 110 * hour)

    private fun trip(departs: Long, arrives: Long) = TripData(
        TripData.PassengerData("Ivanov I. I.", "01.02.1980"),
        TripData.TrainData("101S", "2000001", "Rostov", "2000002", "Sochi", departs, arrives, "+03:00", "+03:00"))

    private fun type(departs: Long, arrives: Long) = GetIntersectionTypeUseCase()(trip(departs, arrives), ticket)

    @Test
    fun overlapTypes() {
        // more than two hours clear of the ticket's trip on either side
        assertEquals(IntersectionType.NONE, type(90 * hour, 97 * hour))
        assertEquals(IntersectionType.NONE, type(113 * hour, 120 * hour))
        // arriving less than two hours before the ticket's train leaves
        assertEquals(IntersectionType.BEFORE_DEPARTURE, type(90 * hour, 99 * hour))
        // leaving less than two hours after the ticket's train arrives
        assertEquals(IntersectionType.AFTER_ARRIVAL, type(111 * hour, 120 * hour))
        // travelling during the ticket's trip
        assertEquals(IntersectionType.OTHER, type(105 * hour, 108 * hour))
    }
}
