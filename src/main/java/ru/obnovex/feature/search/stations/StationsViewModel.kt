/*
 * Turns each new StationsTrigger into a list of station rows plus an empty-list message. The chain
 * is: trigger, then the station search use case, then row mapping, then a filter, then wrapping
 * into StationsResource. Rows are rebuilt only when a trigger is emitted. excludeStation and
 * getEmptyTitle are read during that pipeline.
 */
package ru.obnovex.feature.search.stations

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.zalridex.R
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.resource.mapSuccess
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.timetable.TimetableRepo
import ru.obnovex.data.utils.suggest.SuggestRepo
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType
import ru.obnovex.domain.usecases.timetable.search.StationSearchUseCase

class StationsViewModel @Inject constructor(
        val suggestRepo: SuggestRepo,
) : ResourceViewModel<StationsTrigger, StationsResource>() {

    /**
     * switchMap starts a new search for each trigger, and results from an earlier search stop
     * being followed. excludeStation is read when a result maps, so changing it has no effect
     * until the next result arrives.
     */
    override val resource: LiveData<Resource<StationsResource>> = trigger
            .switchMap { trigger ->
                StationSearchUseCase(TimetableRepo, suggestRepo)
                        .execute(
                                StationSearchUseCase.Request(trigger!!.term, trigger.stationType, trigger.appState)
                        )
                        .mapSuccess { result ->
                            result?.filter { it.id != excludeStation?.id }
                                    ?.map { station ->
                                        StationData(
                                                station,
                                                Station.capitalize(station.title).let {
                                                    // A null or blank term keeps the plain capitalized
                                                    // title. Otherwise the part of the title that
                                                    // matches the term is passed to highlightTextPart
                                                    // with the rose_cherry colour.
                                                    if (trigger.term.isNullOrBlank()) it else {
                                                        CoreTextUtils.highlightTextPart(
                                                                it,
                                                                trigger.term,
                                                                ContextCompat.getColor(BaseApplication.context, R.color.rose_cherry)
                                                        )
                                                    }
                                                }
                                        )
                                    }
                            ?: emptyList()
                        }
            }
            // Skip loading states and results with code 20101
            .filter {
                it?.status != Status.LOADING &&
                        it?.code != 20101
            }
            .map {
                // A null upstream value becomes an empty list and is wrapped with
                // Resource.success. A non-null value keeps its status through copyStatus, with the
                // new StationsResource as its data.
                val data = it?.data ?: emptyList()
                StationsResource(
                        stations = data,
                        stationsEmptyTitle = getEmptyTitle(data)
                ).let { data ->
                    if (it == null) Resource.success(data) else Resource.copyStatus(it, data)
                }
            }

    /**
     * Removes the station with this id from results. null keeps every station.
     */
    var excludeStation: Station? = null

    /**
     * Reads trigger.value at the time of mapping, not the trigger that produced the data. A blank
     * term always gives the FROM or TO prompt, even when rows exist. For example, term "ab" with
     * no rows gives the not-found text built with "ab". The same term with rows gives null.
     */
    private fun getEmptyTitle(data: List<StationData>): String? {
        val term = trigger.value?.term
        val isTermBlank = term.isNullOrBlank()

        return when {
            isTermBlank && trigger.value?.stationType == StationType.FROM ->
                BaseApplication.context.getString(R.string.station_search_no_stations_from)

            isTermBlank && trigger.value?.stationType == StationType.TO ->
                BaseApplication.context.getString(R.string.station_search_no_stations_to)

            // This case is also reached with a blank term when stationType is neither FROM nor TO
            // and the list is empty.
            data.isEmpty() ->
                BaseApplication.context
                        .getString(R.string.station_search_station_not_found, trigger.value?.term)

            else -> null
        }
    }
}
