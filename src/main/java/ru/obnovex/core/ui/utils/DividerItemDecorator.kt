/*
 * Reserves a gap under every list item except the adapter's last one, and paints one drawable into
 * each gap. getItemOffsets sizes the gap from the drawable's intrinsic height, and onDraw paints
 * at the same height below each child. Both go through the shared isLast check, so they agree on
 * which children get a divider.
 */
package ru.obnovex.core.ui.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the drawable between the items of a vertical list, at its intrinsic height. The last item
 * gets no divider.
 */
class DividerItemDecorator(context: Context, @DrawableRes dividerRes: Int) : RecyclerView.ItemDecoration() {

    /**
     * The !! throws at construction when the resource id gives no drawable, rather than failing
     * later inside a layout or draw pass.
     */
    private val divider: Drawable = ContextCompat.getDrawable(context, dividerRes)!!

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        // Each divider spans the list's width inside its left and right padding.
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent, state)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Adding translationY moves the divider with a child that is shifted, for example
            // during an item animation, instead of leaving it at the child's laid-out bottom.
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isLast(view, parent, state)) {
            outRect.setEmpty()
        } else {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        }
    }

    /**
     * Compares adapter position with the state's item count, e.g. with 5 items only position 4 is
     * last; a child with NO_POSITION (-1) matches only when the item count is 0.
     */
    private fun isLast(view: View, parent: RecyclerView, state: RecyclerView.State) =
        parent.getChildAdapterPosition(view) == state.itemCount - 1
}
