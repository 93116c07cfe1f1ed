/*
 * Renders one train stop as a horizontal row with a fixed height of 50 dp. The row holds a state
 * icon, the station title, the arrival and departure times, the stop duration and the delay, plus
 * an optional toggle for collapsed intermediate stations. setStop fills the row from a
 * TrainStopData. The toggle's label and visibility are recomputed whenever the stop type, the
 * hidden count or the expanded state changes. A parent can measure the left column's width and
 * force it, so that several rows line up.
 */
package ru.obnovex.feature.trainroute.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.zalridex.R
import ru.obnovex.calendar.utils.DisplayUtils
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.trainroute.StopType
import ru.obnovex.domain.trainroute.TrainStopData

class StationStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // The layout must be inflated before the child views below are looked up
    init {
        LayoutInflater.from(context).inflate(R.layout.view_station_train_route_state, this, true)
        layoutParams = MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            DisplayUtils.convertDpToPixel(HEIGHT_DP, context).toInt()
        )
        orientation = HORIZONTAL
    }

    private val leftPart: LinearLayout = findViewById(R.id.leftPart)
    private val stationTitleView: TextView = findViewById(R.id.stationTitle)
    private val timeView: TextView = findViewById(R.id.time)
    private val durationView: TextView = findViewById(R.id.durationStop)
    private val timeDiffView: TextView = findViewById(R.id.timeDiff)
    private val showHiddenView: TextView = findViewById(R.id.showHiddenStations)
    private val stationStateView: ImageView = findViewById(R.id.stationState)

    private var stopType: StopType? = null
    /**
     * True means the intermediate stations are collapsed. The initializer bypasses the setter, so
     * the label is first computed when setStop assigns hiddenStationCount.
     */
    private var isHiddenClicked = true
        set(value) {
            field = value
            setHiddenButton()
        }

    var hiddenStationCount: Int = 0
        set(value) {
            field = value
            setHiddenButton()
        }

    init {
        showHiddenView.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_show_more_arrow, 0
        )
    }

    /**
     * Each click picks the arrow from the state before the toggle, then flips isHiddenClicked,
     * which relabels the button, and passes the new value to action. From the initial true, the
     * first click shows the hide arrow and reports false.
     */
    fun setOnShowHiddenListener(action: (Boolean) -> Unit) {
        showHiddenView.setOnClickListener { v ->
            val ico = if (isHiddenClicked) R.drawable.ic_hide_more_arrow
            else R.drawable.ic_show_more_arrow
            (v as? TextView)?.apply {
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ico, 0)
            }
            isHiddenClicked = !isHiddenClicked
            action.invoke(isHiddenClicked)
        }
    }

    fun setStop(stop: TrainStopData, hiddenStationCount: Int = 0) {
        // stopType is assigned before hiddenStationCount because that setter calls
        // setHiddenButton, which reads stopType.
        stopType = stop.type
        this.hiddenStationCount = hiddenStationCount

        stationTitleView.text = Station.capitalize(stop.station.title)

        setStationState(stop.type)
        setTime(stop.departureTime, stop.arrivalTime)
        setWaitingTime(stop.waitingTime)
        setTimeDiff(stop)
    }

    private fun setTime(departureTime: String?, arrivalTime: String?) {
        // When both times exist they form an "arrival — departure" range. Otherwise departure is
        // shown, then arrival alone, which may itself be null or empty.
        if (!CoreTextUtils.isEmpty(departureTime) && !CoreTextUtils.isEmpty(arrivalTime)) {
            timeView.text = "$arrivalTime — $departureTime"
        } else if (!CoreTextUtils.isEmpty(departureTime)) {
            timeView.text = departureTime
        } else {
            timeView.text = arrivalTime
        }
    }

    private fun setWaitingTime(waitingTime: String?) {
        // waitingTime is read as hours:minutes. "01:05" gives hours 1 and minutes 5 and the hh_mm
        // string, and "00:15" gives only the minutes string. Null, unparsable minutes or 00:00
        // hide the view.
        val duration = waitingTime?.split(":")
        val hours = duration?.first()?.toIntOrNull() ?: 0
        val minutes = duration?.last()?.toIntOrNull()
        if (minutes != null && !(hours == 0 && minutes == 0)) {
            if (hours == 0) {
                durationView.visibility = View.VISIBLE
                durationView.text = resources.getString(R.string.train_route_waiting_mm, minutes)
            } else {
                durationView.visibility = View.VISIBLE
                durationView.text =
                    resources.getString(R.string.train_route_waiting_hh_mm, hours, minutes)
            }
        } else {
            durationView.visibility = View.GONE
        }
    }

    private fun setTimeDiff(stop: TrainStopData) {
        // Without fact data the delay line is hidden and the time keeps the neutral colour.
        if (!stop.factExists) {
            timeView.setTextColor(ContextCompat.getColor(context, R.color.nero))
            timeDiffView.visibility = View.GONE
            return
        }
        // The departure delay takes precedence, and the arrival delay is used only at stops that
        // have no departure time.
        if (!CoreTextUtils.isEmpty(stop.departureTime)) {
            setTimeDiff(stop.diffFactDepartureTime)
            timeDiffView.visibility = View.VISIBLE
        } else if (!CoreTextUtils.isEmpty(stop.arrivalTime)) {
            setTimeDiff(stop.diffFactArrivalTime)
            timeDiffView.visibility = View.VISIBLE
        } else {
            timeView.setTextColor(ContextCompat.getColor(context, R.color.nero))
            timeDiffView.visibility = View.GONE
        }
    }

    private fun setTimeDiff(diff: Int) {
        // A diff of 0 or less counts as on schedule, 45 gives the minutes-only delay text, and 60
        // or more uses the hh_mm text. That text takes the first and last colon-separated pieces
        // of the DateFormatUtils result.
        when {
            diff <= 0 -> {
                timeView.setTextColor(ContextCompat.getColor(context, R.color.nero))
                timeDiffView.setTextColor(ContextCompat.getColor(context, R.color.sea_green))
                timeDiffView.setText(R.string.train_route_scheduled)
            }
            diff < 60 -> {
                timeView.setTextColor(ContextCompat.getColor(context, R.color.red))
                timeDiffView.setTextColor(ContextCompat.getColor(context, R.color.red))
                timeDiffView.text = resources.getString(R.string.train_route_delay_mm, diff)
            }
            else -> {
                timeView.setTextColor(ContextCompat.getColor(context, R.color.red))
                timeDiffView.setTextColor(ContextCompat.getColor(context, R.color.red))
                val hoursAndMinutes = DateFormatUtils.getHoursAndMinutes(diff).split(":")
                timeDiffView.text = resources.getString(
                    R.string.train_route_delay_hh_mm, hoursAndMinutes.first(), hoursAndMinutes.last()
                )
            }
        }
    }

    private fun setStationState(type: StopType) {
        stationStateView.setImageResource(type.imageRes)
    }

    private fun setHiddenButton() {
        // The toggle appears only on a stop that opens a group of collapsed stations
        // (TRAIN_DEPARTURE or PASSENGER_ARRIVAL) and only when that group holds at least one
        // station.
        if (hiddenStationCount <= 0 || stopType == null ||
            stopType != StopType.TRAIN_DEPARTURE && stopType != StopType.PASSENGER_ARRIVAL
        ) {
            showHiddenView.visibility = View.GONE
            return
        }
        val text = resources.getQuantityString(
            R.plurals.station_count_plurals, hiddenStationCount, hiddenStationCount
        )
        // The label reads show or hide depending on isHiddenClicked, with the pluralised station
        // count as its argument.
        showHiddenView.text = resources.getString(
            if (isHiddenClicked) R.string.train_route_show
            else R.string.train_route_hide, text
        )
        showHiddenView.visibility = View.VISIBLE
    }

    fun getLeftPartWidth(): Int {
        // UNSPECIFIED specs let the left column report its natural content width, whatever size
        // this view currently has.
        leftPart.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return leftPart.measuredWidth
    }

    fun setLeftPartWidth(width: Int) {
        // Skipping an unchanged width avoids reassigning layoutParams, which would request a new
        // layout. The cast requires leftPart's params to be MarginLayoutParams.
        if (leftPart.layoutParams.width != width) {
            val params = leftPart.layoutParams as MarginLayoutParams
            params.width = width
            leftPart.layoutParams = params
        }
    }

    companion object {
        private const val HEIGHT_DP = 50F
    }
}
