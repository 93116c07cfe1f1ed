/*
 * A broadcast receiver for one async request's action. It turns each local broadcast back into a
 * callback by reading its action type extra. Success, transport error and server error are final
 * outcomes, so after them the receiver unregisters itself; a not-ready notice keeps it registered
 * for the polls that follow.
 */
package ru.obnovex.core.network.async;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import ru.obnovex.core.network.request.callback.JSONCallback;

public abstract class AsyncCallback extends BroadcastReceiver implements JSONCallback {

    public AsyncCallback() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (intent.getStringExtra(BroadcastBasedCallback.ACTION_TYPE_TAG)) {
            case BroadcastBasedCallback.ACTION_TYPE_SUCCESS:
                JSONObject jsonObject = null;
                try {
                    // If the result text does not parse, the stack trace is printed and onSuccess
                    // still runs, with null.
                    jsonObject = new JSONObject(intent.getStringExtra(BroadcastBasedCallback.RESULT_TAG));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                onSuccess(jsonObject);
                AsyncRequestManager.unregister(this);
                break;
            case BroadcastBasedCallback.ACTION_TYPE_NOT_READY:
                // No unregister here, because more broadcasts for the same action are expected
                // while polling goes on.
                onNotReady();
                break;
            case BroadcastBasedCallback.ACTION_TYPE_VOLLEY_ERROR:
                // VolleyError is a Throwable, so it travels through the intent as a Serializable
                // extra.
                onVolleyError((VolleyError) intent.getSerializableExtra(BroadcastBasedCallback.VOLLEY_ERROR_TAG));
                AsyncRequestManager.unregister(this);
                break;
            case BroadcastBasedCallback.ACTION_TYPE_SERVER_ERROR:
                // An intent without a code extra yields code 0.
                onServerError(intent.getIntExtra(BroadcastBasedCallback.ERROR_CODE_TAG, 0),
                        intent.getStringExtra(BroadcastBasedCallback.ERROR_MESSAGE_TAG));
                AsyncRequestManager.unregister(this);
                break;
        }
    }

    public abstract void onNotReady();

}
