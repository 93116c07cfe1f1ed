/*
 * Runs logout in three chained steps: the gateway logout, then reading the active credentials,
 * then resetting those credentials. Each step is started from the previous step's result through
 * switchResourceSuccess, and the caller observes only the final Resource<Unit>.
 */
package ru.obnovex.domain.usecases.auth

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.switchResourceSuccess
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase
import ru.obnovex.domain.usecases.auth.credentials.ResetActiveCredentialsUseCase

class LogoutUseCase @Inject constructor(
    private val logoutGateway: LogoutGateway,
    private val activeCredentialsUseCase: GetActiveCredentialsUseCase,
    private val resetActiveCredentialsUseCase: ResetActiveCredentialsUseCase
) {

    fun invoke(): LiveData<Resource<Unit>> {
        // The order matters because the reset step needs the credentials that the lookup in the
        // middle step produces.
        return logoutGateway.logout().switchResourceSuccess {
            activeCredentialsUseCase.invoke()
        }.switchResourceSuccess { credentials ->
            resetActiveCredentialsUseCase.invoke(credentials!!)
        }
    }
}
