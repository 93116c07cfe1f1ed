package ru.obnovex.core.common.arch

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun <X, Y> LiveData<X>.map(body: (X) -> Y): LiveData<Y> = Transformations.map(this) { body(it) }

/**
 * A null LiveData from body leaves the result without a source until the next value.
 */
fun <X, Y> LiveData<X>.switchMap(body: (X) -> LiveData<Y>?): LiveData<Y> = Transformations.switchMap(this) { body(it) }

@JvmName("switchMapOf")
fun <X, Y> switchMap(source: LiveData<X>, body: (X) -> LiveData<Y>?): LiveData<Y> = source.switchMap(body)

fun <X> LiveData<X>.filter(predicate: (X) -> Boolean): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) { if (predicate(it)) result.value = it }
    return result
}

@JvmName("filterOf")
fun <X> filter(source: LiveData<X>, predicate: (X) -> Boolean): LiveData<X> = source.filter(predicate)

/**
 * Drops a value equal to the previous one; the first value always passes, null included.
 */
fun <X> LiveData<X>.distinct(): LiveData<X> {
    val result = MediatorLiveData<X>()
    var isSet = false
    result.addSource(this) {
        if (!isSet || result.value != it) {
            isSet = true
            result.value = it
        }
    }
    return result
}

@JvmName("distinctOf")
fun <X> distinct(source: LiveData<X>): LiveData<X> = source.distinct()

/**
 * Compares on dispatcherScope, for values whose equals is costly, and posts the new ones.
 */
fun <X> LiveData<X>.distinct(dispatcherScope: CoroutineScope): LiveData<X> {
    val result = MediatorLiveData<X>()
    val lock = Any()
    var isSet = false
    var last: X? = null
    result.addSource(this) { value ->
        dispatcherScope.launch {
            synchronized(lock) {
                if (!isSet || last != value) {
                    isSet = true
                    last = value
                    result.postValue(value)
                }
            }
        }
    }
    return result
}

/**
 * Passes the first value, then leaves the source.
 */
fun <X> LiveData<X>.once(): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) {
        result.removeSource(this)
        result.value = it
    }
    return result
}

/**
 * Drops the first count values, counting the current one delivered on subscription.
 */
fun <X> LiveData<X>.skip(count: Int): LiveData<X> {
    val result = MediatorLiveData<X>()
    var skipped = 0
    result.addSource(this) {
        if (skipped < count) {
            skipped++
        } else {
            result.value = it
        }
    }
    return result
}

/**
 * Runs action for each value before passing it on, and only while the result is observed.
 */
fun <X> LiveData<X>.doOnNext(action: (X) -> Unit): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) {
        action(it)
        result.value = it
    }
    return result
}

@JvmName("doOnNextOf")
fun <X> doOnNext(source: LiveData<X>, action: (X) -> Unit): LiveData<X> = source.doOnNext(action)

/**
 * Passes every value; after the first one that matches, the source is left.
 */
fun <X> LiveData<X>.unsubscribeIf(predicate: (X) -> Boolean): LiveData<X> {
    val result = MediatorLiveData<X>()
    result.addSource(this) {
        if (predicate(it)) {
            result.removeSource(this)
        }
        result.value = it
    }
    return result
}

/**
 * Holds value from the start, so it may be called on any thread.
 */
fun <T> just(value: T): LiveData<T> = MutableLiveData(value)

@JvmName("justValue")
fun <T> T.just(): LiveData<T> = just(this)

/**
 * The observer gets the first value only, and is removed before it runs.
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            removeObserver(this)
            observer.onChanged(t)
        }
    })
}

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(t: T) {
            removeObserver(this)
            observer.onChanged(t)
        }
    })
}

/**
 * Sets the current value again, so observers get it once more. Main thread only.
 */
fun <T> MutableLiveData<T>.recharge() {
    value = value
}

fun <T> MutableLiveData<T>.setValueIfNew(newValue: T) {
    if (value != newValue) {
        value = newValue
    }
}

/**
 * Sets Unit on this LiveData at once and then every periodMs, while the result is observed.
 */
fun MutableLiveData<Unit>.updateEvery(periodMs: Long): LiveData<Unit> {
    val source = this
    val handler = Handler(Looper.getMainLooper())
    val tick = object : Runnable {
        override fun run() {
            source.value = Unit
            handler.postDelayed(this, periodMs)
        }
    }
    return object : MediatorLiveData<Unit>() {
        init {
            addSource(source) { value = it }
        }

        override fun onActive() {
            super.onActive()
            handler.post(tick)
        }

        override fun onInactive() {
            super.onInactive()
            handler.removeCallbacks(tick)
        }
    }
}
