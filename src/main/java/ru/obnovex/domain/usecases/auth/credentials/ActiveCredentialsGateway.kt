/*
 * Gives access to the currently active credentials: a synchronous nullable read and an
 * asynchronous reset.
 */
package ru.obnovex.domain.usecases.auth.credentials

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.auth.Credentials

interface ActiveCredentialsGateway {

    fun active(): Credentials?
    fun resetActive(credentials: Credentials): LiveData<Resource<Unit>>

}
