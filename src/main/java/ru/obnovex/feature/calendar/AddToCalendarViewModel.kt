/*
 * Reads and writes an add-to-calendar option that is keyed by the active account's email. Both the
 * read and the write first get that email from the credentials use case, keeping only SUCCESS
 * results, and then pass it to the get or set option use case.
 */
package ru.obnovex.feature.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.obnovex.core.common.arch.filter
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.arch.switchMap
import ru.obnovex.core.common.resource.Status
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase
import ru.obnovex.domain.usecases.calendar.GetAddToCalendarOptionUseCase
import ru.obnovex.domain.usecases.calendar.SetAddToCalendarOptionUseCase

class AddToCalendarViewModel @Inject constructor(
    private val getActiveCredentialsUseCase: GetActiveCredentialsUseCase,
    private val setAddToCalendarOption: SetAddToCalendarOptionUseCase,
    private val getAddToCalendarOption: GetAddToCalendarOptionUseCase
) : ViewModel() {

    /**
     * This is a custom getter, so every read builds a new chain from a fresh getActiveEmail call.
     */
    val addToCalendarChecked: LiveData<Boolean> get() = getActiveEmail().switchMap {
        getAddToCalendarOption(it)
    }

    fun setAddToCalendarEnabled(enabled: Boolean) {
        getActiveEmail().observeOnce(
            Observer {
                // The option is written only inside this observer callback, so nothing is written
                // until an email value arrives.
                setAddToCalendarOption(it, enabled)
            }
        )
    }

    private fun getActiveEmail(): LiveData<String> {
        return getActiveCredentialsUseCase().filter {
            it?.status == Status.SUCCESS
        }.map {
            // The !! operators rely on the SUCCESS filter above. A SUCCESS result with null data
            // would throw here.
            it!!.data!!.email
        }
    }

}
