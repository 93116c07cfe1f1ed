/*
 * Wraps a network-bound resource's LiveData so that a session-loss error triggers a re-login
 * instead of reaching the caller. Other emissions pass through unchanged. When re-login succeeds,
 * the original request is performed again. When re-login fails, the session-lost listener is
 * notified, unless the caller asked for the error to be treated as success(null).
 */
package ru.obnovex.data

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.just
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.ErrorCode
import ru.obnovex.core.network.resource.resource.AbsNetworkBoundResource
import ru.obnovex.domain.usecases.auth.ReLoginUseCase

@PerApplication
class ReLoginResourceDecorator @Inject constructor(
    private val reLoginUseCase: ReLoginUseCase,
    private val sessionLostListener: SessionLostListener
) {

    /**
     * Обработка запроса с перелогином при потере сессии.
     */
    fun <ResultType, RequestType> asLiveData(
        networkBoundResource: AbsNetworkBoundResource<ResultType, RequestType>,
        considerReLoginErrorAsSuccess: Boolean = false
    ): LiveData<Resource<ResultType?>> =
        networkBoundResource.asLiveData().switchMap { resource ->
            if (resource.isSessionLost()) {
                // Only the re-login's final state matters, so LOADING emissions are dropped. After
                // the side effects in doOnNext, a successful re-login emits nothing from this
                // branch. An error also emits nothing unless considerReLoginErrorAsSuccess is
                // true, in which case it becomes success(null).
                reLoginUseCase.invoke()
                    .filter { it?.status != Status.LOADING }
                    .doOnNext { reLoginResource ->
                        if (reLoginResource?.status == Status.SUCCESS) {
                            // This repeats the request on the same networkBoundResource whose
                            // LiveData feeds this switchMap.
                            networkBoundResource.performRequest()
                        } else if (!considerReLoginErrorAsSuccess) {
                            sessionLostListener.onSessionLost()
                        }
                    }
                    .filter { considerReLoginErrorAsSuccess && it?.status == Status.ERROR }
                    .map { Resource.success(null) }

            } else {
                // Non-session errors, loading and success values are forwarded as they are.
                just(resource!!)
            }
        }

    /**
     * A session counts as lost only for ERROR status with code UNAUTHORIZED, FORBIDDEN or
     * UNAUTHORIZED_1022. A null resource yields false.
     */
    private fun <T> Resource<T>?.isSessionLost(): Boolean =
        this?.status == Status.ERROR && code in listOf(ErrorCode.UNAUTHORIZED, ErrorCode.FORBIDDEN, ErrorCode.UNAUTHORIZED_1022)

}
