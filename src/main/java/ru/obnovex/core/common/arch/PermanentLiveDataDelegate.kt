package ru.obnovex.core.common.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Creates the LiveData on first read and keeps it observed from then on, so its work goes on
 * with no UI observer. The first read must be on the main thread.
 */
class PermanentLiveDataDelegate<T>(private val create: () -> LiveData<T>) : ReadOnlyProperty<Any, LiveData<T>> {

    private var liveData: LiveData<T>? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): LiveData<T> {
        return liveData ?: create().also {
            liveData = it
            it.observeForever(Observer {})
        }
    }
}
