/*
 * Loads minimum-cost data for a route and date and reduces it to one price per date; Request holds
 * the route and the date.
 */
package ru.obnovex.domain.usecases.timetable.mincost

import androidx.lifecycle.LiveData

import java.util.Date

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.mapSuccess
import ru.obnovex.domain.timetable.Route
import ru.obnovex.domain.usecases.ResourceUseCase

class MinCostByDateUseCase(
    private val gateway: MinCostGateway
) : ResourceUseCase<MinCostByDateUseCase.Request, List<Pair<Date, Int>>> {

    /**
     * For each date the cheapest entry wins; costs 350 and 120 give 120, no costs give 0, and null
     * data stays null.
     */
    override fun execute(request: Request): LiveData<Resource<List<Pair<Date, Int>>>> =
        gateway.loadMinCostsByDate(
            request.route.station0,
            request.route.station1,
            request.date
        ).mapSuccess { data ->
            data?.map { item -> item.date to (item.costs.minByOrNull { it.cost }?.cost?.toInt() ?: 0) }
        }

    data class Request(
        val route: Route,
        val date: Date
    )
}
