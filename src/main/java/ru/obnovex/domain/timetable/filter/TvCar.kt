/*
 * Car predicate for TV; matches cars where containService(6) is true.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object TvCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.containService(6)
}
