/*
 * Builds bodiless requests: every field step does nothing, and the Volley request gets a null
 * body, which makes JsonObjectRequest use GET.
 */
package ru.obnovex.core.network.request.request

import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.RequestFuture
import org.json.JSONObject
import ru.obnovex.core.network.host.ApiManager

open class GetRequestBuilder(contourListRequest: GetRequest<*>) : AbsRequestBuilder<Unit>(contourListRequest) {

    /**
     * There is no body to write into, so each step only returns this to keep the chain going.
     */
    override fun session(session: String): GetRequestBuilder = this
    override fun addActorType(actorType: String): GetRequestBuilder = this
    override fun hashCode(hash: String): GetRequestBuilder = this
    override fun language(language: String?): GetRequestBuilder = this
    override fun uuid(uuid: String): GetRequestBuilder = this
    override fun version(apiManager: ApiManager): GetRequestBuilder = this

    override fun build(): Request<*> {
        return object : JsonObjectRequest(
            path,
            null,
            request.getResponseListener(),
            request.getErrorListener()
        ) {
            /**
             * Read each time Volley asks for headers, so the request's current headers are the
             * ones sent.
             */
            override fun getHeaders(): Map<String, String> = request.headers
        }
    }

    /**
     * The future acts as both listener and error listener, so the request's parser, callback and
     * logger are bypassed.
     */
    override fun build(future: RequestFuture<JSONObject>): Request<*> {
        return object : JsonObjectRequest(
            path,
            null,
            future,
            future
        ) {
            override fun getHeaders(): Map<String, String> = request.headers
        }
    }
}
