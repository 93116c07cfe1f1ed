/*
 * Click listener that hides the keyboard through the target view given at construction, not
 * through the clicked view, which may even be null.
 */
package ru.obnovex.feature.passenger

import android.view.View

import ru.obnovex.core.ui.utils.hideKeyboard

class HideKeyboardClickListener(private val target: View) : View.OnClickListener {
    override fun onClick(view: View?) {
        target.hideKeyboard()
    }
}
