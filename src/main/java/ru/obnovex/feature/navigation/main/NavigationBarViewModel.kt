/*
 * Keeps the navigation bar state in LiveData: startProgress posts DOWN_SMOOTHLY and endProgress
 * posts UP_SMOOTHLY. Neither posts when the bar is already on that side or already heading there.
 */
package ru.obnovex.feature.navigation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The bar slides away while the page progress is shown and comes back when it ends.
 */
class NavigationBarViewModel : ViewModel() {

    val stateLiveData = MutableLiveData<NavigationBarState>()

    /**
     * postValue delivers later on the main thread, so stateLiveData.value can still be stale. Once
     * set, this last request is checked instead, so a second startProgress before delivery posts
     * nothing. It is Volatile so calls from other threads see it.
     */
    @Volatile
    private var requestedState: NavigationBarState? = null

    fun startProgress() {
        if ((requestedState ?: stateLiveData.value) !in arrayOf(NavigationBarState.DOWN, NavigationBarState.DOWN_SMOOTHLY)) {
            requestedState = NavigationBarState.DOWN_SMOOTHLY
            stateLiveData.postValue(NavigationBarState.DOWN_SMOOTHLY)
        }
    }

    fun endProgress() {
        if ((requestedState ?: stateLiveData.value) !in arrayOf(NavigationBarState.UP, NavigationBarState.UP_SMOOTHLY)) {
            requestedState = NavigationBarState.UP_SMOOTHLY
            stateLiveData.postValue(NavigationBarState.UP_SMOOTHLY)
        }
    }
}
