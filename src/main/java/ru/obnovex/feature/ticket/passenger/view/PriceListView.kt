/*
 * Builds a two-column price table in code: each pair becomes a title TextView on the left and a
 * value TextView on the right. The columns are split by a vertical guideline at 55% of the width,
 * and a larger result row closes the table. setContent rebuilds the whole table on every call. It
 * first removes all children, then builds the constraints in one ConstraintSet while collecting
 * the new views in a list. The views must be added as children before the set is applied, because
 * the set's constraints refer to their generated ids. A one-pixel-high divider goes above the
 * result row only when there is at least one ordinary row.
 */
package ru.obnovex.feature.ticket.passenger.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.TextViewCompat
import java.util.LinkedList
import ru.zalridex.R
import ru.obnovex.core.ui.utils.toPx

class PriceListView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    /**
     * Ensures the bottom padding is set only on the first setContent call. That call also resets
     * the start, top and end padding to 0.
     */
    private var contentInitialized = false

    init {
        setBackgroundResource(R.drawable.background_white_smoke_rounded_all)
    }

    /**
     * The guideline's horizontal position is not taken from these layout params. setContent sets
     * it through the ConstraintSet percentage instead.
     */
    private fun getMainGuideLine(): Guideline {
        return Guideline(context).apply {
            this.id = View.generateViewId()
            layoutParams = LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                orientation = LayoutParams.VERTICAL
            }
        }
    }

    fun setContent(list: List<Pair<String, String>>, result: Pair<String, String>) {
        if (!contentInitialized) {
            contentInitialized = true
            setPadding(0, 0, 0, 16.toPx())
        }
        // Drops the previous rows, divider and guideline. Each call then creates new views with
        // freshly generated ids, so constraints never point at stale children.
        removeAllViews()
        val constraintSet = ConstraintSet()
        val viewList = LinkedList<View>()
        var nextViewId: Int? = null
        // Value column is chained to the previous value view, title column to the previous title view
        var nextValueViewId: Int? = null
        val mainGuideLine = this.getMainGuideLine()
        constraintSet.create(mainGuideLine.id, ConstraintSet.VERTICAL_GUIDELINE)
        // Example: in a layout 1000 px wide the guideline sits at 550 px. Titles span from the
        // start margin to 550 minus the title's end margin, and values sit between 550 and the end
        // margin.
        constraintSet.setGuidelinePercent(mainGuideLine.id, 0.55f)
        var titleTextView: TextView
        var valueTextView: TextView
        // The first pair gets no top view, so both its cells attach to the parent top with margin
        // 16 through toPx. Every later pair sits 4 through toPx below the previous row.
        list.forEach {
            titleTextView = getTitleView(constraintSet, nextViewId, mainGuideLine.id, it.first)
            valueTextView = getValueView(constraintSet, nextValueViewId, mainGuideLine.id, it.second)
            viewList.add(titleTextView)
            viewList.add(valueTextView)
            nextViewId = titleTextView.id
            nextValueViewId = valueTextView.id
        }
        // Only the last title id is passed on. With an empty list this is null, so no divider is
        // made and the result row attaches to the parent top.
        addResultViews(viewList, constraintSet, nextViewId, mainGuideLine.id, result)
        addView(mainGuideLine)
        viewList.forEach {
            addView(it)
        }
        // Applied last, because the set only affects views that are already children at this
        // point.
        constraintSet.applyTo(this@PriceListView)
    }

    /**
     * Keeps each cell to one line with a trailing ellipsis. Font padding is turned off so the 4
     * and 16 margins define the row spacing.
     */
    private fun configTextView(textView: TextView) {
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.includeFontPadding = false
    }

    /**
     * Width 0 makes the title fill the space between its start and end connections, so long titles
     * are ellipsized before the guideline. The default top margin is 4 under a previous row and 16
     * for the first row.
     */
    private fun getTitleView(
        constraintSet: ConstraintSet,
        topViewId: Int?,
        mainGuideLineId: Int,
        textString: String,
        textAppearanceId: Int = R.style.TicketText,
        topMargin: Int = if (topViewId != null) 4.toPx() else 16.toPx()
    ) = TextView(context).apply {
        id = View.generateViewId()
        configTextView(this)
        TextViewCompat.setTextAppearance(this, textAppearanceId)
        text = textString
        constraintSet.also {
            it.constrainHeight(id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            it.constrainWidth(id, 0)
            addConstraintToTitleView(it, id, topViewId, mainGuideLineId, topMargin)
        }
    }

    /**
     * The title's top links to topViewId's bottom when it is given, and otherwise to the parent
     * top.
     */
    private fun addConstraintToTitleView(
        constraintSet: ConstraintSet,
        viewId: Int,
        topViewId: Int?,
        mainGuideLineId: Int,
        topMargin: Int
    ) {
        constraintSet.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 16.toPx())
        constraintSet.connect(viewId, ConstraintSet.END, mainGuideLineId, ConstraintSet.START, 4.toPx())
        topViewId?.let {
            constraintSet.connect(viewId, ConstraintSet.TOP, it, ConstraintSet.BOTTOM, topMargin)
        } ?: run {
            constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, topMargin)
        }
    }

    /**
     * The value stays wrap_content, with constrainedWidth in its layout params. Horizontal bias 1
     * pushes the value to the end edge, so short values are right-aligned within the
     * guideline-to-end span.
     */
    private fun getValueView(
        constraintSet: ConstraintSet,
        topViewId: Int?,
        mainGuideLineId: Int,
        textString: String,
        textAppearanceId: Int = R.style.TicketText,
        topMargin: Int = if (topViewId != null) 4.toPx() else 16.toPx()
    ) = TextView(context).apply {
        id = View.generateViewId()
        configTextView(this)
        TextViewCompat.setTextAppearance(this, textAppearanceId)
        text = textString
        layoutParams = LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            constrainedWidth = true
        }
        constraintSet.also {
            it.constrainHeight(id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            it.constrainWidth(id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            it.setHorizontalBias(id, 1f)
            addConstraintToValueView(it, id, topViewId, mainGuideLineId, topMargin)
        }
    }

    /**
     * The start connects to the guideline with no margin, so the 4 gap on the title's end is the
     * only spacing between the columns.
     */
    private fun addConstraintToValueView(
        constraintSet: ConstraintSet,
        viewId: Int,
        topViewId: Int?,
        mainGuideLineId: Int,
        topMargin: Int
    ) {
        constraintSet.connect(viewId, ConstraintSet.START, mainGuideLineId, ConstraintSet.END)
        constraintSet.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 16.toPx())
        topViewId?.let {
            constraintSet.connect(viewId, ConstraintSet.TOP, it, ConstraintSet.BOTTOM, topMargin)
        } ?: run {
            constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, topMargin)
        }
    }

    /**
     * Adds the optional divider and then the result pair, both in the large text style. Both
     * result cells use a fixed top margin of 16 whether they sit under the divider or under the
     * parent top.
     */
    private fun addResultViews(
        viewList: MutableList<View>,
        constraintSet: ConstraintSet,
        topViewId: Int?,
        mainGuideLineId: Int,
        content: Pair<String, String>
    ) {
        // Replaced by the divider's id when a divider is created, so the result row sits under the
        // divider instead of under the last title.
        var newTopViewId = topViewId
        topViewId?.let { topId ->
            newTopViewId = View(context).apply {
                id = View.generateViewId()
                setBackgroundResource(R.color.white)
                constraintSet.also {
                    // Width 0 with both parent sides connected stretches the divider across the
                    // full width, ignoring the 16 side margins used by the cells.
                    it.constrainWidth(id, 0)
                    it.constrainHeight(id, 1.toPx())
                    it.connect(id, ConstraintSet.TOP, topId, ConstraintSet.BOTTOM, 16.toPx())
                    it.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    it.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
                viewList.add(this)
            }.id
        }
        val titleTextView = getTitleView(
            constraintSet,
            newTopViewId,
            mainGuideLineId,
            content.first,
            R.style.TicketText_Large,
            16.toPx()
        )
        val valueTextView = getValueView(
            constraintSet,
            newTopViewId,
            mainGuideLineId,
            content.second,
            R.style.TicketText_Large,
            16.toPx()
        )
        viewList.add(titleTextView)
        viewList.add(valueTextView)
    }

}
