/*
 * Keeps an in-memory list of (tag, unique id) pairs for requests that are in flight. Requests can
 * be looked up or cleared either by id or by tag. It has no locking of its own.
 */
package ru.obnovex.core.network.async;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class AsyncRequestExecutingWatcher {

    private final List<Info> executingList = new ArrayList<>();

    public void setExecuting(UniqueRequest request) {
        // Entries are not de-duplicated; the setStopped methods remove every matching entry.
        executingList.add(new Info(request.gerAsyncTag(), request.getUniqueRequestID()));
    }

    public boolean isExecuting(UniqueRequest request) {
        for (Info info : executingList) {
            if (TextUtils.equals(info.requestId, request.getUniqueRequestID()))
                return true;
        }
        return false;
    }

    public boolean isExecuting(String tag) {
        for (Info info : executingList) {
            if (TextUtils.equals(info.tag, tag))
                return true;
        }
        return false;
    }

    public void setStopped(UniqueRequest request) {
        Iterator<Info> iterator = executingList.iterator();
        while (iterator.hasNext()) {
            // Removal goes through the iterator so the loop does not throw
            // ConcurrentModificationException.
            if (TextUtils.equals(iterator.next().requestId, request.getUniqueRequestID()))
                iterator.remove();
        }
    }

    public void setStopped(String tag) {
        Iterator<Info> iterator = executingList.iterator();
        while (iterator.hasNext()) {
            if (TextUtils.equals(iterator.next().tag, tag))
                iterator.remove();
        }
    }

    public void setStoppedAll() {
        executingList.clear();
    }

    private static class Info {

        final String tag;
        final String requestId;

        private Info(String tag, String requestId) {
            this.tag = tag;
            this.requestId = requestId;
        }
    }
}
