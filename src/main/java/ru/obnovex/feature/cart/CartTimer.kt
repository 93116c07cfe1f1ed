/*
 * Lets a caller run an action on every value from a LiveData built by updateEvery with
 * UPDATE_TIME. The action is observed through a lifecycle owner, so delivery follows that owner's
 * lifecycle.
 */
package ru.obnovex.feature.cart

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ru.obnovex.core.common.arch.updateEvery

internal class CartTimer {

    private val timer = MutableLiveData<Unit>().updateEvery(UPDATE_TIME)

    fun doOnTick(owner: LifecycleOwner, action: () -> Unit) {
        // Each call adds a new observer, so two calls make both actions run on every tick.
        timer.observe(owner, Observer { action.invoke() })
    }

    companion object {

        /**
         * 1000 * 15 gives 15000, the interval passed to updateEvery.
         */
        const val UPDATE_TIME = 1000 * 15L
    }
}
