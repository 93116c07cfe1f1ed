package ru.obnovex.feature.login.encryption

import javax.inject.Inject

import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.encryption.CredentialsEncoder

/**
 * Credentials kept in the Drive file: the code is encrypted, the email stays plain so entries can
 * be matched by it.
 */
@PerApplication
class GdriveCredentialsEncoder @Inject constructor(private val encoder: AesEncoder) : CredentialsEncoder {

    override fun encrypt(credentials: Credentials): Credentials =
        if (credentials.codeShouldBeEncrypted) credentials.copy(code = encoder.encrypt(credentials.code)) else credentials

    override fun decrypt(credentials: Credentials): Credentials =
        if (credentials.codeShouldBeEncrypted) credentials.copy(code = encoder.decrypt(credentials.code)) else credentials
}
