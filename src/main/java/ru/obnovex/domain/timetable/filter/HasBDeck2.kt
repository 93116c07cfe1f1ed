package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object HasBDeck2 : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.bDeck2
}
