/*
 * Holds the URL and body while a request is assembled, with one step per field that subclasses
 * write into the body. build() then yields a Volley request wired either to the request's
 * listeners or to a RequestFuture.
 */
package ru.obnovex.core.network.request.request

import com.android.volley.Request
import com.android.volley.toolbox.RequestFuture
import org.json.JSONObject
import ru.obnovex.core.network.host.ApiManager
import ru.obnovex.core.network.host.HostManager

abstract class AbsRequestBuilder<RequestBody>(protected val request: AbsRequest<RequestBody, *>) {

    /**
     * Unset until path() runs, so calling build() before path() throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var path: String
    protected var body: RequestBody? = null

    open fun path(hostManager: HostManager): AbsRequestBuilder<RequestBody> {
        path = StringBuilder()
            .append(if (hostManager.useHttps()) "https" else "http")
            .append("://")
            .append(hostManager.host)
            .append(':')
            .append(hostManager.port)
            .append('/')
            .append(request.version)
            .append('/')
            .append(request.method)
            .toString()
        return this
    }

    abstract fun session(session: String): AbsRequestBuilder<RequestBody>

    abstract fun addActorType(actorType: String): AbsRequestBuilder<RequestBody>

    abstract fun uuid(uuid: String): AbsRequestBuilder<RequestBody>

    abstract fun language(language: String?): AbsRequestBuilder<RequestBody>

    abstract fun hashCode(hash: String): AbsRequestBuilder<RequestBody>

    abstract fun version(apiManager: ApiManager): AbsRequestBuilder<RequestBody>

    open fun body(): AbsRequestBuilder<RequestBody> {
        body = request.body
        return this
    }

    abstract fun build(): Request<*>

    abstract fun build(future: RequestFuture<JSONObject>): Request<*>
}
