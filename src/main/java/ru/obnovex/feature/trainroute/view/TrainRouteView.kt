/*
 * Builds a vertical list of StationStateView rows from a TrainRouteData and groups intermediate
 * stops into collapsible sections. A TRAIN_DEPARTURE or PASSENGER_ARRIVAL stop opens a group: its
 * row is followed by a hidden container that collects the next stops. A PASSENGER_DEPARTURE or
 * TRAIN_ARRIVAL stop closes the group and tells the opening row how many stops were collected.
 * Once every row exists, each row's left column gets the widest measured width so the columns
 * align. Call clear before loading another route.
 */
package ru.obnovex.feature.trainroute.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import ru.obnovex.core.ui.utils.collapseAnimation
import ru.obnovex.core.ui.utils.expandAnimation
import ru.obnovex.domain.trainroute.StopType
import ru.obnovex.domain.trainroute.TrainRouteData

class TrainRouteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    /**
     * Holds every row built by setRoutes, including rows inside hidden containers, so their widths
     * can be aligned. Only clear empties it, so without clear a later setRoutes would also resize
     * the old rows.
     */
    private val stations: MutableList<StationStateView> = mutableListOf()

    fun setRoutes(trainRoute: TrainRouteData) {
        var leftPartMaxWidth = 0
        var hiddenLayout: LinearLayout? = null
        var startHiddenStop: StationStateView? = null

        trainRoute.stops.forEach { stop ->
            val stationView = StationStateView(context)
            stationView.setStop(stop)
            // For the stops TD, A, B, PD: TD's row and an empty hidden container are added, A and
            // B go into the container, and PD sets TD's hiddenStationCount to 2 before being added
            // directly.
            when (stop.type) {
                StopType.TRAIN_DEPARTURE, StopType.PASSENGER_ARRIVAL -> {
                    startHiddenStop = stationView
                    hiddenLayout = createHiddenStopLayout(stationView)
                    addView(stationView)
                    addView(hiddenLayout!!)
                }
                StopType.PASSENGER_DEPARTURE, StopType.TRAIN_ARRIVAL -> {
                    startHiddenStop?.hiddenStationCount = hiddenLayout?.childCount ?: 0
                    addView(stationView)
                    hiddenLayout = null
                    startHiddenStop = null
                }
                else -> {
                    // Stops outside any open group are added straight to this view.
                    if (hiddenLayout != null) {
                        hiddenLayout!!.addView(stationView)
                    } else {
                        addView(stationView)
                    }
                }
            }
            // Measured after setStop, so the width reflects the filled-in text.
            if (stationView.getLeftPartWidth() > leftPartMaxWidth) {
                leftPartMaxWidth = stationView.getLeftPartWidth()
            }
            stations.add(stationView)
        }
        fixedLeftPartWidth(leftPartMaxWidth)
    }

    fun clear() {
        removeAllViews()
        stations.clear()
    }

    /**
     * The container starts GONE. The opening row's toggle reports true to collapse it and false to
     * expand it.
     */
    private fun createHiddenStopLayout(expandableView: StationStateView?): LinearLayout {
        val hiddenStopsLayout = LinearLayout(context)
        hiddenStopsLayout.layoutParams =
            MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        hiddenStopsLayout.setVisibility(GONE)
        hiddenStopsLayout.orientation = VERTICAL
        expandableView?.setOnShowHiddenListener {
            if (it) {
                collapseAnimation(hiddenStopsLayout)
            } else {
                expandAnimation(hiddenStopsLayout)
            }
        }
        return hiddenStopsLayout
    }

    private fun fixedLeftPartWidth(maxLeftPartWidth: Int) {
        stations.forEach { it.setLeftPartWidth(maxLeftPartWidth) }
    }
}
