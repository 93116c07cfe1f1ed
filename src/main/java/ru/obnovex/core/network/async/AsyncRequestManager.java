/*
 * Coordinates async requests. A request is answered from the cache when possible. If an identical
 * request is already running, the caller is attached to it. Otherwise the request is sent with a
 * callback that turns a result id into delayed polling. The singleton owns the executing watcher.
 * Results reach the caller's AsyncCallback in two ways: by direct calls, and by local broadcasts
 * on an action derived from the request info. Polls are scheduled through HandlerHolder and
 * stopped by unique id or by tag.
 */
package ru.obnovex.core.network.async;

import android.content.Context;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import ru.obnovex.core.common.BaseApplication;
import ru.obnovex.core.common.utils.text.CoreTextUtils;
import ru.obnovex.core.network.request.manager.RequestManager;

public class AsyncRequestManager {

    private static AsyncRequestManager instance;

    private RequestManager requestManager;
    private AsyncRequestExecutingWatcher executingWatcher;

    public static synchronized void init(RequestManager requestManager) {
        // Only the first call takes effect; later calls keep the first RequestManager.
        if (instance == null)
            instance = new AsyncRequestManager(requestManager);
    }

    public static AsyncRequestManager instance() {
        // Returns null until init has been called, so the static methods that call instance() need
        // init first.
        return instance;
    }

    private AsyncRequestManager(RequestManager requestManager) {
        this.requestManager = requestManager;
        this.executingWatcher = new AsyncRequestExecutingWatcher();

    }

    private static Context getContext() {
        return BaseApplication.getContext();
    }

    /**
     * @return true если запрос ставится в очередь, false если кеш доставляется
     * @throws IllegalStateException AsyncCallback не задан
     */
    public synchronized boolean addRequest(final AsyncApiRequest request) {

        if (request.getAsyncCallback() == null)
            throw new IllegalStateException("AsyncCallback is null. Call AsyncRequest.setAsyncCallback() before send()");

        // Force skips the cache lookup but still sends the request and saves the new result.
        if (!request.isForce() && RequestCacheManager.instance().has(request, request.getCacheLifeTime())) {
            Log.d(getClass().getSimpleName(), request.getClass().getSimpleName() + " has cashed result");
            deliveryCache(request);
            return false;
        }

        // An identical request is already in flight, so no second request goes out. The new
        // callback is registered for that request's broadcasts instead.
        if (executingWatcher.isExecuting(request)) {
            Log.d(getClass().getSimpleName(), request.getClass().getSimpleName() + " is executing");
            register(getContext(), request);
            return true;
        }

        Log.d(getClass().getSimpleName(), request.getClass().getSimpleName() + " add to queue");

        request.setCallback(new BroadcastBasedCallback(getContext(), new SimpleRequestInfo(request)) {
            @Override
            protected void onSimpleNotReady(JSONObject jsonObject) {
                // A request that was cancelled after it was sent is no longer marked as executing,
                // so its late result-id answer is dropped.
                if (!executingWatcher.isExecuting(request))
                    return;
                // Called directly, because the not-ready broadcast has already gone out before the
                // receiver is registered on the next lines.
                request.getAsyncCallback().onNotReady();
                String rid = jsonObject.optString(RID_TAG);
                request.setRid(rid);
                register(getContext(), request);
                // The first poll is scheduled with the counter raised by one. Each later poll in
                // GetResultRequest raises it again.
                scheduleExecuting(getContext(), new SimpleRequestInfo(request, getInfo().counter + 1));
            }

            @Override
            protected void onSimpleServerError(int code, String message) {
                executingWatcher.setStopped(request);
                request.getAsyncCallback().onServerError(code, message);
            }

            @Override
            protected void onSimpleVolleyError(VolleyError volleyError) {
                executingWatcher.setStopped(request);
                request.getAsyncCallback().onVolleyError(volleyError);
            }

            @Override
            protected void onSimpleSuccess(JSONObject jsonObject) {
                // Saved before the request is unmarked, so a new addRequest that arrives after it
                // is stopped finds the cache.
                RequestCacheManager.instance().save(request, jsonObject);
                executingWatcher.setStopped(request);
                request.getAsyncCallback().onSuccess(jsonObject);
            }
        });

        // Marked before the network call, so an identical request added meanwhile takes the attach
        // path above.
        executingWatcher.setExecuting(request);

        requestManager.addRequest(request);

        return true;
    }

    public boolean isExecuting(UniqueRequest uniqueRequest) {
        return executingWatcher.isExecuting(uniqueRequest);
    }

    public void setStopped(UniqueRequest request) {
        executingWatcher.setStopped(request);
    }

    private static void deliveryCache(final AsyncApiRequest request) {
        new AsyncTask<UniqueRequest, Void, JSONObject>() {
            @Override
            protected JSONObject doInBackground(UniqueRequest... params) {
                // The cache is read on a background thread, and onPostExecute hands the result to
                // the callback on the main thread.
                return RequestCacheManager.instance().get(request);
            }

            @Override
            protected void onPostExecute(JSONObject result) {
                super.onPostExecute(result);
                request.getAsyncCallback().onSuccess(result);
            }
        }.execute(request);
    }

    static void scheduleExecuting(final Context context, final SimpleRequestInfo info) {
        Log.d(AsyncRequestManager.class.getSimpleName(), "scheduleExecuting");
        final Runnable runnable = () -> {
            // A null context posts a runnable that does nothing.
            if (context != null) {
                GetResultRequest getResultRequest = new GetResultRequest(context, info);
                RequestManager.Companion.getInstance().addRequest(getResultRequest);
            }
        };
        // The delay is info.updateInterval in milliseconds; the token is chosen by HandlerHolder,
        // so a pending poll can be cancelled later.
        HandlerHolder.handlerInstance(context).postDelayed(runnable, info.updateInterval, info);
    }

    public static void register(Context context, AsyncApiRequest request) {
        String action = BroadcastBasedCallback.generateUniqueAction(new SimpleRequestInfo(request));
        // The IntentFilter matches only the action built from this request's info, so the receiver
        // hears only this request's broadcasts.
        LocalBroadcastManager.getInstance(context).registerReceiver(request.getAsyncCallback(), new IntentFilter(action));
    }

    public static void unregister(AsyncApiRequest request) {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(request.getAsyncCallback());
    }

    public static void unregister(AsyncCallback asyncCallback) {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(asyncCallback);
    }

    public static void cancelAll(AsyncApiRequest request) {
        // For a single request this does four things: it unregisters its receiver, unmarks it,
        // drops its pending poll and cancels network calls with its tag. A null request instead
        // clears every pending poll and every executing mark, but leaves receivers registered.
        if (request != null) {
            unregister(request);
            instance().executingWatcher.setStopped(request);
            HandlerHolder.handlerInstance(getContext()).cancel(new SimpleRequestInfo(request));

            if (!CoreTextUtils.isEmpty(request.getTag())) {
                RequestManager.Companion.getInstance().cancelAll(request.getTag());
            }
        } else {
            HandlerHolder.handlerInstance(getContext()).cancelAll();
            instance().executingWatcher.setStoppedAll();
        }
    }

    public static void cancel(String tag) {
        // Cancellation by tag covers network calls, scheduled polls and executing marks alike.
        RequestManager.Companion.getInstance().cancelAll(tag);
        HandlerHolder.handlerInstance(getContext()).cancel(tag);
        instance().executingWatcher.setStopped(tag);
    }

    public static void logout() {
        // Stops all async work and then wipes the whole cache.
        cancelAll(null);
        RequestCacheManager.instance().clear();
    }

    public static void removeCache(AsyncApiRequest asyncApiRequest) {
        RequestCacheManager.instance().remove(asyncApiRequest);
    }
}
