/*
 * A process-wide entry point that turns AbsRequest descriptions into Volley requests on one queue
 * backed by OkHttpStack. init must run before instance is read, because instance is lateinit and
 * throws until it is set; a later init replaces it with a new manager and a new queue. Every send
 * goes through build, which adds path, body, session, actor type, UUID, hash, language and
 * protocol version, then attaches the tag and a no-retry policy. Requests are sent asynchronously
 * with addRequest or blocking with addToRequestQueueSync, and cancelAll cancels them by tag.
 */
package ru.obnovex.core.network.request.manager

import android.content.Context
import android.util.Log
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.RequestFuture
import com.android.volley.toolbox.Volley
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.json.JSONObject
import ru.obnovex.core.common.utils.locale.LocaleManager
import ru.obnovex.core.common.utils.text.CoreTextUtils
import ru.obnovex.core.network.host.ApiManager
import ru.obnovex.core.network.host.HostManager
import ru.obnovex.core.network.request.request.AbsRequest
import ru.obnovex.core.network.session.Session
import ru.obnovex.core.network.session.UUIDManager

class RequestManager private constructor(
    context: Context,
    private val hostManager: HostManager,
    private val apiManager: ApiManager
) {
    /**
     * Uses the application context, and OkHttpStack gets the same defaultTimeout that the retry
     * policy uses.
     */
    private val requestQueue: RequestQueue = Volley.newRequestQueue(
        context.applicationContext,
        OkHttpStack(apiManager.defaultTimeout.toLong())
    )

    companion object {
        @Synchronized
        fun init(context: Context, hostManager: HostManager, apiManager: ApiManager) {
            instance = RequestManager(context, hostManager, apiManager)
        }

        lateinit var instance: RequestManager
            private set
    }

    @Deprecated("")
    fun addToRequestQueue(apiRequest: AbsRequest<*, *>) {
        // An empty tag is only logged with a stack trace; the request is still sent.
        if (CoreTextUtils.isEmpty(apiRequest.tag)) {
            val exception = IllegalStateException(
                "Request has empty tag. Use FragmentRequestManager instead RequestManager to send request. Or use LiveDataCall"
            )
            Log.e(
                RequestManager::class.java.simpleName,
                "Request has empty tag. Use FragmentRequestManager instead RequestManager to send request. Or use LiveDataCall"
            )
            exception.printStackTrace()
        }
        addRequest(apiRequest)
    }

    fun addRequest(apiRequest: AbsRequest<*, *>) {
        requestQueue.add(
            build(apiRequest, null)
        )
    }

    /**
     * Blocks the caller until the future completes or defaultTimeout milliseconds pass, then calls
     * the request's listeners on this same thread. By default Volley delivers results to the
     * future on the main thread, so calling this from the main thread would wait out the full
     * timeout.
     */
    fun addToRequestQueueSync(apiRequest: AbsRequest<*, *>) {
        val requestFuture = RequestFuture.newFuture<JSONObject>()
        requestQueue.add(
            build(apiRequest, requestFuture)
        )
        // Timeout, interruption and execution failures all become a VolleyError that carries only
        // the exception message.
        try {
            val response = requestFuture.get(apiManager.defaultTimeout.toLong(), TimeUnit.MILLISECONDS)
            apiRequest.getResponseListener().onResponse(response)
        } catch (e: TimeoutException) {
            Log.d(javaClass.simpleName, apiRequest.method.toString() + " " + apiManager.defaultTimeout)
            apiRequest.getErrorListener().onErrorResponse(VolleyError(e.message))
        } catch (e: InterruptedException) {
            apiRequest.getErrorListener().onErrorResponse(VolleyError(e.message))
        } catch (e: ExecutionException) {
            apiRequest.getErrorListener().onErrorResponse(VolleyError(e.message))
        }
    }

    private fun build(apiRequest: AbsRequest<*, *>, requestFuture: RequestFuture<JSONObject>?): Request<*> {
        val requestBuilder = apiRequest.builder().path(hostManager).body()

        // A session is added only when the request asks for one and one exists; a null from
        // Session.get is skipped.
        if (apiRequest.isRequireSession && Session.has()) {
            val session = Session.get()
            session?.let {
                requestBuilder.session(it)
            }
        }
        if (apiRequest.hasActorType) {
            requestBuilder.addActorType(hostManager.actorType)
        }

        // A UUID is added to every request, whatever its settings.
        requestBuilder.uuid(UUIDManager.get())

        val hash = apiRequest.getHash(apiManager)
        // A hash is attached only when getHash returns a value for this ApiManager.
        if (hash != null) {
            requestBuilder.hashCode(hash)
        }

        val localeManager = LocaleManager.instance()
        requestBuilder.language(localeManager.apiLanguage)
            .version(apiManager)

        // A null future gives the normal listener-based request; otherwise the request reports to
        // the future for the synchronous path.
        val request = if (requestFuture == null)
            requestBuilder.build()
        else
            requestBuilder.build(requestFuture)

        request.tag = apiRequest.tag
        // RetryPolicy rethrows on the first error, so each request gets a single attempt limited
        // to defaultTimeout milliseconds.
        request.retryPolicy =
            RetryPolicy(apiManager.defaultTimeout)
        apiRequest.logger().logRequest(request)
        return request
    }

    /**
     * Matches the tags that build copied from AbsRequest.tag.
     */
    fun cancelAll(tag: Any) {
        requestQueue.cancelAll(tag)
    }
}
