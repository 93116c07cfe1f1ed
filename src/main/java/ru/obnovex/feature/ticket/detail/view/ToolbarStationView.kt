/*
 * Shows a from station, an arrow and a to station in one row, and picks widths and weights so that
 * long names share the space. Text setters and setTextSize redo the fitting only after the first
 * onMeasure, since it reads measured widths of the parent and the arrow. Each pass measures both
 * strings with their TextView's paint, compares the total with the free width and writes new
 * layout params to both TextViews.
 */
package ru.obnovex.feature.ticket.detail.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import ru.zalridex.R

@Deprecated("Use StationsView")
class ToolbarStationView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet,
) : LinearLayout(context, attributeSet) {

    /**
     * Set on the first onMeasure; before that the arrow and parent widths are not yet measured, so
     * fitting is skipped.
     */
    private var isMeasured = false
    var fromText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.routeFromTextView).text = value
            if (isMeasured) {
                updateTextsIfNeeded()
            }
        }
    var toText: String? = null
        set(value) {
            field = value
            findViewById<TextView>(R.id.routeToTextView).text = value
            if (isMeasured) {
                updateTextsIfNeeded()
            }
        }

    init {
        inflate(context, R.layout.toolbar_stations, this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        isMeasured = true
        updateTextsIfNeeded()
    }

    /**
     * A new text size changes the measured string widths, so fitting is redone once measured.
     */
    fun setTextSize(unit: Int, size: Float) {
        findViewById<TextView>(R.id.routeFromTextView).setTextSize(unit, size)
        findViewById<TextView>(R.id.routeToTextView).setTextSize(unit, size)
        if (isMeasured) {
            updateTextsIfNeeded()
        }
    }

    /**
     * From is set before to, so fitting from the first setter stops early while toText is still
     * null.
     */
    fun setStations(stationFrom: String, stationTo: String) {
        fromText = stationFrom
        toText = stationTo
    }

    private fun updateTextsIfNeeded() {
        // Both texts must be set; with either one null nothing is changed.
        val fromStation = fromText ?: return
        val toStation = toText ?: return

        val rectFrom = Rect()
        // getTextBounds gives the pixel bounds of the whole string drawn with this TextView's
        // paint and current text size.
        findViewById<TextView>(R.id.routeFromTextView).paint.getTextBounds(
            fromStation, 0, fromStation.length,
            rectFrom
        )

        val fromLength: Int = rectFrom.width()

        val rectTo = Rect()
        findViewById<TextView>(R.id.routeToTextView).paint.getTextBounds(
            toStation, 0, toStation.length,
            rectTo
        )

        val toLength: Int = rectTo.width()
        val arrowWidth = findViewById<ImageView>(R.id.arrowView).measuredWidth
        val arrowLayoutParam = findViewById<ImageView>(R.id.arrowView).layoutParams as LayoutParams
        val arrowMarginLeft = arrowLayoutParam.leftMargin
        val arrowMarginRight = arrowLayoutParam.rightMargin
        // This view's own layout params must be MarginLayoutParams and its parent a ViewGroup, or
        // these casts throw.
        val cornersMarginsLayoutParams = this.layoutParams as MarginLayoutParams
        val cornersMargins =
            cornersMarginsLayoutParams.leftMargin + cornersMarginsLayoutParams.rightMargin
        // Space is the parent's measured width, not this view's, less the arrow and all margins.
        val availableWidth = (parent as ViewGroup).measuredWidth - arrowWidth -
            arrowMarginLeft - arrowMarginRight - cornersMargins
        // These starting values are overwritten in every branch below.
        var lpFromWidth = LayoutParams.WRAP_CONTENT
        var lpToWidth = LayoutParams.WRAP_CONTENT
        var lpFromWeight = 0f
        var lpToWeight = 0f

        // If both texts fit, both wrap; e.g. with 600 free, 200 + 300 = 500 fits.
        if (fromLength + toLength < availableWidth) {
            lpFromWidth = LayoutParams.WRAP_CONTENT
            lpToWidth = LayoutParams.WRAP_CONTENT
            lpFromWeight = 0f
            lpToWeight = 0f
        } else {
            val oneHalf = availableWidth / 2
            // If both exceed half, each gets width 0 and weight 0.5 to split the row evenly; e.g.
            // 400 and 350 against a half of 300.
            if (fromLength > oneHalf && toLength > oneHalf) {
                lpFromWeight = 0.5f
                lpToWeight = 0.5f
                lpFromWidth = 0
                lpToWidth = 0
            } else if (fromLength > oneHalf) {
                lpFromWidth = 0
                lpToWidth = LayoutParams.WRAP_CONTENT
                lpFromWeight = 1f
                lpToWeight = 0f
            } else {
                lpFromWidth = LayoutParams.WRAP_CONTENT
                lpToWidth = 0
                lpFromWeight = 0f
                lpToWeight = 1f
            }
        }

        val lpFrom =
            (findViewById<TextView>(R.id.routeFromTextView).layoutParams as LayoutParams)
        val lpTo =
            (findViewById<TextView>(R.id.routeToTextView).layoutParams as LayoutParams)

        lpFrom.width = lpFromWidth
        lpFrom.weight = lpFromWeight
        lpTo.width = lpToWidth
        lpTo.weight = lpToWeight
        // Assigning layoutParams again makes the TextViews lay themselves out with the new width
        // and weight.
        findViewById<TextView>(R.id.routeFromTextView).layoutParams = lpFrom
        findViewById<TextView>(R.id.routeToTextView).layoutParams = lpTo
    }
}
