/*
 * Counts down to a trip's next milestone in up to three text views, stepping from a departure
 * state to an in-transit state to an arrival state. startTimer cancels any pending tick and picks
 * the starting state by comparing the clock with the departure and arrival times. It renders that
 * state and, unless the trip has already arrived, posts a tick after the state's update interval.
 * Each tick subtracts that interval, moves to the next state once the current one reports it is
 * due, renders again and reposts, until the arrival state ends the chain. Only the latest posted
 * task is ever pending, so stopTimer cancels the chain by removing it.
 */
package ru.obnovex.feature.ticket.base

import android.os.Handler
import android.widget.TextView
import ru.zalridex.R
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.ui.utils.setNullableText
import ru.obnovex.data.trainroute.longfact.FactStation

/**
 * All three views are optional, and updateState skips any that is null.
 */
class DateCounterDelegate(
    private var timeView: TextView? = null,
    private var stationLabelView: TextView? = null,
    private var stationNameView: TextView? = null
) {
    /**
     * The no-argument Handler binds to the Looper of the thread that first touches it, so ticks
     * run on the thread that first called startTimer, which must have a Looper.
     */
    private val handler: Handler by lazy { Handler() }
    /**
     * Holds the most recently posted runnable, which is the only one still pending, so stopTimer
     * can cancel the chain with it.
     */
    private lateinit var timerTask: Runnable

    fun startTimer(
        dateTime: DateFormatUtils.DateTimeHolder,
        stations: List<FactStation>,
        stationDeparture: String?,
        stationArrival: String?
    ) {
        // Cancels an earlier chain so that two timers do not update the same views.
        stopTimer()
        val state: State = State.getFirstState(
            dateTime,
            stations,
            stationDeparture,
            stationArrival
        )

        updateState(state)

        // Arrival has no next state and its tick throws, so no tick is scheduled for it.
        if (state !is State.ArrivalState) {
            timerTask = Runnable {
                tickTimer(state)
            }
            handler.postDelayed(timerTask, state.intervalUpdate)
        }
    }

    private fun tickTimer(state: State) {
        state.tick()
        // The next state is a new object that reads the clock in its own init, so the old
        // countdown's leftover time is not carried over.
        val newState = if (state.needChangeState()) state.nextState else state
        updateState(newState)

        if (newState !is State.ArrivalState) {
            timerTask = Runnable {
                tickTimer(newState)
            }
            handler.postDelayed(timerTask, newState.intervalUpdate)
        }
    }

    private fun updateState(state: State) {
        timeView?.setNullableText(state.formatTime())
        stationLabelView?.setNullableText(state.stationLabel())
        stationNameView?.setNullableText(state.stationName())
    }

    fun stopTimer() {
        if (::timerTask.isInitialized) {
            handler.removeCallbacks(timerTask)
        }
    }

    private sealed class State {
        /**
         * Starts at -1, so a new state counts as already due until its init sets the real
         * remaining time; InWayState relies on this to compute its first target.
         */
        protected var remainingTimeInMillis: Long = -1L
        abstract val nextState: State

        open fun needChangeState() = remainingTimeInMillis <= 0

        /**
         * For example, 30,000 ms left gives a delay of 30,001, so the next tick lands just past
         * zero and leaves -1. With 5 hours left it ticks each minute, with 30 hours left each
         * hour, and with 3 days left once a day. A value of -1 gives a delay of 0.
         */
        val intervalUpdate: Long
            get() =
                when {
                    remainingTimeInMillis < ONE_MIN_IN_MILLIS -> {
                        remainingTimeInMillis + 1
                    }
                    remainingTimeInMillis < ONE_DAY_IN_MILLIS -> {
                        ONE_MIN_IN_MILLIS
                    }
                    remainingTimeInMillis < ONE_DAY_IN_MILLIS * 2 -> {
                        ONE_HOUR_IN_MILLIS
                    }
                    else -> {
                        ONE_DAY_IN_MILLIS
                    }
                }

        open fun tick() {
            // Subtracting the delay just waited keeps the count in step without reading the clock
            // again.
            remainingTimeInMillis -= intervalUpdate
        }

        abstract fun formatTime(): String?

        abstract fun stationLabel(): String?

        abstract fun stationName(): String?

        class DepartureState(
            private val dateTime: DateFormatUtils.DateTimeHolder,
            private val stations: List<FactStation>,
            private val stationDeparture: String?,
            private val stationArrival: String?
        ) : State() {

            init {
                // A positive difference means departure is still ahead; getFirstState makes the
                // same check before choosing this state.
                remainingTimeInMillis = dateTime.getLocalDatetime0(false) - System.currentTimeMillis()
            }

            override val nextState: State
                get() = InWayState(dateTime, stations, stationArrival)

            override fun stationLabel(): String? {
                return BaseApplication.context.getString(R.string.ticket_nearest_day_to_start)
            }

            override fun stationName(): String? {
                return stationDeparture
            }

            override fun formatTime(): String? {
                // Remaining time rounded up to whole minutes
                val minutes = ((remainingTimeInMillis + ONE_MIN_IN_MILLIS) / ONE_MIN_IN_MILLIS).toInt()
                // For example, with 90,000 ms left the line above gives (90,000 + 60,000) / 60,000
                // = 2 minutes.
                return DateFormatUtils.formatInterval(BaseApplication.context, minutes, false)
            }
        }

        class InWayState(
            private val dateTime: DateFormatUtils.DateTimeHolder,
            private val stations: List<FactStation>,
            private val stationArrival: String?
        ) : State() {

            private var station: String? = null

            init {
                updateRemainingTimeAndStation()
            }

            /**
             * Leaving this state depends only on the arrival time, because remainingTimeInMillis
             * here tracks the next station and not the end of the trip.
             */
            override fun needChangeState() = dateTime.getLocalDatetime1(false) - System.currentTimeMillis() <= 0

            override val nextState: State
                get() = ArrivalState(stationArrival)

            override fun tick() {
                super.tick()
                updateRemainingTimeAndStation()
            }

            private fun updateRemainingTimeAndStation() {
                // Recomputes only after the current target has passed, so between stops the count
                // just drops by each interval.
                if (remainingTimeInMillis <= 0) {
                    if (stations.isNotEmpty()) {
                        val time = System.currentTimeMillis()
                        // Picks the first station in list order whose arrival is still ahead. If
                        // none matches, the station becomes null and the countdown runs to arrival.
                        val nearestStation = stations.find { time < it.timestampIn }
                        // For example, with stations at 10:00 and 11:00 and the clock at 10:30,
                        // the 11:00 station is chosen and 30 minutes remain.
                        remainingTimeInMillis = (nearestStation?.timestampIn ?: dateTime.getLocalDatetime1(false)) - time
                        station = nearestStation?.title
                    } else {
                        // Without stations the countdown targets the arrival time, and no station
                        // label is shown.
                        remainingTimeInMillis = dateTime.getLocalDatetime1(false) - System.currentTimeMillis()
                        station = null
                    }
                }
            }

            override fun stationLabel(): String? {
                return station?.let {
                    BaseApplication.context.getString(R.string.ticket_nearest_label_in_way)
                } ?: null
            }

            override fun stationName(): String? {
                return station
            }

            override fun formatTime(): String? {
                // When no station is known, a fixed in-transit text replaces the countdown.
                return if (station != null) {
                    val minutes = ((remainingTimeInMillis + ONE_MIN_IN_MILLIS) / ONE_MIN_IN_MILLIS).toInt()
                    DateFormatUtils.formatInterval(BaseApplication.context, minutes, false)
                } else {
                    BaseApplication.context.getString(R.string.ticket_nearest_time_in_way)
                }
            }
        }

        class ArrivalState(private val stationArrival: String?) : State() {

            /**
             * Arrival is the last state, and both startTimer and tickTimer stop scheduling before
             * these members could be used.
             */
            override val nextState: State
                get() = throw IllegalStateException("${javaClass} try get next state failed")

            override fun tick() {
                throw IllegalStateException("${javaClass} try tick failed")
            }

            override fun stationLabel(): String? {
                return BaseApplication.context.getString(R.string.ticket_nearest_arrival)
            }

            override fun stationName(): String? {
                return stationArrival
            }

            override fun formatTime(): String? {
                return null
            }
        }

        companion object {
            private const val ONE_SECOND_IN_MILLIS = 1_000L
            private const val ONE_MIN_IN_MILLIS = ONE_SECOND_IN_MILLIS * 60L
            private const val ONE_HOUR_IN_MILLIS = ONE_MIN_IN_MILLIS * 60L
            private const val ONE_DAY_IN_MILLIS = ONE_HOUR_IN_MILLIS * 24L

            /**
             * A trip that has already left but not yet arrived starts in InWayState, and one past
             * its arrival time starts in ArrivalState with no timer.
             */
            fun getFirstState(
                dateTime: DateFormatUtils.DateTimeHolder,
                stations: List<FactStation>,
                stationDeparture: String?,
                stationArrival: String?
            ): State {
                return when {
                    dateTime.getLocalDatetime0(false) - System.currentTimeMillis() > 0L -> {
                        DepartureState(dateTime, stations, stationDeparture, stationArrival)
                    }
                    dateTime.getLocalDatetime1(false) - System.currentTimeMillis() > 0L -> {
                        InWayState(dateTime, stations, stationArrival)
                    }
                    else -> {
                        ArrivalState(stationArrival)
                    }
                }
            }
        }
    }
}
