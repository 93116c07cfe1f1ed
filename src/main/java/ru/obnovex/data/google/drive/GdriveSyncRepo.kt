/*
 * Stores one on/off flag for Google Drive sync in a private SharedPreferences file, defaulting to
 * false when unset, and exposes it both as a direct read and as LiveData that follows that same
 * key.
 */
package ru.obnovex.data.google.drive

import android.content.Context

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.obnovex.core.common.arch.SharedPreferenceLiveData
import ru.obnovex.domain.usecases.google.drive.GdriveSyncGateway

class GdriveSyncRepo
@Inject constructor(
        context: Context
) : GdriveSyncGateway {

    private var prefs = context.getSharedPreferences(PREFS_TAG, Context.MODE_PRIVATE)

    override fun setEnabled(enabled: Boolean) {
        // Returns early when the stored value already matches, so no needless write is made.
        if (enabled == isEnabled()) return
        prefs.edit().putBoolean(KEY, enabled).apply()
    }

    override fun isEnabled() = prefs.getBoolean(KEY, false)

    override fun observeEnabled(): LiveData<Boolean> = SharedPreferenceLiveData.SharedPreferenceBooleanLiveData(prefs, KEY, false)

    companion object {
        private const val PREFS_TAG = "gdrive_state_prefs"
        private const val KEY = "enabled"
    }
}
