/*
 * Stores a single session string under a fixed key in private SharedPreferences. It offers set,
 * get, has and clear, and also a LiveData view of the same key.
 */
package ru.obnovex.core.network.session

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.arch.SharedPreferenceLiveData

object Session {

    private const val SESSION = "session"
    private const val PREFS = "session_storage_prefs"

    private val prefs: SharedPreferences =
        BaseApplication.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun set(session: String) {
        // apply changes the in-memory value at once and writes to disk in the background, so a get
        // right after it sees the new string.
        prefs.edit().putString(SESSION, session).apply()
    }

    @Suppress("unused")
    fun has(): Boolean {
        return prefs.contains(SESSION)
    }

    fun get(): String? {
        return prefs.getString(SESSION, null)
    }

    fun getLiveData(): LiveData<String> {
        // Each call builds a new LiveData object. Its default is the empty string, while get
        // returns null when the key is absent.
        return SharedPreferenceLiveData.SharedPreferenceStringLiveData(prefs, SESSION, "")
    }

    fun clear() {
        prefs.edit().remove(SESSION).apply()
    }
}
