/*
 * Asks the gateway to make the given credentials the active ones and returns the gateway's
 * LiveData outcome unchanged.
 */
package ru.obnovex.domain.usecases.auth.credentials

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.auth.Credentials

class ResetActiveCredentialsUseCase @Inject constructor(
    private val activeCredentialsGateway: ActiveCredentialsGateway
) {

    operator fun invoke(credentials: Credentials): LiveData<Resource<Unit>> {
        return activeCredentialsGateway.resetActive(credentials)
    }
}
