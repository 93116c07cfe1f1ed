/*
 * Describes one API call made through Volley. A subclass supplies the method path, body, flags and
 * a parser, and builder() returns the AbsRequestBuilder that turns it into a Volley request.
 * Responses come back through the listeners made here, which parse the JSON and pass the result, a
 * server error or a Volley error to the optional callback. The hooks are open, so subclasses can
 * step in before the callback sees each outcome.
 */
package ru.obnovex.core.network.request.request

import com.android.volley.Response
import com.android.volley.VolleyError
import java.util.Locale
import org.json.JSONObject
import ru.obnovex.core.network.host.ApiManager
import ru.obnovex.core.network.request.callback.Callback
import ru.obnovex.core.network.request.manager.ResponseListener

abstract class AbsRequest<RequestBody, ResponseBody> {

    companion object {
        private const val MASK_METHOD = "%s/%s"

        const val PROTOCOL_VERSION = "protocolVersion"
        const val VERSION_TAG = "version"
        const val LANGUAGE_TAG = "language"
        const val PLATFORM_TAG = "platform"
        const val SESSION_TAG = "sessionId"
        const val UUID_TAG = "deviceGuid"
        const val HASH_CODE_TAG = "hashCode"

        @JvmStatic
        fun getMethod(controller: String, method: String): String {
            return String.format(Locale.getDefault(), MASK_METHOD, controller, method)
        }
    }

    var tag: String? = null

    var callback: Callback<ResponseBody>? = null

    /**
     * A new RequestLogger is built on each call.
     */
    internal fun logger() = RequestLogger(this)
    open val version: String get() = "v1.0"

    abstract val method: String
    abstract fun builder(): AbsRequestBuilder<RequestBody>
    abstract val isRequireSession: Boolean
    abstract val hasActorType: Boolean
    abstract val body: RequestBody?

    open val headers: Map<String, String> get() = emptyMap()
    open fun getHash(apiManager: ApiManager): String? = null

    @Throws(Exception::class)
    abstract fun parseResponse(jsonObject: JSONObject): ResponseBody

    fun getResponseListener(): Response.Listener<JSONObject> {
        // The success, server-error and logging steps go to ResponseListener as references bound
        // to this instance.
        return ResponseListener(::onProcessSuccess, ::onProcessError, logger()::logResponse)
    }

    fun getErrorListener(): Response.ErrorListener {
        return Response.ErrorListener {
            logger().logVolleyError(it)
            onProcessVolleyError(it)
        }
    }

    protected open fun onProcessSuccess(jsonObject: JSONObject) {
        // A failure while parsing the response is reported as a Volley error
        try {
            // When callback is null, parseResponse is not run at all. An exception thrown by
            // onSuccess itself is caught and rerouted too.
            callback?.onSuccess(parseResponse(jsonObject))
        } catch (e: Exception) {
            onProcessVolleyError(VolleyError(e))
        }
    }

    protected open fun onProcessError(code: Int, message: String?) {
        callback?.onServerError(code, message)
    }

    protected open fun onProcessVolleyError(volleyError: VolleyError) {
        callback?.onVolleyError(volleyError)
    }
}
