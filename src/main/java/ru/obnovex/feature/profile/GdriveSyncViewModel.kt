/*
 * Keeps the Google Drive sync option in step with whether the stored Google credentials still
 * work. At creation it re-checks the credentials, but only if sync is already enabled. Enabling
 * sync runs a credential sync first and stores the option only on success, while disabling stores
 * it at once. Any UserRecoverableAuthIOException from these checks is posted as an intent on
 * recoverIntents.
 */
package ru.obnovex.feature.profile

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.GoogleAuthException
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAuthIOException
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException
import javax.inject.Inject
import ru.obnovex.core.common.arch.doOnNext
import ru.obnovex.core.common.arch.observeOnce
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase
import ru.obnovex.domain.usecases.google.drive.SyncCredentialsUseCase

class GdriveSyncViewModel @Inject constructor(
    private val syncCredentials: SyncCredentialsUseCase,
    private val setSyncOption: SetSyncOptionUseCase,
    private val getSyncOption: GetSyncOptionUseCase
) : ViewModel() {

    /**
     * Written with postValue, so it can be set from any thread; only the read-only view is public.
     */
    private val recoverIntentsTrigger: MutableLiveData<Intent> = MutableLiveData()
    val recoverIntents: LiveData<Intent> = recoverIntentsTrigger

    init {
        // Runs in init, so the check happens once per ViewModel instance.
        syncCredentialsOnStartup()
    }

    fun setGdriveSyncEnabled(enabled: Boolean) {
        // Turning sync off needs no credential check.
        if (!enabled) {
            setSyncOption(enabled)
        } else {
            syncCredentials()
                .doOnNext {
                    // A null resource or any status other than SUCCESS leaves the option
                    // unchanged.
                    if (it?.status == Status.SUCCESS) {
                        setSyncOption(enabled)
                    }
                }
                .observeOnce(Observer { it.emitIntentIfUserRecoverableError() })
        }
    }

    private fun syncCredentialsOnStartup() {
        // Nothing to drop when sync is already off.
        if (!getSyncOption.enabled) return

        // Drops the sync option when stored Google credentials can no longer be used
        syncCredentials().observeOnce(
            Observer {
                // Only a code of -1 together with a Google auth error clears the option; any other
                // failure leaves sync enabled.
                if (it.code == -1 && (it.error is GoogleAuthIOException || it.error is GoogleAuthException)
                ) {
                    setSyncOption(false)
                }
            }
        )
    }

    /**
     * Only UserRecoverableAuthIOException carries an intent; other errors and successes post
     * nothing.
     */
    private fun <T> Resource<out T>.emitIntentIfUserRecoverableError()
            = (error as? UserRecoverableAuthIOException)
        ?.let { recoverIntentsTrigger.postValue(it.intent) }

}
