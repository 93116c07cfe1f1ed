/*
 * Finds stations for a search term and picks the source for each request. When the app is online
 * and the term is not blank, it queries the suggestion service; otherwise it uses the stations
 * stored for the requested type. Both paths produce LiveData of a Resource of stations, and stored
 * lists are always wrapped as success.
 */
package ru.obnovex.domain.usecases.timetable.search

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.mapSuccess
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType
import ru.obnovex.domain.usecases.ResourceUseCase
import ru.obnovex.domain.usecases.utils.suggest.SuggestGateway
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase

class StationSearchUseCase(
    private val stationSearchGateway: StationSearchGateway,
    private val suggestGateway: SuggestGateway
) : ResourceUseCase<StationSearchUseCase.Request, List<Station>> {

    override fun execute(request: Request): LiveData<Resource<List<Station>>> {
        return when {
            // Both conditions must hold: the term "Mos" while offline, or a blank term while
            // online, goes to storage. The suggestion call always receives "STATION_SOUTH"
            // regardless of stationType, and a null suggestion list stays null.
            !request.term.isNullOrBlank() && request.appState == AppState.ONLINE ->
                SuggestUseCase(suggestGateway).execute("STATION_SOUTH", request.term)
                    .mapSuccess { list -> list?.map { Station(it.id, it.title) } }

            else -> CachedStationUseCase(stationSearchGateway).execute(
                CachedStationUseCase.Request(request.stationType)
            ).map { list ->
                Resource.success(list)
            }
        }
    }

    data class Request(val term: String?, val stationType: StationType, val appState: AppState)
}
