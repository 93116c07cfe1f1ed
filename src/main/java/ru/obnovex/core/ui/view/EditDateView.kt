/*
 * Lets the user enter a date by typing into a dd.MM.yyyy masked field or by picking one from a
 * calendar dialog that opens when the component is tapped. A text watcher checks the typed text on
 * every change, sets hasError and passes valid dates to dateListener. A calendar pick goes through
 * setDate, which writes the formatted text back into the same field, so it passes the same check.
 * hasError drives the separator colour, the error line's visibility and the title colour, and
 * errorText sets the message. getDate always re-parses the current text instead of returning the
 * last value given to setDate.
 */
package ru.obnovex.core.ui.view

import android.app.DatePickerDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import java.util.Calendar
import java.util.Date

import ru.zalridex.R
import ru.obnovex.core.common.utils.DateFormatUtils
import ru.obnovex.core.common.utils.text.itEmpty
import ru.obnovex.core.ui.utils.hideKeyboard
import ru.obnovex.feature.datePicker.DatePickerUtils
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Компонент ввода даты на экране
 */
class EditDateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Маска dd.MM.yyyy
    private val formatWatcher = MaskFormatWatcher(
        MaskImpl.createNonTerminated(
            arrayOf<Slot>(
                PredefinedSlots.digit(), PredefinedSlots.digit(),
                PredefinedSlots.hardcodedSlot('.'), PredefinedSlots.digit(), PredefinedSlots.digit(),
                PredefinedSlots.hardcodedSlot('.'), PredefinedSlots.digit(), PredefinedSlots.digit(),
                PredefinedSlots.digit(), PredefinedSlots.digit()
            )
        ).apply {
            isHideHardcodedHead = true
            // Once all ten slots are filled, further typing is rejected.
            isForbidInputWhenFilled = true
        })

    /**
     * Holds only the last value passed to setDate; getDate never reads it.
     */
    private var date: Date? = null

    /**
     * Функция обратного вызова установки даты
     */
    var dateListener: (date: Date) -> Unit = {}

    private val layoutRoot: LinearLayout
    private val textTitle: TextView
    private val imageAsterisk: AppCompatImageView
    private val editDate: EditText
    private val buttonCalendar: ImageView
    private val separator: View
    private val textError: TextView

    /**
     * Получает/устанавливает дату компонента
     */
    fun setDate(value: Date?) {
        date = value
        // The listener fires before the text is set. Setting the text then runs the watcher from
        // initEditDate, which validates the formatted text and can call dateListener again. A null
        // value is stored but leaves the text and the listener untouched.
        date?.let {
            dateListener(it)

            editDate.setText(
                DateFormatUtils.format(
                    date,
                    "dd.MM.yyyy",
                    true
                )
            )
        }
    }

    fun getDate(): Date? {
        // Reads the visible text back, so edits typed after setDate are what this returns.
        return DateFormatUtils.getDateFromString(editDate.text.toString(), "dd.MM.yyyy")
    }

    /**
     * Получает/устанавливает есть ли ошибки в компоненте
     */
    var hasError: Boolean = false
        set(value) {
            field = value

            separator. setBackgroundResource(if (value) R.color.geraldine else R.color.white_smoke)
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not jump
            // when an error appears.
            textError.visibility = if (value) View.VISIBLE else View.INVISIBLE
            // The title is nero while there is an error or the text does not parse to a date, and
            // aluminium only for a valid value with no error. Because this calls getDate, it must
            // run after editDate is assigned.
            textTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (value || getDate() == null) R.color.nero else R.color.aluminium
                )
            )
        }

    /**
     * Получает/устанавливает текст ошибки компонента
     */
    var errorText: String = ""
        get() {
            // The getter reads the TextView, not the backing field, so it returns whatever
            // textError currently shows.
            return textError.text.toString()
        }
        set(value) {
            field = value
            textError.text = value
        }

    init {
        inflate(context, R.layout.view_edit_date, this)
        layoutRoot = findViewById<LinearLayout>(R.id.layoutRoot)
        textTitle = findViewById<TextView>(R.id.text_title)
        imageAsterisk = findViewById<AppCompatImageView>(R.id.image_asterisk)
        editDate = findViewById<EditText>(R.id.edit_date)
        buttonCalendar = findViewById<ImageView>(R.id.button_calendar)
        separator = findViewById<View>(R.id.view_separator)
        textError = findViewById<TextView>(R.id.text_error)
        // Attributes set the hint and IME options and install the mask before initEditDate adds
        // its change watcher.
        initStyledAttrs(attrs)
        initEditDate()
        initCalendarButton()

        // The property initializer does not invoke the setter, so this assignment is what first
        // applies the colours and error visibility, now that all views exist.
        hasError = false
    }

    private fun initStyledAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs, R.styleable.EditDateView
        ).also {
            // Styleable indices are 0 hint, 1 IME options (default IME_ACTION_DONE), 2 asterisk
            // flag and 3 title. The finally block recycles the TypedArray even if a read throws.
            try {
                textTitle.text = it.getString(3)
                editDate.hint = it.getString(0)
                imageAsterisk.visibility =
                    if (it.getBoolean(2, false))
                        View.VISIBLE else View.GONE

                editDate.imeOptions = it.getInt(1, EditorInfo.IME_ACTION_DONE)

            } finally {
                it.recycle()
            }
        }

        // Installed after the attributes are applied and before initEditDate registers its own
        // watcher.
        formatWatcher.installOn(editDate)
    }

    private fun initEditDate() {
        editDate.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                val data = charSequence.toString()

                // Пустое или некорректное значение считается ошибкой
                var isHasError = true

                if (!data.itEmpty) {
                    // A result of 0 is treated below as unparseable, so such text stays an error.
                    val date = DateFormatUtils.reformatToMills(
                        data,
                        "dd.MM.yyyy", false
                    )

                    // The lower bound is 1 February 1899 at the current time of day, since the
                    // other Calendar fields keep their present values.
                    val dateMin = Calendar.getInstance().apply {
                        set(Calendar.DAY_OF_MONTH, 1)
                        set(Calendar.MONTH, Calendar.FEBRUARY)
                        set(Calendar.YEAR, 1899)
                    }

                    if (date != 0L) {
                        val dateInput = Calendar.getInstance().apply { timeInMillis = date }

                        // Both bounds are exclusive: a date is valid only if it is strictly after
                        // dateMin and strictly before the current moment. For example, 15.03.2020
                        // passes and reaches dateListener, 01.01.1899 fails the lower bound, and
                        // any future date fails the upper one.
                        if (dateMin.before(dateInput) && Calendar.getInstance().after(dateInput)) {
                            isHasError = false
                        }

                        if (!isHasError) {
                            dateListener(Date(date))
                        }
                    }
                }

                // Every text change, including the one made by setDate, rewrites hasError and with
                // it the colours and error visibility.
                hasError = isHasError
            }
        })
    }

    private fun initCalendarButton() {
        layoutRoot.setOnClickListenerDebounced {
            editDate.hideKeyboard()

            val calendars = DatePickerUtils(context)
            // The dialog starts at the typed date when the field parses, otherwise at today.
            val startDate = Calendar.getInstance()

            getDate()?.let {
                startDate.time = it
            }

            val openDate = Calendar.getInstance()
            openDate.time = Date()

            calendars.showCommonCalendarDialog(startDate, null, null, openDate,
                DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->  run {
                    val date = Date()
                    // DatePickerDialog's monthOfYear is zero-based, hence the +1. Day and month
                    // are not zero-padded, so 5 January 2021 builds the string 5.1.2021 before
                    // parsing.
                    date.time =
                        DateFormatUtils.reformatToMills(
                            "$dayOfMonth.${monthOfYear + 1}.$year",
                            "dd.MM.yyyy",
                            false
                        )

                    // Going through setDate notifies dateListener and rewrites the field text,
                    // which the watcher then validates.
                    setDate(date)
                } }
            )
        }
    }
}
