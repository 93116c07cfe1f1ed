/*
 * An abstract JSON request for server calls that may answer with a result id instead of the result
 * itself. The raw JSON response is passed through unchanged, and subclasses decode it in
 * parseAsyncResponse. AsyncRequestManager reads the callback, force flag, cache lifetime and
 * polling settings from it. The unique id built here keys both the executing list and the response
 * cache.
 */
package ru.obnovex.core.network.async;

import org.json.JSONObject;

import ru.obnovex.core.network.request.request.JsonRequest;

public abstract class AsyncApiRequest<ResponseBody> extends JsonRequest<JSONObject> implements UniqueRequest {

    public static final long SECOND_IN_MILLS = 1000;
    public static final long DEFAULT_INTERVAL = SECOND_IN_MILLS;
    /**
     * 10 * 60 * 1000 = 600000 ms, so a cached result is reused for ten minutes unless a subclass
     * overrides getCacheLifeTime.
     */
    public static final long DEFAULT_CACHE_LIFE_TIME = 10 * 60 * SECOND_IN_MILLS;
    /**
     * Upper bound on result polls, read through getMaxRequestCount.
     */
    public static final int DEFAULT_MAX_COUNTER = 60;

    private long updateInterval = DEFAULT_INTERVAL;
    private AsyncCallback asyncCallback;
    private String requestId;
    private String rid;
    private boolean force = false;

    public AsyncCallback getAsyncCallback() {
        return asyncCallback;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isForce() {
        return force;
    }

    /**
     * <p>Интервал между повторными запросами результата</p>
     */
    public AsyncApiRequest setUpdateInterval(long interval) {
        this.updateInterval = interval;
        return this;
    }

    final long getUpdateInterval() {
        return updateInterval;
    }

    public AsyncApiRequest setAsyncCallback(AsyncCallback asyncCallback) {
        this.asyncCallback = asyncCallback;
        return this;
    }

    @Override
    public String getUniqueRequestID() {
        if (requestId == null) {
            // Built once and then kept: the class simple name plus the hash of the body text, for
            // example "FooRequest" followed by "-12345". Two requests of the same class with equal
            // bodies therefore share one id, and changing the body later does not change it.
            requestId = getClass().getSimpleName() + String.valueOf(getBody().toString().hashCode());
        }

        return requestId;
    }

    void setRid(String rid) {
        this.rid = rid;
    }

    public String getRid() {
        return rid;
    }

    @Override
    public String gerAsyncTag() {
        return getTag();
    }

    public long getCacheLifeTime() {
        return DEFAULT_CACHE_LIFE_TIME;
    }

    public int getMaxRequestCount() {
        return DEFAULT_MAX_COUNTER;
    }

    @Override
    public abstract String getMethod();

    public abstract ResponseBody parseAsyncResponse(JSONObject jsonObject) throws Exception;

    @Override
    public final JSONObject parseResponse(JSONObject jsonObject) throws Exception {
        return jsonObject;
    }
}
