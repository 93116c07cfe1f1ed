/*
 * Implements the feedback gateway by wrapping a FeedbackRequest in a SimpleNetworkResource whose
 * createCall builds a LiveDataCall. The resource is then exposed through
 * asLiveDataWithSessionRecovery.
 */
package ru.obnovex.data.rate

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery
import ru.obnovex.domain.usecases.rate.FeedbackGateway

class FeedbackRepo @Inject constructor() : FeedbackGateway {

    /**
     * Each call to send builds a new anonymous resource that captures the email and feedback. They
     * become a FeedbackRequest only inside createCall.
     */
    override fun send(email: String, feedback: String) =
            object : SimpleNetworkResource<Unit>() {
                override fun createCall(): LiveData<Resource<Unit>> {
                    val request = FeedbackRequest(email, feedback)
                    // The identifier is Class.toString() plus "send", e.g. "class
                    // ru.obnovex.data.rate.FeedbackRepo" + "send".
                    return LiveDataCall(request, FeedbackRepo::class.java.toString() + "send")
                }
            }.asLiveDataWithSessionRecovery()

}
