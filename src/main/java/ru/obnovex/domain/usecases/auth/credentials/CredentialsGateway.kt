/*
 * Declares storage operations for credentials: saving one or many, looking one up by email, and
 * reading all of them grouped by HostData, each reported through LiveData.
 */
package ru.obnovex.domain.usecases.auth.credentials

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.auth.Credentials

interface CredentialsGateway {

    fun saveCredentials(credentials: Credentials): LiveData<Resource<Unit>>
    fun saveAllCredentials(credentials: Map<HostData, List<Credentials>>): LiveData<Resource<Unit>>
    fun byEmail(email: String): LiveData<Resource<Credentials>>
    /**
     * Groups the credentials by host name and actor type.
     */
    fun allByContours(): LiveData<Resource<Map<HostData, List<Credentials>>>>

}
