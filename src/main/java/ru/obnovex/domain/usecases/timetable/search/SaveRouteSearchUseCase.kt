/*
 * Records a pair of stations through the gateway and answers with a LiveData built from Unit.
 */
package ru.obnovex.domain.usecases.timetable.search

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.arch.just
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.usecases.UseCase

class SaveRouteSearchUseCase(private val gateway: RouteSearchGateway) :
    UseCase<SaveRouteSearchUseCase.Request, Unit> {

    override fun execute(request: Request): LiveData<Unit> {
        // The save runs at once inside execute, and saveRoute returns nothing, so the returned
        // value carries no outcome of the save.
        gateway.saveRoute(request.station0, request.station1)
        return just(Unit)
    }

    data class Request(val station0: Station, val station1: Station)
}
