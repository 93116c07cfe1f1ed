/*
 * Shows a yes/no dialog asking to remove the passenger's data, using the given context. Only the
 * yes button calls removePassenger on the fragment's view model, passing the fragment's passenger,
 * a callback that navigates back from the fragment, and one that shows the saving error dialog.
 */
package ru.obnovex.feature.passenger

import android.content.Context

import ru.zalridex.R
import ru.obnovex.core.ui.dialog.AppAlertDialogBuilder
import ru.obnovex.core.ui.utils.Navigation

class RemovePassengerAction(private val fragment: PassengerFragment,
                                 private val context: Context) : () -> Unit {
    override fun invoke() {
        // The negative button gets no listener, so choosing no never reaches the view model.
        AppAlertDialogBuilder(context)
            .setMessage(R.string.passenger_remove_data)
            .setPositiveButton(android.R.string.yes) { _, _ ->
                fragment.viewModel.removePassenger(fragment.passenger,
                                                   { Navigation.back(fragment) },
                                                   { fragment.showSavingErrorDialog() })
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }
}
