/*
 * Declares station storage keyed by station type: listing the stored stations of a type, finding
 * one by id, and saving one under a type.
 */
package ru.obnovex.domain.usecases.timetable.search

import androidx.lifecycle.LiveData
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType

interface StationSearchGateway {
    fun cachedStations(stationType: StationType): LiveData<List<Station>>
    fun stationById(id: String): LiveData<Station>
    fun saveStation(stationType: StationType, station: Station)
}
