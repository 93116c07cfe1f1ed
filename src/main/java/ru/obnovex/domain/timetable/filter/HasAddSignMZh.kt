package ru.obnovex.domain.timetable.filter

import ru.obnovex.domain.timetable.Cars

internal object HasAddSignMZh : (Cars) -> Boolean {
    override fun invoke(it: Cars) = it.hasAddSign("МЖ")
}
