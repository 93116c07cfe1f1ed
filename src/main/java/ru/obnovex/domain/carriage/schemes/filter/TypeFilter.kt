/*
 * Filters cars by carriage type through a map from type to enabled flag, seeded by fill with every
 * entry false. Entries are toggled through set, and the map can be saved to a Bundle and merged
 * back.
 */
package ru.obnovex.domain.carriage.schemes.filter

import android.os.Bundle
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageType
import java.io.Serializable

class TypeFilter(cars: List<Cars>, train: Train) : AbsFilter() {

    var typeFilters: MutableMap<CarriageType, Boolean> = fill(CarriageType.list, cars, train)

    // With no type enabled, every car passes.
    override fun checkOnlyCar(car: Cars, train: Train): Boolean {
        // Example: with one type enabled and a car of another type, no match is found but
        // hasEnabled becomes true, so the result is false.
        var hasEnabled = false
        typeFilters.forEach { (type, show) ->
            if (show) {
                if (type.check(car, train)) {
                    return true
                }
                hasEnabled = true
            }

        }
        return !hasEnabled
    }

    fun set(type: CarriageType, isChecked: Boolean) {
        typeFilters[type] = isChecked
    }

    fun saveState(outState: Bundle) {
        // The map is stored only when it is a HashMap, which is what fill returns.
        typeFilters
                .takeIf { it is HashMap<*, *> }
                ?.let { outState.putSerializable(FILTERS, it as Serializable) }
    }

    /**
     * Saved entries overwrite current ones through set; types not in the bundle keep their current
     * values.
     */
    fun restoreState(bundle: Bundle) {
        (bundle.getSerializable(FILTERS) as? HashMap<*, *>)
                ?.forEach {
                    set(it.key as CarriageType, it.value as Boolean)
                }
    }

    companion object {
        private val FILTERS = "type_filters_arg"
    }
}
