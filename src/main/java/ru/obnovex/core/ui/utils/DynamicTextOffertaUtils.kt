/*
 * Builds the request URL for a dynamic HTML text of a given type, taking scheme, host and port
 * from the application's host manager and the protocol version from its API manager.
 */
package ru.obnovex.core.ui.utils

import android.util.Log

import java.util.Locale

import ru.obnovex.core.common.BaseApplication
import ru.obnovex.data.DataApplication

object DynamicTextOffertaUtils {
    private val OFFERTA_TAG = "Api.Offerta"

    private val URL_MASK_VERSION = "https://%s:%s/%s/%s/%s"
    private val URL_MASK_VERSION_HTTP = "http://%s:%s/%s/%s/%s"

    @Suppress("SpellCheckingInspection")
    enum class DynamicTextOfferta(val text: String){
        AUTH("auth"),
        REGISTRATION("registration"),
        PROFILE("profile"),
        ABOUT("about"),
        RESERVATION_CARD("reservation_card"),
        RESERVATION_TICKET("reservation_ticket"),
        TRANSPORT_RULES_ABOUT("transport_rules_about"),
        TRANSPORT_RULES_TICKET("transport_rules_ticket"),
        PERSONAL_DATA_COLLECT_RULES("personal_data_collect_rules"),
        AUTORACK_ISSUE_AGREEMENT("autorack_issue_rules_agreement_android"),
    }

    fun createUrl(type: DynamicTextOfferta) : String {
        // The cast throws ClassCastException if the application context is not a DataApplication.
        val application = BaseApplication.context as DataApplication
        val hostManager = application.hostManager()
        val link = String.format(
                Locale.getDefault(),
                if (hostManager.useHttps()) URL_MASK_VERSION else URL_MASK_VERSION_HTTP,
                hostManager.host,
                hostManager.port,
                "v1.0",
                "utils",
                "dynamicText"
        )

        // The language is always "ru", whatever the device locale.
        val urlWithArgs = String.format(
            Locale.getDefault(),
            "%s?type=%s&format=html&language=%s&protocolVersion=%s",
            link,
            type.text,
            "ru",
            application.apiManager().protocolVersion
        )

        // Logs the full URL at debug level.
        Log.d(OFFERTA_TAG, urlWithArgs)

        return urlWithArgs
    }
}
