/*
 * Display state for the calendar: its title and whether search is allowed.
 */
package ru.obnovex.feature.search.calendar

class CalendarResource(
        val calendarTitle: String?,
        val searchButtonEnabled: Boolean
)
