/*
 * Dagger bindings for the CredentialsEncoder interface under two qualifiers: LocalSource gets
 * LocalCredentialsEncoder and RemoteSource gets GdriveCredentialsEncoder, so each injection point
 * must name one.
 */
package ru.obnovex.feature.login.encryption

import dagger.Binds
import dagger.Module

import ru.obnovex.domain.encryption.CredentialsEncoder
import ru.obnovex.domain.usecases.di.LocalSource
import ru.obnovex.domain.usecases.di.RemoteSource

@Module
abstract class EncryptionModule {

    @Binds
    @LocalSource
    abstract fun localEncoder(encoder: LocalCredentialsEncoder): CredentialsEncoder

    @Binds
    @RemoteSource
    abstract fun remoteEncoder(encoder: GdriveCredentialsEncoder): CredentialsEncoder
}
