package ru.obnovex.data.carriages

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.resource.call.LiveDataAsyncCall
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.data.carriages.requests.SelectionRequest
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery
import ru.obnovex.domain.carriage.schemes.SelectionRequestData
import ru.obnovex.domain.carriage.schemes.SelectionResponseData
import ru.obnovex.domain.usecases.carriages.list.CarriageListGateway

object CarriageListRepository : CarriageListGateway {
	/**
	 * Each call builds a fresh SimpleNetworkResource whose createCall wraps a SelectionRequest for
	 * the given data. The resource is then exposed as LiveData of Resource through
	 * asLiveDataWithSessionRecovery.
	 */
	override fun getCarriageList(requestData: SelectionRequestData): LiveData<Resource<SelectionResponseData>> {
		return object : SimpleNetworkResource<SelectionResponseData>() {
			override fun createCall(): LiveDataAsyncCall<out AsyncApiRequest<SelectionResponseData>, SelectionResponseData> {
				// The class name is taken from CarriageListRepository explicitly. Inside this
				// anonymous object, a bare javaClass would name the anonymous subclass instead.
				return LiveDataAsyncCall(
					SelectionRequest(requestData),
					CarriageListRepository.javaClass.simpleName,
					true
				)
			}
		}
			.asLiveDataWithSessionRecovery()
	}
}
