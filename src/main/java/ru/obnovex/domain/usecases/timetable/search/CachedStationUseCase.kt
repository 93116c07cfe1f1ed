/*
 * Returns the stations already stored for one station type by passing the request's type to the
 * gateway and handing back its LiveData unchanged, with no filtering or mapping.
 */
package ru.obnovex.domain.usecases.timetable.search

import androidx.lifecycle.LiveData
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType
import ru.obnovex.domain.usecases.UseCase

internal class CachedStationUseCase(val stationSearchGateway: StationSearchGateway) :
    UseCase<CachedStationUseCase.Request, List<Station>> {

    override fun execute(request: Request): LiveData<List<Station>> = stationSearchGateway.cachedStations(request.stationType)


    data class Request(val stationType: StationType)
}
