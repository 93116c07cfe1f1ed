/*
 * Builds readable text for an order from string resources resolved against the injected Context.
 * The short form is a one-line route. The full form starts with that route, then adds the train,
 * car, departure and arrival dates and times, and the ticket list.
 */
package ru.obnovex.feature.ticket

import android.content.Context

import javax.inject.Inject

import ru.zalridex.R
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.data.tickets.model.Order
import ru.obnovex.domain.timetable.Station

@PerApplication
class OrderDescriptor @Inject constructor(
        private val context: Context
) {

    /**
     * Краткое описание маршрута
     *
     * @return краткое описание
     */
    fun getShortDescription(order: Order): String {
        return context.getString(
                R.string.ticket_event_route,
                Station.capitalize(order.station0),
                Station.capitalize(order.station1))
    }

    /**
     * A passengerId of 0 (the default) or any negative value lists every passenger. A positive
     * value keeps only the passengers whose n equals it. isLocal is passed through to each date
     * and time getter.
     */
    fun getDescription(order: Order, passengerId: Int = 0, isLocal: Boolean = true): String {
        val eventDescription = StringBuilder()
        // маршрут
        eventDescription.append(getShortDescription(order))
        eventDescription.append("\n")
        // дата и время;
        eventDescription.append(context.getString(R.string.ticket_event_train,
                order.train,
                order.car,
                order.getDate0(isLocal),
                order.getTime0(isLocal) + " (" + context.getString(R.string.local_time_title) + ")",
                order.getDate1(isLocal),
                order.getTime1(isLocal) + " (" + context.getString(R.string.local_time_title) + ")"))
        // список билетов
        eventDescription.append(context.getString(R.string.ticket_event_tickets_header))
        eventDescription.append("\n")
        // When passengers is null, the header appears with no ticket lines after it.
        order.passengers?.let { passengers ->
            for(pass in passengers){
                // Example: for passengers with n = 1 and 2 and passengerId = 2, only one ticket
                // entry is written; if nothing matches, only the header remains.
                if (passengerId > 0 && pass.n != passengerId) continue

                eventDescription.append(context.getString(R.string.ticket_event_ticket_num, pass.id))
                eventDescription.append("\n")
                val place = pass.place
                // An empty place gets the not-specified text instead of a seat number.
                if (CoreTextUtils.isEmpty(place)){
                    eventDescription.append(context.getString(R.string.ticket_event_seat_not_specified))
                }else{
                    eventDescription.append(context.getString(R.string.ticket_event_seat_num, place))
                }
                eventDescription.append("\n")
            }
        }

        // Together with the newline after the last ticket, this ends the text with a blank line.
        eventDescription.append("\n")
        return eventDescription.toString()
    }
}
