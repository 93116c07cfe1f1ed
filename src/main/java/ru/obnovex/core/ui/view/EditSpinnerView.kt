/*
 * Shows a titled, read-only field whose value is picked from a list of strings in a bottom
 * selection dialog that opens when the view is tapped. setItems supplies the list, and setPosition
 * shows one entry. A pick in the dialog calls onItemSelectedListener and then setPosition. The
 * enabled state gates the dialog and toggles the expand arrow and the ripple background, while
 * error controls the separator colour and the error line.
 */
package ru.obnovex.core.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import ru.zalridex.R
import ru.obnovex.core.ui.bottomdialog.BottomCardSelectionDialogBuilder
import ru.obnovex.core.ui.bottomdialog.selection.BottomSelectItem
import ru.obnovex.core.ui.utils.hideKeyboard

/**
 * Receives the zero-based index of the picked entry in the list given to setItems.
 */
typealias ItemSelectListener = (position: Int) -> Unit

class EditSpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Устанавливает нулевую позицию как пустую, нет значения
     */
    var hasEmptyPosition: Boolean = false

    /**
     * Последняя выбранная позиция
     */
    var lastPosition: Int = 0
        private set

    /**
     * The initializer does not run the setter; the arrow is first updated when init assigns
     * isEnabled, after buttonExpand has been found.
     */
    private var selectEnabled = true
    private set(value) {
        field = value
        buttonExpand.visibility = if (value) VISIBLE else GONE
    }
    private val items = ArrayList<String>()

    var onItemSelectedListener: ItemSelectListener = {}

    private val textTitle: TextView
    private val imageAsterisk: AppCompatImageView
    private val textField: AppCompatTextView
    private val buttonExpand: ImageView
    private val separator: View
    private val textError: TextView

    init {
        inflate(context, R.layout.view_edit_spinner, this)
        textTitle = findViewById<TextView>(R.id.text_title)
        imageAsterisk = findViewById<AppCompatImageView>(R.id.image_asterisk)
        textField = findViewById<AppCompatTextView>(R.id.text_field)
        buttonExpand = findViewById<ImageView>(R.id.image_expand)
        separator = findViewById<View>(R.id.view_separator)
        textError = findViewById<TextView>(R.id.text_error)

        context.obtainStyledAttributes(
            attrs, R.styleable.EditSpinnerView
        ).also {
            // Styleable indices are 0 asterisk flag and 1 title.
            textTitle.text = it.getString(1)
            imageAsterisk.visibility =
                if (it.getBoolean(0, false))
                    View.VISIBLE else View.GONE

            it.recycle()
        }

        // Runs the overridden setEnabled so the arrow and the ripple background match the initial
        // true state.
        isEnabled = selectEnabled

        setOnClickListener {
            hideKeyboard()
            requestFocus()

            if (selectEnabled) {
                // The context must be an Activity here, otherwise the cast throws when the view is
                // tapped.
                BottomCardSelectionDialogBuilder(context as Activity)
                    .setTitle(textTitle.text.toString())
                    .setItems(items.map { BottomSelectItem(it) })
                    .setItemSelectListener { _, item -> run {
                            // The listener runs before setPosition, so inside it lastPosition
                            // still holds the previous selection.
                            onItemSelectedListener(item)
                            setPosition(item)
                        }
                    }
                    .show()
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        // super.setEnabled is not called, so only the dialog gate, the arrow and the background
        // change; the View's own enabled flag stays as it was.
        selectEnabled = enabled

        if (enabled) {
            TypedValue().also {
                // Resolves the theme's selectableItemBackground to a resource id to restore touch
                // feedback.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, it, true)
                setBackgroundResource(it.resourceId)
            }
        }
        else {
            background = null
        }
    }

    /**
     * Устанавливает данные на компонент
     */
    fun setItems(list: List<String>) {
        // Replaces the list without changing lastPosition or the shown text, so setPosition is
        // needed afterwards to refresh the field.
        items.clear()
        items.addAll(list)
    }

    /**
     * Устанавливает позицию выбранного элемента
     */
    fun setPosition(position: Int) {
        // An out-of-range position leaves the text and lastPosition unchanged, yet the error is
        // still cleared and the title recoloured.
        if (position >= 0 && position < items.size) {
            lastPosition = position
            textField.text = items[position]
        }

        error = null

        // The title is nero only when position 0 is the empty placeholder. For example, with
        // hasEmptyPosition true, setPosition(0) gives nero and setPosition(2) gives aluminium.
        textTitle.setTextColor(ContextCompat.getColor(context,
            if (position == 0 && hasEmptyPosition) R.color.nero else R.color.aluminium))
    }

    /**
     * Текст ошибки
     */
    var error: String? = null
        set(value) {
            field = value

            // Null or blank text counts as no error, and INVISIBLE keeps the error line's space.
            separator. setBackgroundResource(if (value.isNullOrBlank()) R.color.white_smoke else R.color.geraldine)

            textError.text = value
            textError.visibility = if (value.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }
}
