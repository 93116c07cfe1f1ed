/*
 * Contract for loading the base timetable of a route as an observable Resource.
 */
package ru.obnovex.domain.usecases.timetable.base

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource
import ru.obnovex.domain.timetable.Route
import ru.obnovex.domain.timetable.base.BaseTimetable

interface BaseTimetableGateway {
    fun loadBaseTimetable(route: Route): LiveData<Resource<BaseTimetable>>
}
