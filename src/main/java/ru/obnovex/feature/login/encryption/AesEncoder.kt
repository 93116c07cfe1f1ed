/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding and Base64-encodes the
 * ciphertext without line breaks. The key is the SHA-256 digest of a constant seed, which gives 32
 * bytes for AES-256. The IV is the MD5 digest of the same seed, which gives 16 bytes, the AES
 * block size.
 */
package ru.obnovex.feature.login.encryption

import android.util.Base64

import java.security.MessageDigest

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.domain.encryption.Encoder

/**
 * AES with a fixed key and IV: the same source always gives the same result, so encrypted values
 * can be looked up.
 */
@PerApplication
class AesEncoder @Inject constructor() : Encoder {

    private val keySpec = SecretKeySpec(digest("SHA-256", KEY_SEED), "AES")
    private val ivSpec = IvParameterSpec(digest("MD5", KEY_SEED))

    override fun encrypt(source: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(source.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    /**
     * Expects Base64 that encrypt produced; other input can make decode or doFinal throw.
     */
    override fun decrypt(encrypted: String): String =
        cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encrypted, Base64.NO_WRAP)).toString(Charsets.UTF_8)

    /**
     * A new Cipher is created and initialised on every call, because a Cipher keeps state between
     * init and doFinal.
     */
    private fun cipher(mode: Int): Cipher = Cipher.getInstance(TRANSFORMATION).apply { init(mode, keySpec, ivSpec) }

    private fun digest(algorithm: String, seed: String): ByteArray =
        MessageDigest.getInstance(algorithm).digest(seed.toByteArray(Charsets.UTF_8))

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY_SEED = "ru.zalridex.credentials"
    }
}
