/*
 * Search inputs: both stations optional, and the date defaults to the moment of construction.
 */
package ru.obnovex.feature.search.main

import java.util.Date

import ru.obnovex.domain.timetable.Station

data class SearchTrigger(
    val station0: Station? = null,
    val station1: Station? = null,
    val date: Date = Date()
)
