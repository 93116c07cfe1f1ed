/*
 * Says which of the departure and arrival times are in Moscow time. byCode turns an integer code
 * back into a value.
 */
package ru.obnovex.domain.timetable

import kotlin.jvm.JvmStatic

enum class FlMsk(val code: Int) {
    BOTH_NO_MOSCOW_TIME(0),
    DEPARTURE_MOSCOW_TIME(1),
    ARRIVAL_MOSCOW_TIME(2),
    BOTH_MOSCOW_TIME(3);

    companion object {
        @JvmStatic
        fun byCode(code: Int): FlMsk? {
            // Returns null for any code outside 0 to 3.
            return values().firstOrNull { it.code == code }
        }
    }
}
