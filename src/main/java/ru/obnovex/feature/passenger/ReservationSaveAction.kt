/*
 * A click handler that passes the fragment's current passenger to savePassenger with three
 * callbacks. The third callback hands its argument to showUpdatePassengerDialog, and an exception
 * shows the saving error dialog.
 */
package ru.obnovex.feature.passenger

import android.view.View

import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.feature.passengers.PassengerResult
import ru.obnovex.feature.passengers.PassengersMode

/**
 * Saves without calling checkFields. Both callbacks select the passenger for the stored place and
 * then navigate back.
 */
class ReservationSaveAction(private val fragment: PassengerFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // An exception thrown while savePassenger runs shows the saving error dialog.
        try {
            fragment.viewModel.savePassenger(fragment.passenger,
                                             {
                                                 // params.mode must be PassengersMode.Select, or this
                                                 // cast throws.
                                                 val select = (fragment.params as PassengerParams).mode as PassengersMode.Select
                                                 // The result carries the place and withoutPlace flag
                                                 // taken from the Select mode, together with the
                                                 // passenger just saved.
                                                 fragment.viewModel.selectPassenger(
                                                     PassengerResult(select.place, select.withoutPlace, fragment.passenger))
                                                 Navigation.back(fragment)
                                             },
                                             {
                                                 // Same steps as the first callback. Unlike
                                                 // RightClickAction, neither callback here sets
                                                 // savedDataByUser.
                                                 val select = (fragment.params as PassengerParams).mode as PassengersMode.Select
                                                 fragment.viewModel.selectPassenger(
                                                     PassengerResult(select.place, select.withoutPlace, fragment.passenger))
                                                 Navigation.back(fragment)
                                             },
                                             { fragment.showUpdatePassengerDialog(it) })
        }
        catch (e: Exception) {
            // Only exceptions thrown before savePassenger returns land here, including one from a
            // callback it runs at once. A callback run later is outside this try.
            fragment.showSavingErrorDialog()
        }
    }
}
