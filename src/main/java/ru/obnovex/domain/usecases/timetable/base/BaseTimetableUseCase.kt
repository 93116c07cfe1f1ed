/*
 * Fits base timetable loading into the ResourceUseCase contract, using a Route as the request and
 * passing it straight to BaseTimetableGateway.
 */
package ru.obnovex.domain.usecases.timetable.base

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.timetable.Route
import ru.obnovex.domain.timetable.base.BaseTimetable
import ru.obnovex.domain.usecases.ResourceUseCase

class BaseTimetableUseCase(
    private val baseTimetableGateway: BaseTimetableGateway
) : ResourceUseCase<Route, BaseTimetable> {

    /**
     * The result is whatever the gateway returns, with no mapping.
     */
    override fun execute(request: Route): LiveData<Resource<BaseTimetable>> =
        baseTimetableGateway.loadBaseTimetable(request)
}
