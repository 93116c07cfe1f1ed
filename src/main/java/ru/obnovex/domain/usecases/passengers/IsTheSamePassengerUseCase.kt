/*
 * Treats two passengers as the same when names match ignoring case and birthdays are equal, two
 * null birthdays included.
 */
package ru.obnovex.domain.usecases.passengers

import javax.inject.Inject

class IsTheSamePassengerUseCase @Inject constructor() {

    operator fun invoke(
        firstFio: String,
        firstBirthday: String?,
        secondFio: String,
        secondBirthday: String?
    ): Boolean =
        firstFio.equals(secondFio, true) && firstBirthday == secondBirthday
}
