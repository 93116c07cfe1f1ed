package ru.obnovex.feature.search.station

import androidx.annotation.StringRes

import ru.zalridex.R

/**
 * The tabs of the station search, in page order.
 */
enum class StationSearchType(@StringRes val title: Int) {
    STATION(R.string.station_search_tab_stations),
    ROUTE(R.string.station_search_tab_routes)
}
