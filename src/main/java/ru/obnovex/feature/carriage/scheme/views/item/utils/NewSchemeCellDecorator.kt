/*
 * Builds the thin coloured strips that mark a scheme cell's walls, doorways and windows, and
 * rotates place views by direction. Each builder returns a View whose RelativeLayout params pin it
 * to one parent edge. All three share one pattern: a thickness from car_scheme_line_width, a
 * vertical strip for left or right rules and a horizontal one otherwise, then margins that depend
 * on the edge.
 */
package ru.obnovex.feature.carriage.scheme.views.item.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import ru.zalridex.R
import ru.obnovex.calendar.utils.DisplayUtils
import ru.obnovex.domain.carriage.schemes.newscheme.NewSchemeResponseData.Direction

fun drawBorderLineOn(rule: Int, c: Context): View {
    val borderLine = View(c)

    val line = borderLine.resources.getDimension(R.dimen.car_scheme_line_width).toInt()

    var borderLineHeight: Int

    var borderLineWidth: Int

    val nullMargin = 0

    // Left and right edges get a strip one line wide and full height. Any other rule, including
    // values not matched below, gets a full-width strip one line tall.
    if (rule == RelativeLayout.ALIGN_PARENT_LEFT || rule == RelativeLayout.ALIGN_PARENT_RIGHT) {
        borderLineWidth = line
        borderLineHeight = ViewGroup.LayoutParams.MATCH_PARENT
    } else {
        borderLineWidth = ViewGroup.LayoutParams.MATCH_PARENT
        borderLineHeight = line
    }

    val borderLineParams = RelativeLayout.LayoutParams(borderLineWidth, borderLineHeight)
    // A rule other than the four parent-edge values sets no margins but is still added as a rule.
    when (rule) {
        RelativeLayout.ALIGN_PARENT_LEFT -> {
            // A negative half-line margin pushes the strip outward so it straddles the edge; with
            // a 4 px line the margin is -2 px.
            borderLineParams.setMargins(-line / 2, nullMargin, nullMargin, nullMargin)
        }

        RelativeLayout.ALIGN_PARENT_TOP -> {
            borderLineParams.setMargins(nullMargin, -line / 2, nullMargin, nullMargin)
        }

        RelativeLayout.ALIGN_PARENT_RIGHT -> {
            borderLineParams.setMargins(nullMargin, nullMargin, -line / 2, nullMargin)
        }

        RelativeLayout.ALIGN_PARENT_BOTTOM -> {
            borderLineParams.setMargins(nullMargin, nullMargin, nullMargin, -line / 2)
        }
    }
    borderLineParams.addRule(rule)
    borderLine.layoutParams = borderLineParams


    val borderLineColor = ContextCompat.getColor(borderLine.context, R.color.scheme_border_color)
    borderLine.setBackgroundColor(borderLineColor)

    return borderLine
}

/**
 * Same strip as drawBorderLineOn, but shortened at both ends and coloured from the caller's color
 * resource id, which is resolved through ContextCompat.
 */
fun drawDoorWayOn(rule: Int, c: Context, color: Int): View {
    val borderLine = View(c)

    val line = borderLine.resources.getDimension(R.dimen.car_scheme_line_width).toInt()

    var borderLineHeight: Int

    var borderLineWidth: Int

    if (rule == RelativeLayout.ALIGN_PARENT_LEFT || rule == RelativeLayout.ALIGN_PARENT_RIGHT) {
        borderLineWidth = line
        borderLineHeight = ViewGroup.LayoutParams.MATCH_PARENT
    } else {
        borderLineWidth = ViewGroup.LayoutParams.MATCH_PARENT
        borderLineHeight = line
    }

    val borderLineParams = RelativeLayout.LayoutParams(borderLineWidth, borderLineHeight)
    when (rule) {
        RelativeLayout.ALIGN_PARENT_LEFT -> {
            // The strip is inset three line widths from each end along the edge and shifted half a
            // line outward. With a 4 px line that is 12 px off each end and -2 px across the edge.
            borderLineParams.setMargins(-line / 2, line * 3, 0, line * 3)
        }

        RelativeLayout.ALIGN_PARENT_TOP -> {
            borderLineParams.setMargins(line * 3, -line / 2, line * 3, 0)
        }

        RelativeLayout.ALIGN_PARENT_RIGHT -> {
            borderLineParams.setMargins(0, line * 3, -line / 2, line * 3)
        }

        RelativeLayout.ALIGN_PARENT_BOTTOM -> {
            borderLineParams.setMargins(line * 3, 0, line * 3, -line / 2)
        }
    }
    borderLineParams.addRule(rule)
    borderLine.layoutParams = borderLineParams


    val borderLineColor = ContextCompat.getColor(borderLine.context, color)
    borderLine.setBackgroundColor(borderLineColor)

    return borderLine
}

fun drawWindowOn(rule: Int, c: Context): View {
    val borderLine = View(c)

    val line = borderLine.resources.getDimension(R.dimen.car_scheme_line_width).toInt()
    // 1 dp converted to pixels and truncated, used as a positive margin so the window strip sits
    // just inside the edge instead of straddling it.
    val borderLineLen = DisplayUtils.convertDpToPixel(1f, borderLine.context).toInt()

    var borderLineHeight: Int

    var borderLineWidth: Int

    if (rule == RelativeLayout.ALIGN_PARENT_LEFT || rule == RelativeLayout.ALIGN_PARENT_RIGHT) {
        borderLineWidth = line
        borderLineHeight = ViewGroup.LayoutParams.MATCH_PARENT
    } else {
        borderLineWidth = ViewGroup.LayoutParams.MATCH_PARENT
        borderLineHeight = line
    }

    val borderLineParams = RelativeLayout.LayoutParams(borderLineWidth, borderLineHeight)
    when (rule) {
        RelativeLayout.ALIGN_PARENT_LEFT -> {
            // The ends are inset two line widths, less than a doorway's three. With a 4 px line
            // and 1 dp equal to 2 px, that gives 8 px at each end and 2 px inward.
            borderLineParams.setMargins(borderLineLen, line * 2, 0, line * 2)
        }

        RelativeLayout.ALIGN_PARENT_TOP -> {
            borderLineParams.setMargins(line * 2, borderLineLen, line * 2, 0)
        }

        RelativeLayout.ALIGN_PARENT_RIGHT -> {
            borderLineParams.setMargins(0, line * 2, borderLineLen, line * 2)
        }

        RelativeLayout.ALIGN_PARENT_BOTTOM -> {
            borderLineParams.setMargins(line * 2, 0, line * 2, borderLineLen)
        }
    }
    borderLineParams.addRule(rule)
    borderLine.layoutParams = borderLineParams


    val borderLineColor = ContextCompat.getColor(borderLine.context, R.color.scheme_okno_color)
    borderLine.setBackgroundColor(borderLineColor)

    return borderLine
}

/**
 * View.rotation is in degrees clockwise about the pivot. A null receiver, a null direction or any
 * unmatched Direction leaves the view unchanged.
 */
fun View?.rotatePlace(direction: Direction?) {
    when (direction) {
        Direction.LEFT -> this?.rotation = 90.0f
        Direction.RIGHT -> this?.rotation = 270.0f
        Direction.FORWARD -> this?.rotation = 180.0f
        else -> {}
    }
}
