/*
 * Holds the display fields shared by ticket models: train, stations, a locality flag, a date/time
 * holder and the arrival text. The route is a var that starts empty, so it can be set after
 * construction.
 */
package ru.obnovex.feature.ticket.base.data

import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.data.trainroute.longfact.FactStation

open class BaseTicketUI(
    val id: String,
    val trainNumber: String,
    val trainReq: String,
    val stationFrom: String,
    val stationTo: String,
    val isLocal: Boolean,
    val dateTimeHolder: DateFormatUtils.DateTimeHolder,
    val dateArrival: String,
    var route: List<FactStation> = listOf(),
) {
    data class Station(
        val station: String,
        val name: String?,
    )
}
