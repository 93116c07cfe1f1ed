/*
 * Drives a page's progress indicator through LiveData. startProgress posts DOWN_SMOOTHLY and
 * endProgress posts UP_SMOOTHLY, and each skips the post when the last requested state, or else
 * the current value, already points that way. The cancel flag is stored next to the state and goes
 * back to true whenever UP is observed.
 */
package ru.obnovex.feature.navigation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.obnovex.core.ui.view.progress.ProgressData

class PageProgressViewModel : ViewModel() {

    val stateLiveData = MutableLiveData<PageProgressState>()

    var progressData: ProgressData? = null

    private var isCancelable: Boolean = true

    // The state last posted: postValue sets value only later, so a start and an end in one frame
    // must not both compare against the old value.
    @Volatile
    private var requestedState: PageProgressState? = null

    init {
        stateLiveData.observeForever {
            if (it == PageProgressState.UP) isCancelable = true
        }
    }

    fun startProgress(isCancelable: Boolean) {
        this.isCancelable = isCancelable
        // Example: two startProgress calls in one frame post only once, because the second call
        // sees DOWN_SMOOTHLY in requestedState.
        if ((requestedState ?: stateLiveData.value) !in arrayOf(
                PageProgressState.DOWN,
                PageProgressState.DOWN_SMOOTHLY
            )
        ) {
            requestedState = PageProgressState.DOWN_SMOOTHLY
            stateLiveData.postValue(PageProgressState.DOWN_SMOOTHLY)
        }
    }

    fun endProgress() {
        if ((requestedState ?: stateLiveData.value) !in arrayOf(PageProgressState.UP, PageProgressState.UP_SMOOTHLY)) {
            requestedState = PageProgressState.UP_SMOOTHLY
            stateLiveData.postValue(PageProgressState.UP_SMOOTHLY)
        }
    }

    /**
     * While the state is fully UP, progress counts as cancelable whatever flag was last passed in.
     */
    fun isCancelable() = if (stateLiveData.value == PageProgressState.UP) true else isCancelable
}
