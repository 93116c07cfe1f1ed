/*
 * Builds a timetable search from SearchData and sends both stations' ids and titles, a formatted
 * date and fixed option codes. The host manager's legacy flag picks both the endpoint name and the
 * API version. Each JSON reply is handed whole to SearchResponse.
 */
package ru.obnovex.data.timetable.list

import org.json.JSONObject
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.host.HostManager
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.data.DataApplication
import ru.obnovex.domain.timetable.CheckSeats
import ru.obnovex.domain.timetable.DirectionType
import ru.obnovex.domain.timetable.SearchData
import ru.obnovex.domain.timetable.TrainTypeSearchRequest
import ru.obnovex.domain.timetable.TransferSearchMode
import ru.obnovex.domain.timetable.WithoutSeats

/**
 * When no host manager is given, it defaults to the one from the application's data component.
 */
class SearchRequest(private val searchData: SearchData, private val hostManager: HostManager = DataApplication.dataComponent.hostManager()) : AsyncApiRequest<SearchResponse>() {
    override val isRequireSession get() = true
    override val hasActorType get() = true

    /**
     * Uses search when useLegacyApi is true and search/async otherwise. The version property reads
     * the same flag, so the endpoint and its version stay paired.
     */
    override val method: String get() {
        val methodName: String
        if (hostManager.useLegacyApi()) {
            methodName = "search"
        } else {
            methodName = "search/async"
        }
        return AbsRequest.getMethod("timetable", methodName)
    }

    override val body: JSONObject get() {
        return JSONObject().apply {
            put("code0", searchData.station0.id)
            put("st0", searchData.station0.title)
            put("code1", searchData.station1.id)
            put("st1", searchData.station1.title)
            // Sends the date as a two-digit day, a two-digit month and a four-digit year, joined
            // by dots.
            put("dt0", DateFormatUtils.format(searchData.date, "dd.MM.yyyy", false))
            // The remaining options are fixed: one way, long-distance trains, no seat check,
            // trains without seats included and trains-only transfer mode.
            put("dir", DirectionType.ONE_WAY.code)
            put("tfl", TrainTypeSearchRequest.LONG_DISTANCE_TRAIN.code)
            put("checkSeats", CheckSeats.DONT_CHECK.code)
            put("withoutSeats", WithoutSeats.YES.code)
            put("md", TransferSearchMode.TRAINS.code)
        }
    }

    override fun parseAsyncResponse(jsonObject: JSONObject): SearchResponse {
        return SearchResponse(jsonObject)
    }

    /**
     * Returns v1.0 with the legacy search method and v3.0 with search/async.
     */
    override val version: String get() {
        val version: String
        if (hostManager.useLegacyApi()) {
            version = "v1.0"
        } else {
            version = "v3.0"
        }
        return version
    }
}
