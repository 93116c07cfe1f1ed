/*
 * Logs in again using the stored active credentials and reduces the gateway's String result to
 * Resource<Unit>. Resource.copyStatus keeps the login's status and replaces its data with Unit.
 */
package ru.obnovex.domain.usecases.auth

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.usecases.UC_ERROR_CREDENTIALS_NOT_FOUND
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase

class ReLoginUseCase @Inject constructor(
    private val gateway: AuthGateway,
    private val activeCredentialsUseCase: GetActiveCredentialsUseCase
) {

    fun invoke(): LiveData<Resource<Unit>> {
        return activeCredentialsUseCase.invoke().switchMap {
            // Each emission of the credentials LiveData starts a new login. If the Resource or its
            // data is null, no login is made and a Resource.error carrying
            // UC_ERROR_CREDENTIALS_NOT_FOUND is wrapped as LiveData instead.
            it?.data?.let { credentials ->
                gateway.login(credentials).map { r -> Resource.copyStatus(r!!, Unit) }
            } ?: Resource.error(null, UC_ERROR_CREDENTIALS_NOT_FOUND, null).just()
        }
    }
}
