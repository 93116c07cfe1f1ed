/*
 * Turns the sync flag on or off by delegating to the gateway.
 */
package ru.obnovex.domain.usecases.google.drive

import javax.inject.Inject

class SetSyncOptionUseCase @Inject constructor(
    private val gateway: GdriveSyncGateway
) {

    operator fun invoke(syncEnabled: Boolean) = gateway.setEnabled(syncEnabled)
}
