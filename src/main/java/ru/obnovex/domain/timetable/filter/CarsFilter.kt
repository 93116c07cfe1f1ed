/*
 * Contract for filters that test one car in the context of its train.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars
import ru.obnovex.domain.timetable.Train

interface CarsFilter {

    fun check(car: Cars, train: Train): Boolean

}
