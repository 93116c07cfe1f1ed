/*
 * Shows a card with a warning text and two buttons, and reports the user's choice to the host
 * activity as a boolean extra. Callers open it through show(), which passes GdriveSyncParams and
 * an optional request code to Navigation.card. The params decide which warning string is shown.
 * Each exit path (either button or back) sets RESULT_OK with the choice before navigating back,
 * and the caller decodes the returned Intent with syncEnabled().
 */
package ru.obnovex.feature.gdrive.sync

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import ru.zalridex.R
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.feature.abs.main.AbsFragment

class GdriveSyncFragment : AbsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close the host activity when recreated from saved state
        if (savedInstanceState != null) {
            activity?.finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_google_drive_sync

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the screen was opened with GdriveSyncParams, as both show() overloads
        // do; LOGIN and PROFILE each map to their own warning string.
        val stringRes = when ((params as GdriveSyncParams).source) {
            GdriveSyncParams.DisplaySource.LOGIN -> R.string.auth_drive_warning
            GdriveSyncParams.DisplaySource.PROFILE -> R.string.gdrive_turn_off_warning
        }
        requireView().findViewById<TextView>(R.id.tvWarning).setText(stringRes)

        // This button reports true and the second button reports false, both under the same key.
        requireView().findViewById<Button>(R.id.btnTurnOn).setOnClickListener {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, true))
            Navigation.back(this)
        }

        requireView().findViewById<Button>(R.id.btnTurnOnRejected).setOnClickListener {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, false))
            Navigation.back(this)
        }
    }

    /**
     * Back is treated like the second button: it reports false, navigates back itself and returns
     * true.
     */
    override fun onBackPressed(): Boolean {
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, false))
        Navigation.back(this)
        return true
    }

    companion object {
        private const val KEY_RESULT = "GdriveSyncFragment.KEY_RESULT"

        fun show(
            activity: AppCompatActivity,
            displaySource: GdriveSyncParams.DisplaySource,
            requestCode: Int? = null
        ) {
            Navigation.card(activity, GdriveSyncParams(displaySource), requestCode)
        }

        fun show(
            fragment: Fragment,
            displaySource: GdriveSyncParams.DisplaySource,
            requestCode: Int? = null
        ) {
            Navigation.card(fragment, GdriveSyncParams(displaySource), requestCode)
        }

        /**
         * For example, RESULT_OK with an Intent lacking the key gives true through the default,
         * while RESULT_CANCELED or null data gives false.
         */
        fun syncEnabled(resultCode: Int, data: Intent?) : Boolean {
            return if (resultCode == Activity.RESULT_OK && data != null) {
                data.getBooleanExtra(KEY_RESULT, true)
            } else {
                false
            }
        }
    }
}
