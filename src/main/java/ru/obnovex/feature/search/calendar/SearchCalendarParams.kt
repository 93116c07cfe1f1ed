/*
 * Carries a route and an optional date for the calendar screen; each fragment() call creates a new
 * SearchCalendarFragment.
 */
package ru.obnovex.feature.search.calendar

import java.util.Date

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.domain.timetable.WeakRoute
import ru.obnovex.feature.abs.main.AbsFragment

data class SearchCalendarParams(
    val route: WeakRoute,
    val date: Date?
) : Params {
    override fun fragment(): AbsFragment = SearchCalendarFragment()
}
