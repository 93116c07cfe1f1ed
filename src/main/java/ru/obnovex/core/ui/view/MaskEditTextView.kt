/*
 * A form field whose input is shaped by a decoro mask, while listeners and textRaw receive the
 * unformatted value. Construction first builds a default watcher with one any-character slot, then
 * inflates the title, marker, field, separator and error views and reads the XML attributes. If a
 * mask string is given, a terminated mask replaces the watcher before it is installed on the
 * field. Each edit clears the error, recolors the title and reports the mask's unformatted string.
 */
package ru.obnovex.core.ui.view

import android.content.Context
import android.text.Editable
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
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class MaskEditTextView @JvmOverloads constructor(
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
     * A var because the mask attribute can swap in a new watcher during init; the text listener
     * and textRaw always read whichever watcher is current.
     */
    private var formatWatcher: MaskFormatWatcher

    private val slotsParser = PhoneNumberUnderscoreSlotsParser()

    init {
        // Default mask: a single any-character slot, non-terminated so input is not cut off after
        // one character.
        val primarySlots = arrayOf<Slot>(PredefinedSlots.any())
        formatWatcher = MaskFormatWatcher(
            MaskImpl.createNonTerminated(primarySlots)
        )

        inflate(context, R.layout.view_edit_text_mask, this)

        textTitle = findViewById(R.id.text_title)
        imageAsterisk = findViewById(R.id.image_asterisk)
        editField = findViewById(R.id.edit_field)
        separator = findViewById(R.id.view_separator)
        textError = findViewById(R.id.text_error)
        formatWatcher.installOn(editField)
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaskEditTextView)

        // Attribute indices within R.styleable.MaskEditTextView
        try {
            textTitle.text = array.getString(5)
            editField.hint = array.getString(0)

            imageAsterisk.visibility =
                if (array.getBoolean(4, false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            editField.imeOptions =
                array.getInt(
                    2,
                    EditorInfo.IME_ACTION_DONE
                )

            editField.inputType =
                array.getInteger(
                    1,
                    InputType.TYPE_CLASS_TEXT
                )

            // A missing or empty mask attribute keeps the default watcher.
            val formatMask = array.getString(3).orEmpty()
            if (formatMask.isNotEmpty()) {
                val slots = slotsParser.parseSlots(formatMask)
                // A terminated mask stops at its parsed slots, and setForbidInputWhenFilled
                // rejects typing once every slot is filled.
                val maskImpl = MaskImpl.createTerminated(slots)
                // Hardcoded characters at the head of the mask stay hidden until the user enters
                // input.
                maskImpl.setHideHardcodedHead(true)
                maskImpl.setForbidInputWhenFilled(true)
                // Inserts the title's current text at the front of the mask, which is why the
                // title is read from the attributes before this step.
                maskImpl.insertFront(textTitle.text.toString())
                formatWatcher = MaskFormatWatcher(maskImpl)
            }
        } finally {
            array.recycle()
        }

        formatWatcher.installOn(editField)

        editField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) error = null
                textTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (s.isNullOrBlank()) R.color.nero else R.color.aluminium
                    )
                )
                // Reports the mask's unformatted string rather than the displayed text, so
                // listeners get the input without the mask's formatting characters.
                rawTextChangeListener.invoke(formatWatcher.mask.toUnformattedString())
            }
        })
    }

    /**
     * Property initializers run in declaration order, so this default is assigned only after the
     * init block; no text change may reach the listener before construction ends.
     */
    @Suppress("unused")
    var rawTextChangeListener: (text: String) -> Unit = {}

    /**
     * Reads the current mask's unformatted string, while writes go through setText, so the watcher
     * formats the value and the getter can return it in a different form.
     */
    @Suppress("unused")
    var textRaw: String? = null
        get() = formatWatcher.mask.toUnformattedString()
        set(value) {
            field = value
            editField.setText(field)
        }

    /**
     * Same rule as the plain field: null or blank restores the white_smoke separator and hides the
     * label with INVISIBLE, so its space is kept.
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
}
