/*
 * Declares storage for cached fact-route JSON keyed by train number and arrival date: observable
 * lookup, direct lookup, removal and insertion.
 */
package ru.obnovex.data.trainroute.longfact.db

import androidx.lifecycle.LiveData

interface FactRouteDao {

    operator fun get(trainNumber : String, dateArrival: String): LiveData<FactRouteEntity?>

    fun getRaw(trainNumber : String, dateArrival: String) : FactRouteEntity

    fun remove(trainNumber : String, dateArrival: String)

    fun insert(factStation: FactRouteEntity)

}
