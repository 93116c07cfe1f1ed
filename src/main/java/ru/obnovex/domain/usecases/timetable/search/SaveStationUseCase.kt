/*
 * Stores one station under a station type through the gateway, then answers with a LiveData built
 * from Unit.
 */
package ru.obnovex.domain.usecases.timetable.search

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.arch.just
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType
import ru.obnovex.domain.usecases.UseCase

class SaveStationUseCase(private val stationSearchGateway: StationSearchGateway) :
    UseCase<SaveStationUseCase.Request, Unit> {

    override fun execute(request: Request): LiveData<Unit> {
        // This call runs during execute itself, before anyone observes the result, and its outcome
        // is not reflected in the Unit value returned.
        stationSearchGateway.saveStation(request.stationType, request.station)
        return just(Unit)
    }

    data class Request(val stationType: StationType, val station: Station)
}
