/*
 * Serializable search parameters. The date can be replaced after construction.
 */
package ru.obnovex.domain.timetable

import java.io.Serializable
import java.util.Date

data class SearchData(
    val station0: Station,
    val station1: Station,
    var date: Date
) : Serializable
