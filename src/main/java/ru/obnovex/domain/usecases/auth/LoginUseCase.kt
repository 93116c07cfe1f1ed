/*
 * Logs in through AuthGateway and then stores the same credentials through
 * UpdateCredentialsUseCase. The LiveData it returns is the one from that update step, chained
 * after the login result.
 */
package ru.obnovex.domain.usecases.auth

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.switchResourceSuccess
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.usecases.auth.credentials.UpdateCredentialsUseCase

class LoginUseCase @Inject constructor(
    private val gateway: AuthGateway,
    private val updateCredentialsUseCase: UpdateCredentialsUseCase
) {

    fun invoke(credentials: Credentials): LiveData<Resource<Unit>> {
        // The lambda ignores the String that login returns, so the token is dropped here and only
        // the credentials passed in are saved.
        return gateway.login(credentials).switchResourceSuccess {
            updateCredentialsUseCase.invoke(credentials)
        }
    }
}
