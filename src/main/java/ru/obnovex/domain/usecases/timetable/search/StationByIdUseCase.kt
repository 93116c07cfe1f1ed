/*
 * Looks up one station by id, guarding against unusable ids before the gateway is asked.
 */
package ru.obnovex.domain.usecases.timetable.search

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.arch.AbsentLiveData
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.usecases.UseCase

class StationByIdUseCase(private val stationSearchGateway: StationSearchGateway) :
    UseCase<String?, Station> {

    override fun execute(request: String?): LiveData<Station> {
        // A null, empty or whitespace-only id such as " " never reaches stationById. isNullOrBlank
        // also lets the compiler treat request as a non-null String in the else branch.
        return if (request.isNullOrBlank()) AbsentLiveData.create()
        else stationSearchGateway.stationById(request)
    }
}
