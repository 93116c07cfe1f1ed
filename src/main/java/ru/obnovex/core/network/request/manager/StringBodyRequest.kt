/*
 * A JSON request that sends a ready-made string body and parses the reply into a JSONObject. The
 * secondary constructor picks GET when the body is null and POST otherwise. Parsing decodes the
 * bytes with the charset named in the response headers, falling back to PROTOCOL_CHARSET.
 * Malformed JSON becomes a ParseError, so it reaches the error listener rather than the success
 * listener.
 */
package ru.obnovex.core.network.request.manager

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

@Suppress("DEPRECATION")
open class StringBodyRequest(
    method: Int,
    url: String,
    requestBody: String?,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener?
) : JsonRequest<JSONObject>(method, url, requestBody, listener, errorListener) {

    constructor(
        url: String,
        body: String?,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener?
    ) : this(if (body == null) Method.GET else Method.POST, url, body, listener, errorListener)

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        return try {
            val jsonString = String(
                response.data,
                Charset.forName(HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET))
            )

            // A top-level JSON array or an empty body also throws JSONException here, so only
            // object replies succeed; cache entries are built from the response headers.
            Response.success(JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            Response.error(ParseError(e))
        } catch (je: JSONException) {
            Response.error(ParseError(je))
        }
    }
}
