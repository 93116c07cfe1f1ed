/*
 * ViewModel that forwards each call straight to one of three use cases and returns the use case's
 * LiveData of Resource to the feedback screen. Only sendFeedback changes the stream.
 */
package ru.obnovex.feature.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase
import ru.obnovex.domain.usecases.rate.SendFeedbackUseCase

class FeedbackViewModel @Inject constructor(
        private val getActiveCredentialsUseCase: GetActiveCredentialsUseCase,
        private val checkEmailUseCase: CheckEmailUseCase,
        private val sendFeedbackUseCase: SendFeedbackUseCase) : ViewModel() {

    fun activeCredentials(): LiveData<Resource<Credentials>> {
        return getActiveCredentialsUseCase.invoke()
    }

    fun isValidEmail(email: String): LiveData<Resource<Unit>> {
        return checkEmailUseCase.invoke(email)
    }

    fun sendFeedback(email: String, feedback: String): LiveData<Resource<Unit>> {
        // The predicate passes every value whose status is not LOADING, and a null value passes
        // too, since null != LOADING. An observer that reacts to the first value, as the fragment
        // does by going back, therefore waits until the send has finished.
        return sendFeedbackUseCase.invoke(email, feedback).filter {
            (it?.status != Status.LOADING)
        }
    }
}
