package ru.obnovex.core.ui.utils

import android.content.res.Resources

/**
 * Converts dp to pixels with the screen density, e.g. 8 at density 3 gives 24.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density

@JvmName("dpToPx")
fun toPx(dp: Int): Int = dp.toPx()

/**
 * Converts pixels to dp, dropping the fraction: 25 at density 3 gives 8.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
