/*
 * Says whether seats are checked, with the integer code for each option.
 */
package ru.obnovex.domain.timetable

enum class CheckSeats(val code: Int) {
    DONT_CHECK(0),
    CHECK(1)
}
