/*
 * Toolbar view with a back button and a date label, inflated from its own layout.
 */
package ru.obnovex.feature.search.calendar.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.view_toolbar_search_calendar.view.*

import ru.zalridex.R

class SearchCalendarToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onBackClickListener = {}

    init {
        inflate(context, R.layout.view_toolbar_search_calendar, this)

        // The listener is read on each click, so replacing it after construction still takes
        // effect; by default a click does nothing.
        backButton.setOnClickListener { onBackClickListener.invoke() }
    }

    fun setDate(date: String?) {
        this.date.text = date
    }
}
