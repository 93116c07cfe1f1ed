/*
 * Sends user feedback by passing the email and text straight to FeedbackGateway, with no checks or
 * changes.
 */
package ru.obnovex.domain.usecases.rate

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource

class SendFeedbackUseCase @Inject constructor(
    private val gateway: FeedbackGateway
) {
    /**
     * The returned LiveData reports the outcome; Unit means no payload comes back.
     */
    fun invoke(email: String, feedback: String): LiveData<Resource<Unit>> = gateway.send(email, feedback)
}
