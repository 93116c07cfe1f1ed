/*
 * Turns tariffs into price strings by formatting the number with CoreTextUtils and placing it into
 * a string resource pattern; the upper-bound helper reuses the same path.
 */
package ru.obnovex.feature.carriage.list.data

import android.content.Context
import androidx.annotation.StringRes
import ru.zalridex.R
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.common.utils.text.PriceFormat

fun formatPrice(
    context: Context, tariff: Double, @StringRes patternRes: Int,
): String {
    val tariffString = CoreTextUtils.formatPrice(
        tariff,
        false,
        PriceFormat.KOPEKS_IF_NONZERO,
        null,
        true
    )
    return context.resources.getString(patternRes, tariffString)
}

fun formatMaxPrice(
    context: Context, tariffAsDouble: Double, tariff2AsDouble: Double,
): String? {
    // Returns null when the second tariff is not above the first, e.g. 500 and 500, or 600 and
    // 500.
    return if (tariffAsDouble >= tariff2AsDouble) null
    else formatPrice(context, tariff2AsDouble, R.string.price_to)
}
