package ru.obnovex.feature.search.station

/**
 * A row of the station search lists: a station or a recent route.
 */
interface StationSearchData
