/*
 * Draws a ticket's date, travel time and, for tickets with active passes, a countdown to
 * departure. setTicket fills the views and starts the countdown kept in DateCounterDelegate, and
 * detaching from the window stops it, so the timer runs only while the view is attached.
 */
package ru.obnovex.feature.ticket.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat

import ru.zalridex.R
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.ui.utils.toPx
import ru.obnovex.feature.ticket.base.DateCounterDelegate
import ru.obnovex.feature.ticket.detail.data.TicketDetailUI
import ru.obnovex.feature.timetable.list.view.TimetableDateTimeView

class TicketDetailView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    private val dateCounterDelegate: DateCounterDelegate

    init {
        // inflate with this as root attaches the layout and returns this view, so the background
        // and padding are applied to the TicketDetailView itself.
        inflate(context, R.layout.view_ticket_detail, this).apply {
            background = ContextCompat.getDrawable(context, R.drawable.background_white_smoke_rounded_all)
            // The 8 bottom padding is turned into pixels by toPx before use.
            setPadding(0, 0, 0, 8f.toPx().toInt())
        }

        // The delegate is built after inflating because its three TextViews exist only once the
        // layout is attached.
        dateCounterDelegate = DateCounterDelegate(
                findViewById(R.id.ticketDetailDaysToStartTV),
                findViewById(R.id.ticketDetailDaysToStartTitleTV),
                findViewById(R.id.ticketDetailDaysToStartStationTV))
    }

    fun setTicket(ticketUI: TicketDetailUI) {
        findViewById<TimetableDateTimeView>(R.id.dateView).setDateTime(ticketUI.dateTimeHolder, ticketUI.isLocal)
        setTimeInWay(ticketUI.dateTimeHolder)

        // Without active tickets the time group is hidden and the countdown is not started.
        if (ticketUI.hasActiveTickets) {
            findViewById<Group>(R.id.groupTime).visibility = View.VISIBLE

            dateCounterDelegate.startTimer(ticketUI.dateTimeHolder, ticketUI.route, ticketUI.stationFrom, ticketUI.stationTo)
        } else {
            findViewById<Group>(R.id.groupTime).visibility = View.GONE
        }
    }

    /**
     * Stopping here keeps the countdown from updating views that have left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        dateCounterDelegate.stopTimer()
    }

    private fun setTimeInWay(dateTime: DateFormatUtils.DateTimeHolder) {
        // Travel minutes are the arrival minus departure millis, divided by 60,000 and truncated;
        // e.g. 5,430,000 ms gives 90 minutes, and the extra 30 seconds are dropped.
        val min = ((dateTime.getLocalDatetime1(false) - dateTime.getLocalDatetime0(false)) / ONE_MIN_IN_MILLIS).toInt()
        findViewById<TextView>(R.id.inWayTimeTV).text = DateFormatUtils.formatInterval(context, min)
    }

    companion object {
        private const val ONE_SECOND_IN_MILLIS = 1000L
        /**
         * 60 × 1000 = 60,000 ms in one minute.
         */
        private const val ONE_MIN_IN_MILLIS = 60 * ONE_SECOND_IN_MILLIS
    }
}
