/*
 * Draws one cluster of a carriage scheme as a frame holding a single inset image, and loads the
 * icon from clusterIconUrl with Glide. The cluster's grid origin and span are kept in startCol,
 * startRow, clusterWidth and clusterHeight, which updateSizes grows as cells are reported.
 */
package ru.obnovex.feature.carriage.scheme.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.bumptech.glide.Glide

import ru.zalridex.R
import ru.obnovex.core.common.utils.text.getItEmpty
import ru.obnovex.core.ui.utils.toPx

@SuppressLint("ViewConstructor")
class CarriageSchemeClusterCell @JvmOverloads constructor(
    context: Context,
    private val clusterNum: Int,
    private val clusterIconUrl: String,
    var startCol: Int = -1,
    var startRow: Int = -1,
    var clusterWidth: Int = 1,
    var clusterHeight: Int = 1,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    fun getClusterNum() = clusterNum

    init {
        addView(createIcoImageView())
    }

    /**
     * The first call fixes the origin, since -1 marks it unset; later calls stretch the span to
     * reach the given cell. Example: (2, 3) then (4, 5) gives startRow 2, startCol 3, height 3 and
     * width 3.
     */
    fun updateSizes(row: Int, col: Int) {
        startCol = if (startCol < 0) col else startCol
        startRow = if (startRow < 0) row else startRow
        clusterHeight = row - startRow + 1
        clusterWidth = col - startCol + 1
    }

    private fun createIcoImageView(): ImageView {
        val margin = 12.toPx()
        return ImageView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                setMargins(margin, margin, margin, margin)
            }
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            background = ContextCompat.getDrawable(context, R.drawable.background_white_smoke_rounded_all)
        }
    }

    /**
     * The icon load is issued on every layout pass, after the children are positioned.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        getIconImage()
    }

    private fun getImageChild(): ImageView? {
        // Relies on the image view added in init being the first child.
        return children.toList()[0] as? ImageView
    }

    private fun getIconImage() {
        if (clusterIconUrl.getItEmpty()) {
            return
        }
        getImageChild()?.let {
            Glide.with(this).load(clusterIconUrl).into(it)
        }

    }
}
