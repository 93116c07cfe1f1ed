/*
 * Fixed API client settings: a 60,000 ms default timeout, plus the app version, platform and
 * protocol version reported to the API.
 */
package ru.obnovex

import ru.obnovex.core.network.host.ApiManager

class ProdApiManager: ApiManager {

    override val defaultTimeout: Int = 60 * 1000 // 60 sec
    override val appVersion: String = "1.2.34"
    override val appPlatform: String = "Android"
    override val protocolVersion: Int = 28
}
