package ru.obnovex.core.ui.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import java.util.regex.Pattern
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.ui.utils.span.AppClickableSpan
import ru.obnovex.core.ui.utils.span.WebViewUrlSpan

/**
 * Контролируемое скрытие клавиатуры. Применяет [android.view.inputmethod.InputMethodManager.hideSoftInputFromWindow],
 * только если передан не-[null] [View] и [android.content.Context]
 */
fun View?.hideKeyboard() {
    // Does nothing when the receiver or its context is null.
    this?.let { v ->
        v.context?.let { c ->
            if (!v.isFocused) {
                // Focus is requested only when the view lacks it. The token passed below is this
                // view's windowToken, which is null until the view is attached.
                v.requestFocus()
            }

            val inputManager =
                c.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}

/**
 * Заставляет сервисы специальных возможностей читать цифры текста по одной,
 * добавляя пробел после каждой цифры
 */
fun TextView.setReadByChar() {
    // Replaces any delegate set earlier. Only the node text seen by accessibility services
    // changes; the displayed text stays as is.
    accessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfo
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (!CoreTextUtils.isEmpty(info.text)) {
                val pt = Pattern.compile("(\\d)").matcher(info.text.toString())
                // Each digit gets a trailing space, so "12:30" becomes "1 2 :3 0 ".
                val textWithCommas = pt.replaceAll("$1 ")
                info.text = textWithCommas
            }
        }
    }
}

/**
 * Метод для установки нескольких [LinkedText] в строку.
 * Для каждой подстроки из [linkedTexts] в [textWithUrl] должна быть используемая в [TextUtils.expandTemplate] подстановка вида "^1"
 * @param textWithUrl Шаблонная строка
 * @param linkedTexts Список подстрок, для которых нужно установить кликабельные спаны
 */
fun TextView.setTextWithUrl(
    textWithUrl: String,
    vararg linkedTexts: LinkedText
) {
    // TextUtils.expandTemplate takes at most nine values, ^1 to ^9, matched to linkedTexts in
    // order.
    val parts = ArrayList<CharSequence>()
    for (linkedText in linkedTexts) {
        val ss = SpannableString(linkedText.text)
        ss.setSpan(
            WebViewUrlSpan(
                linkedText.titleId,
                linkedText.url,
                linkedText.listener
            ), 0, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        parts.add(ss)
    }
    // Without LinkMovementMethod the spans are drawn, but taps never reach them.
    movementMethod = LinkMovementMethod.getInstance()
    text = TextUtils.expandTemplate(SpannableString(textWithUrl), *parts.toTypedArray())
}

/**
 * Метод для установки нескольких [ClickableText] в строку.
 * Для каждой подстроки из [linkedTexts] в [textWithParams] должна быть используемая в [TextUtils.expandTemplate] подстановка вида "^1"
 * @param textWithParams Шаблонная строка
 * @param linkedTexts Список подстрок, для которых нужно установить кликабельные спаны
 */
fun TextView.setTextWithClickableParts(
    textWithParams: String,
    vararg linkedTexts: ClickableText
) {
    val parts = ArrayList<CharSequence>()
    for (linkedText in linkedTexts) {
        val linkedPart = SpannableStringBuilder()
        // Arguments evaluate left to right. Start is the length before the append (0), and end is
        // the length after it.
        linkedPart.setSpan(
            AppClickableSpan(linkedText.listener),
            linkedPart.length,
            linkedPart.append(linkedText.text).length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        parts.add(SpannedString(linkedPart))
    }
    movementMethod = LinkMovementMethod.getInstance()
    text = TextUtils.expandTemplate(SpannableString(textWithParams), *parts.toTypedArray())
}

/** Устанавливает текст в TextView, либо скрывает [TextView], если текст равен null
 * @param text Текст для отображения
 */
fun TextView.setNullableText(text: String?) {
    // Only null hides the view; an empty string stays visible.
    this.visibility = if (text == null) View.GONE else View.VISIBLE
    setText(text)
}
