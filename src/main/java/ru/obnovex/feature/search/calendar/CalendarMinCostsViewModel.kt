/*
 * Turns dates pushed to the inherited trigger into (date, minimal cost) pairs for the current
 * route. A date is ignored until route is set and full. Each accepted date runs a
 * MinCostByDateUseCase request. Only success and error results reach observers, so intermediate
 * states never clear the shown list. An error emits whatever data it carries.
 */
package ru.obnovex.feature.search.calendar

import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import java.util.Date
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.common.resource.mapSuccess
import ru.obnovex.core.network.resource.viewmodel.AbsResourceViewModel
import ru.obnovex.data.timetable.TimetableRepo
import ru.obnovex.domain.timetable.WeakRoute
import ru.obnovex.domain.usecases.timetable.mincost.MinCostByDateUseCase

class CalendarMinCostsViewModel(
) : AbsResourceViewModel<Date>() {

    var route: WeakRoute? = null

    val resource: LiveData<List<Pair<Date, Int>>?> = trigger
            .filter {
                // This check guarantees the non-null assertions on route and the date in the
                // switchMap below.
                route?.full() == true && it != null
            }
            .switchMap {
                MinCostByDateUseCase(TimetableRepo)
                        .execute(MinCostByDateUseCase.Request(
                                route = route!!.route(),
                                date = it!!
                        ))
            }
            .mapSuccess {
                // A successful result with no list passes through as null.
                it ?: return@mapSuccess null
                it
                        .map { Pair(it.first, it.second) }
            }
            .filter {
                it?.status == Status.SUCCESS || it?.status == Status.ERROR
            }
            .map {
                it?.data
            }
}
