/*
 * Fulfils the shared ResourceUseCase contract for carriage selection by handing the request to the
 * gateway unchanged. It has no @Inject constructor, unlike its neighbours, so it is built by hand
 * or by a provider method.
 */
package ru.obnovex.domain.usecases.carriages.list

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.carriage.schemes.SelectionRequestData
import ru.obnovex.domain.carriage.schemes.SelectionResponseData
import ru.obnovex.domain.usecases.ResourceUseCase

class CarriageListUseCase(
    private val carriageListGateway: CarriageListGateway
) : ResourceUseCase<SelectionRequestData, SelectionResponseData> {

    override fun execute(request: SelectionRequestData): LiveData<Resource<SelectionResponseData>> {
        return carriageListGateway.getCarriageList(request)
    }
}
