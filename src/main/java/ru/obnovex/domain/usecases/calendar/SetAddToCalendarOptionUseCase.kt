/*
 * Writes the per-email option through the gateway, passing a nullable value along unchanged.
 */
package ru.obnovex.domain.usecases.calendar

import javax.inject.Inject

class SetAddToCalendarOptionUseCase @Inject constructor(
    private val gateway: AddToCalendarGateway
) {

    operator fun invoke(
        email: String,
        checked: Boolean?
    ) = gateway.setChecked(email, checked)
}
