/*
 * Stores and reads one JSON text per train number and arrival date in the `fact_route` table.
 * Writes go through a reusable insert adapter and a shared delete statement, each run inside its
 * own transaction. Reads come in two forms: `get` returns a LiveData that re-queries whenever
 * `fact_route` changes, and `getRaw` runs the same query once on the calling thread. Both reads
 * return null when no row matches.
 */
package ru.obnovex.data.trainroute.longfact.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FactRouteDao_Impl implements FactRouteDao {
  // Database handle shared by every method; it supplies transactions, queries, the query executor
  // and the invalidation tracker.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FactRouteEntity> __insertionAdapterOfFactRouteEntity;

  // One compiled delete statement reused across calls; each use must pair `acquire` with
  // `release`, as `remove` does.
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  public FactRouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFactRouteEntity = new EntityInsertionAdapter<FactRouteEntity>(__db) {
      @Override
      public String createQuery() {
        // On a conflict with an existing key, REPLACE deletes the old row and inserts this one.
        // Placeholders 1..3 follow the column order that `bind` uses.
        return "INSERT OR REPLACE INTO `fact_route`(`trainNumber`,`dateArrival`,`factRouteJson`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FactRouteEntity value) {
        // Each nullable field is bound as SQL NULL instead of being passed to `bindString`, so
        // entities with missing fields still insert.
        if (value.getTrainNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrainNumber());
        }
        if (value.getDateArrival() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDateArrival());
        }
        if (value.getFactRouteJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFactRouteJson());
        }
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from fact_route where trainNumber=? and dateArrival=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FactRouteEntity fr) {
    // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFactRouteEntity.insert(fr);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final String trainNumber, final String dateArrival) {
    // The statement is acquired outside the try but released in the finally block, so it goes back
    // to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null argument binds NULL, and `trainNumber=NULL` is never true in SQL, so a null key
      // deletes nothing.
      if (trainNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, trainNumber);
      }
      _argIndex = 2;
      if (dateArrival == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dateArrival);
      }
      // The returned count of deleted rows is ignored; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public LiveData<FactRouteEntity> get(final String trainNumber, final String dateArrival) {
    final String _sql = "select * from fact_route where trainNumber=? and dateArrival=? limit 1";
    // This query has two argument slots. It is captured by the LiveData below and released only in
    // `finalize`, because `compute` re-runs it after every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trainNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trainNumber);
    }
    _argIndex = 2;
    if (dateArrival == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateArrival);
    }
    return new ComputableLiveData<FactRouteEntity>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected FactRouteEntity compute() {
        // The observer is created on the first compute and kept in a field. The tracker holds it
        // only weakly, so it lives as long as this LiveData. Any write to `fact_route` calls
        // `invalidate`, which schedules another `compute` on the query executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("fact_route") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTrainNumber = _cursor.getColumnIndexOrThrow("trainNumber");
          final int _cursorIndexOfDateArrival = _cursor.getColumnIndexOrThrow("dateArrival");
          final int _cursorIndexOfFactRouteJson = _cursor.getColumnIndexOrThrow("factRouteJson");
          final FactRouteEntity _result;
          // With `limit 1` there is at most one row; an empty cursor makes the LiveData emit null.
          if(_cursor.moveToFirst()) {
            final String _tmpTrainNumber;
            _tmpTrainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
            final String _tmpDateArrival;
            _tmpDateArrival = _cursor.getString(_cursorIndexOfDateArrival);
            final String _tmpFactRouteJson;
            _tmpFactRouteJson = _cursor.getString(_cursorIndexOfFactRouteJson);
            _result = new FactRouteEntity(_tmpTrainNumber,_tmpDateArrival,_tmpFactRouteJson);
          } else {
            _result = null;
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
  public FactRouteEntity getRaw(final String trainNumber, final String dateArrival) {
    final String _sql = "select * from fact_route where trainNumber=? and dateArrival=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trainNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trainNumber);
    }
    _argIndex = 2;
    if (dateArrival == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateArrival);
    }
    // Unlike `get`, this runs synchronously on the caller's thread. The statement is used once, so
    // it is released together with the cursor.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTrainNumber = _cursor.getColumnIndexOrThrow("trainNumber");
      final int _cursorIndexOfDateArrival = _cursor.getColumnIndexOrThrow("dateArrival");
      final int _cursorIndexOfFactRouteJson = _cursor.getColumnIndexOrThrow("factRouteJson");
      final FactRouteEntity _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTrainNumber;
        _tmpTrainNumber = _cursor.getString(_cursorIndexOfTrainNumber);
        final String _tmpDateArrival;
        _tmpDateArrival = _cursor.getString(_cursorIndexOfDateArrival);
        final String _tmpFactRouteJson;
        _tmpFactRouteJson = _cursor.getString(_cursorIndexOfFactRouteJson);
        _result = new FactRouteEntity(_tmpTrainNumber,_tmpDateArrival,_tmpFactRouteJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
