package ru.obnovex.feature.login.encryption

import javax.inject.Inject

import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.encryption.CredentialsEncoder
import ru.obnovex.domain.encryption.Encoder

/**
 * Credentials kept in the app database: the code is encrypted, the email stays plain so rows can
 * be found by it.
 */
@PerApplication
class LocalCredentialsEncoder @Inject constructor(private val encoder: Encoder) : CredentialsEncoder {

    override fun encrypt(credentials: Credentials): Credentials =
        if (credentials.codeShouldBeEncrypted) credentials.copy(code = encoder.encrypt(credentials.code)) else credentials

    override fun decrypt(credentials: Credentials): Credentials =
        if (credentials.codeShouldBeEncrypted) credentials.copy(code = encoder.decrypt(credentials.code)) else credentials
}
