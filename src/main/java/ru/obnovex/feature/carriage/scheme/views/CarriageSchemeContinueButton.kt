/*
 * A fixed-size continue button with a cherry background. Its inflated layout includes an
 * inactiveDescription text view, which is shown only while the button is disabled.
 */
package ru.obnovex.feature.carriage.scheme.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ru.zalridex.R
import ru.obnovex.core.ui.utils.toPx

class CarriageSchemeContinueButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.view_carriage_continue_button, this)
        background = ContextCompat.getDrawable(context, R.drawable.button_cherry)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Ignores the parent's specs and always measures to exactly 210 by 48 after toPx conversion.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(210.toPx(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(48.toPx(), View.MeasureSpec.EXACTLY),
        )
    }

    /**
     * Every setEnabled call updates the description's visibility before the standard enabled
     * handling.
     */
    override fun setEnabled(enabled: Boolean) {
        changeContinueButtonState(enabled)
        super.setEnabled(enabled)
    }

    private fun changeContinueButtonState(enable: Boolean) {
        findViewById<TextView>(R.id.inactiveDescription).visibility = if (enable) GONE else VISIBLE
    }
}
