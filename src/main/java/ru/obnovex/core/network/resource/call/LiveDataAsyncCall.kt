/*
 * Runs an AsyncApiRequest through AsyncRequestManager and reports it as LiveData. Each not-ready
 * poll posts another loading value. A success, server error or Volley error posts the final
 * Resource and then calls stopRequest, which cancels by requestTag and unregisters the callback.
 */
package ru.obnovex.core.network.resource.call

import com.android.volley.VolleyError
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.async.AsyncApiRequest
import ru.obnovex.core.network.async.AsyncCallback
import ru.obnovex.core.network.async.AsyncRequestManager

open class LiveDataAsyncCall<Request, ResponseType>(private val request: Request,
                                                    private val requestTag: String,
                                                    override val checkConnection: Boolean = true,
                                                    override val preventRequestIfSessionLost: Boolean = true)
    : AbsLiveDataCall<ResponseType>() where Request : AsyncApiRequest<ResponseType> {

    /**
     * Counts not-ready polls, so successive loading values carry 1, 2, 3 and so on; nothing here
     * resets it on a restart.
     */
    var ridCount = AtomicInteger()

    protected open val callback: AsyncCallback = object : AsyncCallback() {

        override fun onNotReady() {
            postValue(Resource.loading(null, ridCount.incrementAndGet()))
        }

        override fun onSuccess(result: JSONObject) {
            postValue(getOnSuccess(result) { request.parseAsyncResponse(it) })
            // Because the final value is posted before stopping, a later onInactive finds a
            // non-loading value and keeps started set.
            stopRequest()
        }

        override fun onServerError(code: Int, message: String?) {
            postValue(getOnServerError(code, message))
            stopRequest()
        }

        override fun onVolleyError(volleyError: VolleyError) {
            postValue(getOnVolleyError(volleyError))
            stopRequest()
        }
    }

    override fun startRequest() {
        // startRequest and stopRequest use the same callback property, so an override is
        // registered and unregistered as one object.
        request.setAsyncCallback(callback)
        request.tag = requestTag
        AsyncRequestManager.instance().addRequest(request)
    }

    override fun stopRequest() {
        AsyncRequestManager.cancel(requestTag)
        AsyncRequestManager.unregister(callback)
    }

}
