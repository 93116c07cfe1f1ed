package ru.obnovex.core.ui

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.obnovex.core.ui.dialog.AppAlertDialogBuilder

object PermissionUtils {

    /**
     * Asks for the permissions that are not granted yet. If the user declined one of them before,
     * the rationale is shown first and the request follows its OK button. The answer comes back to
     * the fragment's onRequestPermissionsResult with requestCode.
     */
    fun requestPermissions(fragment: Fragment, rationale: String, requestCode: Int, vararg perms: String) {
        val context = fragment.context ?: return
        val missing = perms.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        if (missing.isEmpty()) return

        if (missing.any { fragment.shouldShowRequestPermissionRationale(it) }) {
            AppAlertDialogBuilder(context)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> fragment.requestPermissions(missing, requestCode) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            fragment.requestPermissions(missing, requestCode)
        }
    }
}
