/*
 * Provides a RemoteSource CredentialsGateway backed by GdriveCredentialsRepo when a Google account
 * is signed in, and null otherwise.
 */
package ru.obnovex.di.module

import dagger.Module
import dagger.Provides

import ru.obnovex.core.network.host.HostManager
import ru.obnovex.domain.encryption.CredentialsEncoder
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway
import ru.obnovex.domain.usecases.di.RemoteSource
import ru.obnovex.feature.login.GdriveCredentialsRepo
import ru.obnovex.feature.profile.GoogleSignInHelper

@Module
class GdriveSyncModule {

    /**
     * This provider is unscoped, so the account check runs again on each injection; a sign-in that
     * happens after one injection is seen only by later ones.
     */
    @Provides
    @RemoteSource
    fun credentialsGateway(
        googleSignInHelper: GoogleSignInHelper,
        hostManager: HostManager,
        @RemoteSource encoder: CredentialsEncoder
    ): CredentialsGateway? {
        // When account() returns null, no repo is built, and consumers receive null and must
        // handle it.
        val account = googleSignInHelper.account()
        return if (account != null) {
            GdriveCredentialsRepo(
                googleSignInHelper.accountCredential(), account, hostManager, encoder
            )
        } else null
    }
}
