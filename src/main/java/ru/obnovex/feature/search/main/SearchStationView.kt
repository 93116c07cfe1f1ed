/*
 * Station field with three display states. Empty shows the hint where the station goes. Station
 * moves the hint to a title above the name. Error replaces the name with error text and switches
 * the separator to the geraldine colour. The hint is read once from the android:hint attribute,
 * and each setter rewrites every child view it shows, so states can be switched in any order.
 */
package ru.obnovex.feature.search.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.view_search_station.view.*

import ru.zalridex.R

class SearchStationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val hint: String

    init {
        LayoutInflater.from(context).inflate(R.layout.view_search_station, this, true)
        orientation = VERTICAL

        val array = context.obtainStyledAttributes(attrs, R.styleable.SearchStationView)
        hint = array.getString(R.styleable.SearchStationView_android_hint)
        // The hint string is already copied out, so recycling the TypedArray does not affect it.
        array.recycle()

        setEmpty()
    }

    fun setEmpty() {
        // INVISIBLE rather than GONE keeps the hidden view's space, so the field's height stays
        // the same in every state.
        stationTitleView.visibility = View.INVISIBLE
        stationView.text = hint
        stationView.visibility = View.VISIBLE
        stationErrorView.visibility = View.INVISIBLE
        stationSeparatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.white_smoke))
    }

    fun setStation(station: String) {
        stationTitleView.text = hint
        stationTitleView.visibility = View.VISIBLE
        stationView.text = station
        stationView.visibility = View.VISIBLE
        stationErrorView.visibility = View.INVISIBLE
        stationSeparatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.white_smoke))
    }

    fun setError(error: String) {
        stationTitleView.text = hint
        stationTitleView.visibility = View.VISIBLE
        stationView.visibility = View.INVISIBLE
        stationErrorView.text = error
        stationErrorView.visibility = View.VISIBLE
        stationSeparatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.geraldine))
    }
}
