/*
 * Builds the route screen's resource by running the route search use case on TimetableRepo and
 * mapping the resulting LiveData twice. The first map turns each station pair into RouteData with
 * capitalized titles. The second map wraps that list, together with the not-found text, as a
 * success resource.
 */
package ru.obnovex.feature.search.routes

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.zalridex.R
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.timetable.TimetableRepo
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.usecases.timetable.search.RouteSearchUseCase
import ru.obnovex.core.common.BaseApplication

class RoutesViewModel @Inject constructor() : ResourceViewModel<Unit, RoutesResource>() {

    override val resource: LiveData<Resource<RoutesResource>> = RouteSearchUseCase(TimetableRepo).execute()
            .map { it?.map {
                RouteData(
                        it.first,
                        Station.capitalize(it.first.title),
                        it.second,
                        Station.capitalize(it.second.title)
                )
            } ?: emptyList() }
        .map {
            // Read from the application context on every emission rather than from the fragment.
            val title = BaseApplication.context.getString(R.string.station_search_routes_not_found)
            Resource.success(RoutesResource(it ?: emptyList(), title))
        }

}
