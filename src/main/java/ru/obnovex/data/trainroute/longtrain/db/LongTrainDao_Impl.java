/*
 * Saves long-distance train records and reads one train back with its routes and each route's
 * stops as a single LiveData object. The read takes three steps inside one transaction: it finds
 * the train row by number and date, loads routes whose `longTrainId` equals the train id, then
 * loads stops whose `routesId` equals each route id. Each step builds a key-to-list map and
 * attaches the empty lists to the parent objects before the next step fills them. Route values are
 * stored as text through `TypeConverters`.
 */
package ru.obnovex.data.trainroute.longtrain.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Set;

import ru.obnovex.data.database.TypeConverters;
import ru.obnovex.data.trainroute.longtrain.LongTrainEntity;
import ru.obnovex.data.trainroute.longtrain.LongTrainRoutesGroupByTrain;
import ru.obnovex.data.trainroute.longtrain.LongTrainStopEntity;
import ru.obnovex.data.trainroute.longtrain.LongTrainStopsGroupByRoute;
import ru.obnovex.domain.timetable.Station;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LongTrainDao_Impl implements LongTrainDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LongTrainEntity> __insertionAdapterOfLongTrainEntity;

  // Converts route objects to stored text (`convert`) and back (`convertToRoute`); it is used for
  // both the train's `trainRoute` and each route's `route` column.
  private final TypeConverters __typeConverters = new TypeConverters();

  public LongTrainDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLongTrainEntity = new EntityInsertionAdapter<LongTrainEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the indices 1..5 bound below; an existing row with a
        // conflicting key is replaced.
        return "INSERT OR REPLACE INTO `LongTrainEntity`(`id`,`type`,`trainNumber`,`trainDate`,`trainRoute`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LongTrainEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTrainNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTrainNumber());
        }
        if (value.getTrainDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTrainDate());
        }
        final String _tmp;
        // The route object is stored as its converted text; a null result from the converter is
        // stored as NULL.
        _tmp = __typeConverters.convert(value.getTrainRoute());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final LongTrainEntity longTrainEntityList) {
    // A failed insert rolls back, because `endTransaction` runs without a successful mark.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLongTrainEntity.insert(longTrainEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<LongTrainRoutesGroupByTrain> get(final String number, final String date) {
    final String _sql = "SELECT * FROM LongTrainEntity WHERE trainNumber = ? AND trainDate = ? LIMIT 1";
    // The two bound arguments stay attached to this statement for every recompute and are released
    // only in `finalize`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return new ComputableLiveData<LongTrainRoutesGroupByTrain>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LongTrainRoutesGroupByTrain compute() {
        if (_observer == null) {
          // The result is built from three tables, so a write to any of them re-runs `compute`. An
          // observer on `LongTrainEntity` alone would miss edits to routes or stops.
          _observer = new InvalidationTracker.Observer("LongTrainStopEntity", "LongTrainRouteEntity", "LongTrainEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The three reads share one transaction, so a write landing between them cannot leave a
        // train paired with routes or stops from a different state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps a train id to its route list. The same list object is stored here and set on
            // the result, so routes added later by `fetchRoutesByTrain` show up in the result.
            final ArrayMap<String, ArrayList<LongTrainStopsGroupByRoute>> _collectionRoutes = new ArrayMap<String, ArrayList<LongTrainStopsGroupByRoute>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfTrainNumber = _cursor.getColumnIndexOrThrow("trainNumber");
            final int _cursorIndexOfTrainDate = _cursor.getColumnIndexOrThrow("trainDate");
            final int _cursorIndexOfTrainRoute = _cursor.getColumnIndexOrThrow("trainRoute");
            final LongTrainRoutesGroupByTrain _result;
            if(_cursor.moveToFirst()) {
              _result = new LongTrainRoutesGroupByTrain();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _result.setId(_tmpId);
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              _result.setType(_tmpType);
              final String _tmpTrainNumber;
              _tmpTrainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
              _result.setTrainNumber(_tmpTrainNumber);
              final String _tmpTrainDate;
              _tmpTrainDate = _cursor.getString(_cursorIndexOfTrainDate);
              _result.setTrainDate(_tmpTrainDate);
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfTrainRoute);
              _result.setTrainRoute(__typeConverters.convertToRoute(_tmp));
              final String _tmpKey;
              // A row with a NULL id gets no routes list at all, and no lookup is made for it; the
              // train itself is still returned.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<LongTrainStopsGroupByRoute> _tmpCollectionRoutesItem = _collectionRoutes.get(_tmpKey);
                if (_tmpCollectionRoutesItem == null) {
                  _tmpCollectionRoutesItem = new ArrayList<LongTrainStopsGroupByRoute>();
                  _collectionRoutes.put(_tmpKey, _tmpCollectionRoutesItem);
                }
                _result.setRoutes(_tmpCollectionRoutesItem);
              }
            } else {
              // With no row the map stays empty, `fetchRoutesByTrain` returns at once, and the
              // LiveData emits null.
              _result = null;
            }
            // This runs while the cursor is still open and inside the transaction, before success
            // is marked; a failure here rolls back and closes the cursor through the finally
            // blocks.
            fetchRoutesByTrain(_collectionRoutes);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Appends to each list in the map every stop whose `routesId` equals that list's key. The caller
  // must already have attached the lists to their routes.
  private void fetchStopsByRoute(final ArrayMap<String, ArrayList<LongTrainStopEntity>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are queried in chunks of 999
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<LongTrainStopEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<LongTrainStopEntity>>(999);
      int __tmpIndex = 0;
      int __limit = _map.size();
      // For example, 2500 keys are split into slices of 999, 999 and 502. The inner map is cleared
      // each pass but holds the same list objects, so each recursive call fills the caller's
      // lists.
      while(__tmpIndex < __limit) {
        _tmpInnerMap.clear();
        int __limitInner = __tmpIndex + 999;
        if (__limitInner > __limit) {
          __limitInner = __limit;
        }
        for (; __tmpIndex < __limitInner; __tmpIndex++) {
          _tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
        }
        fetchStopsByRoute(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`trainDate`,`days`,`distance`,`arrivalTime`,`departureTime`,`routesId`,`waitingTime`,`sign`,`diffTime`,`station_alternativeIds`,`station_id`,`station_title` FROM `LongTrainStopEntity` WHERE `routesId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder is added per key; three keys give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // Only the key placeholders are bound, so the argument count equals the key count.
    final int _stmtSize = _inputSize + 0;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // If the cursor has no `routesId` column, the method returns and every list stays empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("routesId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTrainDate = _cursor.getColumnIndexOrThrow("trainDate");
      final int _cursorIndexOfDays = _cursor.getColumnIndexOrThrow("days");
      final int _cursorIndexOfDistance = _cursor.getColumnIndexOrThrow("distance");
      final int _cursorIndexOfArrivalTime = _cursor.getColumnIndexOrThrow("arrivalTime");
      final int _cursorIndexOfDepartureTime = _cursor.getColumnIndexOrThrow("departureTime");
      final int _cursorIndexOfRoutesId = _cursor.getColumnIndexOrThrow("routesId");
      final int _cursorIndexOfWaitingTime = _cursor.getColumnIndexOrThrow("waitingTime");
      final int _cursorIndexOfSign = _cursor.getColumnIndexOrThrow("sign");
      final int _cursorIndexOfDiffTime = _cursor.getColumnIndexOrThrow("diffTime");
      final int _cursorIndexOfTmpAlternativeIds = _cursor.getColumnIndexOrThrow("station_alternativeIds");
      final int _cursorIndexOfTmpId = _cursor.getColumnIndexOrThrow("station_id");
      final int _cursorIndexOfTmpTitle = _cursor.getColumnIndexOrThrow("station_title");
      while(_cursor.moveToNext()) {
        // Rows with a NULL key, or a key not in the map, are skipped. Matching rows are appended
        // in cursor order.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<LongTrainStopEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Station _tmpStation;
            // The station is spread over three columns. It is built when at least one column is
            // non-null; when all three are NULL the stop gets a null station.
            if (!(_cursor.isNull(_cursorIndexOfTmpAlternativeIds) && _cursor.isNull(_cursorIndexOfTmpId) && _cursor.isNull(_cursorIndexOfTmpTitle))) {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfTmpId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTmpTitle);
              _tmpStation = new Station(_tmpId, _tmpTitle);
              _tmpStation.setAlternativeIds(_cursor.getString(_cursorIndexOfTmpAlternativeIds));
            }  else  {
              _tmpStation = null;
            }
            final LongTrainStopEntity _item_1;
            _item_1 = new LongTrainStopEntity();
            _item_1.setId(_cursor.getString(_cursorIndexOfId));
            _item_1.setTrainDate(_cursor.getString(_cursorIndexOfTrainDate));
            _item_1.setDays(_cursor.getString(_cursorIndexOfDays));
            // The distance is read as an int, unlike the other stop fields, which are strings.
            _item_1.setDistance(_cursor.getInt(_cursorIndexOfDistance));
            _item_1.setArrivalTime(_cursor.getString(_cursorIndexOfArrivalTime));
            _item_1.setDepartureTime(_cursor.getString(_cursorIndexOfDepartureTime));
            _item_1.setRoutesId(_cursor.getString(_cursorIndexOfRoutesId));
            _item_1.setWaitingTime(_cursor.getString(_cursorIndexOfWaitingTime));
            _item_1.setSign(_cursor.getString(_cursorIndexOfSign));
            _item_1.setDiffTime(_cursor.getString(_cursorIndexOfDiffTime));
            _item_1.setStation(_tmpStation);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Works the same way for routes keyed by `longTrainId`, chunked at 999 keys. It also collects
  // each route's id into a second map and fills the stop lists in one batched `fetchStopsByRoute`
  // call.
  private void fetchRoutesByTrain(final ArrayMap<String, ArrayList<LongTrainStopsGroupByRoute>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite limits bound parameters, so large key sets are queried in chunks of 999
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<LongTrainStopsGroupByRoute>> _tmpInnerMap = new ArrayMap<String, ArrayList<LongTrainStopsGroupByRoute>>(999);
      int __tmpIndex = 0;
      int __limit = _map.size();
      while(__tmpIndex < __limit) {
        _tmpInnerMap.clear();
        int __limitInner = __tmpIndex + 999;
        if (__limitInner > __limit) {
          __limitInner = __limit;
        }
        for (; __tmpIndex < __limitInner; __tmpIndex++) {
          _tmpInnerMap.put(_map.keyAt(__tmpIndex), _map.valueAt(__tmpIndex));
        }
        fetchRoutesByTrain(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`longTrainId`,`title`,`route` FROM `LongTrainRouteEntity` WHERE `longTrainId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _stmtSize = _inputSize + 0;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _stmtSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      final int _itemKeyIndex = _cursor.getColumnIndex("longTrainId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Maps a route id to its stop list. Routes that share an id share one list, so they show the
      // same stops.
      final ArrayMap<String, ArrayList<LongTrainStopEntity>> _collectionStops = new ArrayMap<String, ArrayList<LongTrainStopEntity>>();
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLongTrainId = _cursor.getColumnIndexOrThrow("longTrainId");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfRoute = _cursor.getColumnIndexOrThrow("route");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<LongTrainStopsGroupByRoute> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final LongTrainStopsGroupByRoute _item_1;
            _item_1 = new LongTrainStopsGroupByRoute();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpLongTrainId;
            _tmpLongTrainId = _cursor.getString(_cursorIndexOfLongTrainId);
            _item_1.setLongTrainId(_tmpLongTrainId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item_1.setTitle(_tmpTitle);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRoute);
            _item_1.setRoute(__typeConverters.convertToRoute(_tmp));
            final String _tmpKey_1;
            // A route with a NULL id gets no stop list and no stop lookup.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<LongTrainStopEntity> _tmpCollectionStopsItem = _collectionStops.get(_tmpKey_1);
              if (_tmpCollectionStopsItem == null) {
                _tmpCollectionStopsItem = new ArrayList<LongTrainStopEntity>();
                _collectionStops.put(_tmpKey_1, _tmpCollectionStopsItem);
              }
              _item_1.setStops(_tmpCollectionStopsItem);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Stops are fetched after all route rows are read, while the cursor is still open, so a
      // whole batch of routes needs only one stop query per 999 route ids.
      fetchStopsByRoute(_collectionStops);
    } finally {
      _cursor.close();
    }
  }
}
