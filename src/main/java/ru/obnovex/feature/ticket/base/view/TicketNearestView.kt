/*
 * Shows the nearest ticket as a card: it fills stations, date, car and seats from a TicketUI and
 * runs a countdown through DateCounterDelegate over three of its text views. The last ticket set
 * is kept, so reattaching rebinds it and restarts the timer, while detaching stops the timer.
 */
package ru.obnovex.feature.ticket.base.view

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import kotlinx.android.synthetic.main.view_ticket_nearest.view.*

import ru.zalridex.R
import ru.obnovex.domain.timetable.Station
import ru.obnovex.feature.ticket.base.DateCounterDelegate
import ru.obnovex.feature.ticket.detail.data.TicketUI

class TicketNearestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    init {
        // Inflation has to come first, because the delegate initializer below runs after this
        // block and finds its views by id in the inflated layout.
        inflate(context, R.layout.view_ticket_nearest, this)
    }

    private val dateCounterDelegate = DateCounterDelegate(
        timeView = findViewById(R.id.ticketNearestDaysToStartTV),
        stationLabelView = findViewById(R.id.ticketNearestDaysToStartTitleTV),
        stationNameView = findViewById(R.id.ticketNearestDaysToStartStationTV)
    )

    /**
     * Null until the first setTicket, so attaching before any ticket is set starts no timer.
     */
    private var boundTicket: TicketUI? = null

    fun setTicket(ticketUI: TicketUI) = with(ticketUI) {
        this@TicketNearestView.boundTicket = ticketUI
        ticketStationView.updateStations(stationFrom, stationTo, trainNumber)
        tickedDateLayout.setDateTime(dateTimeHolder, isLocal)
        // A null car shows as empty text; two places 3 and 4 show as "3, 4".
        ticketCarValueTV.text = cars?.toString() ?: ""
        ticketPlaceValueTV.text = places.joinToString(", ")

        dateCounterDelegate.startTimer(
            dateTime = dateTimeHolder,
            stations = route,
            stationDeparture = Station.capitalize(stationFrom),
            stationArrival = Station.capitalize(stationTo)
        )
    }

    /**
     * The timer is stopped on detach so it does not keep running for a view that is off screen,
     * and started again on attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // setTicket starts the timer again; startTimer stops any earlier one first.
        boundTicket?.let { setTicket(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dateCounterDelegate.stopTimer()
    }

}
