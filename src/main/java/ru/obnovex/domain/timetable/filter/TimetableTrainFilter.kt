/*
 * Wraps a TrainFilter with inherited checked and enabled state and passes car checks straight to
 * the wrapped filter.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Train

class TimetableTrainFilter<T> : AbsFilter<Train, T>, TrainFilter where T : TrainFilter {

    constructor(filter: T) : super(filter)

    constructor(filter: T, isChecked: Boolean, isEnabled: Boolean) : super(filter, isChecked, isEnabled)

    override fun check(train: Train, car: Train.Car): Boolean =
        filter.check(train, car)
}
