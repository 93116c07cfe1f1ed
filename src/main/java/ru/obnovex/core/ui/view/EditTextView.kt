/*
 * A form field made of a title, a required-marker image, an edit field, a separator line and an
 * error label, set up from XML attributes. Every edit clears any error, recolors the title
 * according to whether the field is blank, and passes the full text to textChangeListener. Setting
 * error recolors the separator and shows or hides the error label.
 */
package ru.obnovex.core.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import ru.zalridex.R

class EditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textTitle: TextView
    private val imageAsterisk: AppCompatImageView
    private val editField: EditText
    private val separator: View
    private val textError: TextView

    /**
     * Called with the field's full text after every change, including changes made through the
     * text setter, because setText also fires the text watcher.
     */
    @Suppress("unused")
    var textChangeListener: (text: String) -> Unit = {}

    /**
     * Reads always come from the edit field, so the stored backing value only records the last
     * assignment and does not follow typing.
     */
    @Suppress("unused")
    var text: String? = null
        get() = editField.text?.toString()
        set(value) {
            field = value
            editField.setText(field)
        }

    /**
     * Null or blank means no error: the separator goes back to white_smoke, and the label becomes
     * INVISIBLE, which keeps its space so the layout does not shift.
     */
    @Suppress("unused")
    var error: String? = null
        set(value) {
            field = value
            separator.setBackgroundResource(
                if (field.isNullOrBlank()) R.color.white_smoke else R.color.geraldine
            )
            textError.text = field
            textError.visibility = if (field.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }

    init {
        inflate(context, R.layout.view_edit_text, this)
        textTitle = findViewById(R.id.text_title)
        imageAsterisk = findViewById(R.id.image_asterisk)
        editField = findViewById(R.id.edit_field)
        separator = findViewById(R.id.view_separator)
        textError = findViewById(R.id.text_error)

        val array = context.obtainStyledAttributes(attrs, R.styleable.EditTextView)

        // Attribute indices within R.styleable.EditTextView
        try {
            // Index 5 holds the title and index 0 the hint; a missing string attribute yields
            // null, so that view stays empty.
            textTitle.text = array.getString(5)
            editField.hint = array.getString(0)
            // Assigning filters replaces any filters set in the layout; with no max-length
            // attribute the limit is Int.MAX_VALUE, so length is in practice unbounded.
            editField.filters = arrayOf(
                InputFilter.LengthFilter(
                    array.getInt(
                        1,
                        Int.MAX_VALUE
                    )
                )
            )
            editField.inputType =
                array.getInt(2, InputType.TYPE_CLASS_TEXT)
            imageAsterisk.visibility =
                if (array.getBoolean(4, false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            editField.imeOptions =
                array.getInt(
                    3,
                    EditorInfo.IME_ACTION_DONE
                )
        } finally {
            // Recycled in finally so the TypedArray is released even if one of the reads throws.
            array.recycle()
        }

        editField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error through its setter, so a shown message disappears as
                // soon as the user types.
                if (s != null) error = null
                // Blank text, including whitespace only, gives the title the nero color; any other
                // text gives aluminium.
                textTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (s.isNullOrBlank()) R.color.nero else R.color.aluminium
                    )
                )
                textChangeListener(s.toString())
            }
        })
    }
}
