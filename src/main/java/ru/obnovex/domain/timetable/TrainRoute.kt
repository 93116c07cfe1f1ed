/*
 * Serializable pair of from and to strings with value equality.
 */
package ru.obnovex.domain.timetable

import java.io.Serializable

data class TrainRoute(val from: String, val to: String) : Serializable {}
