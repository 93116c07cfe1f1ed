/*
 * Holds an adult passenger in the same shape as the child record, plus the seat number in place
 * and a schoolboy flag. ReservationState matches place against scheme places. The caller must
 * supply the starting tariff state.
 */
package ru.obnovex.data.reservation.restore

import java.io.Serializable

import ru.obnovex.data.passengers.model.PassengerData
import ru.obnovex.domain.reservation.tariff.DynamicTariff
import ru.obnovex.domain.reservation.tariff.TariffStateHolder

class PassengerItemData(
    val place: Int,
    val passenger: PassengerData,
    var tariffState: TariffStateHolder,
    var currentTariff: DynamicTariff? = null,
    var isSchoolboy: Boolean = false
) : Serializable {

    /**
     * Outside state 3 the earlier tariff is kept. State 3 with null or empty data clears it.
     */
    fun updateTariffState(tariffState: TariffStateHolder) {
        this.tariffState = tariffState
        // In state 3 prefer the tariff with id 3, otherwise take the first one
        currentTariff = when (tariffState.state) {
            3 -> tariffState.data?.find { it.id == 3 }
                ?: tariffState.data?.firstOrNull()
            else -> currentTariff
        }
    }
}
