/*
 * Shows one route card: a StationsView filled by setTrainStations, a TimetableDateTimeView, two
 * passenger station labels and a travel duration. init inflates the card into this
 * ConstraintLayout and caches the children. Callers fill it through three public setters that
 * touch separate views, so they can be called in any order.
 */
package ru.obnovex.feature.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.zalridex.R
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.ui.view.StationsView
import ru.obnovex.feature.timetable.list.view.TimetableDateTimeView

class CartRouteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val stationsView: StationsView
    private val dateTimeView: TimetableDateTimeView
    private val stationFrom: TextView
    private val stationTo: TextView
    private val duration: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_cart_route, this, true)
        // With attachToRoot set to true, inflate returns this view itself. These params and the
        // rounded background therefore apply to the CartRouteView, not to a child.
        view.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setBackgroundResource(R.drawable.background_white_smoke_rounded_all)
        stationsView = view.findViewById(R.id.stationsView)
        dateTimeView = view.findViewById(R.id.dateTimeView)
        stationFrom = view.findViewById(R.id.stationFrom)
        stationTo = view.findViewById(R.id.stationTo)
        duration = view.findViewById(R.id.duration)
    }

    /**
     * The date view and the duration label are both derived from the same holder. local is only
     * forwarded to the date view.
     */
    fun setDateTime(holder: DateFormatUtils.DateTimeHolder, local: Boolean) {
            dateTimeView.setDateTime(holder, local)
            duration.text = timeInWay(holder)
    }

    fun setTrainStations(number: String?, stationFrom: String, stationTo: String) {
        stationsView.updateStations(stationFrom, stationTo, number)
    }

    fun setPassengerStations(stationFrom: String, stationTo: String) {
        this.stationFrom.text = stationFrom
        this.stationTo.text = stationTo
    }

    /**
     * getIntervalTime is taken as milliseconds and truncated to whole minutes before
     * formatInterval turns it into text. For example, 5 400 000 gives 90 and 119 999 gives 1.
     */
    private fun timeInWay(dateTimeHolder: DateFormatUtils.DateTimeHolder): String {
        val timeInWayInMinutes = (dateTimeHolder.getIntervalTime() / 1000 / 60).toInt()
        return DateFormatUtils.formatInterval(context, timeInWayInMinutes)
    }
}
