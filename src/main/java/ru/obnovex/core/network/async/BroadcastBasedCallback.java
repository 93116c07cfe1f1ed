/*
 * Turns network callbacks for one request into local broadcasts on an action unique to that
 * request. Right after each broadcast it calls an overridable hook. A successful response that
 * still carries a rid is treated as not ready, not as a result. AsyncRequestManager and
 * GetResultRequest override the hooks to drive caching, polling and the executing marks, while
 * registered AsyncCallback receivers get the broadcasts.
 */
package ru.obnovex.core.network.async;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import ru.obnovex.core.network.request.callback.JSONCallback;

class BroadcastBasedCallback implements JSONCallback {

    public static final String ACTION_ASYNC_REQUEST = "actionAsyncRequest";
    public static final String RESULT_TAG = "resultTag6589";
    public static final String VOLLEY_ERROR_TAG = "volleyErrorTag";
    public static final String ERROR_MESSAGE_TAG = "errorMessageTag";
    public static final String ERROR_CODE_TAG = "errorCode47";
    public static final String RID_TAG = "rid";

    public static final String ACTION_TYPE_TAG = "actionTag6556";
    public static final String ACTION_TYPE_SERVER_ERROR = "action_server_error";
    public static final String ACTION_TYPE_SUCCESS = "action_on_success";
    public static final String ACTION_TYPE_NOT_READY = "action_on_not_ready";
    public static final String ACTION_TYPE_VOLLEY_ERROR = "action_volley_error";

    public static String generateUniqueAction(SimpleRequestInfo info) {
        // For example, the result is "actionAsyncRequest_" followed by info.toString(), so sender
        // and receiver match only if they build the info the same way.
        return String.format("%s_%s", ACTION_ASYNC_REQUEST, info.toString());
    }

    private final Context context;
    private final SimpleRequestInfo info;

    public BroadcastBasedCallback(Context context, SimpleRequestInfo info) {
        this.context = context;
        this.info = info;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        // A null response sends no broadcast and runs no hook.
        if (response != null) {
            // A rid in the response means the server has not finished yet. Only the action type is
            // broadcast, and the response goes to onSimpleNotReady so the rid can be used for
            // polling.
            if (response.has(RID_TAG)) {
                Intent intent = new Intent(generateUniqueAction(info));
                intent.putExtra(ACTION_TYPE_TAG, ACTION_TYPE_NOT_READY);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                onSimpleNotReady(response);
            } else {
                Intent intent = new Intent(generateUniqueAction(info));
                intent.putExtra(ACTION_TYPE_TAG, ACTION_TYPE_SUCCESS);
                // The result is sent as JSON text, and AsyncCallback parses it back into a
                // JSONObject.
                intent.putExtra(RESULT_TAG, response.toString());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                onSimpleSuccess(response);
            }
        }
    }

    @Override
    public final void onVolleyError(com.android.volley.VolleyError volleyError) {
        Intent intent = new Intent(generateUniqueAction(info));
        intent.putExtra(ACTION_TYPE_TAG, ACTION_TYPE_VOLLEY_ERROR);
        // Stored as a Serializable extra.
        intent.putExtra(VOLLEY_ERROR_TAG, volleyError);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        onSimpleVolleyError(volleyError);
    }

    @Override
    public final void onServerError(int errorCode, String message) {
        Intent intent = new Intent(generateUniqueAction(info));
        intent.putExtra(ACTION_TYPE_TAG, ACTION_TYPE_SERVER_ERROR);
        intent.putExtra(ERROR_CODE_TAG, errorCode);
        intent.putExtra(ERROR_MESSAGE_TAG, message);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        onSimpleServerError(errorCode, message);
    }

    /**
     * Gives the hooks in subclasses the info this callback was built with, including the poll
     * counter.
     */
    protected final SimpleRequestInfo getInfo() {
        return info;
    }

    /**
     * The hooks do nothing by default, so a plain instance only broadcasts.
     */
    protected void onSimpleSuccess(JSONObject jsonObject) {
    }

    protected void onSimpleVolleyError(VolleyError volleyError) {
    }

    protected void onSimpleServerError(int code, String message) {
    }

    protected void onSimpleNotReady(JSONObject jsonObject) {
    }
}
