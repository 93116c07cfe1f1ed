/*
 * Shows a card with two buttons and returns the user's choice to the host activity as a boolean
 * extra, always paired with RESULT_OK. show() opens it through Navigation.card with
 * GdriveDisableSyncParams and an optional request code. The caller then passes the returned code
 * and Intent to result(). The first button yields true, while the second button and back press
 * yield false.
 */
package ru.obnovex.feature.gdrive.syncdisable

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.fragment.app.Fragment

import ru.zalridex.R
import ru.obnovex.core.ui.utils.Navigation
import ru.obnovex.feature.abs.main.AbsFragment

class GdriveDisableSyncFragment : AbsFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close the host activity when recreated from saved state
        if (savedInstanceState != null) {
            activity?.finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_google_drive_sync_disable

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnTurnOff).setOnClickListener {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, true))
            Navigation.back(this)
        }
        requireView().findViewById<Button>(R.id.btnDontTurnOff).setOnClickListener {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, false))
            Navigation.back(this)
        }
    }

    /**
     * Back reports false like the second button and returns true after navigating back itself.
     */
    override fun onBackPressed(): Boolean {
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, false))
        Navigation.back(this)
        return true
    }

    companion object {
        private const val KEY_RESULT = "GdriveDisableSyncFragment.KEY_RESULT"

        fun show(fragment: Fragment, requestCode: Int? = null) {
            Navigation.card(fragment, GdriveDisableSyncParams(), requestCode)
        }

        /**
         * The flag is read only for RESULT_OK with non-null data, and a missing extra defaults to
         * true. Any other code or null data gives false.
         */
        fun result(resultCode: Int, data: Intent?) : Boolean {
            return if (resultCode == Activity.RESULT_OK && data != null) {
                data.getBooleanExtra(KEY_RESULT, true)
            } else {
                false
            }
        }
    }
}
