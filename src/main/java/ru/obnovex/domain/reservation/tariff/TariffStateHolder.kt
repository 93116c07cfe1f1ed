package ru.obnovex.domain.reservation.tariff

import java.io.Serializable

/**
 * Выбор тарифа имеет четыре возможных состояния:
 *
 * 1) [TariffState.LOAD] идёт загрузка данных
 *
 * 2) [TariffState.ERROR] загрузка произошла с ошибкой, требуется повторная загрузка
 *
 * 3) [TariffState.EMPTY] загрузка не вернула данных
 *
 * 4) [TariffState.DATA] данные получены
 */
class TariffStateHolder(
    @TariffState val state: Int,
    val data: List<DynamicTariff>? = null
) : Serializable {

    /**
     * A choice is offered only with at least two tariffs; null data or a single tariff gives
     * false.
     */
    val chooseEnabled: Boolean
        get() = data.orEmpty().size > 1
}
