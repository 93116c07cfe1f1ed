package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

/**
 * Same condition as HasService6, so both match exactly the same cars.
 */
internal object HasService6Too : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.containService(6)
}
