/*
 * A composite phone field: a title, an optional asterisk, an EditText masked by Decoro, a
 * separator line and an error text. Typing goes through the mask, and each change reports the
 * mask's unformatted digits to rawTextChangeListener. Each change also clears error and recolours
 * the title. Assigning error recolours the separator and shows or hides the error text. setTextRaw
 * pushes text through the same mask, so it fires the same listener.
 */
package ru.obnovex.core.ui.view

import android.content.Context
import android.text.Editable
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
import ru.tinkoff.decoro.MaskDescriptor
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.DescriptorFormatWatcher

class PhoneEditTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var textRaw: String? = null

    /**
     * The mask has ten digit slots between fixed decoration characters, so typing 1234567890 shows
     * "(123) 456-78-90". Decoration-tagged slots are left out of the unformatted string, so the
     * listener sees only digits. Hiding the hardcoded head keeps "(" off screen until a digit is
     * entered. The forbid flag rejects input once all ten digits are filled.
     */
    private val formatWatcher = DescriptorFormatWatcher(
        MaskDescriptor.ofSlots(arrayOf(
            PredefinedSlots.hardcodedSlot('(').withTags(Slot.TAG_DECORATION),
            PredefinedSlots.digit(),
            PredefinedSlots.digit(),
            PredefinedSlots.digit(),
            PredefinedSlots.hardcodedSlot(')').withTags(Slot.TAG_DECORATION),
            PredefinedSlots.hardcodedSlot(' ').withTags(Slot.TAG_DECORATION),
            PredefinedSlots.digit(),
            PredefinedSlots.digit(),
            PredefinedSlots.digit(),
            PredefinedSlots.hardcodedSlot('-').withTags(Slot.TAG_DECORATION),
            PredefinedSlots.digit(),
            PredefinedSlots.digit(),
            PredefinedSlots.hardcodedSlot('-').withTags(Slot.TAG_DECORATION),
            PredefinedSlots.digit(),
            PredefinedSlots.digit()
        )).setHideHardcodedHead(true).setForbidInputWhenFilled(true)
    )

    var rawTextChangeListener: (String) -> Unit = {}

    private val textRus: TextView

    private val textTitle: TextView
    private val imageAsterisk: AppCompatImageView
    private val editPhone: EditText
    private val separator: View
    private val textError: TextView

    /**
     * The setter reads the field it has just assigned. A null or blank value restores the
     * white_smoke separator and makes the error text INVISIBLE, which keeps its space in the
     * layout so surrounding views do not shift.
     */
    var error: String? = null
        set(value) {
            field = value
            separator.setBackgroundResource(if (error.isNullOrBlank()) R.color.white_smoke else R.color.geraldine)
            textError.text = error
            textError.visibility = if (error.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }

    init {
        inflate(context, R.layout.view_edit_text_phone, this)
        textRus = findViewById(R.id.textRusPhone)
        textTitle = findViewById(R.id.text_title)
        imageAsterisk = findViewById(R.id.image_asterisk)
        editPhone = findViewById(R.id.edit_field_phone)
        separator = findViewById(R.id.view_separator)
        textError = findViewById(R.id.text_error)

        // Attribute indices within R.styleable.PhoneEditTextView
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PhoneEditTextView)
        try {
            // Missing attributes fall back to no title, a hidden asterisk and the Done IME action.
            textTitle.text = ta.getString(3)
            imageAsterisk.visibility =
                if (ta.getBoolean(2, false)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            editPhone.imeOptions = ta.getInt(
                1,
                EditorInfo.IME_ACTION_DONE
            )
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            ta.recycle()
        }
        // The listener below and getTextRaw both read formatWatcher.mask, so they rely on this
        // install having run first.
        formatWatcher.installOn(editPhone)

        editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any change, including a programmatic setText from setTextRaw, wipes a previously
                // set error.
                if (s != null) {
                    error = null
                }
                // The title uses nero while the field is empty and aluminium once it has content.
                textTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (s.isNullOrBlank()) R.color.nero else R.color.aluminium
                    )
                )
                rawTextChangeListener(formatWatcher.mask.toUnformattedString())
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })

    }

    /**
     * The text passes through the mask, so digit slots reject other characters and digits beyond
     * ten are refused. The textRaw field keeps the value as given, while getTextRaw reads the
     * mask.
     */
    fun setTextRaw(value: String?) {
        textRaw = value
        editPhone.setText(textRaw)
    }

    /**
     * This reflects what is currently in the field, not the last value passed to setTextRaw.
     */
    fun getTextRaw(): String = formatWatcher.mask.toUnformattedString()
}
