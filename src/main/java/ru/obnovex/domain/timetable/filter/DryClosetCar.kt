/*
 * Car predicate for DRY_CLOSET; matches cars where containService(3) is true.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object DryClosetCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.containService(3)
}
