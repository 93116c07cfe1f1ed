/*
 * An ImageSpan that loads its drawable once and draws it shifted down so it sits centred on the
 * text's ascent-to-descent range. getSize keeps the line metrics equal to the paint's own, so the
 * image does not make the line taller. draw works out its offset from those same font metrics.
 */
package ru.obnovex.core.common.utils.text.style

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Class allows to show spannable images with center position in middle of Y axis.
 */
@Suppress("DEPRECATION")
class CenteredImageSpan(context: Context, drawableRes: Int) : ImageSpan(context, drawableRes) {
    /**
     * Loaded on first use, so getSize and draw share one drawable and its bounds.
     */
    private val cachedDrawable: Drawable by lazy {
        getDrawable()
    }

    override fun getSize(
        paint: Paint, text: CharSequence,
        start: Int, end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {

        // The width is the drawable's right bound, which assumes its bounds start at x 0.
        val rectBound = cachedDrawable.bounds
        if (fontMetricsInt != null) {
            val fmPaint = paint.fontMetricsInt
            fontMetricsInt.ascent = fmPaint.ascent
            fontMetricsInt.descent = fmPaint.descent
            fontMetricsInt.top = fmPaint.top
            fontMetricsInt.bottom = fmPaint.bottom
        }
        return rectBound.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawableHeight = cachedDrawable.intrinsicHeight
        val rectBottom = cachedDrawable.bounds.bottom
        val fmPaint = paint.fontMetricsInt
        // Because ascent is negative, the bracket is the drawable height minus the text height.
        // For example, bottom 100, bounds.bottom 20, intrinsic height 20, ascent -28 and descent 7
        // give (20-7-28)/2 = -7 after integer division, so transY is 73.
        val transY =
            bottom - rectBottom + (drawableHeight - fmPaint.descent + fmPaint.ascent) / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        cachedDrawable.draw(canvas)
        canvas.restore()
    }
}
