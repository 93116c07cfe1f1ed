/*
 * Top-level helpers that build, reset and evaluate lists of TimetableTrainFilter wrappers for a
 * set of trains. getAvailableFilters rebuilds the offered filters from the trains and carries over
 * the checked states. The checkAnd, checkOr and isAllFiltersUnchecked helpers count only entries
 * that are both checked and enabled.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Train

fun <T : TrainFilter> getAvailableFilters(
    allFilters: List<T>,
    trains: List<Train>?,
    oldFilters: List<TimetableTrainFilter<T>>,
): List<TimetableTrainFilter<T>> {
    val result: MutableList<TimetableTrainFilter<T>> = mutableListOf()
    for (filter in allFilters) {
        // A filter is offered when at least one train matches it; a null train list offers none,
        // except the checked ones kept by the branch below.
        if (trains != null && trains.any { filter.check(it) }) {
            val timetableTrainFilter = TimetableTrainFilter(filter)
            // The checked state is carried over from the previous list entry, which is found
            // through the wrapper's equality.
            oldFilters.indexOf(timetableTrainFilter).also { index ->
                if (index >= 0) {
                    timetableTrainFilter.isChecked = oldFilters[index].isChecked
                }
            }
            result.add(timetableTrainFilter)
        } else if (oldFilters.any { it.filter == filter && it.isChecked }) {
            val timetableTrainFilter = TimetableTrainFilter(filter)
            timetableTrainFilter.isChecked = true
            result.add(timetableTrainFilter)
        }
    }
    return result
}

fun getCarriageTypesContains(
    service: CarriageService,
    trains: List<Train>?,
): List<CarriageType> {
    val result: MutableList<CarriageType> = mutableListOf()
    // Collects the distinct car types, in first-seen order, of cars the service accepts; null
    // trains give an empty list.
    trains?.forEach { train -> train.cars.forEach { car ->
        if (service.check(train,car) && !result.contains(car.itype)) result.add(car.itype)
    }}
    return result
}

fun <T : TrainFilter> resetFilters(filters: List<TimetableTrainFilter<T>>) {
    filters.forEach { filter ->
        filter.apply {
            isEnabled = true
            isChecked = false
        }
    }
}

/**
 * True when no active filter rejects the train, so an empty or fully unchecked list passes.
 */
fun <T : TrainFilter> checkAnd(train: Train, filters: List<TimetableTrainFilter<T>>): Boolean =
    filters.none { it.isChecked && it.isEnabled && !it.check(train) }

fun <T : TrainFilter> checkAnd(train: Train, car: Train.Car, filters: List<TimetableTrainFilter<T>>): Boolean =
    filters.none { it.isChecked && it.isEnabled && !it.check(train, car) }

/**
 * True only when some active filter accepts the train; with no active filter the result is false,
 * so callers test isNotAllFiltersUnchecked first.
 */
fun <T : TrainFilter> checkOr(train: Train, filters: List<TimetableTrainFilter<T>>): Boolean =
    filters.any { it.isChecked && it.isEnabled && it.check(train) }

fun <T : TrainFilter> checkOr(train: Train, car: Train.Car, filters: List<TimetableTrainFilter<T>>): Boolean =
    filters.any { it.isChecked && it.isEnabled && it.check(train, car) }

fun isNotAllFiltersUnchecked(filters: List<TimetableTrainFilter<*>>): Boolean =
    !isAllFiltersUnchecked(filters)

fun isAllFiltersUnchecked(filters: List<TimetableTrainFilter<*>>): Boolean =
    filters.none { it.isChecked && it.isEnabled }
