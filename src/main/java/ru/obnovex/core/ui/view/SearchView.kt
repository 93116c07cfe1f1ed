/*
 * A search field that inflates its own layout, turns typed letters to upper case, and reads its
 * hint from the android:hint attribute. Each text change shows or hides the clear icon and passes
 * the text to onTextChangeListener.
 */
package ru.obnovex.core.ui.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.view_search.view.*
import ru.zalridex.R

class SearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Does nothing by default. It is called on every change, including setText calls and the clear
     * icon.
     */
    var onTextChangeListener: (String?) -> Unit = {}

    init {
        inflate(context, R.layout.view_search, this)
        setBackgroundResource(R.drawable.background_search)

        // += appends to the filters from the layout instead of replacing them.
        searchTermView.filters += InputFilter.AllCaps()
        // Clearing goes through the text watcher, so the icon hides and the listener receives "".
        searchClearIcon.setOnClickListener { searchTermView.setText("") }
        searchTermView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Whitespace-only text also counts as blank and hides the icon.
                searchClearIcon.visibility =
                    if (s.isNullOrBlank()) View.GONE
                    else View.VISIBLE

                onTextChangeListener(s?.toString())
            }

        })

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchView)
        // With no hint attribute, getString gives null and the hint is cleared.
        searchTermView.hint = attributes.getString(R.styleable.SearchView_android_hint)
        attributes.recycle()
    }

    val text: String get() = searchTermView.text.toString()

    fun setText(text: String?) {
        searchTermView.setText(text)
    }

    fun setSelection(index: Int) {
        searchTermView.setSelection(index)
    }
}
