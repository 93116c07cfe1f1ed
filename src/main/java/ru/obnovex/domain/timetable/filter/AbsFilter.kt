/*
 * Wraps an inner filter with checked and enabled flags and delegates check to it, while hashing
 * and equality use only the inner filter.
 */
package ru.obnovex.domain.timetable.filter

import java.io.Serializable

abstract class AbsFilter<Item, T: AbsSimpleFilter<Item>> @JvmOverloads constructor(
    var filter: T,
    var isChecked: Boolean = false,
    var isEnabled: Boolean = true,
): AbsSimpleFilter<Item>, Serializable {

    override fun hashCode() = filter.hashCode()

    override fun equals(other: Any?): Boolean {
        // Equal only to a TimetableTrainFilter whose inner filter is equal; the flags are ignored.
        return other is TimetableTrainFilter<*> && filter == other.filter as TrainFilter
    }

    override fun check(data: Item): Boolean {
        return filter.check(data)
    }

    override fun toString(): String {
        return "Filter{filter=$filter, isChecked=$isChecked, isEnabled=$isEnabled}"
    }
}
