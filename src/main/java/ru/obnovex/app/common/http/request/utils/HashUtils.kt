/*
 * Builds salted SHA-1 signatures: getSha1 joins its arguments, appends the salt that getSalt picks
 * for a protocol code, hashes the UTF-8 bytes and renders them as lowercase hex. The only state is
 * the salt table, which is filled once when the object initialises.
 */
package ru.obnovex.app.common.http.request.utils

import androidx.collection.SparseArrayCompat
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Утилиты для хеширования
 *
 */
object HashUtils {

    /**
     * Salts keyed by protocol code, covering 23 through 50 in ascending order.
     */
    private val SALTS = object : SparseArrayCompat<String>() {
        init {
            append(23, "SALT_PLACEHOLDER_23")
            append(24, "SALT_PLACEHOLDER_24")
            append(25, "SALT_PLACEHOLDER_25")
            append(26, "SALT_PLACEHOLDER_26")
            append(27, "SALT_PLACEHOLDER_27")
            append(28, "SALT_PLACEHOLDER_28")
            append(29, "SALT_PLACEHOLDER_29")
            append(30, "SALT_PLACEHOLDER_30")
            append(31, "SALT_PLACEHOLDER_31")
            append(32, "SALT_PLACEHOLDER_32")
            append(33, "SALT_PLACEHOLDER_33")
            append(34, "SALT_PLACEHOLDER_34")
            append(35, "SALT_PLACEHOLDER_35")
            append(36, "SALT_PLACEHOLDER_36")
            append(37, "SALT_PLACEHOLDER_37")
            append(38, "SALT_PLACEHOLDER_38")
            append(39, "SALT_PLACEHOLDER_39")
            append(40, "SALT_PLACEHOLDER_40")
            append(41, "SALT_PLACEHOLDER_41")
            append(42, "SALT_PLACEHOLDER_42")
            append(43, "SALT_PLACEHOLDER_43")
            append(44, "SALT_PLACEHOLDER_44")
            append(45, "SALT_PLACEHOLDER_45")
            append(46, "SALT_PLACEHOLDER_46")
            append(47, "SALT_PLACEHOLDER_47")
            append(48, "SALT_PLACEHOLDER_48")
            append(49, "SALT_PLACEHOLDER_49")
            append(50, "SALT_PLACEHOLDER_50")
        }
    }

    private const val SHA_1 = "SHA-1"

    private const val MIN_PROTOCOL = 23
    private const val MAX_PROTOCOL = 50

    /**
     * The salt goes after all arguments, so getSha1(30, "a", "b") hashes "ab" followed by the salt
     * for 30.
     */
    @JvmStatic
    fun getSha1(code: Int, vararg args: String): String = hashString(concatenate(*args, getSalt(code)))

    /**
     * Null arguments count as empty text, so concatenate("a", null, "b") gives "ab".
     */
    @JvmStatic
    fun concatenate(vararg args: String?): String = args.joinToString(separator = "") { it ?: "" }

    /**
     * Codes below 23 get no salt. A code of 23 or more that is absent from SALTS, such as 51,
     * falls back to the salt for 50.
     */
    @JvmStatic
    private fun getSalt(code: Int) = if (code >= MIN_PROTOCOL) SALTS.get(code, SALTS.get(MAX_PROTOCOL)) ?: "" else ""

    /**
     * A missing algorithm or charset yields an empty string instead of an exception.
     */
    private fun hashString(message: String, algorithm: String = SHA_1): String {
        return try {
            val digest = MessageDigest.getInstance(algorithm)
            val hashedBytes = digest.digest(message.toByteArray(charset("UTF-8")))
            convertByteArrayToHexString(hashedBytes)
        } catch (ex: NoSuchAlgorithmException) {
            ""
        } catch (ex: UnsupportedEncodingException) {
            ""
        }
    }

    private fun convertByteArrayToHexString(arrayBytes: ByteArray): String {
        val stringBuffer = StringBuilder(arrayBytes.size * 2)
        for (i in arrayBytes.indices) {
            val byteValue = arrayBytes[i].toInt()
            // Masking with 0xf drops the sign extension, so byte -1 gives "F" then "F", and 0x3A
            // gives "3" then "A", high nibble first.
            stringBuffer.append("0123456789ABCDEF"[byteValue shr 4 and 0xf])
            stringBuffer.append("0123456789ABCDEF"[byteValue and 0xf])
        }
        // The hex table is uppercase and is lowered here, so SHA-1's 20 bytes become 40 lowercase
        // characters.
        return stringBuffer.toString().toLowerCase()
    }

}
