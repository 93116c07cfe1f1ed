/*
 * Adapts a no-argument callback into a (View) -> Unit click handler; the clicked view is ignored.
 */
package ru.obnovex.feature.passenger

import android.view.View

internal class UpdatePassengerSaveAction(private val callback: () -> Unit) : (View) -> Unit {

    override fun invoke(it: View) {
        callback.invoke()
    }
}
