/*
 * Car predicate for SLIPPERS; matches cars where containService(16) is true.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object SlippersCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.containService(16)
}
