/*
 * Car predicate for MOTHER_AND_CHILD; matches cars with special seat type "М".
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object MotherAndChildCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.hasSpecialSeatType("М")
}
