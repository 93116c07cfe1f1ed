/*
 * A polling request that asks the server for the result of an earlier async call. It sends only
 * the stored rid. It reuses the original request's info, so its broadcasts use the same action and
 * its unique id and tag match the original entry in the executing list. Its callback saves a
 * finished result in the cache and unmarks the request. A further not-ready answer schedules the
 * next poll until the counter limit is reached. An error of either kind also unmarks the request.
 */
package ru.obnovex.core.network.async;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import ru.obnovex.core.network.R;
import ru.obnovex.core.network.request.request.JsonRequest;

class GetResultRequest extends JsonRequest<JSONObject> implements UniqueRequest {

    private final SimpleRequestInfo info;

    public GetResultRequest(final Context context, SimpleRequestInfo info) {
        this.info = info;
        setCallback(new BroadcastBasedCallback(context, info) {
            @Override
            protected void onSimpleSuccess(JSONObject jsonObject) {
                // Unmarked first and then cached under the original unique id, so the next
                // addRequest for that request finds the result.
                AsyncRequestManager.instance().setStopped(GetResultRequest.this);
                RequestCacheManager.instance().save(GetResultRequest.this, jsonObject);
            }

            @Override
            protected void onSimpleNotReady(JSONObject jsonObject) {
                // Превышен лимит опросов результата
                if (getInfo().counter + 1 > getInfo().maxCounter) {
                    getErrorListener().onErrorResponse(new VolleyError(context.getString(R.string.request_count_exceeded, getInfo().maxCounter)));
                } else if (AsyncRequestManager.instance().isExecuting(GetResultRequest.this)) {
                    AsyncRequestManager.scheduleExecuting(context, new SimpleRequestInfo(getInfo(), getInfo().counter + 1));
                }
            }

            @Override
            protected void onSimpleServerError(int code, String message) {
                AsyncRequestManager.instance().setStopped(GetResultRequest.this);
            }

            @Override
            protected void onSimpleVolleyError(VolleyError volleyError) {
                AsyncRequestManager.instance().setStopped(GetResultRequest.this);
            }

        });
        // The original tag lets cancel(tag) remove this network call as well as its scheduled
        // polls.
        setTag(info.tag);
    }

    @Override
    public String getMethod() {
        return info.method;
    }

    @Override
    public String getVersion() {
        return info.version;
    }

    @Override
    public JSONObject getBody() {
        JSONObject jsonObject = new JSONObject();

        try {
            // The body holds only the rid saved from the first not-ready answer.
            jsonObject.put("rid", info.rid);
        } catch (JSONException e) {
           e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public JSONObject parseResponse(JSONObject jsonObject) {
        return jsonObject;
    }

    @Override
    public String getUniqueRequestID() {
        // Same id as the original request, so isExecuting, setStopped and the cache all act on the
        // original entry.
        return info.requestsId;
    }

    @Override
    public String gerAsyncTag() {
        return getTag();
    }

    @Override
    public boolean getHasActorType() {
        return false;
    }

    @Override
    public boolean isRequireSession() {
        return true;
    }

}
