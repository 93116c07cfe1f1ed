/*
 * Contract for loading tariff state for a passenger and request data, observed as a LiveData
 * stream.
 */
package ru.obnovex.domain.usecases.tariff

import androidx.lifecycle.LiveData

import ru.obnovex.domain.reservation.tariff.TariffStateHolder
import ru.obnovex.domain.reservation.tariff.request.TariffStateRequestData
import ru.obnovex.domain.reservation.tariff.request.TariffStateRequestPassenger

interface TariffStateGateway {

    /**
     * The LiveData carries TariffStateHolder directly, not wrapped in Resource.
     */
    fun tariffState(
        passenger: TariffStateRequestPassenger,
        tariffStateRequestData: TariffStateRequestData
    ): LiveData<TariffStateHolder>
}
