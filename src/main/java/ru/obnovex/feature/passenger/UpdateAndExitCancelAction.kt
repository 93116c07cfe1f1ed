/*
 * Click action that ignores the clicked view and runs the given cancel callback.
 */
package ru.obnovex.feature.passenger

import android.view.View

class UpdateAndExitCancelAction(private val cancel: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        cancel()
    }
}
