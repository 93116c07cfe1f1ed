/*
 * A two-label button. The inflated layout supplies the two TextViews, and this vertical, centred
 * LinearLayout gives them the button_cherry background and a minimum size of 210 by 48 dp,
 * converted to pixels for the display. Labels start from the DoubleTextButton attributes read in
 * initStyle. After that, firstText and secondText write straight through to their TextViews.
 */
package ru.obnovex.feature.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.zalridex.R
import ru.obnovex.calendar.utils.DisplayUtils

class DoubleTextButton @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val MIN_WIDTH_DP =210f
        private const val MIN_HEIGHT_DP = 48f
    }

    /**
     * The setter keeps the backing field and the TextView in step, and assigning null shows an
     * empty label.
     */
    var firstText: String? = null
        set(value) {
            field = value
            firstTextView.text = value
        }
    var secondText: String? = null
        set(value) {
            field = value
            secondTextView.text = value
        }

    private val firstTextView: TextView
    private val secondTextView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_cherry_button_double_text, this, true)
        setBackgroundResource(R.drawable.button_cherry)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        minimumWidth = DisplayUtils.convertDpToPixel(MIN_WIDTH_DP, context).toInt()
        minimumHeight = DisplayUtils.convertDpToPixel(MIN_HEIGHT_DP, context).toInt()
        // Default wrap-content params, set only when none are present yet.
        if (layoutParams == null)
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        firstTextView = findViewById(R.id.firstText)
        secondTextView = findViewById(R.id.secondText)

        // The re-read afterwards replaces the attribute values with the TextViews' text, so a
        // missing attribute ends up as an empty string. getString returns null, setText(null)
        // shows nothing, and toString then gives an empty string rather than null.
        initStyle(attrs, defStyleAttr)
        firstText = firstTextView.text.toString()
        secondText = secondTextView.text.toString()
    }

    private fun initStyle(attrs: AttributeSet?, defStyleAttr: Int){
        // Reads the attributes on the layout tag, falling back to the theme attribute defStyleAttr.
        val attributes = context.obtainStyledAttributes(attrs,
        R.styleable.DoubleTextButton, defStyleAttr, 0)
        try {
            // Indices 0 and 1 are positions in the DoubleTextButton styleable array, so its
            // attribute order decides which label gets which string.
            firstText = attributes.getString(0)
            secondText  = attributes.getString(1)
        } finally {
            attributes.recycle()
        }
    }
}
