/*
 * Delivers a request outcome: a success result, a server error code, or a Volley failure.
 */
package ru.obnovex.core.network.request.callback

import com.android.volley.VolleyError

interface Callback<Result> {
    fun onSuccess(result: Result)

    fun onServerError(code: Int, message: String?)
    fun onVolleyError(volleyError: VolleyError)
}
