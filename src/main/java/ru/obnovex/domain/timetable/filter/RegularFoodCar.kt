/*
 * Predicate that matches cars whose isRegularFoodService flag is true.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object RegularFoodCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.isRegularFoodService
}
