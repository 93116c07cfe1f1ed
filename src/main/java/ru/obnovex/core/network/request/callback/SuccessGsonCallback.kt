/*
 * A base for GsonCallback users that only need onSuccess; the empty overrides ignore server and
 * Volley errors.
 */
package ru.obnovex.core.network.request.callback

import com.android.volley.VolleyError
import ru.obnovex.core.network.json.BaseModel

abstract class SuccessGsonCallback<Result : BaseModel<Result>> : GsonCallback<Result> {
    override fun onServerError(code: Int, message: String?) {}
    override fun onVolleyError(volleyError: VolleyError) {}
}
