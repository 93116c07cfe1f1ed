/*
 * Marks a station as the FROM or TO end, each with an integer code.
 */
package ru.obnovex.domain.timetable

enum class StationType(val code: Int) {
    FROM(0), TO(1)
}
