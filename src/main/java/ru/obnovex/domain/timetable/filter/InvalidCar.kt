/*
 * Matches a car when either its additional sign or its special seat type is И.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object InvalidCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.hasAddSign("И") || it.hasSpecialSeatType("И")
}
