package ru.obnovex.core.ui.utils.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.zalridex.R
import ru.obnovex.core.common.BaseApplication

/**
 * Класс для использования кликабельных спанов в строках без дополнительных параметров
 * @param onClickListener Обработчик нажатия на спан
 * @param colorTextId Id цвета, в который будет закрашен текст спана
 */
class AppClickableSpan(
    private val onClickListener: (() -> Unit)?,
    @ColorRes private val colorTextId: Int = R.color.colorAccent,
) : ClickableSpan() {

    /**
     * The color is resolved from the application context on every draw, and the default link
     * underline is dropped.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(BaseApplication.context, colorTextId)
        ds.isUnderlineText = false
    }

    override fun onClick(view: View) {
        // With a null listener, a tap does nothing.
        onClickListener?.invoke()
    }
}
