/*
 * Car predicate for TWO_DECK; matches cars whose bDeck2 flag is set.
 */
package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object TwoDeckCar : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.bDeck2
}
