/*
 * Looks up stored credentials by email through the gateway bound with the LocalSource qualifier
 * and returns its LiveData unchanged.
 */
package ru.obnovex.domain.usecases.auth.credentials

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.usecases.di.LocalSource

class GetCredentialsByEmailUseCase @Inject constructor(
    @LocalSource private val gateway: CredentialsGateway
) {

    operator fun invoke(email: String): LiveData<Resource<Credentials>> {
        return gateway.byEmail(email)
    }

}
