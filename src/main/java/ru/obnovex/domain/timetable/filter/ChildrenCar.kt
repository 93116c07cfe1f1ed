/*
 * Car predicate for CHILDREN; matches cars with special seat type "Р".
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object ChildrenCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.hasSpecialSeatType("Р")
}
