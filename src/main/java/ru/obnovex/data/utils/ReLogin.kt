/*
 * Wraps a network-bound resource as LiveData through the re-login resource decorator held by the
 * data component; the plain function form just delegates to the extension.
 */
package ru.obnovex.data.utils

import androidx.lifecycle.LiveData
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.resource.AbsNetworkBoundResource
import ru.obnovex.data.DataApplication

/**
 * Passes false as the decorator's second argument and casts its result, unchecked, back to
 * LiveData of Resource of ResultType.
 */
fun <ResultType, RequestType, T: AbsNetworkBoundResource<ResultType, RequestType>> T.asLiveDataWithSessionRecovery(): LiveData<Resource<ResultType>> =
	DataApplication.dataComponent.reLoginResourceDecorator().asLiveData(this, false) as LiveData<Resource<ResultType>>

/**
 * The same as [asLiveDataWithSessionRecovery] called on [resource].
 */
@JvmName("asLiveDataWithSessionRecoveryOf")
fun <ResultType, RequestType> asLiveDataWithSessionRecovery(resource: AbsNetworkBoundResource<ResultType, RequestType>): LiveData<Resource<ResultType>> =
	resource.asLiveDataWithSessionRecovery()
