/*
 * Exposes the per-email option as LiveData by delegating straight to the injected gateway.
 */
package ru.obnovex.domain.usecases.calendar

import androidx.lifecycle.LiveData

import javax.inject.Inject

class GetAddToCalendarOptionUseCase @Inject constructor(
    private val gateway: AddToCalendarGateway
) {

    operator fun invoke(email: String): LiveData<Boolean> = gateway.getChecked(email)
}
