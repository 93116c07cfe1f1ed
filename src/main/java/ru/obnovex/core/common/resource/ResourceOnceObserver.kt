/*
 * Forwards only the first SUCCESS or ERROR resource to the wrapped observer, then detaches itself
 * from the LiveData. LOADING and null values are ignored.
 */
package ru.obnovex.core.common.resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

internal class ResourceOnceObserver<T>(val liveData: LiveData<Resource<T>>, val observer: Observer<Resource<T>>): Observer<Resource<T>> {
    override fun onChanged(resource: Resource<T>?) {
        if(resource?.status in arrayOf(Status.SUCCESS, Status.ERROR)) {
            observer.onChanged(resource)
            liveData.removeObserver(this)
        }
    }
}
