/*
 * Hooks tariff state streams from TariffStateGateway into a shared MediatorLiveData and hands each
 * emitted TariffStateHolder to the caller's callback.
 */
package ru.obnovex.domain.usecases.tariff

import androidx.lifecycle.MediatorLiveData

import ru.obnovex.domain.reservation.tariff.DynamicTariff
import ru.obnovex.domain.reservation.tariff.TariffStateHolder
import ru.obnovex.domain.reservation.tariff.request.TariffStateRequestData
import ru.obnovex.domain.reservation.tariff.request.TariffStateRequestPassenger

class MediatorTariffUseCase(val gateway: TariffStateGateway) {

    /**
     * MediatorLiveData forwards source emissions only while this mediator itself has an active
     * observer.
     */
    val tariffsMediatorLiveData = MediatorLiveData<List<DynamicTariff>>()

    fun execute(
        passenger: TariffStateRequestPassenger,
        tariffStateRequestData: TariffStateRequestData,
        observer: (TariffStateHolder) -> Unit
    ) {
        // No source is ever removed, so each call adds another source and earlier callbacks keep
        // receiving updates.
        tariffsMediatorLiveData.addSource(
            gateway.tariffState(
                passenger,
                tariffStateRequestData
            )
        ) {
            observer.invoke(it)
        }
    }
}
