/*
 * Contract for two-way string encryption, where decrypt takes what encrypt produced.
 */
package ru.obnovex.domain.encryption

interface Encoder {

    fun encrypt(source: String): String

    fun decrypt(encrypted: String): String

}
