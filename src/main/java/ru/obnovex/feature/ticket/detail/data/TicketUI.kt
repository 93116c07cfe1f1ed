/*
 * Models a ticket summary by copying a BaseTicketUI's fields into its base and adding order
 * counts, the active orders price, places and a refund flag.
 */
package ru.obnovex.feature.ticket.detail.data

import ru.obnovex.feature.ticket.base.data.BaseTicketUI

class TicketUI(
    baseTicketUI: BaseTicketUI,
    val allOrdersCount: Int,
    val activeOrdersPrice: Double,
    val activeOrdersCount: Int,
    val cars: Int?,
    val places: List<Int>,
    val isRefunded: Boolean
) : BaseTicketUI(
    baseTicketUI.id,
    baseTicketUI.trainNumber,
    baseTicketUI.trainReq,
    baseTicketUI.stationFrom,
    baseTicketUI.stationTo,
    baseTicketUI.isLocal,
    baseTicketUI.dateTimeHolder,
    baseTicketUI.dateArrival,
    baseTicketUI.route
)
