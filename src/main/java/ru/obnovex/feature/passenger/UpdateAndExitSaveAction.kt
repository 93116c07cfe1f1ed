/*
 * Click action that ignores the clicked view and runs the given ok callback.
 */
package ru.obnovex.feature.passenger

import android.view.View

class UpdateAndExitSaveAction(private val ok: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        ok()
    }
}
