/*
 * Caches JSON responses in a private SharedPreferences file, keyed by each request's unique ID,
 * next to a save timestamp and an optional rid stored under prefixed keys. An in-memory list of
 * (time, ID) pairs, sorted oldest first, is rebuilt from a persisted ID set at construction and
 * rewritten after every save. That list caps the cache at 20 entries by evicting the oldest entry
 * when a new ID would exceed the cap. Freshness is checked separately by has, which compares the
 * stored timestamp plus a caller-given ttl with the current time. Execution flags live only in
 * memory.
 */
package ru.obnovex.core.network.async;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.obnovex.core.common.utils.text.CoreTextUtils;

/**
 * Класс для хранения кэша запросов в SharedPrefarences
 */
public class SharedPrefCacheManager extends RequestCacheManager {

    private static final String SP_NAME = "sp_cashRequestManager";

    /**
     * Prefix added to a request ID to form the key of its rid string.
     */
    private static final String RID_PREFIX = "ridPrefix";

    /**
     * Prefix added to a request ID to form the key of its save time, in milliseconds since the
     * epoch.
     */
    private static final String SAVE_TIME_PREFIX = "saveTime";

    /**
     * Upper bound on timeList size that save enforces; reaching it evicts the oldest entry.
     */
    private static final int MAX_CACHE_COUNT = 20;

    /**
     * Key of the string set listing cached request IDs, which loadMap reads to rebuild timeList.
     */
    private static final String REQUEST_SET_TAG = "requestIdSet";

    protected SharedPreferences sp;
    /**
     * Per-ID execution flags held only in memory; the synchronized wrapper makes each single call
     * atomic across threads.
     */
    private Map<String, Boolean> executionMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * Cached IDs with their save times, kept in ascending time order so index 0 is always the
     * eviction candidate.
     */
    private List<TimeRequest> timeList = Collections.synchronizedList(new ArrayList<>(MAX_CACHE_COUNT));


    protected SharedPrefCacheManager(Context context) {
        super();

        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        this.sp = sp;

        // Must run after sp is assigned, because it reads the persisted ID set and timestamps from
        // it.
        loadMap();
    }

    @Override
    public JSONObject get(UniqueRequest request) {
        JSONObject data = null;
        try {
            // A missing entry parses as an empty object rather than null; data stays null only
            // when stored text fails to parse.
            data = new JSONObject(sp.getString(request.getUniqueRequestID(), "{}"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(getClass().getSimpleName(), "get " + request.getUniqueRequestID());

        return data;
    }

    @Override
    public synchronized void save(UniqueRequest request, JSONObject response) {
        String message = "save " + request.getUniqueRequestID();
        // Drops any existing entry for the same ID first, iterating backwards so removals don't
        // shift unvisited indices; re-saving an ID refreshes its time instead of duplicating it.
        for (int i = timeList.size() - 1; i >= 0; i--) {
            if (timeList.get(i).request.equals(request.getUniqueRequestID())) {
                timeList.remove(i);
            }
        }
        // Checked after the duplicate sweep, so re-saving an ID that is already in a full list
        // evicts nothing.
        boolean isDeleted = timeList.size() >= MAX_CACHE_COUNT;
        if (isDeleted) {
            // Deletes the oldest entry's data, time and rid from preferences; its list slot is
            // reused below rather than removed.
            remove(timeList.get(0).request);
            message += ", older request was removed";
        }

        // The same timestamp goes into preferences and into the list, so has and loadMap see one
        // value.
        long saveTime = new Date().getTime();

        //process sharedPreferences
        sp.edit()
                .putString(request.getUniqueRequestID(), response.toString())
                .putLong(SAVE_TIME_PREFIX + request.getUniqueRequestID(), saveTime)
                .commit();

        //process timeList
        TimeRequest lastTimeRequest = new TimeRequest(saveTime, request.getUniqueRequestID());
        // After an eviction, slot 0 is overwritten with the new pair, so the size stays at the
        // cap; with 20 entries the oldest is replaced, and the sort then moves the newest pair to
        // the end.
        if (isDeleted && !timeList.isEmpty()) {
            timeList.set(0, lastTimeRequest);
        } else {
            timeList.add(lastTimeRequest);
        }
        // Restores ascending time order so the next eviction again takes index 0.
        Collections.sort(timeList);

        message += ", cache size is " + timeList.size();
        Log.d(getClass().getSimpleName(), message);

        // Persists the current ID set so a later instance can rebuild timeList.
        saveTimeList();
    }

    @Override
    public void clear() {
        // Wipes every key in the file, the ID set and rids included, then both in-memory
        // structures.
        sp.edit().clear().commit();
        executionMap.clear();
        timeList.clear();
    }

    @Override
    public void remove(UniqueRequest request) {
        remove(request.getUniqueRequestID());
    }

    /**
     * Deletes the data, time and rid keys for one ID in a single commit; timeList and the
     * persisted ID set are left as they are.
     */
    private void remove(String requestId) {
        sp
                .edit()
                .remove(requestId)
                .remove(SAVE_TIME_PREFIX + requestId)
                .remove(RID_PREFIX + requestId)
                .commit();
        Log.d(getClass().getSimpleName(), "remove " + requestId);
    }

    @Override
    public boolean has(UniqueRequest request, long ttl) {
        // A missing timestamp reads as 0, which makes validTime equal to ttl alone.
        long savedTime = sp.getLong(SAVE_TIME_PREFIX + request.getUniqueRequestID(), 0);
        boolean has = false;
        long validTime = savedTime + ttl;
        // Fresh only while savedTime + ttl lies in the future; for example, data saved at 1000 ms
        // with a ttl of 500 counts until 1500 ms, and only then is the stored data checked for
        // being non-empty.
        if (validTime > new Date().getTime()) {
            has = !CoreTextUtils.isEmpty(sp.getString(request.getUniqueRequestID(), null));
        }

        Date date = new Date();
        date.setTime(validTime);
        Log.d(getClass().getSimpleName(), "has " + request.getUniqueRequestID() + " " + has + ", expires " + date.toString());

        return has;
    }

    @Override
    @Deprecated
    public boolean isExecuting(UniqueRequest request) {
        Boolean executing = executionMap.get(request.getUniqueRequestID());
        Log.d(getClass().getSimpleName(), "isExecuting " + request.getUniqueRequestID() + " " + executing);

        // An ID that was never set reads as not executing.
        return executing == null ? false : executing;
    }

    @Override
    @Deprecated
    public void setExecuting(UniqueRequest request, boolean executing) {
        Log.d(getClass().getSimpleName(), "setExecuting " + request.getUniqueRequestID() + " " + executing);
        executionMap.put(request.getUniqueRequestID(), executing);
    }


    @Override
    public boolean hasRid(UniqueRequest request) {
        // True only when a non-empty rid is stored for this request.
        boolean has = !CoreTextUtils.isEmpty(sp.getString(RID_PREFIX + request.getUniqueRequestID(), null));

        Log.d(getClass().getSimpleName(), "hasRid " + request.getUniqueRequestID() + " " + has);

        return has;
    }

    @Override
    public String getRid(UniqueRequest request) {
        Log.d(getClass().getSimpleName(), "getRid " + request.getUniqueRequestID());
        return sp.getString(RID_PREFIX + request.getUniqueRequestID(), null);
    }

    @Override
    public void setRid(UniqueRequest request, String rid) {
        Log.d(getClass().getSimpleName(), "setRid " + request.getUniqueRequestID());
        sp.edit().putString(RID_PREFIX + request.getUniqueRequestID(), rid).commit();
    }

    /**
     * Читает из sp последовательность запросов на основе их времени сохранения
     */
    private void loadMap() {
        // Falls back to an empty set on first run, leaving timeList empty.
        Set<String> requests = sp.getStringSet(REQUEST_SET_TAG, new HashSet<>());
        long time;
        TimeRequest req;

        for (String request : requests) {
            // An ID whose time key is missing gets time 0, sorts first and is the next to be
            // evicted.
            time = sp.getLong(SAVE_TIME_PREFIX + request, 0);
            req = new TimeRequest(time, request);
            timeList.add(req);
        }

        Collections.sort(timeList);
    }

    private void saveTimeList() {
        Set<String> requests = new HashSet<>();
        for (TimeRequest request : timeList) {
            requests.add(request.request);
        }

        // apply writes in the background, unlike the commit calls elsewhere, so the set may reach
        // storage after this method returns.
        sp.edit().putStringSet(REQUEST_SET_TAG, requests).apply();
    }

    @Override
    @Deprecated
    public List<String> getExecutingId() {
        // Returns a copy of the keys: every ID passed to setExecuting since the last clear,
        // including IDs whose flag is false.
        List<String> executingIds = new ArrayList<>();
        executingIds.addAll(this.executionMap.keySet());

        return executingIds;
    }

    /**
     * Pairs a request ID with its save time; ordering compares times only, so two entries with
     * equal times compare as equal whatever their IDs.
     */
    private static class TimeRequest implements Comparable<TimeRequest> {

        final long time;
        final String request;

        TimeRequest(long time, String request) {
            this.time = time;
            this.request = request;
        }

        @Override
        public int compareTo(TimeRequest o) {
            return Long.compare(this.time, o.time);
        }
    }

}
