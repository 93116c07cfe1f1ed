/*
 * Turns optional services, route data and a retry callback into the ordered item list for the
 * train route screen. Each with-call only stores its argument and returns the builder, so nothing
 * is checked until build. The build method puts the services item first, then one item per route,
 * or a single loading or retry item when there are no routes.
 */
package ru.obnovex.feature.trainroute.builder

import androidx.lifecycle.LifecycleOwner
import ru.obnovex.domain.timetable.filter.CarriageService
import ru.obnovex.domain.trainroute.TrainRouteData
import ru.obnovex.domain.trainroute.item.AbsTrainRouteItemData
import ru.obnovex.domain.trainroute.item.TrainRouteEmptyData
import ru.obnovex.domain.trainroute.item.TrainRouteItemData
import ru.obnovex.domain.trainroute.item.TrainRouteLoadingData
import ru.obnovex.domain.trainroute.item.TrainRouteServicesData

class TrainRouteCreatorBuilderImpl : TrainRouteCreatorBuilder {
    /**
     * Each call returns a fresh builder, so values set for one list never carry into the next.
     */
    override fun createTrainRouteBuilder(
        isLoading: Boolean
    ): TrainRouteBuilderImpl = TrainRouteBuilderImpl(isLoading)

    class TrainRouteBuilderImpl(
        private val isLoading: Boolean
    ) : TrainRouteCreatorBuilder.TrainRouteBuilder {
        private var services: List<CarriageService>? = null
        private var routesData: List<TrainRouteData>? = null
        private var lifecycleOwner: LifecycleOwner? = null
        private var retryAction: (() -> Unit)? = null

        override fun withServices(
            services: List<CarriageService>
        ): TrainRouteBuilderImpl {
            this.services = services
            return this
        }

        override fun withTrainRoutes(
            routesData: List<TrainRouteData>
        ): TrainRouteBuilderImpl {
            this.routesData = routesData
            return this
        }

        override fun withRetryAction(
            lifecycleOwner: LifecycleOwner,
            action: () -> Unit
        ): TrainRouteCreatorBuilder.TrainRouteBuilder {
            this.lifecycleOwner = lifecycleOwner
            this.retryAction = action
            return this
        }

        override fun build(): List<AbsTrainRouteItemData> {
            val result = mutableListOf<AbsTrainRouteItemData>()
            // An empty services list adds nothing, so the services item appears only with at least
            // one service.
            services?.also { list ->
                if(list.isNotEmpty()) result.add(TrainRouteServicesData(list))
            }

            // Missing or empty routes show either the loading item or the retry item
            if(routesData.isNullOrEmpty()) {
                if(isLoading) {
                    result.add(TrainRouteLoadingData())
                } else {
                    // With no retry action nothing is added here, so no routes, not loading and no
                    // action leave at most the services item in the result.
                    retryAction?.also { action ->
                        result.add(
                            TrainRouteEmptyData(
                                lifecycleOwner!!,
                                action
                            )
                        )
                    }
                }
            } else {
                // Example: three routes with a non-empty services list give four items, the
                // services first and then the routes in input order.
                routesData?.forEach { data ->
                    result.add(TrainRouteItemData(data))
                }
            }

            return result
        }
    }

}
