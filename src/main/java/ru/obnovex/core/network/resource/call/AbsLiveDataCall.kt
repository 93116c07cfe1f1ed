/*
 * Turns a network call into LiveData of Resource values. onActive posts a loading value and runs
 * checkAndStartRequest, which posts an unauthorized or offline error instead of calling
 * startRequest when the subclass's flags ask for those checks. onInactive calls stopRequest and
 * clears the started flag while the value is still loading, so the next activation starts over.
 * Subclasses implement startRequest and stopRequest and turn their callbacks into values with the
 * companion helpers.
 */
package ru.obnovex.core.network.resource.call

import androidx.lifecycle.LiveData
import com.android.volley.VolleyError
import com.crashlytics.android.Crashlytics
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.di.AppStateProvider
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.common.resource.Status
import ru.obnovex.core.network.ErrorCode
import ru.obnovex.core.network.R
import ru.obnovex.core.network.utils.NetworkUtils

/**
 * Runs its request on the first active observer, and again when onInactive stopped it before its
 * result, posting a loading value and then one result or error.
 */
abstract class AbsLiveDataCall<ResponseType> : LiveData<Resource<out ResponseType>>() {
    /**
     * When false, onInactive neither stops the request nor resets the started flag, so the call
     * keeps running without observers.
     */
    var boundToLifeCycle = true

    private var started = AtomicBoolean(false)

    override fun onActive() {
        super.onActive()

        // compareAndSet makes the start happen once per instance; becoming active again after
        // onInactive stopped the request before its result restarts it.
        if (started.compareAndSet(false, true)) {
            postValue(Resource.loading(null))
            checkAndStartRequest(checkConnection)
        }
    }

    /**
     * The session check comes first, so with both flags set a lost session reports UNAUTHORIZED
     * even while offline.
     */
    private fun checkAndStartRequest(checkConnection: Boolean) {
        if (preventRequestIfSessionLost
                && arrayOf(AppState.SESSION_LOST, AppState.SESSION_RECOVERY)
                        .contains(AppStateProvider.get())
        )
            postValue(Resource.error(null, ErrorCode.UNAUTHORIZED, BaseApplication.context.getString(R.string.service_error)))
        else if (checkConnection && !NetworkUtils.hasInternetConnection(BaseApplication.context))
            postValue(Resource.error(null, ErrorCode.NETWORK_OFFLINE, BaseApplication.context.getString(R.string.no_internet)))
        else
            startRequest()
    }

    final override fun onInactive() {
        super.onInactive()
        if (boundToLifeCycle) {
            stopRequest()
            // Polling posts further loading values, so any value still loading counts as stopped.
            if (value.let { it == null || it.status == Status.LOADING })
                started.set(false)
        }
    }

    abstract fun startRequest()

    abstract fun stopRequest()

    abstract val checkConnection: Boolean

    abstract val preventRequestIfSessionLost: Boolean

    protected companion object {
        fun <ResponseType> getOnSuccess(
            result: ResponseType): Resource<ResponseType> {
            return Resource.success(result)
        }

        fun <ResponseType> getOnSuccess(
            result: JSONObject, parser: (JSONObject) -> ResponseType): Resource<ResponseType> {
            // Any exception thrown by parser is reported to Crashlytics and becomes a
            // JSON_PARSE_ERROR carrying the exception's message.
            return try {
                Resource.success(parser(result))
            } catch (e: Exception) {
                Crashlytics.logException(e)
                e.printStackTrace()
                Resource.error(null, ErrorCode.JSON_PARSE_ERROR, e.message)
            }
        }

        fun <ResponseType> getOnVolleyError(volleyError: VolleyError): Resource<ResponseType> {
            // No network response gives NETWORK_OFFLINE; otherwise the HTTP status becomes the
            // code, for example 500. A null or empty message picks the no_internet text, and any
            // other message picks the service_error text.
            val errorCode = volleyError.networkResponse?.statusCode ?: ErrorCode.NETWORK_OFFLINE
            val message = if (volleyError.message.isNullOrEmpty())
                BaseApplication.context.getString(R.string.no_internet)
            else
                BaseApplication.context.getString(R.string.service_error)
            return Resource.error(null, errorCode, message, volleyError)
        }

        fun <ResponseType> getOnServerError(code: Int, message: String?): Resource<ResponseType> {
            return Resource.error(null, code, message)
        }


        fun <ResponseType> getOnLoyaltyExpired(): Resource<ResponseType> {
            return Resource.error(null, ErrorCode.LOYALTY_EXPIRED, null)
        }

    }
}
