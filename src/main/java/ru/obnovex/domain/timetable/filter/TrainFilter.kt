/*
 * Extends a simple Train filter with a check for each car.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Train

interface TrainFilter : AbsSimpleFilter<Train> {

    fun check(train: Train, car: Train.Car): Boolean
}
