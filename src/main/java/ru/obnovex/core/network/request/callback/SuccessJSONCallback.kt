/*
 * A JSONCallback base where only onSuccess must be written; both error callbacks do nothing.
 */
package ru.obnovex.core.network.request.callback

import com.android.volley.VolleyError

abstract class SuccessJSONCallback : JSONCallback {
    override fun onServerError(code: Int, message: String?) {}
    override fun onVolleyError(volleyError: VolleyError) {}
}
