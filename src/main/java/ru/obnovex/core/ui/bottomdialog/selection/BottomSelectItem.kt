package ru.obnovex.core.ui.bottomdialog.selection

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * One line of a selection dialog. A null color keeps the layout's text color.
 */
data class BottomSelectItem(
    val text: String,
    @ColorInt val textColor: Int? = null
) {
    /**
     * Without a context the text is empty and the color is the layout's.
     */
    constructor(context: Context?, @StringRes textRes: Int, @ColorRes colorRes: Int) : this(
        context?.getString(textRes).orEmpty(),
        context?.let { ContextCompat.getColor(it, colorRes) }
    )
}
