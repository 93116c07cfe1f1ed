package ru.obnovex.core.ui.utils.span

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.zalridex.R
import ru.obnovex.core.common.BaseApplication

/**
 * [URLSpan], который при нажатии передаёт заголовок и URL в [OnClickListener]
 * @param titleRes [android.util.TypedValue.resourceId] для ресурса с заголовком WebView
 * @param listener [OnClickListener] для WebView, в котором будет открыт URL
 */
class WebViewUrlSpan(
    @StringRes private val titleRes: Int,
    url: String,
    var listener: OnClickListener? = null
) : URLSpan(url) {

    /**
     * Replaces URLSpan's default of opening the URL through an intent. The URL only goes to the
     * listener, and with no listener a tap does nothing.
     */
    override fun onClick(widget: View) {
        listener?.onClick(titleRes, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Uses a fixed color rather than the TextView's link color, with no underline.
        ds.color = ContextCompat.getColor(BaseApplication.context, R.color.rose_cherry)
        ds.isUnderlineText = false
    }

    interface OnClickListener {

        /**
         * Метод вызывается при нажатии на [WebViewUrlSpan]
         * @param titleRes [android.util.TypedValue.resourceId] для ресурса с заголовком WebView
         * @param url URL спана
         */
        fun onClick(@StringRes titleRes: Int, url: String)
    }
}
