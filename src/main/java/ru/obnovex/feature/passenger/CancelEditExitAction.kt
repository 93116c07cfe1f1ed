/*
 * Click action that ignores the clicked view and runs the callback given at construction.
 */
package ru.obnovex.feature.passenger

import android.view.View

class CancelEditExitAction(private val callback: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        callback()
    }
}
