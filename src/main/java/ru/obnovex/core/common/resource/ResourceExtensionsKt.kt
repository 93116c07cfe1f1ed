/*
 * Adds Resource-aware LiveData helpers: one-shot observation that stops at the first finished
 * result, transforms that run caller code only on SUCCESS, and a fan-out over list items. Other
 * states are re-typed through Resource.copyStatus, so their code, message, error and ridCount pass
 * through with null data.
 */
@file:JvmName("ResourceExtensionsKt")

package ru.obnovex.core.common.resource

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.switchMap

/**
 * Without an owner, the observer stays registered until a SUCCESS or ERROR arrives.
 */
fun <T> LiveData<Resource<T>>.observeResourceOnce(observer: Observer<Resource<T>>) {
    observeForever(ResourceOnceObserver(this, observer))
}

fun <T> LiveData<Resource<T>>.observeResourceOnce(owner: LifecycleOwner, observer: Observer<Resource<T>>) {
    observe(owner, ResourceOnceObserver(this, observer))
}

/**
 * Keeps the source active with a no-op observer until it finishes.
 */
fun <T> LiveData<Resource<T>>.consumeResource() {
    observeResourceOnce(Observer{})
}

@Suppress("UNCHECKED_CAST")
fun <X, Y> LiveData<Resource<X>>.mapSuccess(body: (X) -> Y?): LiveData<Resource<Y>> {
    return Transformations.map(this) { resource ->
        if (resource.status == Status.SUCCESS) {
            // The body may return null, giving a SUCCESS resource with null data.
            Resource.copyStatus(resource, body(resource.data as X))
        } else {
            Resource.copyStatus(resource, null)
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <X, Y> LiveData<Resource<X>>.switchMapSuccess(body: (X) -> LiveData<Y?>): LiveData<Resource<Y>> {
    return Transformations.switchMap(this) { resource ->
        if (resource.status == Status.SUCCESS) {
            body(resource.data as X).map { Resource.copyStatus(resource, it) }
        } else {
            Resource.copyStatus<X, Y>(resource, null).just()
        }
    }
}

/**
 * LOADING resources skip the body and are re-emitted with null data.
 */
fun <X, Y> LiveData<Resource<X>>.switchMapLoadingCancel(body: (Resource<X>) -> LiveData<Resource<Y>>) : LiveData<Resource<Y>> {
    return switchMap { resource ->
        if(resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
            body(resource)
        } else {
            val data = MutableLiveData<Resource<Y>>()
            // postValue delivers asynchronously, so the loading copy arrives after this lambda
            // returns.
            data.postValue(Resource.copyStatus(resource))
            data
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <X, Y> LiveData<Resource<X>>.switchResourceSuccess(body: (X) -> LiveData<Resource<Y>>): LiveData<Resource<Y>> {
    return Transformations.switchMap(this) { resource ->
        if (resource.status == Status.SUCCESS) {
            body(resource.data as X)
        } else {
            Resource.copyStatus<X, Y>(resource, null).just()
        }
    }
}

/**
 * Emits the successful data of all items once each item's source has reached SUCCESS or ERROR.
 * Errored items are left out, and the list follows completion order rather than input order.
 */
fun <X, Y> LiveData<List<X>>.foreachSwitchMap(source: (X) -> LiveData<Resource<Y>>): LiveData<List<Y>> {
    val result = MediatorLiveData<List<Y>>()
    val itemSources = arrayListOf<LiveData<Resource<Y>>>()

    result.addSource(this) { xs ->
        itemSources.forEach { result.removeSource(it) }
        itemSources.clear()
        val list = arrayListOf<Y>()
        // Emits the collected data once every source has finished with success or error
        var counter = 0
        xs?.forEach { x ->
            val itemSource = source(x)
            itemSources.add(itemSource)
            // done ensures each item is counted once, even if its source emits again.
            var done = false
            result.addSource(itemSource) { resource ->
                if (done) return@addSource
                if(resource.status == Status.SUCCESS) {
                    list.add(resource.data!!)
                    counter++
                    done = true
                } else if(resource.status == Status.ERROR) {
                    counter++
                    done = true
                }
                // For example, with three items where one errors, counter reaches 3 and a
                // two-element list is emitted. An empty or null list never emits.
                if(counter == xs.size) {
                    result.value = list
                }
            }
        }
    }
    return result
}
