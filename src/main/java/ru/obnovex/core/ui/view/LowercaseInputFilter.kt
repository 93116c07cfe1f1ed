/*
 * Lowercases typed or pasted characters as an Android InputFilter, using the locale taken from
 * LocaleManager when the filter is built.
 */
package ru.obnovex.core.ui.view

import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import java.util.Locale
import ru.obnovex.core.common.utils.locale.LocaleManager

class LowercaseInputFilter(
    private val locale: Locale = LocaleManager.instance().getLocale()
) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning null tells the framework to accept the input unchanged.
        source ?: return null

        var shouldLowercase = false

        // Scans only the inserted range; for input "aB" the B sets the flag and the loop stops
        // early.
        for (index in start until end) {
            if (Character.isUpperCase(source[index])) {
                shouldLowercase = true
                break
            }
        }

        // Null again keeps the original input, so text without uppercase letters passes through
        // with no copy.
        return if (shouldLowercase) {
            val converted = source
                .subSequence(start, end)
                .toString()
                .lowercase(locale)

            // Spans of styled input are copied onto the lowercased text starting at offset 0,
            // because the result begins where the inserted range began.
            if (source is Spanned) {
                val spanned = SpannableString(converted)
                TextUtils.copySpansFrom(source, start, end, null, spanned as Spannable, 0)
                spanned
            } else {
                converted
            }
        } else {
            null
        }
    }
}
