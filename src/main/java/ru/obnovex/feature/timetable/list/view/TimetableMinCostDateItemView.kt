/*
 * Shows one date cell of the min-cost strip: a weekday, a day-and-month and a price. Each text
 * exists twice, once inside the selected card and once in the plain deselected block. Every setter
 * writes the same value to both copies, so setChosen only has to swap which block is visible.
 * Assigning date fills the weekday and date texts, and setCost fills the price, the "from" label
 * and clickability.
 */
package ru.obnovex.feature.timetable.list.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import java.util.Calendar
import java.util.Date

import ru.zalridex.R
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.locale.LocaleManager
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.PriceFormat
import ru.obnovex.core.ui.utils.toPx

class TimetableMinCostDateItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null is rejected because requireNotNull throws IllegalArgumentException, so the field is
     * null only before the first assignment.
     */
    var date: Date? = null
        set(value) {
            field = requireNotNull(value)
            value.also { date ->
                val calendar = DateFormatUtils.getCalendar(Date()).apply {
                    time = date
                }
                setWeekText(calendar)
                setDateTextViewText(date)
            }
        }

    init {
        inflate(context, R.layout.view_timetable_min_cost_date_item, this)
        val accent = ContextCompat.getColor(context, R.color.nero)
        val deselected = ContextCompat.getColor(context, R.color.nero)

        // Both blocks hold text views with the same ids, so each lookup is scoped to its block to
        // reach both copies.
        findViewById<View>(R.id.content_selected).apply {
            findViewById<AppCompatTextView>(R.id.costTextView).setTextColor(accent)
            findViewById<AppCompatTextView>(R.id.dateTextView).setTextColor(accent)
        }
        findViewById<View>(R.id.content_deselected).apply {
            findViewById<AppCompatTextView>(R.id.costTextView).setTextColor(deselected)
            findViewById<AppCompatTextView>(R.id.dateTextView).setTextColor(deselected)
        }
        // View.elevation exists only from API 21, so older devices show the card without this
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            findViewById<CardView>(R.id.card_content_selected).apply {
                elevation = 4.toPx().toFloat()
            }
        }
    }

    fun setCost(cost: Double) {
        // Only a positive cost is shown. Zero, which is what callers pass for a missing or hidden
        // price, and negative values blank the price, hide the "from" label and make the cell
        // unclickable.
        if (cost > 0) {
            setCostTextViewText(
                CoreTextUtils.formatPrice(
                    cost,
                    true,
                    PriceFormat.KOPEKS_ROUNDUP,
                    context.getString(R.string.ruble)
                )
            )
            setFromTextViewVisibility(VISIBLE)
            isClickable = true
        } else {
            setCostTextViewText("")
            // INVISIBLE rather than GONE keeps the label's space, so the cell does not shift when
            // a price appears.
            setFromTextViewVisibility(INVISIBLE)
            isClickable = false
        }
    }

    fun setChosen(chosen: Boolean) {
        if (chosen) {
            findViewById<CardView>(R.id.card_content_selected).visibility = VISIBLE
            findViewById<View>(R.id.content_deselected).visibility = GONE
        } else {
            findViewById<CardView>(R.id.card_content_selected).visibility = GONE
            findViewById<View>(R.id.content_deselected).visibility = VISIBLE
        }
        // Switching blocks between GONE and VISIBLE changes the measured content, so a new layout
        // pass is requested.
        requestLayout()
    }

    private fun setFromTextViewVisibility(visibility: Int) {
        findViewById<View>(R.id.content_selected).findViewById<AppCompatTextView>(R.id.fromTextView).setVisibility(visibility)
        findViewById<View>(R.id.content_deselected).findViewById<AppCompatTextView>(R.id.fromTextView).setVisibility(visibility)
    }

    private fun setCostTextViewText(text: String) {
        findViewById<View>(R.id.content_selected).findViewById<AppCompatTextView>(R.id.costTextView).setText(text)
        findViewById<View>(R.id.content_deselected).findViewById<AppCompatTextView>(R.id.costTextView).setText(text)
    }

    private fun setDateTextViewText(date: Date) {
        val dateText: String = DateFormatUtils
            .format(date, "d MMM", true)
            .replace("\\.".toRegex(), "")
        // The content description may be null, and it is set on both copies alongside the text.
        val contentDescription: String? = DateFormatUtils.getContentDescription(date)
        findViewById<View>(R.id.content_selected).findViewById<AppCompatTextView>(R.id.dateTextView).apply {
            text = dateText
            setContentDescription(contentDescription)
        }
        findViewById<View>(R.id.content_deselected).findViewById<AppCompatTextView>(R.id.dateTextView).apply {
            text = dateText
            setContentDescription(contentDescription)
        }
    }

    private fun setWeekText(calendar: Calendar) {
        findViewById<View>(R.id.content_selected).findViewById<AppCompatTextView>(R.id.weekTextView)
            .text = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, LocaleManager.instance().locale)
        findViewById<View>(R.id.content_deselected).findViewById<AppCompatTextView>(R.id.weekTextView)
            .text = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, LocaleManager.instance().locale)
    }
}
