/*
 * Two-valued YES or NO option, each carrying a string code.
 */
package ru.obnovex.domain.timetable

enum class WithoutSeats(val code: String) {
    YES(""), NO("")
}
