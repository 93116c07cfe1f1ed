/*
 * Implements the dynamic-text gateway: each call builds a one-off network resource whose only call
 * is a DynamicTextRequest for the given type, and returns it as LiveData with session recovery
 * through the re-login decorator.
 */
package ru.obnovex.data.utils.dynamic_text

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextGateway

class DynamicTextRepo @Inject constructor(): DynamicTextGateway {

	override fun dynamicText(type: String): LiveData<Resource<String>> =
		object : SimpleNetworkResource<String>() {
			override fun createCall(): LiveData<Resource<String>> {
				return LiveDataCall(DynamicTextRequest(type), "DynamicTextRepo#dynamicText")
			}
		}.asLiveDataWithSessionRecovery()
}
