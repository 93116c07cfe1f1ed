/*
 * Gives a string that tags the current owner: the hash code of the active credentials, or NO_OWNER
 * when none are active.
 */
package ru.obnovex.domain.usecases.profile

import javax.inject.Inject

import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway

@PerApplication
class GetOwnerHashUseCase @Inject constructor(
    private val gateway: ActiveCredentialsGateway
) {

    /**
     * Two different credentials can share a hash code, so the result does not identify an owner
     * uniquely.
     */
    fun invoke(): String =
        gateway.active()?.hashCode()?.toString() ?: NO_OWNER

    companion object {
        const val NO_OWNER = "no_owner"
    }
}
