/*
 * Room data access for two cached search tables. StationSearchEntity holds a station type and an
 * embedded Station in columns alternativeIds, id and title; RouteSearchEntity holds two embedded
 * stations in columns prefixed 0_ and 1_. Each insert writes one entity in its own transaction and
 * replaces a conflicting row. Each query returns a LiveData computed on the database's query
 * executor that reruns whenever its table changes. The station type passes through TypeConverters
 * in both directions.
 */
package ru.obnovex.data.timetable.search;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.obnovex.data.database.TypeConverters;
import ru.obnovex.domain.timetable.Station;
import ru.obnovex.domain.timetable.StationType;

public final class StationSearchDao_Impl implements StationSearchDao {
  private final RoomDatabase __db;

  /**
   * One converter instance shared by the insert binding and cachedStations, so the stored integer
   * and the StationType read back go through the same pair of conversions.
   */
  private final TypeConverters __typeConverters = new TypeConverters();

  private final EntityInsertionAdapter __insertionAdapterOfStationSearchEntity;

  private final EntityInsertionAdapter __insertionAdapterOfRouteSearchEntity;

  public StationSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStationSearchEntity = new EntityInsertionAdapter<StationSearchEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StationSearchEntity`(`stationType`,`alternativeIds`,`id`,`title`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StationSearchEntity value) {
        // The type is stored as the integer TypeConverters returns. cachedStations compares its
        // int argument directly against this stored value, so callers must pass that converted
        // form.
        stmt.bindLong(1, __typeConverters.convert(value.getStationType()));
        final Station _tmpStation = value.getStation();
        // A null Station is flattened to three NULL columns, the same shape as a Station whose
        // three fields are all null. The two cases read back identically, as a null Station.
        if (_tmpStation != null) {
          if (_tmpStation.getAlternativeIds() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpStation.getAlternativeIds());
          }
          if (_tmpStation.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpStation.getId());
          }
          if (_tmpStation.getTitle() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpStation.getTitle());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
      }
    };
    // Binding order matches the column list: parameters 1 to 3 hold station0 and 4 to 6 hold
    // station1, each laid out as alternativeIds, id, title.
    this.__insertionAdapterOfRouteSearchEntity = new EntityInsertionAdapter<RouteSearchEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RouteSearchEntity`(`0_alternativeIds`,`0_id`,`0_title`,`1_alternativeIds`,`1_id`,`1_title`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RouteSearchEntity value) {
        final Station _tmpStation0 = value.getStation0();
        if (_tmpStation0 != null) {
          if (_tmpStation0.getAlternativeIds() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpStation0.getAlternativeIds());
          }
          if (_tmpStation0.getId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpStation0.getId());
          }
          if (_tmpStation0.getTitle() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpStation0.getTitle());
          }
        } else {
          stmt.bindNull(1);
          stmt.bindNull(2);
          stmt.bindNull(3);
        }
        final Station _tmpStation1 = value.getStation1();
        if (_tmpStation1 != null) {
          if (_tmpStation1.getAlternativeIds() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpStation1.getAlternativeIds());
          }
          if (_tmpStation1.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpStation1.getId());
          }
          if (_tmpStation1.getTitle() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpStation1.getTitle());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
  }

  @Override
  public void insert(final StationSearchEntity entities) {
    // One entity per call, wrapped in a transaction so a failed insert is rolled back by
    // endTransaction in the finally block.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStationSearchEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RouteSearchEntity entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRouteSearchEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<StationSearchEntity>> cachedStations(final int type) {
    // Rows are sorted by title in ascending SQLite order; the type is bound once and reused on
    // every recompute.
    final String _sql = "SELECT * FROM StationSearchEntity WHERE stationType = ? ORDER BY title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    return new ComputableLiveData<List<StationSearchEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<StationSearchEntity> compute() {
        // Registered on the first compute only. The tracker holds it weakly, so this field keeps
        // it alive with the LiveData, and any change to StationSearchEntity triggers invalidate
        // and a fresh query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("StationSearchEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are resolved by name once per compute; getColumnIndexOrThrow throws if a
          // column is missing.
          final int _cursorIndexOfStationType = _cursor.getColumnIndexOrThrow("stationType");
          final int _cursorIndexOfAlternativeIds = _cursor.getColumnIndexOrThrow("alternativeIds");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final List<StationSearchEntity> _result = new ArrayList<StationSearchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StationSearchEntity _item;
            final StationType _tmpStationType;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStationType);
            _tmpStationType = __typeConverters.convertStationType(_tmp);
            final Station _tmpStation;
            // A Station is rebuilt if any of its three columns is non-null. For example, a row
            // with id and title NULL but alternativeIds set still yields a Station with null id
            // and title.
            if (_cursor.isNull(_cursorIndexOfAlternativeIds) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle)) {
              _tmpStation = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              // The constructor used here takes only id and title, so alternativeIds is set on the
              // new object afterwards.
              _tmpStation = new Station(_tmpId,_tmpTitle);
              final String _tmpAlternativeIds;
              _tmpAlternativeIds = _cursor.getString(_cursorIndexOfAlternativeIds);
              _tmpStation.setAlternativeIds(_tmpAlternativeIds);
            }
            _item = new StationSearchEntity(_tmpStationType,_tmpStation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<RouteSearchEntity>> cachedRoutes() {
    // No WHERE or ORDER BY, so every cached route is returned in whatever order SQLite yields.
    final String _sql = "SELECT * FROM RouteSearchEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<RouteSearchEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RouteSearchEntity> compute() {
        if (_observer == null) {
          // Same lazy weak registration as cachedStations but on RouteSearchEntity, so only route
          // writes rerun this query.
          _observer = new InvalidationTracker.Observer("RouteSearchEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The 0_ and 1_ prefixes keep the two embedded stations' columns apart within one row.
          final int _cursorIndexOfStation0AlternativeIds = _cursor.getColumnIndexOrThrow("0_alternativeIds");
          final int _cursorIndexOfStation0Id = _cursor.getColumnIndexOrThrow("0_id");
          final int _cursorIndexOfStation0Title = _cursor.getColumnIndexOrThrow("0_title");
          final int _cursorIndexOfStation1AlternativeIds = _cursor.getColumnIndexOrThrow("1_alternativeIds");
          final int _cursorIndexOfStation1Id = _cursor.getColumnIndexOrThrow("1_id");
          final int _cursorIndexOfStation1Title = _cursor.getColumnIndexOrThrow("1_title");
          final List<RouteSearchEntity> _result = new ArrayList<RouteSearchEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteSearchEntity _item;
            final Station _tmpStation0;
            // Each endpoint is null-checked on its own, so a route can come back with one station
            // null and the other set.
            if (_cursor.isNull(_cursorIndexOfStation0AlternativeIds) && _cursor.isNull(_cursorIndexOfStation0Id) && _cursor.isNull(_cursorIndexOfStation0Title)) {
              _tmpStation0 = null;
            } else {
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfStation0Id);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfStation0Title);
              _tmpStation0 = new Station(_tmpId,_tmpTitle);
              final String _tmpAlternativeIds;
              _tmpAlternativeIds = _cursor.getString(_cursorIndexOfStation0AlternativeIds);
              _tmpStation0.setAlternativeIds(_tmpAlternativeIds);
            }
            final Station _tmpStation1;
            if (_cursor.isNull(_cursorIndexOfStation1AlternativeIds) && _cursor.isNull(_cursorIndexOfStation1Id) && _cursor.isNull(_cursorIndexOfStation1Title)) {
              _tmpStation1 = null;
            } else {
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfStation1Id);
              final String _tmpTitle_1;
              _tmpTitle_1 = _cursor.getString(_cursorIndexOfStation1Title);
              _tmpStation1 = new Station(_tmpId_1,_tmpTitle_1);
              final String _tmpAlternativeIds_1;
              _tmpAlternativeIds_1 = _cursor.getString(_cursorIndexOfStation1AlternativeIds);
              _tmpStation1.setAlternativeIds(_tmpAlternativeIds_1);
            }
            _item = new RouteSearchEntity(_tmpStation0,_tmpStation1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<Station> stationById(final String id) {
    // Matches on the id column only; if several rows share an id, only the first row the cursor
    // returns is used.
    final String _sql = "SELECT * FROM StationSearchEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL never matches in SQL, so the LiveData then emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new ComputableLiveData<Station>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Station compute() {
        if (_observer == null) {
          // Observes the whole StationSearchEntity table, so inserting or replacing any station
          // reruns this lookup, even for other ids.
          _observer = new InvalidationTracker.Observer("StationSearchEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAlternativeIds = _cursor.getColumnIndexOrThrow("alternativeIds");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final Station _result;
          // With no matching row the result is null, so observers receive null rather than an
          // exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result = new Station(_tmpId,_tmpTitle);
            final String _tmpAlternativeIds;
            _tmpAlternativeIds = _cursor.getString(_cursorIndexOfAlternativeIds);
            _result.setAlternativeIds(_tmpAlternativeIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query when the LiveData is collected; until then it keeps the bound id.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
