/*
 * Builds the JWT claim set that JwtRequest sends. toJson writes iss, the fixed aud and typ, iat in
 * seconds, a payload whose transitObjects array holds each object's JSON in list order, and then
 * the origins array.
 */
package ru.obnovex.data.wallet.request

import org.json.JSONArray
import org.json.JSONObject

import ru.obnovex.data.wallet.WalletManager
import ru.obnovex.domain.wallet.TransitObject

class TransitObjectsData(private val transitObjects: List<TransitObject>) : JwtData {

    companion object {
        private const val AUD = "google"
        private const val TYP = "savetoandroidpay"
        private val origins = listOf(
            "http://pass.southrail.example",
            "https://pass.southrail.example"
        )
    }

    private val walletManager : WalletManager by lazy {
        TODO("Next sprint")
    }

    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.put("iss", walletManager.googleServiceAccountEmailAddress)
        json.put("aud", AUD)
        json.put("typ", TYP)
        // Milliseconds are divided by 1000 and truncated to whole seconds, so 5999 ms becomes 5.
        json.put("iat", (System.currentTimeMillis() / 1000).toInt())
        putPayload(json)
        putOrigins(json)
        return json
    }

    private fun putPayload(json: JSONObject) {
        val payload = JSONObject()
        val array = JSONArray()
        transitObjects.forEach { array.put(it.toJson()) }
        payload.put("transitObjects", array)
        json.put("payload", payload)
    }

    /**
     * An empty list omits the "origins" key rather than sending an empty array; with the two fixed
     * entries above, the key is always written.
     */
    private fun putOrigins(json: JSONObject){
        val array = JSONArray()
        if (origins.isNotEmpty()) {
            origins.forEach{ array.put(it) }
            json.put("origins", array)
        }
    }
}
