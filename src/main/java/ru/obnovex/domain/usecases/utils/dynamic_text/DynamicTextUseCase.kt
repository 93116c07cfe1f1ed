/*
 * Exposes the gateway's text lookup as an invokable use case; invoke passes the type straight
 * through and returns the gateway's LiveData unchanged.
 */
package ru.obnovex.domain.usecases.utils.dynamic_text

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.resource.Resource

class DynamicTextUseCase @Inject constructor(
    private val gateway: DynamicTextGateway
) {

    operator fun invoke(type: String): LiveData<Resource<String>> = gateway.dynamicText(type)
}
