/*
 * Carries a station's id, title and arrival timestamp, as produced by getStationsByPlan.
 */
package ru.obnovex.data.trainroute.longfact

data class FactStation(
    val id: String,
    val title: String,
    val timestampIn: Long,
)
