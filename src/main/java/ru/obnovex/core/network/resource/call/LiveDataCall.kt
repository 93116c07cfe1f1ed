/*
 * Runs a one-shot AbsRequest through RequestManager and reports its result as LiveData, mapping
 * each callback to a Resource with the base class helpers; unlike the async variant, these
 * callbacks do not call stopRequest.
 */
package ru.obnovex.core.network.resource.call

import com.android.volley.VolleyError
import ru.obnovex.core.network.request.callback.Callback
import ru.obnovex.core.network.request.manager.RequestManager
import ru.obnovex.core.network.request.request.AbsRequest

class LiveDataCall<Request, ResponseType>(private val request: Request,
                                          private val requestTag: String,
                                          override val checkConnection: Boolean = true,
                                          override val preventRequestIfSessionLost: Boolean = true)
    : AbsLiveDataCall<ResponseType>() where Request : AbsRequest<*, ResponseType> {

    private val callback = object : Callback<ResponseType> {

        override fun onSuccess(result: ResponseType) {
            // The result arrives already parsed, so the plain getOnSuccess wraps it with no
            // parse-error handling.
            postValue(getOnSuccess(result))
        }

        override fun onServerError(code: Int, message: String?) {
            postValue(getOnServerError(code, message))
        }

        override fun onVolleyError(volleyError: VolleyError) {
            postValue(getOnVolleyError(volleyError))
        }
    }

    override fun startRequest() {
        // The tag is set before queueing so that stopRequest can cancel this request through
        // cancelAll(requestTag).
        request.tag = requestTag
        request.callback = callback
        RequestManager.instance.addRequest(request)
    }

    override fun stopRequest() {
        RequestManager.instance.cancelAll(requestTag)
    }

}
