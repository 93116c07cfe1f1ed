/*
 * Runs registration and login as network calls, each wrapped in a NetworkResource subclass and
 * returned as LiveData. Both keep the server's session id in the shared Session through
 * saveSessionId, but at different points. Registration saves it while converting the response into
 * credentials. Login converts the response into the session id and saves it again for each emitted
 * resource that carries data.
 */
package ru.obnovex.data.auth

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.core.network.resource.resource.NetworkResource
import ru.obnovex.core.network.session.Session
import ru.obnovex.data.auth.login.LoginRequest
import ru.obnovex.data.auth.registration.RegistrationRequest
import ru.obnovex.data.auth.registration.RegistrationResponse
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.usecases.auth.AuthGateway

class AuthRepo @Inject constructor(): AuthGateway {
    override fun registration(email: String, phone: String): LiveData<Resource<Credentials>> {
        return object : NetworkResource<Credentials, RegistrationResponse>() {

            override fun createCall(): LiveData<Resource<RegistrationResponse>> =
                LiveDataCall(RegistrationRequest(email, phone), "AuthRepo#registration", false, false)

            override fun convertCallResult(response: Resource<RegistrationResponse>): Credentials {
                // The session id is saved during conversion, so nothing further is chained onto
                // registration's LiveData; the payload is asserted non-null here.
                saveSessionId(response.data!!.sessionId)
                return response.data!!.credentials
            }
        }.asLiveData()
    }

    override fun login(credentials: Credentials): LiveData<Resource<String>> {
        return object : NetworkResource<String, SessionResponse>() {

            override fun createCall(): LiveData<Resource<SessionResponse>> =
                LiveDataCall(LoginRequest(credentials.code, credentials.email), "AuthRepo#login", false, false)

            override fun convertCallResult(response: Resource<SessionResponse>): String =
                response.data!!.sessionId
        }.asLiveData().doOnNext { resource ->
            resource?.data?.also { sessionId -> saveSessionId(sessionId) }
        }
    }

    private fun saveSessionId(sessionId: String) {
        Session.set(sessionId)
    }
}
