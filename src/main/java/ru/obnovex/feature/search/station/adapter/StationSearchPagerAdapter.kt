/*
 * Supplies the pages of a fragment pager, one per StationSearchType value: the station page gets
 * its search parameters copied from the shared params, and the route page is created with none.
 */
package ru.obnovex.feature.search.station.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ru.obnovex.feature.search.routes.RoutesFragment
import ru.obnovex.feature.search.station.StationSearchParams
import ru.obnovex.feature.search.station.StationSearchType
import ru.obnovex.feature.search.stations.StationsFragment
import ru.obnovex.feature.search.stations.StationsParams

class StationSearchPagerAdapter(
    val params: StationSearchParams,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Position indexes StationSearchType.values(), so page order follows the enum's
        // declaration order and a position past the end throws.
        return when (StationSearchType.values()[position]) {
            StationSearchType.STATION -> StationsFragment().also {
                it.params = StationsParams(
                    station = params.station,
                    excludeStation = params.excludeStation,
                    stationType = params.stationType
                )
            }
            StationSearchType.ROUTE -> RoutesFragment()
        }
    }

    override fun getCount(): Int = StationSearchType.values().count()
}
