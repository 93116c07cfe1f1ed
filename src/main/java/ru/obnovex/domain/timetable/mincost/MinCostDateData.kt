/*
 * Groups the minimum costs for each carriage type on one date.
 */
package ru.obnovex.domain.timetable.mincost

import java.util.Date

data class MinCostDateData(
    val date: Date,
    val costs: List<MinCost>
)
