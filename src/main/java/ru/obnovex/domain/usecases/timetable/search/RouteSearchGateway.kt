/*
 * Declares storage of station pairs: reading the stored pairs as LiveData and recording a new
 * pair.
 */
package ru.obnovex.domain.usecases.timetable.search

import androidx.lifecycle.LiveData
import ru.obnovex.domain.timetable.Station
import kotlin.Pair

interface RouteSearchGateway {
    fun cachedRoutes(): LiveData<List<Pair<Station, Station>>>
    fun saveRoute(station0: Station, station1: Station)
}
