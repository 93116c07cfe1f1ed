/*
 * A Volley listener that unwraps the server's response envelope before passing it to the success
 * or error lambda. Every response is first logged in full. An object counts as an envelope when it
 * has both errorCode and errorMessage, or has a result field; anything else goes to onSuccess
 * unchanged.
 */
package ru.obnovex.core.network.request.manager

import com.android.volley.Response
import org.json.JSONException
import org.json.JSONObject
import ru.obnovex.core.network.ErrorCode

class ResponseListener(
    val onSuccess: (response: JSONObject) -> Unit,
    val onError: (code: Int, message: String) -> Unit,
    val logFullResponse: (response: JSONObject) -> Unit
) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject) {
        logFullResponse(response)
        if ((response.has("errorCode") && response.has("errorMessage"))
            || response.has("result")
        ) {

            // A missing errorCode counts as NO_ERROR, so an object with only a result field is
            // treated as a success.
            val errorCode = response.optInt("errorCode", ErrorCode.NO_ERROR)
            val errorMessage = response.optString("errorMessage")

            if (errorCode != ErrorCode.NO_ERROR) {
                onError(errorCode, errorMessage)
            } else {
                // A result array is wrapped into an object under "data"
                val result =
                    response.optJSONObject("result") ?: JSONObject().apply {
                        response.optJSONArray("result")
                            ?.let { jsonArray ->
                                try {
                                    put("data", jsonArray)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                    }

                onSuccess(result)
            }
        } else {
            onSuccess(response)
        }
    }
}
