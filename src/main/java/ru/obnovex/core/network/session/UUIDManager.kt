/*
 * Keeps one random UUID string in private SharedPreferences. The init block creates it on first
 * access of the object if none is stored, and later launches read back the same value.
 */
package ru.obnovex.core.network.session

import android.content.Context
import android.content.SharedPreferences

import java.util.UUID

import ru.obnovex.core.common.BaseApplication

object UUIDManager {

    private const val PREFS = "uuid_manager_pres"
    private const val CURRENT = "current"

    private val prefs: SharedPreferences =
        BaseApplication.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * set uses apply, which updates the in-memory value at once, so a get right after init already
     * finds the key.
     */
    init {
        if (!has()) set()
    }

    fun has(): Boolean {
        return prefs.contains(CURRENT)
    }

    fun get(): String {
        // The nullable result of getString is mapped to the empty string.
        return prefs.getString(CURRENT, "") ?: ""
    }

    private fun set() {
        prefs.edit().putString(CURRENT, UUID.randomUUID().toString()).apply()
    }
}
