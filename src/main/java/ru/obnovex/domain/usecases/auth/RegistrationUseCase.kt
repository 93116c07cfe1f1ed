/*
 * Registers by email and phone, then saves the Credentials that the gateway returns through
 * UpdateCredentialsUseCase and returns that step's result.
 */
package ru.obnovex.domain.usecases.auth

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.switchResourceSuccess
import ru.obnovex.domain.usecases.auth.credentials.UpdateCredentialsUseCase

class RegistrationUseCase @Inject constructor(
    private val gateway: AuthGateway,
    private val updateCredentialsUseCase: UpdateCredentialsUseCase
) {

    fun invoke(email: String, phone: String): LiveData<Resource<Unit>> {
        return gateway.registration(email, phone).switchResourceSuccess {
            // The !! assumes the registration result carries Credentials, so a null payload throws
            // here instead of being saved.
            updateCredentialsUseCase.invoke(it!!)
        }
    }
}
