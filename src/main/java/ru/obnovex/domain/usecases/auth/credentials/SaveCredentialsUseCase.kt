/*
 * Saves one set of credentials through the gateway bound with the LocalSource qualifier and
 * returns the gateway's own LiveData unchanged.
 */
package ru.obnovex.domain.usecases.auth.credentials

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.usecases.di.LocalSource

class SaveCredentialsUseCase @Inject constructor(
    @LocalSource private val gateway: CredentialsGateway
) {

    operator fun invoke(credentials: Credentials): LiveData<Resource<Unit>> {
        return gateway.saveCredentials(credentials)
    }

}
