/*
 * Holds a year and its months, plus the JSON key names for parsing.
 */
package ru.obnovex.data.timetable.base.request

data class Schedule(val year: Int, val months: List<Month>) {
    companion object {
        const val YEAR = "year"
        const val MONTHS = "months"
    }

}
