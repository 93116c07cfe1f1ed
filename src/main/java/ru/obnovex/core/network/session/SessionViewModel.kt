/*
 * Exposes the session LiveData through a ViewModel. removeObservers returns this instance, so a
 * call can be chained, as in removeObservers(owner).observe(owner, observer).
 */
package ru.obnovex.core.network.session

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

class SessionViewModel : ViewModel() {

    /**
     * Fetched once at construction, so every observer of this instance shares one LiveData object.
     */
    private val liveData: LiveData<String> = Session.getLiveData()

    fun observe(owner: LifecycleOwner, observer: Observer<String>) {
        liveData.observe(owner, observer)
    }

    fun removeObservers(owner: LifecycleOwner): SessionViewModel {
        liveData.removeObservers(owner)
        return this
    }
}
