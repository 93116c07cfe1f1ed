/*
 * Sends a logout request wrapped by the re-login decorator from the data component, then clears
 * the shared Session. The callback passed to doOnNext ignores the resource it receives.
 */
package ru.obnovex.data.auth

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.core.network.session.Session
import ru.obnovex.data.DataApplication
import ru.obnovex.data.auth.logout.LogoutRequest
import ru.obnovex.domain.usecases.auth.LogoutGateway

class LogoutRepo @Inject constructor(): LogoutGateway {

    override fun logout(): LiveData<Resource<Unit>> {
        return (DataApplication.dataComponent.reLoginResourceDecorator()
            .asLiveData(object : SimpleNetworkResource<Unit>() {
                override fun createCall(): LiveData<Resource<Unit>> =
                    LiveDataCall(LogoutRequest(), javaClass.simpleName + "#logout")
            }, true) as LiveData<Resource<Unit>>)
            .doOnNext {
                // This runs whatever the resource's status, so the local session is dropped even
                // when the request reports an error.
                Session.clear()
            }
    }
}
