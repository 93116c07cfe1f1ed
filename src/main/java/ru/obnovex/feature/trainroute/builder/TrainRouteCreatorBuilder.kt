/*
 * Declares a factory for a chained builder that turns services, route data and a retry callback
 * into list items. Each with-call returns the builder so the calls can be chained, and build
 * produces the items.
 */
package ru.obnovex.feature.trainroute.builder

import androidx.lifecycle.LifecycleOwner
import ru.obnovex.domain.timetable.filter.CarriageService
import ru.obnovex.domain.trainroute.TrainRouteData
import ru.obnovex.domain.trainroute.item.AbsTrainRouteItemData

interface TrainRouteCreatorBuilder {
    interface TrainRouteBuilder {
        fun withServices(
            services: List<CarriageService>
        ): TrainRouteBuilder

        fun withTrainRoutes(
            routesData: List<TrainRouteData>
        ): TrainRouteBuilder

        fun withRetryAction(
            lifecycleOwner: LifecycleOwner,
            action: () -> Unit
        ): TrainRouteBuilder

        fun build(): List<AbsTrainRouteItemData>
    }

    /**
     * The loading flag is fixed when the builder is created and decides what build shows when no
     * routes are set.
     */
    fun createTrainRouteBuilder(
        isLoading: Boolean
    ): TrainRouteBuilder
}
