/*
 * Shows a pair of dates, and optionally a pair of times with local-time labels, taken from a
 * DateTimeHolder. setDateTime renders the values and also stores the holder and the local flag.
 * onMeasure then re-renders those stored values after choosing the NORMAL or COMPACT date pattern
 * from the screen size. Dates arrive as dd.MM.yyyy strings and are reformatted with the current
 * pattern before the dots are stripped out.
 */
package ru.obnovex.feature.timetable.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zalridex.R
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.DateFormatUtils.DateTimeHolder
import ru.obnovex.core.ui.utils.WindowHelper

class TimetableDateTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val windowHelper = WindowHelper(context)
    private var holder: DateTimeHolder? = null
    private var format = TimeTableDateTimeFormat.NORMAL
    private var local = true

    /**
     * Kotlin runs initializers in declaration order, so this inflate must stay above the
     * findViewById properties below; moved after them, the lookups would run on an empty layout.
     */
    init {
        inflate(context, R.layout.view_timetable_date_time, this)
    }

    private val date0TextView: TextView = findViewById(R.id.date0)
    private val date1TextView: TextView = findViewById(R.id.date1)
    private val time0TextView: TextView = findViewById(R.id.time0)
    private val time1TextView: TextView = findViewById(R.id.time1)
    private val timezone0TextView: TextView = findViewById(R.id.timezone0)
    private val timezone1TextView: TextView = findViewById(R.id.timezone1)

    enum class TimeTableDateTimeFormat(val dateFormat: String) {
        NORMAL("d MMMM, EE"),
        COMPACT("d MMM, EE")
    }

    /**
     * The pattern is chosen again on every measure pass, and any bound holder is redrawn with it,
     * so dates set before the first measure switch to COMPACT once a small screen is detected.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        format = if (windowHelper.isScreenSmall()) TimeTableDateTimeFormat.COMPACT
        else TimeTableDateTimeFormat.NORMAL
        holder?.let { setDateTime(it, local) }
    }

    /**
     * The holder and flag are kept only so onMeasure can redraw with the right pattern; callers
     * just call this once per value.
     */
    fun setDateTime(holder: DateTimeHolder, local: Boolean = true) {
        this.holder = holder
        this.local  = local

        date0TextView.text = getFormatDate(holder.getDate0(local))
        date1TextView.text = getFormatDate(holder.getDate1(local))
        setTimeIfNeed(holder, local)
    }

    /**
     * Time and zone texts are only written when the holder has times, but all four views are shown
     * or hidden together; with local false the zone labels stay visible but empty.
     */
    private fun setTimeIfNeed(holder: DateTimeHolder, local: Boolean) {
        if (!holder.hasNoTime()) {
            time0TextView.text = holder.getTime0(local)
            time1TextView.text = holder.getTime1(local)
            timezone0TextView.text = if (local) resources.getString(R.string.local_time_full) else ""
            timezone1TextView.text = if (local) resources.getString(R.string.local_time_full) else ""
        }
        val visibility = if (holder.hasNoTime()) View.GONE else View.VISIBLE
        time0TextView.visibility = visibility
        time1TextView.visibility = visibility
        timezone0TextView.visibility = visibility
        timezone1TextView.visibility = visibility
    }

    /**
     * A null date yields null text, which clears the view; otherwise the pattern's dots, such as
     * those after abbreviated month names in COMPACT, are removed from the result.
     */
    private fun getFormatDate(date: String?): String? {
        return date?.let {
            DateFormatUtils.reformat(
                it, "dd.MM.yyyy",
                false, format.dateFormat, true
            )?.replace(".", "")
        }
    }
}
