/*
 * Contract for use cases that take no request and return their response as observable LiveData.
 */
package ru.obnovex.domain.usecases

import androidx.lifecycle.LiveData

interface UnitUseCase<Response> {

    fun execute(): LiveData<Response>
}
