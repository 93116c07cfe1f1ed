package ru.obnovex.core.common.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object AppTransformations {

    /**
     * Emits on every value of any source, with the latest values of the others; a source that
     * has not emitted yet gives null.
     */
    @JvmStatic
    fun <A, B, R> zip(from: LiveData<A>, with: LiveData<B>, zipper: (A?, B?) -> R?): LiveData<R> {
        val result = MediatorLiveData<R>()
        val update = { result.value = zipper(from.value, with.value) }
        result.addSource(from) { update() }
        result.addSource(with) { update() }
        return result
    }

    @JvmStatic
    fun <A, B, C, R> zip(first: LiveData<A>, second: LiveData<B>, third: LiveData<C>, zipper: (A?, B?, C?) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        val update = { result.value = zipper(first.value, second.value, third.value) }
        result.addSource(first) { update() }
        result.addSource(second) { update() }
        result.addSource(third) { update() }
        return result
    }

    /**
     * The list keeps the order of sources, with null for a source that has not emitted yet.
     */
    @JvmStatic
    fun <T, R> zip(sources: List<LiveData<T>>, zipper: (List<T?>) -> R?): LiveData<R> {
        val result = MediatorLiveData<R>()
        sources.forEach { source ->
            result.addSource(source) { result.value = zipper(sources.map { it.value }) }
        }
        return result
    }

    /**
     * Waits until every source has emitted, then emits on each value with the latest of all.
     */
    @JvmStatic
    fun <T, R> trueZip(sources: List<LiveData<T>>, zipper: (List<T>) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()
        val values = arrayOfNulls<Any?>(sources.size)
        val emitted = BooleanArray(sources.size)
        sources.forEachIndexed { index, source ->
            result.addSource(source) { value ->
                values[index] = value
                emitted[index] = true
                if (emitted.all { it }) {
                    @Suppress("UNCHECKED_CAST")
                    result.value = zipper(values.toList() as List<T>)
                }
            }
        }
        return result
    }
}
