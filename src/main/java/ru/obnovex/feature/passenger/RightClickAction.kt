/*
 * After doAfterKeyboard, validates the fields, calls updatePassengerData, and then either opens
 * the reservation save dialog for a new reservation passenger or saves through the view model. In
 * reservation mode, both success callbacks select the passenger for the Select place before going
 * back. The third callback passes its argument to showUpdatePassengerDialog, and exceptions from
 * the save show the saving error dialog.
 */
package ru.obnovex.feature.passenger

import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.feature.passengers.PassengerResult
import ru.obnovex.feature.passengers.PassengersMode

class RightClickAction(private val fragment: PassengerFragment) : () -> Unit {
    override fun invoke() {
        // Every step waits for doAfterKeyboard, as LeftClickAction does for back.
        fragment.keyboardChecker.doAfterKeyboard {
            // Nothing is saved or changed when checkFields returns false.
            if (fragment.checkFields()) {
                // Runs before both branches, so the reservation dialog and savePassenger both see
                // the edited passenger.
                fragment.updatePassengerData()
                // In reservation mode, a new passenger is saved through a dialog instead.
                if ((fragment.params as PassengerParams).isReservation() && fragment.mode == PassengerScreenMode.NEW) {
                    fragment.showReservationSaveDialog()
                }
                else {
                    // An exception thrown while savePassenger runs shows the saving error dialog.
                    try {
                        // Reached when the params are not a reservation or the mode is not NEW.
                        fragment.viewModel.savePassenger(fragment.passenger,
                                                         {
                                                             // Outside reservation mode this callback only
                                                             // navigates back.
                                                             if ((fragment.params as PassengerParams).isReservation()) {
                                                                 // Reservation params must carry
                                                                 // PassengersMode.Select, or this cast throws
                                                                 // ClassCastException.
                                                                 val select = (fragment.params as PassengerParams).mode as PassengersMode.Select
                                                                 fragment.viewModel.selectPassenger(
                                                                     PassengerResult(select.place, select.withoutPlace, fragment.passenger))
                                                             }
                                                             // Back navigation happens whether or not a selection
                                                             // was made.
                                                             Navigation.back(fragment)
                                                         },
                                                         {
                                                             if ((fragment.params as PassengerParams).isReservation()) {
                                                                 val select = (fragment.params as PassengerParams).mode as PassengersMode.Select
                                                                 fragment.viewModel.selectPassenger(
                                                                     PassengerResult(select.place, select.withoutPlace, fragment.passenger))
                                                             }
                                                             // Only this callback sets savedDataByUser before
                                                             // leaving the screen.
                                                             fragment.savedDataByUser = true
                                                             Navigation.back(fragment)
                                                         },
                                                         { fragment.showUpdatePassengerDialog(it) })
                    }
                    catch (e: Exception) {
                        // As in ReservationSaveAction, only throws raised before savePassenger
                        // returns reach this catch.
                        fragment.showSavingErrorDialog()
                    }
                }
            }
        }
    }
}
