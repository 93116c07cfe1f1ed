/*
 * Pairs a carriage type with the lowest cost found for it.
 */
package ru.obnovex.domain.timetable.mincost

import ru.obnovex.domain.timetable.filter.CarriageType

data class MinCost(
        val carriageType: CarriageType,
        val cost: Double
)
