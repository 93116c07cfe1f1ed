/*
 * Stores a date as separate year, month and day integers, without validation.
 */
package ru.obnovex.domain.timetable.base

data class BaseTimetableDate(
    val year: Int,
    val month: Int,
    val day: Int
)
