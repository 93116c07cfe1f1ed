/*
 * Car predicate for GENDER_COUPE; matches cars carrying add sign "МЖ".
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object GenderCoupeCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.hasAddSign("МЖ")
}
