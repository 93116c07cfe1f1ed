/*
 * Stores a fact route's raw JSON keyed by train number and arrival date.
 */
package ru.obnovex.data.trainroute.longfact.db

class FactRouteEntity(
    var trainNumber: String = "",
    var dateArrival: String = "",
    var factRouteJson : String)
