/*
 * Assembles a request whose body is the JSONObject from the request: body() fetches it, each field
 * step puts a key into it, and build() hands it to JsonObjectRequest unchanged, which then uses
 * POST. Steps called before body(), or when the request has no body, change nothing.
 */
package ru.obnovex.core.network.request.request

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.RequestFuture
import org.json.JSONObject
import ru.obnovex.core.network.host.ApiManager

open class JsonRequestBuilder(request: AbsRequest<JSONObject, *>) :
    AbsRequestBuilder<JSONObject>(request) {

    override fun session(session: String): AbsRequestBuilder<JSONObject> {
        // put changes the very object that request.body returned, and calling a step again
        // overwrites its key.
        body?.put(AbsRequest.SESSION_TAG, session)
        return this
    }

    override fun addActorType(actorType: String): AbsRequestBuilder<JSONObject> {
        body?.put("actorType", actorType)
        return this
    }

    override fun uuid(uuid: String): AbsRequestBuilder<JSONObject> {
        body?.put(AbsRequest.UUID_TAG, uuid)
        return this
    }

    override fun language(language: String?): AbsRequestBuilder<JSONObject> {
        // A null language removes the key instead of storing a null.
        body?.put(AbsRequest.LANGUAGE_TAG, language)
        return this
    }

    override fun hashCode(hash: String): AbsRequestBuilder<JSONObject> {
        body?.put(AbsRequest.HASH_CODE_TAG, hash)
        return this
    }

    override fun version(apiManager: ApiManager): AbsRequestBuilder<JSONObject> {
        body?.put(AbsRequest.PLATFORM_TAG, apiManager.appPlatform)
        body?.put(AbsRequest.VERSION_TAG, apiManager.appVersion)
        body?.put(AbsRequest.PROTOCOL_VERSION, apiManager.protocolVersion)
        return this
    }

    override fun build(): Request<*> {
        return object : JsonObjectRequest(
            path,
            body,
            request.getResponseListener(),
            request.getErrorListener()
        ) {
            override fun getHeaders(): Map<String, String> = request.headers
        }
    }

    /**
     * Results go to the future only, so parseResponse and the callback never run for this Volley
     * request.
     */
    override fun build(future: RequestFuture<JSONObject>): Request<*> {
        return object : JsonObjectRequest(
            path,
            body,
            future,
            future
        ) {
            override fun getHeaders(): Map<String, String> = request.headers
        }
    }
}
