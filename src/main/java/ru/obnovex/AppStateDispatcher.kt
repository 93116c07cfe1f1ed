/*
 * Tracks one application-wide state (online, offline, session lost or session recovery) and
 * publishes it as `appState`. The state is kept as a previous/current pair in `appStateTrigger`,
 * and each change shifts the current value into the previous slot. Network changes switch to
 * OFFLINE and back, and entering SESSION_RECOVERY starts a re-login whose outcome sets ONLINE or
 * goes through `onSessionLost`. Changes go through `postValue`, so `statePair` returns the last
 * applied pair, not one still pending.
 */
package ru.obnovex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.arch.distinct
import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.utils.NetworkStatusLiveData
import ru.obnovex.data.SessionLostListener
import ru.obnovex.domain.usecases.auth.ReLoginUseCase

@PerApplication
class AppStateDispatcher @Inject constructor(reLoginUseCase: ReLoginUseCase) : SessionLostListener {

    private val networkStatus = NetworkStatusLiveData()
    private val appStateTrigger = MutableLiveData<StatePair>()
    val appState: LiveData<AppState> = distinct(
        Transformations.map(appStateTrigger) { it.currentState }
    )

    init {
        // Seeding a value before anything else runs keeps the `!!` in `statePair` from failing,
        // and gives returnToPreviousState an ONLINE to fall back to.
        appStateTrigger.value = StatePair(
            AppState.ONLINE,
            AppState.ONLINE
        )

        // Example: from SESSION_LOST, losing the network gives (SESSION_LOST, OFFLINE), and
        // reconnecting restores SESSION_LOST.
        networkStatus.observeForever { isOnline ->
            if (isOnline) {
                returnToPreviousState()
            } else {
                changeState(AppState.OFFLINE)
            }
        }

        // Re-login starts when appState turns to SESSION_RECOVERY, and LOADING results are
        // filtered out, so only a finished result reaches the observer below.
        filter(
            switchMap(
                filter(appState) { currentAppState ->
                    currentAppState == AppState.SESSION_RECOVERY
                }) { reLoginUseCase.invoke() }) { resource ->
            resource?.status != Status.LOADING
        }.observeForever { resource ->
            if (resource.status == Status.SUCCESS) {
                changeState(AppState.ONLINE)
            } else {
                // Any result other than SUCCESS is treated as a lost session, so an offline state
                // is kept rather than overwritten.
                onSessionLost()
            }
        }
    }

    private val statePair: StatePair get() = appStateTrigger.value!!

    override fun onSessionLost() {
        // While offline, keep the offline state and remember the lost session to return to later
        statePair.takeIf {
            it.currentState == AppState.OFFLINE
        }?.let {
            // Example: (SESSION_RECOVERY, OFFLINE) becomes (SESSION_LOST, OFFLINE), so the later
            // return online lands on SESSION_LOST.
            it.copy(previousState = AppState.SESSION_LOST)
        }?.let {
            appStateTrigger.postValue(it)
        } ?: changeState(AppState.SESSION_LOST)
    }

    override fun onSessionRecovery() {
        changeState(AppState.SESSION_RECOVERY)
    }

    private fun changeState(appState: AppState) {
        // Example: (ONLINE, ONLINE) with OFFLINE becomes (ONLINE, OFFLINE).
        appStateTrigger.postValue(statePair.newPair(appState))
    }

    // A session recovery interrupted by going offline resumes as a lost session
    private fun returnToPreviousState() {
        statePair
            .previousState
            .takeIf {
                it != AppState.SESSION_RECOVERY
            }?.let {
                changeState(it)
            } ?: changeState(AppState.SESSION_LOST)
    }

    private data class StatePair(
        val previousState: AppState,
        val currentState: AppState
    ) {
        /**
         * The old current value becomes the previous one, and only one step of history is kept.
         */
        fun newPair(state: AppState) = StatePair(currentState, state)
    }
}
