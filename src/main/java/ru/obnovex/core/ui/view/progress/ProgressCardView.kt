/*
 * A card that inflates view_progress_card into itself, sets a white rounded stroked background,
 * and shows or hides its single progress text.
 */
package ru.obnovex.core.ui.view.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.zalridex.R

class ProgressCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_progress_card, this, true)
        setBackgroundResource(R.drawable.background_white_rounded_all_stroke)
    }

    /**
     * Null, empty or whitespace-only text hides the label with GONE, so it takes no space; any
     * other text makes it visible and shows it.
     */
    fun setText(text: String?) {
        if (text.isNullOrBlank()) {
            findViewById<TextView>(R.id.progressTextView).visibility = GONE
        } else {
            findViewById<TextView>(R.id.progressTextView).apply {
                visibility = VISIBLE
                setText(text)
            }
        }
    }
}
