/*
 * Contract for sending user feedback, with the outcome reported as an observable Resource.
 */
package ru.obnovex.domain.usecases.rate

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource

interface FeedbackGateway {
    fun send(email: String, feedback: String): LiveData<Resource<Unit>>
}
