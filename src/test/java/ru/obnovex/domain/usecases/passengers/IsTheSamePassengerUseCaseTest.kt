/*
 * Pins the rule that IsTheSamePassengerUseCase applies to two name and birthday pairs. Names are
 * compared ignoring case and birthdays must be equal. A null birthday matches only another null.
 */
package ru.obnovex.domain.usecases.passengers

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IsTheSamePassengerUseCaseTest {

    private val isTheSamePassenger = IsTheSamePassengerUseCase()

    @Test
    fun namesMatchIgnoringCase() {
        assertTrue(isTheSamePassenger("Ivanov Ivan", "01.01.1990", "IVANOV ivan", "01.01.1990"))
    }

    @Test
    fun otherBirthdayOrNameIsAnotherPassenger() {
        assertFalse(isTheSamePassenger("Ivanov Ivan", "01.01.1990", "Ivanov Ivan", "01.01.1991"))
        assertFalse(isTheSamePassenger("Ivanov Ivan", "01.01.1990", "Ivanova Irina", "01.01.1990"))
        // A null birthday against a set one is a mismatch, not a wildcard.
        assertFalse(isTheSamePassenger("Ivanov Ivan", "01.01.1990", "Ivanov Ivan", null))
    }

    @Test
    fun twoMissingBirthdaysMatch() {
        // Two null birthdays count as equal, so such passengers are told apart by name alone.
        assertTrue(isTheSamePassenger("Ivanov Ivan", null, "Ivanov Ivan", null))
    }
}
