/*
 * Production server endpoint settings, with the host and port kept as strings and HTTPS turned on.
 */
package ru.obnovex

import ru.obnovex.core.network.host.HostManager

class ProdHostManager: HostManager {
    override val port: String = "4443"
    override val host: String = "api.railtickets.example"
    override val hostName: String = ""
    override fun useHttps(): Boolean = true
}
