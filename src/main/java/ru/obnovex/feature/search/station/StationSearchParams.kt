package ru.obnovex.feature.search.station

import ru.obnovex.core.ui.utils.Params
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType
import ru.obnovex.feature.abs.main.AbsFragment

/**
 * station is the current value of the field being changed, excludeStation the other end of the route.
 */
data class StationSearchParams(
    val station: Station?,
    val excludeStation: Station?,
    val stationType: StationType
) : Params {
    override fun fragment(): AbsFragment = StationSearchFragment()
}
