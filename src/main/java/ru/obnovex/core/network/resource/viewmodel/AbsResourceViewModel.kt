/*
 * Holds a trigger value in a MutableLiveData. init sets that value, and retry, which subclasses
 * may override, calls recharge on the same LiveData.
 */
package ru.obnovex.core.network.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.obnovex.core.common.arch.recharge

abstract class AbsResourceViewModel<TriggerType : Any> : ViewModel() {

    val trigger: MutableLiveData<TriggerType> = MutableLiveData()

    fun init(trigger: TriggerType) {
        this.trigger.value = trigger
    }

    open fun retry() {
        trigger.recharge()
    }
}
