package ru.obnovex.core.network.resource.resource;

import androidx.lifecycle.LiveData;

import ru.obnovex.core.common.arch.AppExecutors;
import ru.obnovex.core.common.resource.Resource;
import ru.obnovex.core.common.resource.Status;

/**
 * Database first, then the network when shouldFetch says so.
 * <ul>
 * <li>LOADING while the call runs, with the database data when dbDataWhileLoading is set, and with
 * the call's ridCount. A LOADING without data is sent only when emptyLoading is set.</li>
 * <li>SUCCESS: the call result is saved on the disk thread, then onSuccess() runs and the data of
 * loadFromDbAfterFetch() follows with the call's status.</li>
 * <li>ERROR: onFetchFailed() runs, then the data of loadFromDbAfterFetch() follows with the call's
 * status, code and message.</li>
 * <li>No fetch: the database data as SUCCESS.</li>
 * </ul>
 */
public abstract class NetworkBoundResource<ResultType, RequestType> extends AbsNetworkBoundResource<ResultType, RequestType> {

    private final boolean dbDataWhileLoading;
    private final boolean emptyLoading;

    private LiveData<ResultType> dbSource;
    private LiveData<Resource<RequestType>> apiResponse;
    private LiveData<ResultType> afterFetchSource;

    private ResultType dbData;
    private int ridCount;

    public NetworkBoundResource() {
        this(true, true);
    }

    public NetworkBoundResource(boolean dbDataWhileLoading) {
        this(dbDataWhileLoading, true);
    }

    public NetworkBoundResource(boolean dbDataWhileLoading, boolean emptyLoading) {
        this.dbDataWhileLoading = dbDataWhileLoading;
        this.emptyLoading = emptyLoading;
    }

    @Override
    public void performRequest() {
        removeSources();
        dbData = null;
        ridCount = 0;
        notifyLoading();

        final LiveData<ResultType> db = loadFromDb();
        dbSource = db;
        result.addSource(db, data -> {
            result.removeSource(db);
            if (shouldFetch(data)) {
                fetchFromNetwork(db);
            } else {
                result.addSource(db, newData -> result.setValue(Resource.success(newData)));
            }
        });
    }

    private void fetchFromNetwork(final LiveData<ResultType> db) {
        final LiveData<Resource<RequestType>> call = createCall();
        apiResponse = call;
        if (dbDataWhileLoading) {
            result.addSource(db, newData -> {
                dbData = newData;
                notifyLoading();
            });
        }
        result.addSource(call, response -> {
            if (response == null)
                return;
            if (response.getStatus() == Status.LOADING) {
                ridCount = response.getRidCount();
                notifyLoading();
                return;
            }
            result.removeSource(call);
            result.removeSource(db);
            if (response.getStatus() == Status.SUCCESS) {
                AppExecutors.INSTANCE.getDiskIO().execute(() -> {
                    if (response.getData() != null)
                        saveCallResult(response.getData());
                    AppExecutors.INSTANCE.getMainThread().execute(() -> {
                        // A performRequest() in the meantime has started a newer load.
                        if (apiResponse != call)
                            return;
                        onSuccess();
                        showAfterFetch(response);
                    });
                });
            } else {
                onFetchFailed(response.getCode(), response.getMessage());
                showAfterFetch(response);
            }
        });
    }

    private void showAfterFetch(final Resource<RequestType> response) {
        final LiveData<ResultType> source = loadFromDbAfterFetch(response);
        afterFetchSource = source;
        result.addSource(source, newData -> result.setValue(Resource.copyStatus(response, newData)));
    }

    private void notifyLoading() {
        ResultType data = dbDataWhileLoading ? dbData : null;
        if (data != null || emptyLoading)
            result.setValue(Resource.loading(data, ridCount));
    }

    private void removeSources() {
        if (dbSource != null)
            result.removeSource(dbSource);
        if (apiResponse != null)
            result.removeSource(apiResponse);
        if (afterFetchSource != null)
            result.removeSource(afterFetchSource);
        apiResponse = null;
    }

    /**
     * Runs on the disk thread.
     */
    protected abstract void saveCallResult(RequestType item);

    protected abstract boolean shouldFetch(ResultType data);

    protected abstract LiveData<ResultType> loadFromDb();

    /**
     * The data sent with the fetch result, after a success or an error.
     */
    protected LiveData<ResultType> loadFromDbAfterFetch(Resource<RequestType> fetchResult) {
        return loadFromDb();
    }

    protected void onSuccess() {
    }

    protected void onFetchFailed(int code, String message) {
    }
}
