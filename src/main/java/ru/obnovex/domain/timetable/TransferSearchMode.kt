/*
 * Modes for transfer search, each carrying an integer code.
 */
package ru.obnovex.domain.timetable

enum class TransferSearchMode(val code: Int) {
    AUTO(0),
    TRANSFERS(1),
    TRAINS(2)
}
