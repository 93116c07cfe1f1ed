/*
 * Contract for loading minimum-cost data between two stations around a given date, observed as a
 * Resource.
 */
package ru.obnovex.domain.usecases.timetable.mincost

import androidx.lifecycle.LiveData

import java.util.Date

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.mincost.MinCostDateData

interface MinCostGateway {

    fun loadMinCostsByDate(
        station0: Station, station1: Station, date: Date
    ): LiveData<Resource<List<MinCostDateData>>>
}
