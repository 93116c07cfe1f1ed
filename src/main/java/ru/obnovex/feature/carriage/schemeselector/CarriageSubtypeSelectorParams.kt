/*
 * Navigation params that carry the car list. fragment() creates the selector screen that reads
 * this list.
 */
package ru.obnovex.feature.carriage.schemeselector

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.domain.timetable.Cars

data class CarriageSubtypeSelectorParams (val cars: List<Cars>) : Params {
    override fun fragment() = CarriageSubtypeSelectorFragment()
}
