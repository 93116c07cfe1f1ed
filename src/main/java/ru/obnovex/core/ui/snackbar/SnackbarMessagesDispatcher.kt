/*
 * Keeps one process-wide priority queue of snackbar events, each keyed by a tag and a subtag, and
 * posts a snapshot of the whole queue through one LiveData after each change. Screens observe a
 * view of that snapshot filtered to their own tag. An app-state observer keeps at most one
 * app-state event in the queue.
 */
package ru.obnovex.core.ui.snackbar

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.PriorityBlockingQueue
import javax.inject.Inject
import ru.zalridex.R
import ru.obnovex.AppStateDispatcher
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.arch.distinct
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.di.PerApplication

@PerApplication
class SnackbarMessagesDispatcher @Inject constructor(
    private val context: Context,
    private val appStateDispatcher: AppStateDispatcher,
) {

    private val messagesQueue = PriorityBlockingQueue<SnackbarEvent>()
    /**
     * Carries the full queue snapshot; every screen filters the same list, so one post updates all
     * observers.
     */
    private val snackbarDataTrigger = MutableLiveData<List<SnackbarEvent>>()

    // App state messages are shown on every screen, next to the screen's own messages
    fun snackbarData(fragmentTag: String): LiveData<SnackbarData?> =
        snackbarDataTrigger.map { list ->
            list!!.filter {
                it.tag == fragmentTag || it.tag == APP_STATE_TAG
            }
        }.map {
            // Only the first matching event's data is shown; an empty filtered list gives null.
            it?.firstOrNull()?.data
        }.distinct()

    init {
        // observeForever has no lifecycle owner, so this observer stays attached for the
        // dispatcher's whole life.
        appStateDispatcher.appState.observeForever { appState ->
            eventFor(appState)?.let {
                replaceAll(APP_STATE_TAG, it)
            } ?: run {
                removeAll(APP_STATE_TAG)
            }
        }
    }

    /**
     * ONLINE and null return null, which the observer turns into removing every app-state event.
     */
    private fun eventFor(state: AppState?): SnackbarEvent? = when (state) {
        AppState.SESSION_LOST -> {
            SnackbarEvent(
                tag = APP_STATE_TAG,
                subTag = state.name,
                priority = PRIORITY_SESSION_LOST,
                data = SnackbarData(
                    text = context.getString(R.string.service_error),
                    iconResource = R.drawable.snackbar_refresh_button,
                    onButton = { appStateDispatcher.onSessionRecovery() },
                )
            )
        }

        // Recovery reuses the session-lost priority, so swapping one for the other keeps the same
        // rank against request errors.
        AppState.SESSION_RECOVERY -> {
            SnackbarEvent(
                tag = APP_STATE_TAG,
                subTag = state.name,
                priority = PRIORITY_SESSION_LOST,
                data = SnackbarData.loading(text = context.getString(R.string.service_recover))
            )
        }

        AppState.OFFLINE -> {
            SnackbarEvent(
                tag = APP_STATE_TAG,
                subTag = state.name,
                priority = PRIORITY_OFFLINE,
                data = SnackbarData(text = context.getString(R.string.no_connection))
            )
        }

        AppState.ONLINE,
        null -> {
            null
        }
    }

    private fun hasMessages(): Boolean = messagesQueue.isNotEmpty()

    fun addRequestError(fragmentTag: String, requestTag: String, snackbarData: SnackbarData) {
        replace(
            fragmentTag,
            requestTag,
            SnackbarEvent(
                tag = fragmentTag,
                subTag = requestTag,
                priority = PRIORITY_REQUEST,
                data = snackbarData
            )
        )
    }

    fun remove(fragmentTag: String, requestTag: String) {
        // Posts only when something was removed, so hiding an unknown request tag emits nothing.
        if (removeIf { message ->
                message.tag == fragmentTag &&
                        message.subTag == requestTag
            }
        ) {
            postMessage()
        }
    }

    fun removeAll(fragmentTag: String) {
        if (removeIf { it.tag == fragmentTag }) postMessage()
    }

    private fun replace(
        fragmentTag: String,
        requestTag: String,
        event: SnackbarEvent,
    ) {
        // The removal result is ignored: a snapshot is posted either way, and one fragment and
        // request tag pair never holds two events.
        removeIf { it.tag == fragmentTag && it.subTag == requestTag }
        add(event)
        postMessage()
    }

    private fun replaceAll(tag: String, event: SnackbarEvent) {
        removeIf { it.tag == tag }
        add(event)
        postMessage()
    }

    private fun postMessage() {
        // postValue works from any thread; several posts before delivery collapse into the last
        // snapshot.
        snackbarDataTrigger.postValue(messagesQueue.toList())
    }

    /**
     * An empty queue short-circuits to false without scanning, so callers skip posting.
     */
    private fun removeIf(predicate: (SnackbarEvent) -> Boolean): Boolean =
        hasMessages() && messagesQueue.removeAll { predicate(it) }

    private fun add(element: SnackbarEvent) {
        messagesQueue.add(element)
    }

    /**
     * Example: OFFLINE (0) against a request error (10) compares as 0 - 10 = -10, so offline sorts
     * first; equal priorities compare as 0.
     */
    private data class SnackbarEvent(
        val tag: String,
        val subTag: String,
        val priority: Int,
        val data: SnackbarData,
    ) : Comparable<SnackbarEvent> {
        // Lower priority value comes first in the queue
        override fun compareTo(other: SnackbarEvent) = priority - other.priority
    }

    companion object {
        private const val APP_STATE_TAG = "AppState"
        private const val PRIORITY_REQUEST = 10
        private const val PRIORITY_SESSION_LOST = 5
        private const val PRIORITY_OFFLINE = 0
    }
}
