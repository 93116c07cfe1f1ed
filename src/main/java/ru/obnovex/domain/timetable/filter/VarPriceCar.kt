/*
 * Predicate that matches cars whose isVarPrice flag is true.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object VarPriceCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.isVarPrice
}
