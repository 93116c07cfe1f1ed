package ru.obnovex.core.ui.bottomdialog.selection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import ru.zalridex.R

/**
 * Selection content for a bottom dialog: a title, a close button and one line per item.
 */
class BottomSelectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val textTitle: TextView
    private val buttonClose: ImageButton
    private val layoutItems: LinearLayout

    private var itemSelectListener: (value: String, index: Int) -> Unit = { _, _ -> }

    init {
        inflate(context, R.layout.layout_dialog_selection, this)
        textTitle = findViewById(R.id.textTitle)
        buttonClose = findViewById(R.id.buttonClose)
        layoutItems = findViewById(R.id.layoutItems)
    }

    /**
     * A blank title hides the title line.
     */
    fun setTitle(title: String) {
        textTitle.text = title
        textTitle.visibility = if (title.isBlank()) GONE else VISIBLE
    }

    fun setAllCapsTitle(isCaps: Boolean) {
        textTitle.isAllCaps = isCaps
    }

    fun showClose(isShow: Boolean) {
        buttonClose.visibility = if (isShow) VISIBLE else GONE
    }

    fun setCloseClickListener(listener: (View) -> Unit) {
        buttonClose.setOnClickListener(listener)
    }

    /**
     * The listener is read on each click, so it may be set before or after the items.
     */
    fun setItemSelectListener(listener: (value: String, index: Int) -> Unit) {
        itemSelectListener = listener
    }

    /**
     * Replaces the lines. A click reports the item's text and its index in this list.
     */
    fun setItems(items: List<BottomSelectItem>) {
        layoutItems.removeAllViews()
        items.forEachIndexed { index, item ->
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_dialog_selection, layoutItems, false) as TextView
            view.text = item.text
            item.textColor?.let { view.setTextColor(it) }
            view.setOnClickListener { itemSelectListener(item.text, index) }
            layoutItems.addView(view)
        }
    }
}
