/*
 * Holds a child passenger with a tariff state and the tariff chosen from it, as a Serializable
 * object so it can be saved and restored. The secondary constructor sets the starting state code,
 * and updateTariffState later replaces the state and re-picks the tariff.
 */
package ru.obnovex.data.reservation.restore

import java.io.Serializable

import ru.obnovex.core.common.AppState
import ru.obnovex.data.passengers.model.PassengerData
import ru.obnovex.domain.reservation.tariff.DynamicTariff
import ru.obnovex.domain.reservation.tariff.TariffStateHolder

class ChildItemData(
    val passenger: PassengerData,
    var tariffState: TariffStateHolder,
    var currentTariff: DynamicTariff? = null
) : Serializable {
    /**
     * A non-ONLINE app state wins over documentValid and gives state 1 even for a valid document.
     * When online, a valid document gives 0 and an invalid one gives 2. currentTariff starts as
     * null.
     */
    constructor(passenger: PassengerData, documentValid: Boolean, appState: AppState) :
            this(
                passenger, when {
                    appState != AppState.ONLINE -> TariffStateHolder(1)
                    documentValid -> TariffStateHolder(0)
                    else -> TariffStateHolder(2)
                }
            )

    /**
     * In any state other than 3, the earlier tariff is kept even if the new data lacks it. State 3
     * with null or empty data sets it to null.
     */
    fun updateTariffState(tariffState: TariffStateHolder) {
        this.tariffState = tariffState
        // In state 3 prefer the tariff with id 4, otherwise take the first one
        currentTariff = when (tariffState.state) {
            3 -> tariffState.data?.find { it.id == 4 }
                ?: tariffState.data?.firstOrNull()
            else -> currentTariff
        }
    }
}
