/*
 * A horizontal bar with a title, a text button and an image apply button, inflated from
 * view_text_and_apply_toolbar. XML attributes can set the title size, the title and the text
 * button's label. Clicks go to lambda properties that can be replaced at any time.
 */
package ru.obnovex.core.ui.view.toolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import ru.zalridex.R

class TextAndApplyToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    var onTextButtonClickListener: () -> Unit = {}

    var onApplyClickListener: () -> Unit = {}

    init {
        inflate(context, R.layout.view_text_and_apply_toolbar, this)

        // Attribute indices: 0 - title text size, 1 - left button text, 2 - title
        val array = context.obtainStyledAttributes(attrs, R.styleable.TextAndApplyToolbar)

        // The size is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time. Without the attribute, the layout's own size stays.
        if (array.hasValue(0)) {
            findViewById<AppCompatTextView>(R.id.title)
                .setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(0, 0).toFloat())
        }

        // Each setter runs only when its attribute is present; otherwise the layout's text is
        // kept.
        if (array.hasValue(2)) {
            setTitle(array.getString(2)!!)
        }

        if (array.hasValue(1)) {
            setLeftButtonText(array.getString(1)!!)
        }

        array.recycle()

        findViewById<AppCompatButton>(R.id.textButton).setOnClickListener { onTextButtonClickListener() }
        findViewById<AppCompatImageView>(R.id.applyButton).setOnClickListener { onApplyClickListener() }
    }

    fun setTitle(@StringRes titleRes: Int) = findViewById<AppCompatTextView>(R.id.title)
        .setText(titleRes)

    fun setTitle(title: String) {
        findViewById<AppCompatTextView>(R.id.title)
            .text = title
    }

    fun setLeftButtonText(title: String) {
        findViewById<AppCompatButton>(R.id.textButton)
            .text = title
    }
}
