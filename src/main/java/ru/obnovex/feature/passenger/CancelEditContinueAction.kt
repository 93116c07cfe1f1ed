/*
 * Click action that accepts any view and does nothing when invoked.
 */
package ru.obnovex.feature.passenger

import android.view.View

object CancelEditContinueAction : (View) -> Unit {
    override fun invoke(view: View) {}
}
