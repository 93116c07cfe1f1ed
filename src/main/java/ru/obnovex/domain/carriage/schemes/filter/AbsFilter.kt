/*
 * Base for car filters where a car passes if it or any of its equivalent cars satisfies
 * checkOnlyCar. The companion builds the starting state map. Each filter that matches at least one
 * car or sub-car gets an entry set to false. Each key is then cast to CarriageType and given the
 * lowest tariff of its matching cars.
 */
package ru.obnovex.domain.carriage.schemes.filter

import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train
import ru.obnovex.domain.timetable.filter.CarriageType
import ru.obnovex.domain.timetable.filter.CarsFilter
import java.io.Serializable

abstract class AbsFilter : CarsFilter, Serializable {

    companion object {
        /**
         * Filters that match no car and no sub-car get no entry, so only types found on the train
         * appear in the map.
         */
        fun <T : CarsFilter> fill(filterList: List<T>, cars: List<Cars>, train: Train): HashMap<T, Boolean> {
            return HashMap<T, Boolean>()
                .also { filtersMap ->
                    Loop@ for (filter in filterList) {
                        for (car in cars) {
                            if (filter.check(car, train)) {
                                filtersMap[filter] = false
                                // One match is enough, and continue@Loop skips the remaining cars
                                // for this filter.
                                continue@Loop
                            }
                            for (subCar in car.equalsCars.values) {
                                if (filter.check(subCar, train)) {
                                    filtersMap[filter] = false
                                    continue@Loop
                                }
                            }
                        }
                    }
                }
                .findMinCoast(cars)
        }

        // Stores on each carriage type the lowest tariff among the cars of that type, or 0.0 if there are none.
        fun <T : CarsFilter> HashMap<T, Boolean>.findMinCoast(cars: List<Cars>): HashMap<T, Boolean> {
            // Each key must be a CarriageType, or the cast throws.
            forEach { (filter, _) ->
                filter
                    .let { it as CarriageType }
                    .minCoast = cars
                    .filter { it.ctypei == filter }
                    .minBy { it.tariffAsDouble }
                    ?.tariffAsDouble ?: 0.0
            }
            return this
        }
    }

    override fun check(car: Cars, train: Train): Boolean = checkOnlyCar(car, train) || checkSubCars(car.equalsCars, train)

    /**
     * An empty map gives false; the first sub-car that passes checkOnlyCar gives true.
     */
    private fun checkSubCars(subCars: Map<Int, Cars>?, train: Train): Boolean {
        return subCars?.let {
            it.values.forEach { cars ->
                if (checkOnlyCar(cars, train)) return true
            }
            return false
        } ?: true
    }

    abstract fun checkOnlyCar(car: Cars, train: Train): Boolean
}
