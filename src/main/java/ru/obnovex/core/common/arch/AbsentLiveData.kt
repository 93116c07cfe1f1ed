package ru.obnovex.core.common.arch

import androidx.lifecycle.LiveData

/**
 * A LiveData class that has `null` value.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    /**
     * The null is posted to the main thread, so observers are notified later, not during
     * construction.
     */
    init {
        // postValue may be called from any thread
        postValue(null)
    }

    companion object {
        @JvmStatic
        fun <T> create(): LiveData<T> {
            return AbsentLiveData()
        }
    }
}
