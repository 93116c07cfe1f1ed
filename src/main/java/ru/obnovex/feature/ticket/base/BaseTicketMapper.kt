/*
 * Builds the shared view-layer ticket fields from a server order, for subclasses to use in their
 * own mapping.
 */
package ru.obnovex.feature.ticket.base

import ru.obnovex.core.common.utils.text.coalesceAppBlank
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.feature.ticket.base.data.BaseTicketUI

/*
    Преобразование типов из Server модели в модель View-слоя
 */
abstract class BaseTicketMapper {

    /**
     * The order number serves as the id and as the fallback for trainReq via coalesceAppBlank, and
     * the !! throws if that still yields null. Station names get their first letter capitalised,
     * isLocal is always true, and the order itself is passed as the date-time holder.
     */
    protected fun mapServerModelToBaseUI(order: Order): ru.obnovex.feature.ticket.base.data.BaseTicketUI {
        return ru.obnovex.feature.ticket.base.data.BaseTicketUI(
            id = order.number,
            trainNumber = order.train,
            trainReq = order.trainReq.coalesceAppBlank(order.number)!!,
            stationFrom = order.station0.capitalize(),
            stationTo = order.station1.capitalize(),
            isLocal = true,
            dateArrival = order.getDate1(
                false
            ),
            dateTimeHolder = order
        )
    }
}
