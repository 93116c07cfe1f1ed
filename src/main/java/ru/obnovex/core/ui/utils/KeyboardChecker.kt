/*
 * Tracks whether the soft keyboard is open by comparing the window's visible frame with the root
 * view height on each global layout. It is a lifecycle observer: the layout listener is attached
 * on resume and detached on pause. While paused, isKeyboardShowing keeps its last value.
 * doAfterKeyboard reads that flag to decide whether to hide the keyboard before running an action.
 */
package ru.obnovex.core.ui.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class KeyboardChecker(private val contentView: View) : LifecycleObserver{
    /**
     * Only valid while the observer is resumed and at least one layout has happened since then.
     */
    var isKeyboardShowing: Boolean = false

    // Listener
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect()
            contentView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = contentView.rootView.height

            // rect.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = (screenHeight - rect.bottom).toDouble()

            // Example: root height 2000 and visible bottom 1200 give 800, which is above 300, so
            // the keyboard counts as open.
            if (keypadHeight > screenHeight * 0.15) {
                // 0.15 ratio is perhaps enough to determine keypad height.
                // keyboard is opened
                if (!isKeyboardShowing) {
                    isKeyboardShowing = true
                }
            } else {
                // keyboard is closed
                if (isKeyboardShowing) {
                    isKeyboardShowing = false
                }
            }
        }
    }

    /**
     * When the keyboard is open, focus is reset and the keyboard hidden, and the action runs 300
     * ms later on the view's handler; otherwise it runs at once.
     */
    fun doAfterKeyboard(call: () -> Unit) {
        if (isKeyboardShowing) {
            contentView.clearFocus()
            contentView.requestFocus()
            contentView.hideKeyboard()
            contentView.postDelayed({
                call()
            },300)
        } else {
            call()
        }
    }

    /**
     * Takes effect only if this checker is registered with a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }
}
