/*
 * Trip direction, outbound or return, coded as zero or one.
 */
package ru.obnovex.domain.timetable

enum class Direction(val code: Int) {
    DIRECTION_TO(0),
    DIRECTION_BACK(1)
}
