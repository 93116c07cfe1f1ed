package ru.obnovex.domain.timetable

import java.io.Serializable

/**
 * тип направления, только в одну сторну, или в обе
 */
enum class DirectionType(val code: Int): Serializable {
    /**
     * Code 0 means one direction only, code 1 both directions.
     */
    ONE_WAY(0),
    BOTH_WAYS(1),
}
