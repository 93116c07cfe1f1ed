/*
 * Singleton View click handler whose invoke ignores the view and does nothing.
 */
package ru.obnovex.feature.passenger

import android.view.View

internal object UpdatePassengerCancelAction : (View) -> Unit {

    override fun invoke(it: View) {
        // do nothing
    }

}
