/*
 * Returns the stored station pairs without any request argument, passing the gateway's LiveData
 * through as is, so observers see exactly what the gateway emits.
 */
package ru.obnovex.domain.usecases.timetable.search

import androidx.lifecycle.LiveData
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.usecases.UnitUseCase

class RouteSearchUseCase(private val gateway: RouteSearchGateway) :
    UnitUseCase<List<Pair<Station, Station>>> {

    override fun execute(): LiveData<List<Pair<Station, Station>>> {
        return gateway.cachedRoutes()
    }

}
