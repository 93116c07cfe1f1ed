package ru.obnovex.core.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert dialog builder. The context's theme must be an AppCompat one.
 */
class AppAlertDialogBuilder(context: Context) : AlertDialog.Builder(context)
