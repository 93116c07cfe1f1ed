/*
 * Contract for encrypting and decrypting a Credentials value as a whole.
 */
package ru.obnovex.domain.encryption

import ru.obnovex.domain.auth.Credentials

interface CredentialsEncoder {

    fun encrypt(credentials: Credentials): Credentials

    fun decrypt(credentials: Credentials): Credentials

}
