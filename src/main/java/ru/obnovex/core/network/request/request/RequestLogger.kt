/*
 * Writes debug logs for one request: the method, URL and UTF-8 body of the outgoing Volley
 * request, the response JSON in chunks, and Volley error messages.
 */
package ru.obnovex.core.network.request.request

import android.util.Log
import com.android.volley.Request
import com.android.volley.VolleyError
import org.json.JSONObject
import ru.obnovex.core.common.utils.text.CoreTextUtils

class RequestLogger(apiRequest: AbsRequest<*, *>) {

    /**
     * Builds a tag from the category, a space and apiRequest.method, so lines from different
     * requests can be told apart.
     */
    private val tag = { t: String ->
        String.format("%s " + apiRequest.method, t)
    }

    fun logRequest(request: Request<*>) {
        // Only GET and POST get a method line; other methods log just the URL and the body.
        when (request.method) {
            Request.Method.GET -> {
                Log.d(tag(TAG_REQUEST), "GET")
            }
            Request.Method.POST -> {
                Log.d(tag(TAG_REQUEST), "POST")
            }
        }
        Log.d(tag(TAG_REQUEST), request.url)
        // A null body, or any failure while reading it, logs an empty line.
        val body = try {
            if (request.body != null) String(request.body, Charsets.UTF_8) else ""
        } catch (e: Exception) {
            ""
        }
        Log.d(tag(TAG_REQUEST), body)
    }

    fun logResponse(response: JSONObject?) {
        // A null response becomes the text "null". A 4500-character string logs 2000, then 2000,
        // then 500 characters; exactly 2000 characters takes the else branch and logs once.
        var data: String? = "$response"
        // Logs the response in chunks of LOG_ROW_LENGTH characters
        do {
            if (data?.length ?: 0 > LOG_ROW_LENGTH) {
                Log.d(tag(TAG_RESPONSE), data?.substring(0, LOG_ROW_LENGTH) ?: "")
                data = data?.substring(LOG_ROW_LENGTH)
            } else {
                Log.d(tag(TAG_RESPONSE), data ?: "")
                data = null
            }
        } while (!CoreTextUtils.isEmpty(data))
    }

    fun logVolleyError(error: VolleyError) {
        // An error without a message logs nothing.
        error.message?.let {
            Log.e(tag(TAG_VOLLEY_ERROR), it)
        }
    }

    companion object {
        private const val LOG_ROW_LENGTH = 2000
        private const val TAG_REQUEST = "ApiRequest.Request"
        private const val TAG_RESPONSE = "ApiRequest.Response"
        private const val TAG_SERVER_ERROR = "ApiRequest.ServerError"
        private const val TAG_VOLLEY_ERROR = "ApiRequest.VolleyError"
    }
}
