/*
 * Item model that holds a list of carriage services, and its equality compares that list.
 */
package ru.obnovex.domain.trainroute.item

import ru.obnovex.domain.timetable.filter.CarriageService

data class TrainRouteServicesData(
    val services: List<CarriageService>
) : AbsTrainRouteItemData
