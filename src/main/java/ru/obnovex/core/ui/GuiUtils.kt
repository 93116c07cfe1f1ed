/*
 * Each dialog helper builds an AppAlertDialogBuilder on the given context and shows it at once,
 * with OK bound to the caller's listener. A null listener still lets OK close the dialog. The
 * store helper passes the work to the system, and the keyboard helper passes it to a View
 * extension.
 */
package ru.obnovex.core.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.annotation.StringRes
import ru.obnovex.core.ui.dialog.AppAlertDialogBuilder
import ru.obnovex.core.ui.utils.hideKeyboard

/**
 * Dialogs with a single OK button and other screen helpers. A null context shows nothing.
 */
object GuiUtils {

    /**
     * Title and message are string resource ids, which the builder resolves against the context.
     */
    fun displayOkDialog(
        context: Context?,
        @StringRes title: Int,
        @StringRes message: Int,
        onClickListener: DialogInterface.OnClickListener?,
        cancelable: Boolean
    ) {
        context ?: return
        AppAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, onClickListener)
            .show()
    }

    fun displayOkMessage(context: Context?, message: String?) {
        // This form makes the dialog cancelable and leaves OK with no click listener.
        displayOkMessage(context, message, true, null)
    }

    /**
     * The dismiss listener runs however the dialog closes, whether by OK or by cancel, unlike the
     * click listener of the other forms.
     */
    fun displayOkMessage(context: Context?, message: String?, onDismissListener: DialogInterface.OnDismissListener?) {
        context ?: return
        AppAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener(onDismissListener)
            .show()
    }

    fun displayOkMessage(
        context: Context?,
        message: String?,
        cancelable: Boolean,
        onClickListener: DialogInterface.OnClickListener?
    ) {
        context ?: return
        AppAlertDialogBuilder(context)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, onClickListener)
            .show()
    }

    /**
     * Opens the app's page in the Play Store app, or in the browser when no store app is installed.
     */
    fun browseAppInGooglePlayMarket(context: Context?) {
        context ?: return
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
            )
        }
    }

    fun hideKeyboard(view: View?) {
        // A null view is passed on as it is, because the extension takes a nullable receiver.
        view.hideKeyboard()
    }
}
