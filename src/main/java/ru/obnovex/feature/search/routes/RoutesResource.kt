/*
 * Holds the route list and the text shown when that list is empty.
 */
package ru.obnovex.feature.search.routes

data class RoutesResource(val routes : List<RouteData>,  val routesEmptyTitle: String)
