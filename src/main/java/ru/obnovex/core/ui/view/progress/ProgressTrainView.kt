/*
 * Inflates view_progress_train into itself and fills it from a ProgressTrainInfo: the two stations
 * go to the StationsView and the date goes to a text view.
 */
package ru.obnovex.core.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zalridex.R
import ru.obnovex.core.ui.view.StationsView

class ProgressTrainView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_progress_train, this, true)
    }

    /**
     * Looks up both children on every call, so the inflated layout must contain the stations and
     * dateView ids, or the call throws.
     */
    fun setInfo(info: ProgressTrainInfo) {
        findViewById<StationsView>(R.id.stations).updateStations(info.station0, info.station1)
        findViewById<TextView>(R.id.dateView).setText(info.date)
    }
}
