/*
 * Predicate that matches cars for which containService(68) returns true.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object WifiCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.containService(68)
}
