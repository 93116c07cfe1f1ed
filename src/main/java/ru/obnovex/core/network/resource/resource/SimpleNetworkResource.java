package ru.obnovex.core.network.resource.resource;

import ru.obnovex.core.common.resource.Resource;

/**
 * A network call whose data is the result as it is.
 */
public abstract class SimpleNetworkResource<T> extends NetworkResource<T, T> {

    @Override
    protected T convertCallResult(Resource<T> response) {
        return response.getData();
    }
}
