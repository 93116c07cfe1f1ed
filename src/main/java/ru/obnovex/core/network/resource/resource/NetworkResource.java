package ru.obnovex.core.network.resource.resource;

import androidx.lifecycle.LiveData;

import ru.obnovex.core.common.resource.Resource;
import ru.obnovex.core.common.resource.Status;

/**
 * A network call without the database: LOADING, then the call's SUCCESS with its converted data or
 * its ERROR with no data. Code, message and error of the call's resource are kept.
 */
public abstract class NetworkResource<ResultType, RequestType> extends AbsNetworkBoundResource<ResultType, RequestType> {

    private LiveData<Resource<RequestType>> apiResponse;

    @Override
    public void performRequest() {
        if (apiResponse != null)
            result.removeSource(apiResponse);

        result.setValue(Resource.loading(null));
        final LiveData<Resource<RequestType>> call = createCall();
        apiResponse = call;
        result.addSource(call, response -> {
            if (response == null)
                return;
            if (response.getStatus() == Status.LOADING) {
                result.setValue(Resource.copyStatus(response, null));
            } else {
                result.removeSource(call);
                if (response.getStatus() == Status.SUCCESS) {
                    result.setValue(Resource.copyStatus(response, convertCallResult(response)));
                } else {
                    result.setValue(Resource.copyStatus(response, null));
                }
            }
        });
    }

    /**
     * Called for a SUCCESS only.
     */
    protected abstract ResultType convertCallResult(Resource<RequestType> response);
}
