/*
 * Station pair that may be incomplete; call route() only when full() returns true.
 */
package ru.obnovex.domain.timetable

import java.io.Serializable

data class WeakRoute(val station0: Station?, val station1: Station?): Serializable {
    fun full() = station0 != null && station1 != null

    fun route(): Route = Route(station0!!, station1!!)
}
