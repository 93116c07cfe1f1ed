/*
 * Reports login state as LiveData: the value is true only when the active credentials result
 * carries data and Session.has() also returns true.
 */
package ru.obnovex.feature.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.obnovex.core.common.arch.map
import ru.obnovex.core.network.session.Session
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase

class CheckLoginViewModel @Inject constructor(
    private val activeCredentialsUseCase: GetActiveCredentialsUseCase
) : ViewModel() {

    fun isLoggedIn(): LiveData<Boolean> {
        return activeCredentialsUseCase.invoke().map {
            // Session.has() is checked again on each emitted credentials value.
            it?.data != null && Session.has()
        }
    }


}
