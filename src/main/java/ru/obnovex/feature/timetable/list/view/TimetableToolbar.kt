/*
 * Header bar for the timetable list with a back button, the station pair and a filter icon.
 * Callers push the station names with setData and the filter state with isFiltered, and set the
 * click callbacks; the view keeps no state beyond its child views.
 */
package ru.obnovex.feature.timetable.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import ru.zalridex.R
import ru.obnovex.core.ui.view.StationsView

class TimetableToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val backButton: ImageView
    private val stationsView: StationsView
    private val filter: ImageView

    init {
        inflate(context, R.layout.view_timetable_header, this)

        backButton = findViewById(R.id.backButton)
        stationsView = findViewById(R.id.stations)
        filter = findViewById(R.id.filter)
    }

    fun setData(stationFrom: String, stationTo: String) {
        stationsView.updateStations(stationFrom, stationTo)
    }

    /**
     * Null hides the filter icon but keeps its space; true or false picks the enabled or disabled
     * icon and makes it visible.
     */
    fun isFiltered(isFiltered: Boolean?) {
        if (isFiltered == null) {
            filter.visibility = View.INVISIBLE
        } else {
            filter.setImageResource(
                if (isFiltered) {
                    R.drawable.ic_filter_enabled
                } else {
                    R.drawable.ic_filter_disabled
                }
            )
            filter.visibility = View.VISIBLE
        }
    }

    /**
     * Each call replaces the previous click callback on the filter icon.
     */
    fun setFilterListener(onFilterClick: () -> Unit) {
        filter.setOnClickListener { onFilterClick() }
    }

    fun setBackPressedListener(onBackClick: () -> Unit) {
        backButton.setOnClickListener { onBackClick() }
    }

}
