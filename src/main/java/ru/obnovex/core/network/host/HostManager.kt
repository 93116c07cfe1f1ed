/*
 * Describes the server endpoint that implementers must supply: host, port, host name and the HTTPS
 * choice. It also gives overridable defaults for the actor type, legacy API mode (off), and the
 * payment system code and id, taken from the companion constants.
 */
package ru.obnovex.core.network.host

interface HostManager {
    companion object {
        const val PAYMENT_SYSTEM_CODE = "BANK_SCMP"
        const val DEFAULT_PAYMENT_SYSTEM_ID = 4
        const val ACTOR_TYPE = "android_gse_mobileapps"
    }

    val host: String

    val port: String

    val hostName: String

    fun useHttps(): Boolean

    val isGseActorType: Boolean get() = true

    val actorType: String get() = ACTOR_TYPE

    fun useLegacyApi(): Boolean {
        return false
    }

    fun paymentSystemCode(): String {
        return PAYMENT_SYSTEM_CODE
    }

    fun defaultPaymentSystemId(): Int {
        return DEFAULT_PAYMENT_SYSTEM_ID
    }
}
