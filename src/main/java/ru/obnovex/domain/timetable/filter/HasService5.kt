package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object HasService5 : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.containService(5)
}
