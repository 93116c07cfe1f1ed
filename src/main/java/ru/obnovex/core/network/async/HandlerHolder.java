/*
 * A lazily created process-wide holder for a Handler on the main looper. It schedules poll
 * runnables and removes them by token. The token is the request tag when one is set, and the
 * info's string form otherwise. Posting and cancelling pick the token the same way, so they match.
 */
package ru.obnovex.core.network.async;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import ru.obnovex.core.common.utils.text.CoreTextUtils;

class HandlerHolder {

    private static HandlerHolder handler;

    static HandlerHolder handlerInstance(Context c) {
        // Created on first use and not synchronized, so the first call should come from a single
        // thread.
        if (handler == null)
            handler = new HandlerHolder(c);
        return handler;
    }

    private HandlerHolder(Context c) {
        // Only the context's main looper is used, so every poll runnable runs on the main thread.
        mainThreadHandler = new Handler(c.getMainLooper());
    }

    private final Handler mainThreadHandler;

    void postDelayed(final Runnable runnable, long delay, SimpleRequestInfo info) {
        if (CoreTextUtils.isEmpty(info.tag)) {
            // postAtTime with uptimeMillis plus delay behaves like postDelayed but attaches a
            // token for later removal.
            mainThreadHandler.postAtTime(runnable, info.toString(), SystemClock.uptimeMillis() + delay);
        } else {
            mainThreadHandler.postAtTime(runnable, info.tag, SystemClock.uptimeMillis() + delay);
        }
    }

    void cancelAll() {
        // A null token removes every callback and message on this handler.
        mainThreadHandler.removeCallbacksAndMessages(null);
    }

    void cancel(SimpleRequestInfo info) {
        if (CoreTextUtils.isEmpty(info.tag)) {
            mainThreadHandler.removeCallbacksAndMessages(info.toString());
        } else {
            mainThreadHandler.removeCallbacksAndMessages(info.tag);
        }
    }

    void cancel(String tag) {
        // Removes every pending poll posted with this tag as its token.
        mainThreadHandler.removeCallbacksAndMessages(tag);
    }
}
