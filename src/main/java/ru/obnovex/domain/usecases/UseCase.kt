/*
 * Contract for use cases that turn one request into an observable LiveData response.
 */
package ru.obnovex.domain.usecases

import androidx.lifecycle.LiveData

interface UseCase<Request, Response> {

    fun execute(request: Request): LiveData<Response>
}
