package ru.obnovex.core.network.async;

/**
 * What one poll needs of the original async request. The counter is the number of the poll, 0 for
 * the original request itself. toString() gives the request's unique id, the same for every poll of
 * one request, so the broadcast action and the handler token do not change from poll to poll.
 */
class SimpleRequestInfo {

    final int counter;
    final int maxCounter;
    final String tag;
    final String method;
    final String version;
    final String rid;
    final String requestsId;
    final long updateInterval;

    SimpleRequestInfo(AsyncApiRequest request) {
        this(request, 0);
    }

    SimpleRequestInfo(AsyncApiRequest request, int counter) {
        this.counter = counter;
        this.maxCounter = request.getMaxRequestCount();
        this.tag = request.getTag();
        this.method = request.getMethod();
        this.version = request.getVersion();
        this.rid = request.getRid();
        this.requestsId = request.getUniqueRequestID();
        this.updateInterval = request.getUpdateInterval();
    }

    SimpleRequestInfo(SimpleRequestInfo info, int counter) {
        this.counter = counter;
        this.maxCounter = info.maxCounter;
        this.tag = info.tag;
        this.method = info.method;
        this.version = info.version;
        this.rid = info.rid;
        this.requestsId = info.requestsId;
        this.updateInterval = info.updateInterval;
    }

    /**
     * The id object itself, not a copy: Handler removes callbacks by token identity.
     */
    @Override
    public String toString() {
        return requestsId;
    }
}
