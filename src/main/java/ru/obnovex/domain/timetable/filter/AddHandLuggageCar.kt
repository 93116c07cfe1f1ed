/*
 * Predicate that matches cars whose isAddHandLuggage flag is true.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object AddHandLuggageCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.isAddHandLuggage
}
