/*
 * Renders a document-number input as a row of fixed text labels and editable segments, built from
 * the field list of a DocumentType. Changing documentType rebuilds the row through initDoc, and
 * setup then chains neighbouring edit segments so that focus moves forward when a segment is full
 * and back on delete or when a segment is emptied. documentNumber joins the segment texts on read
 * and splits a value across the segments on write. Any text change clears error and recolours the
 * title and labels.
 */
package ru.obnovex.feature.document.main.documentview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.TextView.BufferType
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import ru.zalridex.R
import ru.obnovex.core.common.utils.text.TextChangeListener
import ru.obnovex.data.passengers.model.DocumentType

class DocumentView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    // The getter ignores the backing field and joins the current texts of the EditText children in
    // order, leaving out label TextViews; for example, segments "12" and "34" read as "1234". The
    // setter stores the value and then fills each segment from it.
    var documentNumber: String = ""
        get() {
            val sb = StringBuilder()
            for (i in 0..fields.childCount) {
                val v = fields.getChildAt(i)
                if (v is EditText) {
                    sb.append(v.text.toString())
                }
            }
            return sb.toString()
        }
        set(value) {
            field = value
            for (i in 0..fields.childCount) {
                val v = fields.getChildAt(i)
                if (v is EditText) {
                    // Child i pairs with documentType.fields[i] because initDoc adds exactly one
                    // child per field, in order.
                    val doc = documentType.fields[i]
                    doc as DocumentFieldEdit
                    if (doc.matcherString == null) {
                        v.setText(field, BufferType.EDITABLE)
                        continue
                    }
                    // find takes the first match in the whole value, and groups[0] is the full
                    // match text; for example, a matcher of \d{4} on "1234 567890" puts "1234"
                    // into that segment.
                    val matchGroups = Regex(doc.matcherString).find(value)?.groups
                    // When there is no matcher or no match, the segment gets the entire value.
                    if (matchGroups == null || matchGroups.isEmpty()) {
                        v.setText(field, BufferType.EDITABLE)
                        continue
                    }
                    v.setText(matchGroups[0]?.value, BufferType.EDITABLE)
                }
            }
        }

    // Each assignment discards the current segments and their text and builds new views for the
    // type.
    var documentType: DocumentType = DocumentType.PASSPORT_RF
        set(value) {
            field = value
            initDoc(value)
        }

    // Null or blank shows a white_smoke separator and hides the message; INVISIBLE keeps its space
    // so the layout does not jump. Any other text shows the message with a geraldine separator.
    var error: String? = null
        set(value) {
            field = value

            separator.setBackgroundResource(
                if (field.isNullOrBlank()) R.color.white_smoke
                else R.color.geraldine
            )

            textError.text = field
            textError.visibility = if (field.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        }

    private val textTitle: TextView
    private val imageAsterisk: AppCompatImageView
    private val fields: LinearLayout
    private val separator: View
    private val textError: TextView

    // Label views, recoloured together with the title by the text watcher.
    private val textViews = arrayListOf<TextView>()
    // Editable segments, checked by the watcher to see whether all input is blank.
    private val editTextViews = arrayListOf<TextView>()

    init {
        inflate(context, R.layout.view_document, this)

        textTitle = findViewById(R.id.text_title)
        imageAsterisk = findViewById(R.id.image_asterisk)
        fields = findViewById(R.id.fields)
        separator = findViewById(R.id.view_separator)
        textError = findViewById(R.id.text_error)

        // Styleable index 1 is the title text and index 0 is a flag for showing the asterisk,
        // which is hidden unless the flag is set.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DocumentView)
        try {
            textTitle.text = attributes.getString(1)
            imageAsterisk.visibility = if (attributes.getBoolean(0, false)) VISIBLE else GONE
        } finally {
            attributes.recycle()
        }

        initDoc(DocumentType.PASSPORT_RF)
    }

    // Views are added in the same order as type.fields, which the documentNumber setter relies on
    // for index matching. The lists are cleared first so that the watcher and later lookups only
    // see the new views.
    private fun initDoc(type: DocumentType) {
        fields.removeAllViews()
        textViews.clear()
        editTextViews.clear()

        // Collects the edit segments in order so that setup can link each one to the next.
        val editFields = mutableListOf<Pair<DocumentFieldEdit, EditText>>()
        type.fields.forEachIndexed { i, field ->
            when (field) {
                is DocumentFieldText -> {
                    val tv = TextView(context)
                    tv.text = field.text
                    initTextViewStyle(tv)
                    textViews += tv
                    fields.addView(tv)
                }
                is DocumentFieldEdit -> {
                    val et = EditText(context)
                    et.hint = field.hint
                    et.inputType = field.inputType
                    et.isAllCaps = true
                    // A segment followed directly by a label gets no right padding, so the label
                    // sits against it.
                    if (type.fields.size > i + 1 && type.fields[i + 1] is DocumentFieldText) {
                        et.setPadding(0, et.paddingTop, 4, et.paddingBottom)
                    } else {
                        et.setPadding(4, et.paddingTop, 4, et.paddingBottom)
                    }
                    // The filters run in order. AllCaps upper-cases the input first, so
                    // allowedChars is tested against upper-case characters. Then the length is
                    // capped at field.length.
                    et.filters = arrayOf(
                        InputFilter.AllCaps(),
                        object : InputFilter {
                            override fun filter(
                                source: CharSequence,
                                start: Int,
                                end: Int,
                                dest: Spanned?,
                                dstart: Int,
                                dend: Int
                            ): CharSequence {
                                var trimmedSource: CharSequence = source
                                // Keeps only the characters that match allowedChars one at a time;
                                // with a hypothetical [0-9], typing "a1" inserts just "1". Without
                                // allowedChars the source passes through unchanged.
                                if (field.allowedChars != null) {
                                    val sb = StringBuilder(end - start)
                                    for (i in start until end) {
                                        val c = source[i]
                                        if (Regex(field.allowedChars).matches(c.toString())) {
                                            sb.append(c)
                                        }
                                    }
                                    trimmedSource = sb.toString()
                                }
                                return trimmedSource
                            }
                        },
                        InputFilter.LengthFilter(field.length)
                    )
                    // Only the final field gets the Done action; every other field gets Next.
                    initEditTextStyle(et, i == type.fields.size - 1)
                    et.addTextChangedListener(newTitleErrorTextWatcher())
                    editTextViews += et
                    editFields += Pair(field, et)
                    fields.addView(et)
                }
            }
        }
        setup(*editFields.toTypedArray())
    }

    private fun initTextViewStyle(tv: TextView) {
        tv.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        tv.background = null
        tv.maxLines = 1
        tv.textSize = 18F
        tv.isSingleLine = true
        tv.setTextColor(ContextCompat.getColor(context, R.color.nero))
    }

    private fun initEditTextStyle(et: EditText, isLast: Boolean) {
        et.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
        et.background = null
        et.maxLines = 1
        et.textSize = 18F
        et.isSingleLine = true
        et.setTextColor(ContextCompat.getColor(context, R.color.nero))
        et.setHintTextColor(ContextCompat.getColor(context, R.color.aluminium))
        et.imeOptions = if (isLast) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT
    }

    // With fewer than two segments there is nothing to link. With segments A, B and C, the links
    // made are A→B and B→C.
    private fun setup(vararg parts: Pair<DocumentFieldEdit, EditText>) {
        if (parts.size < 2) return

        for (i in 1 until parts.size) {
            setTransition(parts[i - 1], parts[i])
        }
    }

    private fun setTransition(
        prevPair: Pair<DocumentFieldEdit, EditText>,
        nextPair: Pair<DocumentFieldEdit, EditText>
    ) {
        val prev = prevPair.second
        val next = nextPair.second
        // Events other than ACTION_DOWN are consumed. Delete on an empty segment, or with the
        // cursor at its start, removes the last character of the previous segment and moves focus
        // there. Returning false lets the EditText still handle the key itself.
        next.setOnKeyListener(object : OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action != KeyEvent.ACTION_DOWN) {
                    return true
                }
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (next.text.isEmpty() || next.selectionStart == 0) {
                        val text = prev.text
                        if (text.isNotEmpty()) {
                            prev.setText(text.subSequence(0, prev.text.length - 1).toString())
                        }
                        prev.requestFocus()
                    }
                }
                return false
            }
        })
        prev.addTextChangedListener(object : TextChangeListener() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // The hasFocus check limits the jump to typing in prev. Filling prev to exactly
                // its configured length hands focus to next and enables it.
                if (!prev.hasFocus() || prev.text.length != prevPair.first.length) return
                prev.clearFocus()
                next.isEnabled = true
                next.requestFocus()
            }
        })
        next.addTextChangedListener(object : TextChangeListener() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // When next becomes empty while prev is not full, focus returns to the end of prev
                // and next is disabled until prev fills again.
                if (next.text.isEmpty() && prev.text.length < prevPair.first.length) {
                    prev.requestFocus()
                    prev.setSelection(prev.text.length)
                    next.isEnabled = false
                }
            }
        })
        // Focus on next is refused while next is empty and prev is shorter than its minLength; in
        // that case focus goes back to prev. Otherwise next stays enabled.
        next.onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    return
                }
                if (next.text.isEmpty() && prev.text.length < prevPair.first.minLength) {
                    prev.requestFocus()
                    prev.setSelection(prev.text.length)
                    next.isEnabled = false
                } else {
                    next.isEnabled = true
                }
            }
        }
    }

    // A new watcher is created for each segment, but all of them share error, the title and the
    // label list of this view.
    private fun newTitleErrorTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears the error, which resets the separator and hides the message
                // through the error setter.
                s?.let { error = null }

                // in editTextViews array all texts are blank
                val isAllBlank = editTextViews.all { it.text == null || it.text.isBlank() }
                // Labels and the title use nero while every segment is blank and aluminium once
                // any segment has text.
                val color = ContextCompat.getColor(
                    context,
                    if (isAllBlank) R.color.nero else R.color.aluminium
                )
                textTitle.run { setTextColor(color) }
                textViews.forEach { it.setTextColor(color) }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }
}
