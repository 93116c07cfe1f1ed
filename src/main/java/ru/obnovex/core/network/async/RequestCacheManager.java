/*
 * The response cache for unique requests. It checks freshness against a lifetime, and it can save,
 * read, remove and clear entries. The singleton is created lazily under a lock as a
 * SharedPrefCacheManager on the application context. The deprecated methods for rid and executing
 * state are not used by AsyncRequestManager, which keeps executing state in memory instead.
 */
package ru.obnovex.core.network.async;

import java.util.List;

import org.json.JSONObject;

import ru.obnovex.core.common.BaseApplication;

public abstract class RequestCacheManager {

    private static RequestCacheManager instance;

    public static synchronized RequestCacheManager instance() {
        if (instance == null) {
            // Built on first use, so BaseApplication's context must be available by then.
            instance = new SharedPrefCacheManager(BaseApplication.getContext());
        }
        return instance;
    }

    @Deprecated
    public abstract boolean hasRid(UniqueRequest request);
    @Deprecated
    public abstract String getRid(UniqueRequest request);
    @Deprecated
    public abstract void setRid(UniqueRequest request, String rid);
    @Deprecated
    public abstract boolean isExecuting(UniqueRequest request);
    @Deprecated
    public abstract void setExecuting(UniqueRequest request, boolean executing);
    @Deprecated
    public abstract List<String> getExecutingId();

    public abstract void save(UniqueRequest request, JSONObject jsonObject);

    /**
     * <p>time - это время жизни кеша (в мл сек).
     *
     * {@link AsyncApiRequest#getCacheLifeTime()}
     */
    public abstract boolean has(UniqueRequest request, long time);

    public abstract void remove(UniqueRequest request);

    public abstract void clear();

    /**
     * AsyncRequestManager calls this off the main thread and passes the result straight to
     * onSuccess.
     */
    public abstract JSONObject get(UniqueRequest request);
}
