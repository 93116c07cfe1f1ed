/*
 * Extends the trigger-holding base with an abstract LiveData of Resource, which each subclass must
 * supply.
 */
package ru.obnovex.core.network.resource.viewmodel

import androidx.lifecycle.LiveData

import ru.obnovex.core.common.resource.Resource

abstract class ResourceViewModel<TriggerType : Any, ResourceType> : AbsResourceViewModel<TriggerType>() {
    abstract val resource: LiveData<Resource<ResourceType>>
}
