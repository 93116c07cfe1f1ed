/*
 * Holds a route together with its list of year, month and day dates.
 */
package ru.obnovex.domain.timetable.base

import ru.obnovex.domain.timetable.Route

data class BaseTimetable(
    val route: Route,
    val dates: List<BaseTimetableDate>
)
