/*
 * Wraps a TypeFilter built from the cars and train, and hands it all checking and Bundle state.
 */
package ru.obnovex.domain.carriage.schemes.filter

import android.os.Bundle
import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train

class CarriageFilter(cars: List<Cars>, train: Train) : AbsFilter() {

    var typeFilter: TypeFilter = TypeFilter(cars, train)

    /**
     * Calls typeFilter.check directly; that inherited check already looks at sub-cars.
     */
    override fun check(car: Cars, train: Train): Boolean {
        return typeFilter.check(car, train)
    }

    override fun checkOnlyCar(car: Cars, train: Train): Boolean {
        return typeFilter.checkOnlyCar(car, train)
    }

    fun saveState(outState: Bundle) {
        typeFilter.saveState(outState)
    }

    fun restoreState(bundle: Bundle) {
        typeFilter.restoreState(bundle)
    }
}
