package ru.obnovex.core.ui.view

import android.view.View

private const val DELAY_DEFAULT = 500L

/**
 * [View.OnClickListener]. Вызывает делегируемый обработчик кликов на вью, но при этом делает вью некликабельной на [delay] мс, исключая случайные клики
 */
class DebouncedClickListener(
    private val delay: Long = DELAY_DEFAULT,
    private val l: (() -> Unit)?
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // With a null handler the click is ignored and the view stays clickable.
        if (l != null) {
            l.invoke()
            // Disabled after the handler runs, then re-enabled delay ms later (500 by default),
            // whatever clickable state the handler set.
            v?.isClickable = false
            if (v != null) {
                v.postDelayed({
                    v.isClickable = true
                }, delay)
            }
        }
    }
}

/**
 * Расширение для установки Debounce-логики слушателю кликов
 * @param delay Задержка,  которая будет применена на View после клика, [DELAY_DEFAULT] если не задан другой
 * @param l Обработчик клика
 */
fun View.setOnClickListenerDebounced(
    delay: Long = DELAY_DEFAULT,
    l: (() -> Unit)?
) {
    this.setOnClickListener(DebouncedClickListener(delay, l))
}
