package ru.obnovex.core.network.resource.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ru.obnovex.core.common.resource.Resource;

/**
 * One load as a LiveData of Resource. The load starts on the first asLiveData() call, not in the
 * constructor, so the members of an anonymous subclass are set by then. performRequest() runs it
 * again, and its values reach the same LiveData.
 */
public abstract class AbsNetworkBoundResource<ResultType, RequestType> {

    protected final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    private boolean started = false;

    public LiveData<Resource<ResultType>> asLiveData() {
        if (!started) {
            started = true;
            performRequest();
        }
        return result;
    }

    public abstract void performRequest();

    protected abstract LiveData<Resource<RequestType>> createCall();
}
