/*
 * Reads the sync flag two ways: invoke gives LiveData for observers, and enabled queries the
 * gateway on each access.
 */
package ru.obnovex.domain.usecases.google.drive

import androidx.lifecycle.LiveData

import javax.inject.Inject

class GetSyncOptionUseCase @Inject constructor(
    private val gateway: GdriveSyncGateway
) {

    operator fun invoke(): LiveData<Boolean> = gateway.observeEnabled()

    val enabled: Boolean get() = gateway.isEnabled()
}
