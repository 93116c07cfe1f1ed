/*
 * A serializable route between two stations; equality compares both stations.
 */
package ru.obnovex.domain.timetable

import java.io.Serializable

data class Route(
    val station0: Station,
    val station1: Station
) : Serializable
