/*
 * Contract for fetching a carriage selection response for a request, delivered as LiveData wrapped
 * in a Resource.
 */
package ru.obnovex.domain.usecases.carriages.list

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.carriage.schemes.SelectionRequestData
import ru.obnovex.domain.carriage.schemes.SelectionResponseData

interface CarriageListGateway {

    fun getCarriageList(requestData: SelectionRequestData): LiveData<Resource<SelectionResponseData>>
}
