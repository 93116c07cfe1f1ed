/*
 * Holds a month number and its day numbers, plus JSON key names.
 */
package ru.obnovex.data.timetable.base.request

data class Month(val month: Int, val days: List<Int>) {
    companion object {
        const val MONTH = "month"
        const val DAYS = "days"
    }
}
