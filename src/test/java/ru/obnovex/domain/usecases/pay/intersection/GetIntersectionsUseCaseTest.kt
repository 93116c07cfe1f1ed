/*
 * Pins GetIntersectionsUseCase, which pairs each ticket with reserved trips of the same passenger,
 * judged by IsTheSamePassengerUseCase, and classifies their clash with GetIntersectionTypeUseCase.
 * The result holds one entry per ticket train, with the train, the clash type, whether it is the
 * reserved train itself, and the passengers of the matching tickets. The trains are set in hours:
 * the reserved one runs 10-14, the ticket one 12-16 and overlaps it, and the later one runs 20-23,
 * beyond the two-hour margin.
 */
package ru.obnovex.domain.usecases.pay.intersection

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obnovex.domain.pay.intersection.IntersectionType
import ru.obnovex.domain.pay.intersection.TripData
import ru.obnovex.domain.usecases.passengers.IsTheSamePassengerUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetIntersectionsUseCaseTest {

    /**
     * The real use cases are wired in, so these cases also depend on their rules.
     */
    private val getIntersections = GetIntersectionsUseCase(IsTheSamePassengerUseCase(), GetIntersectionTypeUseCase())

    private val ivanov = TripData.PassengerData("Ivanov Ivan", "01.01.1990")
    private val petrova = TripData.PassengerData("Petrova Anna", "02.02.1992")
    private val sidorov = TripData.PassengerData("Sidorov Oleg", "03.03.1983")

    private val reservedTrain = train("001", 10, 14)
    private val ticketTrain = train("002", 12, 16)
    private val laterTrain = train("003", 20, 23)

    @Test
    fun ticketsOfTheSamePassengersOnOneTrainAreGroupedTogether() {
        val result = getIntersections(
            listOf(TripData(ivanov, reservedTrain), TripData(petrova, reservedTrain)),
            listOf(
                TripData(ivanov.copy(name = "IVANOV IVAN"), ticketTrain),
                TripData(petrova, ticketTrain),
                TripData(sidorov, ticketTrain)
            )
        )

        // Three tickets on one train fold into a single result; Sidorov holds no reservation and
        // is left out.
        assertEquals(1, result.size)
        assertEquals(ticketTrain, result[0].trainData)
        assertEquals(IntersectionType.OTHER, result[0].intersectionType)
        assertEquals(false, result[0].sameTrain)
        // The ticket's own spelling is kept: the upper-case name matched the reserved Ivanov
        // ignoring case.
        assertEquals(setOf("IVANOV IVAN", "Petrova Anna"), result[0].passengersData.map { it.name }.toSet())
    }

    @Test
    fun ticketOfAnotherPassengerOrOfAFarTripIsNotAnIntersection() {
        val result = getIntersections(
            listOf(TripData(ivanov, reservedTrain)),
            listOf(TripData(sidorov, ticketTrain), TripData(ivanov, laterTrain), TripData(ivanov.copy(birthday = "01.01.1991"), ticketTrain))
        )

        assertTrue(result.isEmpty())
    }

    @Test
    fun ticketOnTheReservedTrainIsMarkedAsTheSameTrain() {
        val result = getIntersections(listOf(TripData(ivanov, reservedTrain)), listOf(TripData(ivanov, reservedTrain)))

        assertEquals(1, result.size)
        // A ticket whose train equals the reserved one is flagged as the same train.
        assertEquals(true, result[0].sameTrain)
    }

    private fun train(number: String, fromHour: Long, toHour: Long) = TripData.TrainData(
        number, "2000000", "Moscow", "2004000", "Saint Petersburg",
        TimeUnit.HOURS.toMillis(fromHour), TimeUnit.HOURS.toMillis(toHour), "MSK", "MSK"
    )
}
