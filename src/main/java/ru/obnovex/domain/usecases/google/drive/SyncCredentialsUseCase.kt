/*
 * Copies all credentials from the remote source into local storage, then pushes the currently
 * active credentials back to the remote. Each later step is built from the earlier step's success
 * value through switchResourceSuccess, and the whole chain yields LiveData of Resource<Unit>.
 */
package ru.obnovex.domain.usecases.google.drive

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Provider

import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.switchResourceSuccess
import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway
import ru.obnovex.domain.usecases.di.LocalSource
import ru.obnovex.domain.usecases.di.RemoteSource

class SyncCredentialsUseCase @Inject constructor(
    @LocalSource private val localGateway: CredentialsGateway,
    @RemoteSource private val remoteGatewayProvider: Provider<CredentialsGateway>,
    private val activeGateway: ActiveCredentialsGateway
) {

    operator fun invoke(): LiveData<Resource<Unit>> {

        // The remote gateway comes from a Provider on every call; if it yields null, the caller
        // gets an error Resource with code -1.
        return remoteGatewayProvider.get()?.let { remoteGateway ->
            remoteGateway.allByContours().switchResourceSuccess { allByContours ->
                localGateway.saveAllCredentials(allByContours!!)
            }.switchResourceSuccess {
                // With no active credentials there is nothing to push, so the chain ends in an
                // immediate success.
                activeGateway.active()?.let { chosenCredentials ->
                    remoteGateway.saveCredentials(chosenCredentials)
                } ?: just(Resource.success(Unit))
            }
        } ?: just(Resource.error(Unit, -1, null))
    }
}
