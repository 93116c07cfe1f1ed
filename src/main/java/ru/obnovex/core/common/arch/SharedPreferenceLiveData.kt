/*
 * Bridges one SharedPreferences key to LiveData. A subclass supplies the typed read, and the base
 * class re-reads it on activation and whenever a change callback names this key. The callback is
 * registered only between onActive and onInactive, so an unobserved instance misses changes and
 * catches up when it is next observed.
 */
package ru.obnovex.core.common.arch

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * Holds the stored value of key, defValue when absent, and follows its changes while observed.
 */
abstract class SharedPreferenceLiveData<T>(
    protected val prefs: SharedPreferences,
    protected val key: String,
    protected val defValue: T
) : LiveData<T>() {

    /**
     * Held in a field so that the same instance is registered and later unregistered;
     * SharedPreferences keeps its listeners only weakly.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
        if (changedKey == key) {
            value = getValueFromPreferences()
        }
    }

    protected abstract fun getValueFromPreferences(): T

    override fun onActive() {
        super.onActive()
        // The read comes before registering, so each activation publishes the stored value,
        // including changes made while inactive.
        value = getValueFromPreferences()
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun onInactive() {
        prefs.unregisterOnSharedPreferenceChangeListener(listener)
        super.onInactive()
    }

    class SharedPreferenceStringLiveData(prefs: SharedPreferences, key: String, defValue: String) :
        SharedPreferenceLiveData<String>(prefs, key, defValue) {
        /**
         * The elvis keeps the result non-null, since getString is typed as nullable.
         */
        override fun getValueFromPreferences(): String = prefs.getString(key, defValue) ?: defValue
    }

    class SharedPreferenceBooleanLiveData(prefs: SharedPreferences, key: String, defValue: Boolean) :
        SharedPreferenceLiveData<Boolean>(prefs, key, defValue) {
        override fun getValueFromPreferences(): Boolean = prefs.getBoolean(key, defValue)
    }

    class SharedPreferenceIntLiveData(prefs: SharedPreferences, key: String, defValue: Int) :
        SharedPreferenceLiveData<Int>(prefs, key, defValue) {
        override fun getValueFromPreferences(): Int = prefs.getInt(key, defValue)
    }
}
