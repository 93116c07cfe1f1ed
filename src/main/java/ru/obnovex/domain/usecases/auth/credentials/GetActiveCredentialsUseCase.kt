/*
 * Turns the gateway's synchronous active credentials into a LiveData result, or an error Resource
 * when none are active.
 */
package ru.obnovex.domain.usecases.auth.credentials

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.auth.Credentials

class GetActiveCredentialsUseCase @Inject constructor(
    private val gateway: ActiveCredentialsGateway
) {

    operator fun invoke(): LiveData<Resource<Credentials>> {
        // A null from active() gives error code -2 with no data or message.
        return gateway.active()?.let { just(Resource.success(it)) } ?: just(Resource.error(null, -2, null))
    }

}
