package ru.obnovex.feature.navigation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The bar slides away while the page progress is shown and comes back when it ends.
 */
class NavigationBarViewModel : ViewModel() {

    val stateLiveData = MutableLiveData<NavigationBarState>()

    fun startProgress() {
        if (stateLiveData.value !in arrayOf(NavigationBarState.DOWN, NavigationBarState.DOWN_SMOOTHLY))
            stateLiveData.postValue(NavigationBarState.DOWN_SMOOTHLY)
    }

    fun endProgress() {
        if (stateLiveData.value !in arrayOf(NavigationBarState.UP, NavigationBarState.UP_SMOOTHLY))
            stateLiveData.postValue(NavigationBarState.UP_SMOOTHLY)
    }
}
