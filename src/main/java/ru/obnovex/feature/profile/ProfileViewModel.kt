/*
 * Supplies the profile screen's data: the active account's email wrapped in a Resource, the Drive
 * sync flag, and a logout action.
 */
package ru.obnovex.feature.profile

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.obnovex.core.common.arch.map
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel
import ru.obnovex.data.tickets.TicketActiveRepository
import ru.obnovex.data.tickets.TicketPagingRepository
import ru.obnovex.domain.usecases.auth.LogoutUseCase
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase

class ProfileViewModel @Inject constructor(
        activeCredentialsUseCase: GetActiveCredentialsUseCase,
        private val logoutUseCase: LogoutUseCase,
        getSyncOption: GetSyncOptionUseCase,
        var googleSignInHelper: GoogleSignInHelper
) : ResourceViewModel<Unit, String>() {

        /**
         * copyStatus keeps the credentials resource's status and swaps in the email as data, which
         * is null when the credentials carry none; a null emission throws on the !!.
         */
        override val resource: LiveData<Resource<String>> = activeCredentialsUseCase()
                        .map { Resource.copyStatus(it!!, it.data?.email) }

        /**
         * Read here as LiveData, while GdriveSyncViewModel reads the same use case through its
         * enabled property.
         */
        val gDriveSyncState: LiveData<Boolean> = getSyncOption()

        fun logout(): LiveData<Resource<Unit>> {
                // Loading is stopped in both ticket repositories before the logout call starts;
                // the returned LiveData carries the logout result.
                TicketPagingRepository.stopLoading()
                TicketActiveRepository.stopLoading()
                return logoutUseCase.invoke()
        }

}
