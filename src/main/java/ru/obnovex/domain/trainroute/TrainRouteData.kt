/*
 * Bundles stops with an optional route; isMain defaults to true.
 */
package ru.obnovex.domain.trainroute

import ru.obnovex.domain.timetable.Route

class TrainRouteData(
        val route: Route? = null,
        val stops: List<TrainStopData>,
        val isMain: Boolean = true
)
