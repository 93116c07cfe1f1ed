/*
 * Shows an optional train number and the departure and arrival station names around an arrow in
 * one row, styled from XML attributes at construction. updateStations sets the texts. Both
 * updateStations and every onLayout run the width-sharing step. That step measures the drawn text,
 * chooses widths and weights for the two names, and reapplies changed layout params in a later
 * post. This triggers another layout pass, which finds nothing to change.
 */
package ru.obnovex.core.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import ru.zalridex.R

class StationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val trainNumberTextView: TextView
    private val routeFromTextView: TextView
    private val routeToTextView: TextView
    private val arrowView: ImageView
    /**
     * Read once from attributes. Each width-sharing pass applies it as the layout gravity of both
     * station names.
     */
    private var stationsGravity: Int = Gravity.START

    init {
        inflate(context, R.layout.view_timetable_stations, this)

        // All children are looked up before the attributes are read, because the styling below
        // touches them.
        trainNumberTextView = findViewById(R.id.trainNumberTextView)

        routeFromTextView = findViewById(R.id.routeFromTextView)
        routeToTextView = findViewById(R.id.routeToTextView)
        arrowView = findViewById(R.id.arrow)

        context.obtainStyledAttributes(attrs, R.styleable.StationsView).apply {
            try {
                // The integer is assigned directly as visibility, with View.VISIBLE (0) as
                // default. updateStations later overrides it based on whether a number is passed.
                trainNumberTextView.visibility =
                    getInteger(1, 0)
                val routeDepartureThemeColorDefault =
                    ContextCompat.getColor(context, R.color.nero)
                // One color, defaulting to R.color.nero, is used for both station names and the
                // arrow tint.
                val routeArrivalThemeColor = getColor(
                    5,
                    routeDepartureThemeColorDefault
                )
                stationsGravity = getInt(
                    0,
                    Gravity.START
                )
                routeFromTextView.setTextColor(routeArrivalThemeColor)
                routeToTextView.setTextColor(routeArrivalThemeColor)
                ImageViewCompat.setImageTintList(arrowView, ColorStateList.valueOf(routeArrivalThemeColor))

                val isAllCapsStatus =
                    getBoolean(4, true)
                routeFromTextView.isAllCaps = isAllCapsStatus
                routeToTextView.isAllCaps = isAllCapsStatus

                // -1 marks a missing font. Only a real id replaces the typeface, and only for the
                // two station names.
                getResourceId(6, -1)
                    .takeIf { it >= 0 }?.let { resId ->
                        val typefaceStation = ResourcesCompat.getFont(context, resId)
                        routeFromTextView.typeface = typefaceStation
                        routeToTextView.typeface = typefaceStation
                    }

                // A negative value means no size was given. Otherwise the pixel size goes to all
                // three texts.
                getDimension(7, -1f)
                    .takeIf { it >= 0f }?.let { setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            } finally {
                // In finally, so the array is recycled even if reading an attribute throws.
                recycle()
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Runs after super, so measuredWidth and the arrow's measured width are current.
        updateTextsIfNeeded()
    }

    fun setTextSize(unit: Int, size: Float) {
        trainNumberTextView.setTextSize(unit, size)
        routeFromTextView.setTextSize(unit, size)
        routeToTextView.setTextSize(unit, size)
    }

    fun updateStations(
        departureStation: String? = null,
        arrivalStation: String? = null,
        trainNumber: String? = null,
    ) {
        trainNumberTextView.text = trainNumber
        // A null number hides the view, whatever the attribute set.
        trainNumberTextView.visibility = if (trainNumber != null) View.VISIBLE else View.GONE

        routeFromTextView.text = departureStation
        routeToTextView.text = arrivalStation
        // Uses the widths from the last layout. onLayout runs the step again once the new texts
        // are laid out.
        updateTextsIfNeeded()
    }

    // Shares the free width between both station names so that a long name gets truncated
    // instead of pushing the other one out of view.
    private fun updateTextsIfNeeded() {
        // With either name empty, the existing params stay untouched.
        if (routeFromTextView.text.isNullOrEmpty() || routeToTextView.text.isNullOrEmpty()) {
            return
        }
        // Only the text bounds of the number are counted, and they count as 0 when it is empty.
        val trainNumWidth = if (!trainNumberTextView.text.isNullOrEmpty()) {
            val trainNumBounds =
                android.graphics.Rect().apply {
                    trainNumberTextView.paint.getTextBounds(
                        trainNumberTextView.text.toString(),
                        0,
                        trainNumberTextView.text.toString().length,
                        this
                    )
                }
            trainNumBounds.width()
        } else {
            0
        }

        val fromTextString = routeFromTextView.text.toString()
        val toTextString = routeToTextView.text.toString()
        val fromTxtBounds = android.graphics.Rect().apply {
            routeFromTextView.paint.getTextBounds(fromTextString, 0, fromTextString.length, this)
        }
        val fromTxtWidth = fromTxtBounds.width()
        val toTxtBounds = android.graphics.Rect().apply {
            routeToTextView.paint.getTextBounds(toTextString, 0, toTextString.length, this)
        }
        val toTxtWidth = toTxtBounds.width()
        // Example: width 500, arrow 20, padding 10+10, number 60 gives 400 px for the names.
        val mAvailableSpace =
            measuredWidth - arrowView.measuredWidth - paddingLeft - paddingRight - trainNumWidth
        var departureWeight = 0f
        var arrivalWeight = 1f
        var departureWidth = LayoutParams.WRAP_CONTENT
        var arrivalWidth = 0
        var shouldInvalidate = false
        // Both names fit, or the space is exactly zero: both wrap. With 400 px, names of 150 and
        // 200 fit.
        if (mAvailableSpace == 0 || fromTxtWidth + toTxtWidth < mAvailableSpace) {
            departureWeight = 0f
            arrivalWeight = 0f
            arrivalWidth = LayoutParams.WRAP_CONTENT
            departureWidth = LayoutParams.WRAP_CONTENT
        } else {
            // Both exceed half, using integer halves (401 gives 200). For 250 and 300, each gets
            // weight .5 with width 0, so 200 px each.
            if (fromTxtWidth > (mAvailableSpace / 2) && toTxtWidth > (mAvailableSpace / 2)) {
                departureWeight = .5f
                arrivalWeight = .5f
                departureWidth = 0
                arrivalWidth = 0
            } else {
                // The short departure name wraps and the arrival name fills the rest with weight
                // 1. For 100 and 400 that is 300 px. The mirror case below is for 300 and 150.
                if (fromTxtWidth <= (mAvailableSpace / 2)) {
                    departureWeight = 0f
                    arrivalWeight = 1f
                    departureWidth = LayoutParams.WRAP_CONTENT
                    arrivalWidth = 0
                } else {
                    departureWeight = 1f
                    arrivalWeight = 0f
                    departureWidth = 0
                    arrivalWidth = LayoutParams.WRAP_CONTENT
                }
            }
        }

        // The params objects are the live ones and are changed in place, so comparing first keeps
        // the next layout pass from posting again.
        val lpFrom = routeFromTextView.layoutParams as LayoutParams
        val lpTo = routeToTextView.layoutParams as LayoutParams
        if (lpFrom.width != departureWidth || lpTo.width != arrivalWidth) {
            lpFrom.width = departureWidth
            lpTo.width = arrivalWidth
            shouldInvalidate = true
        }
        if (lpFrom.gravity != stationsGravity || lpTo.gravity != stationsGravity) {
            lpTo.gravity = stationsGravity
            lpFrom.gravity = stationsGravity
            shouldInvalidate = true
        }
        if (lpFrom.weight != departureWeight || lpTo.weight != arrivalWeight) {
            lpFrom.weight = departureWeight
            lpTo.weight = arrivalWeight
            shouldInvalidate = true
        }
        if (shouldInvalidate) {
            // Reassigning in a post requests a fresh layout after the current pass. The mutation
            // alone would not do so.
            post {
                routeFromTextView.layoutParams = lpFrom
                routeToTextView.layoutParams = lpTo
            }
        }
    }
}
