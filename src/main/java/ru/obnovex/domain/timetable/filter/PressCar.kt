/*
 * Car predicate for PRESS; matches cars where containService(5) is true.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object PressCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.containService(5)
}
