/*
 * Builds a choice field by inflating a layout into this LinearLayout and reading its title, hint
 * and required flag from XML attributes. The `error` and `text` properties then restyle the
 * separator, error label and title colour, and `setEnabled` recolours the expand icon and field
 * text. Setting non-null `text` clears any shown error.
 */
package ru.obnovex.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ru.zalridex.R

/**
 * Компонент поля выбора из выпадающего списка
 */
class EditChoiceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textTitle: TextView
    private val imageAsterisk: AppCompatImageView
    private val textField: AppCompatTextView
    private val buttonExpand: ImageView
    private val separator: View
    private val textError: TextView

    init {
        inflate(context, R.layout.view_edit_choice, this)

        textTitle = findViewById(R.id.text_title)
        imageAsterisk = findViewById(R.id.image_asterisk)
        textField = findViewById(R.id.text_field)
        buttonExpand = findViewById(R.id.image_expand)
        separator = findViewById(R.id.view_separator)
        textError = findViewById(R.id.text_error)

        // When `attrs` is null the defaults apply: no title or hint, and the asterisk stays
        // hidden.
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.EditChoiceView
        )
        textTitle.text = a.getString(R.styleable.EditChoiceView_title)
        textField.hint = a.getString(R.styleable.EditChoiceView_android_hint)
        imageAsterisk.visibility =
            if (a.getBoolean(R.styleable.EditChoiceView_isRequired, false))
                View.VISIBLE
            else
                View.GONE
        // Recycled after the last read; the TypedArray must not be used after this.
        a.recycle()
    }

    /**
     * Null or blank (e.g. "  ") counts as no error: grey separator, and a label set to INVISIBLE
     * so it still keeps its space in the layout.
     */
    var error: String? = null
        set(value) {
            field = value
            separator.setBackgroundResource(
                if (value.isNullOrBlank())
                    R.color.white_smoke
                else
                    R.color.geraldine
            )
            textError.text = value
            textError.visibility = if (value.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }

    /**
     * The getter never returns null; an empty field, even after setting null, reads as "".
     */
    var text: String?
        get() = textField.text.toString()
        set(value) {
            textField.setText(value)
            // Only a non-null value clears the error, including "", so setting null leaves a shown
            // error in place.
            if (value != null) {
                error = null
            }
            // The title is drawn in nero while the value is empty or blank and in aluminium once
            // it is filled.
            textTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (value.isNullOrBlank()) {
                        R.color.nero
                    } else {
                        R.color.aluminium
                    }
                )
            )
        }

    override fun setEnabled(enabled: Boolean) {
        // The super call stores the enabled state; this override only changes colours.
        super.setEnabled(enabled)

        if (enabled) {
            buttonExpand.setColorFilter(
                ContextCompat.getColor(context, R.color.rose_cherry)
            )
            textField.setTextColor(
                ContextCompat.getColor(context, R.color.nero)
            )
        } else {
            buttonExpand.setColorFilter(
                ContextCompat.getColor(context, R.color.french_gray)
            )
            textField.setTextColor(
                ContextCompat.getColor(context, R.color.nero_alpha_70)
            )
        }
    }
}
