/*
 * Assembles a request from a BaseModel body: body() serializes it into a Gson JsonObject, the
 * field steps add properties to that object, and build() converts it to an org.json JSONObject for
 * Volley. body() must run before the field steps, because they all skip a null gsonBody.
 */
package ru.obnovex.core.network.request.request

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.RequestFuture
import com.google.gson.JsonObject
import org.json.JSONObject
import ru.obnovex.core.network.host.ApiManager
import ru.obnovex.core.network.json.BaseModel

class GsonRequestBuilder<Body : BaseModel<Body>>(request: GsonRequest<Body, *>):
    AbsRequestBuilder<Body>(request) {
    /**
     * Kept apart from the inherited body field, which this builder never sets.
     */
    private var gsonBody: JsonObject? = null

    override fun body(): AbsRequestBuilder<Body> {
        gsonBody = request.body?.serializeAsJsonObject()
        return this
    }

    override fun session(session: String): AbsRequestBuilder<Body> {
        gsonBody?.addProperty(AbsRequest.SESSION_TAG, session)
        return this
    }

    override fun addActorType(actorType: String): AbsRequestBuilder<Body> {
        gsonBody?.addProperty("actorType", actorType)
        return this
    }

    override fun uuid(uuid: String): AbsRequestBuilder<Body> {
        gsonBody?.addProperty(AbsRequest.UUID_TAG, uuid)
        return this
    }

    override fun language(language: String?): AbsRequestBuilder<Body> {
        // A null language is stored as a JsonNull property, not dropped.
        gsonBody?.addProperty(AbsRequest.LANGUAGE_TAG, language)
        return this
    }

    override fun hashCode(hash: String): AbsRequestBuilder<Body> {
        gsonBody?.addProperty(AbsRequest.HASH_CODE_TAG, hash)
        return this
    }

    override fun version(apiManager: ApiManager): AbsRequestBuilder<Body> {
        gsonBody?.addProperty(AbsRequest.PLATFORM_TAG, apiManager.appPlatform)
        gsonBody?.addProperty(AbsRequest.VERSION_TAG, apiManager.appVersion)
        gsonBody?.addProperty(AbsRequest.PROTOCOL_VERSION, apiManager.protocolVersion)
        return this
    }

    /**
     * The Gson tree is turned into text and parsed again, because JsonObjectRequest takes org.json
     * objects. With no body the argument is null, and Volley uses GET.
     */
    override fun build(): Request<*> {
        return object : JsonObjectRequest(
            path,
            gsonBody?.let { JSONObject(it.toString()) },
            request.getResponseListener(),
            request.getErrorListener()
        ) {
            override fun getHeaders(): Map<String, String> = request.headers
        }
    }

    /**
     * Same body, but results go only to the future, skipping the request's parser, callback and
     * logging.
     */
    override fun build(future: RequestFuture<JSONObject>): Request<*> {
        return object : JsonObjectRequest(
            path,
            gsonBody?.let { JSONObject(it.toString()) },
            future,
            future
        ) {
            override fun getHeaders(): Map<String, String> = request.headers
        }
    }
}
