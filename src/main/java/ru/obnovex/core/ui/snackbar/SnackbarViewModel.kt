/*
 * Binds one screen to the shared snackbar dispatcher under a tag taken from the fragment's class
 * name. init must run before show, hide, onCleared or the first read of snackbarMessages. When the
 * view model is cleared, every message left under that tag is dropped.
 */
package ru.obnovex.core.ui.snackbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import ru.obnovex.Application
import ru.obnovex.core.common.arch.distinct
import ru.obnovex.feature.abs.main.AbsFragment

class SnackbarViewModel : ViewModel() {

    private val messagesDispatcher = Application.appComponent.snackbarMessagesDispatcher()
    private lateinit var fragmentTag: String

    val snackbarMessages: LiveData<SnackbarData?> by lazy {
        messagesDispatcher.snackbarData(fragmentTag).distinct()
    }

    fun init(fragment: AbsFragment) {
        // Instances of the same fragment class share this tag and see each other's messages.
        fragmentTag = fragment::class.java.name
    }

    fun show(tag: String, snackbarData: SnackbarData) {
        messagesDispatcher.addRequestError(fragmentTag, tag, snackbarData)
    }

    fun hide(tag: String) {
        messagesDispatcher.remove(fragmentTag, tag)
    }

    override fun onCleared() {
        messagesDispatcher.removeAll(fragmentTag)
    }

}
