package ru.obnovex.core.network.host

/**
 * Interface used for getting AppVersion, Protocol_Version and Platform info
 */
interface ApiManager {
    val appPlatform: String
    val appVersion: String
    /**
     * RequestManager reads these to set the version and hash on every request.
     */
    val protocolVersion: Int

    // Request timeout in milliseconds
    val defaultTimeout: Int

    companion object {
        const val ACTOR_TYPE_FIELD = "actorType"
    }
}
