/*
 * Pins how GetIntersectionTypeUseCase classifies a trip, passed first, against the ticket's trip,
 * passed second, with times in milliseconds from zero built by hour(). The ticket trip is widened
 * by two hours on each side. A trip wholly outside that range is NONE, one ending in the two hours
 * before departure is BEFORE_DEPARTURE, one starting in the two hours after arrival is
 * AFTER_ARRIVAL, and any overlap with the ticket trip itself is OTHER.
 */
package ru.obnovex.domain.usecases.pay.intersection

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obnovex.domain.pay.intersection.IntersectionType
import ru.obnovex.domain.pay.intersection.TripData

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetIntersectionTypeUseCaseTest {

    private val getIntersectionType = GetIntersectionTypeUseCase()

    // The ticket's train runs 10:00-14:00, so its extended range is 08:00-16:00.
    private val ticket = trip("001", hour(10), hour(14))

    @Test
    fun tripOutsideTheExtendedRangeDoesNotIntersect() {
        assertEquals(IntersectionType.NONE, getIntersectionType(trip("002", hour(17), hour(20)), ticket))
        // Ending one millisecond before 08:00 misses the range, while ending at exactly 08:00
        // below still counts.
        assertEquals(IntersectionType.NONE, getIntersectionType(trip("002", hour(3), hour(8) - 1), ticket))
    }

    @Test
    fun tripEndingWithinTwoHoursBeforeDepartureIsBeforeDeparture() {
        assertEquals(IntersectionType.BEFORE_DEPARTURE, getIntersectionType(trip("002", hour(6), hour(9)), ticket))
        // Touching the start of the range counts.
        assertEquals(IntersectionType.BEFORE_DEPARTURE, getIntersectionType(trip("002", hour(5), hour(8)), ticket))
    }

    @Test
    fun tripStartingWithinTwoHoursAfterArrivalIsAfterArrival() {
        // This trip runs on past 16:00; only its start has to fall within 14:00-16:00.
        assertEquals(IntersectionType.AFTER_ARRIVAL, getIntersectionType(trip("002", hour(15), hour(19)), ticket))
    }

    @Test
    fun tripOverlappingTheTicketTripIsOther() {
        assertEquals(IntersectionType.OTHER, getIntersectionType(trip("002", hour(11), hour(13)), ticket))
        // A 09:00-20:00 trip also reaches into both margins, yet overlapping the ticket trip makes
        // it OTHER.
        assertEquals(IntersectionType.OTHER, getIntersectionType(trip("002", hour(9), hour(20)), ticket))
    }

    private fun hour(hours: Long) = TimeUnit.HOURS.toMillis(hours)

    /**
     * Only the number and times vary, so the passenger and stations cannot sway the result.
     */
    private fun trip(number: String, timestamp0: Long, timestamp1: Long) = TripData(
        TripData.PassengerData("Ivanov Ivan", "01.01.1990"),
        TripData.TrainData(number, "2000000", "Moscow", "2004000", "Saint Petersburg", timestamp0, timestamp1, "MSK", "MSK")
    )
}
