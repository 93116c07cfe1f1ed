/*
 * Bundles the values the carriage list screen is opened with, and through fragment() creates a new
 * CarriageListFragment; saleOrderId is null unless given.
 */
package ru.obnovex.feature.carriage.list.data

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.domain.timetable.Train
import ru.obnovex.feature.carriage.list.CarriageListFragment

data class CarriageListFragmentParams(
    val train: Train,
    val initialCarriageFilters: List<Int>,
    val invalid: Boolean,
    val saleOrderId: Long? = null,
) : Params {
    override fun fragment() = CarriageListFragment()
}
