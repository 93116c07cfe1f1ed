/*
 * Holds an auth code, an email and a flag for whether the code should be encrypted.
 */
package ru.obnovex.domain.auth

data class Credentials(val code: String, val email: String, val codeShouldBeEncrypted:Boolean) {

    /**
     * Defaults the encryption flag to true.
     */
    constructor(code: String, email: String) : this(code, email, true)

    // Equality only considers code and email, not codeShouldBeEncrypted
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Credentials) return false
        if (code != other.code) return false
        return email == other.email
    }

    override fun hashCode(): Int {
        // Uses only the fields equals compares, so equal objects get equal hashes.
        return code.hashCode() * 31 + email.hashCode()
    }
}
