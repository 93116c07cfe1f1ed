/*
 * Item model that wraps one TrainRouteData, and as a data class its equality compares that route.
 */
package ru.obnovex.domain.trainroute.item

import ru.obnovex.domain.trainroute.TrainRouteData

data class TrainRouteItemData(
    val trainRoute: TrainRouteData
) : AbsTrainRouteItemData
