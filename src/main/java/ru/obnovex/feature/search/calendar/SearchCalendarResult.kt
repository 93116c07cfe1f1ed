/*
 * Wraps one non-null Date as the calendar search result.
 */
package ru.obnovex.feature.search.calendar

import java.util.Date

data class SearchCalendarResult(val date: Date)
