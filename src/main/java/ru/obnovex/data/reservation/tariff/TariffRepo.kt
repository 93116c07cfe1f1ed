/*
 * Requests the tariffs open to one passenger on one chosen train and carriage, and reports the
 * answer as a stream of TariffStateHolder. tariffState packs the passenger and a single order
 * built by toOrder into TariffListRequestData, then runs it as a network resource with session
 * recovery. Each emitted resource is mapped: success with a non-empty list gives DATA with that
 * list, and success with a null or empty list gives EMPTY. An error gives ERROR, and any other
 * status or a null resource gives LOAD.
 */
package ru.obnovex.data.reservation.tariff

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.resource.call.LiveDataCall
import ru.obnovex.core.network.resource.resource.SimpleNetworkResource
import ru.obnovex.data.utils.asLiveDataWithSessionRecovery
import ru.obnovex.domain.reservation.tariff.DynamicTariff
import ru.obnovex.domain.reservation.tariff.TariffState
import ru.obnovex.domain.reservation.tariff.TariffStateHolder
import ru.obnovex.domain.reservation.tariff.request.TariffStateRequestData
import ru.obnovex.domain.reservation.tariff.request.TariffStateRequestPassenger
import ru.obnovex.domain.usecases.tariff.TariffStateGateway

/**
 * Asks the server which tariffs the passenger may take on the chosen train and carriage.
 */
class TariffRepo @Inject constructor() : TariffStateGateway {

    /**
     * Each call builds its own request data, resource object and mapped LiveData, so nothing is
     * shared between calls.
     */
    override fun tariffState(
        passenger: TariffStateRequestPassenger,
        tariffStateRequestData: TariffStateRequestData
    ): LiveData<TariffStateHolder> {
        // The order list always has exactly one entry, and the passenger part copies only four
        // fields: id, country, birthdate and the disability flag.
        val requestData = TariffListRequestData(
            listOf(tariffStateRequestData.toOrder()),
            TariffListPassenger(passenger.id, passenger.country, passenger.birthdate, passenger.isDisabled)
        )
        return object : SimpleNetworkResource<List<DynamicTariff>>() {
            // createCall wraps the request in a LiveDataCall tagged with this method's name.
            override fun createCall(): LiveData<Resource<List<DynamicTariff>>> =
                LiveDataCall(TariffListRequest(requestData), "TariffRepo#tariffState")
        }.asLiveDataWithSessionRecovery().map { resource ->
            when (resource?.status) {
                Status.SUCCESS ->
                    if (resource.data.isNullOrEmpty()) TariffStateHolder(TariffState.EMPTY)
                    else TariffStateHolder(TariffState.DATA, resource.data)
                Status.ERROR -> TariffStateHolder(TariffState.ERROR)
                else -> TariffStateHolder(TariffState.LOAD)
            }
        }
    }

    /**
     * The one order of the request: the chosen carriage of the train, forward direction.
     */
    private fun TariffStateRequestData.toOrder() = TariffListOrder(
        id = 0,
        dir = 0,
        code0 = train.reservationCode0.toInt(),
        code1 = train.reservationCode1.toInt(),
        datetime0 = "$trainRequestDate0 $trainRequestTime0",
        number = train.number,
        number2 = train.number2 ?: "",
        ctype = carriageTypeCode,
        carrier = carrierId,
        intServiceClass = intServiceClass,
        brand = train.brand ?: "",
        classType = clsType,
        nonRefundable = isNonRefundable
    )
}
