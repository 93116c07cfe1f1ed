/*
 * Room data access for BaseTimetableEntity rows keyed by the pair code0 and code1. insert writes a
 * batch, delete removes every row of one pair, and get returns a LiveData that runs its query on
 * the database's query executor and reruns it whenever the table changes. All three methods go
 * through the one RoomDatabase given to the constructor. That database also owns the shared delete
 * statement and the invalidation tracker the query registers with.
 */
package ru.obnovex.data.timetable.base.db;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BaseTimetableDao_Impl extends BaseTimetableDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO. Because of INSERT OR REPLACE, a row that conflicts with an existing one
   * under the table's constraints replaces it instead of failing the batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBaseTimetableEntity;

  /**
   * Compiled delete statement reused across calls; each use must acquire it and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BaseTimetableDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseTimetableEntity = new EntityInsertionAdapter<BaseTimetableEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BaseTimetableEntity`(`code0`,`code1`,`year`,`month`,`day`,`lastUpdateDate`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseTimetableEntity value) {
        // Parameters are 1-based and follow the column order in createQuery. A null code is bound
        // as SQL NULL rather than passed to bindString.
        if (value.getCode0() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode0());
        }
        if (value.getCode1() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode1());
        }
        stmt.bindLong(3, value.getYear());
        stmt.bindLong(4, value.getMonth());
        stmt.bindLong(5, value.getDay());
        stmt.bindLong(6, value.getLastUpdateDate());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BaseTimetableEntity WHERE (code0 = ? AND code1 = ?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<BaseTimetableEntity> entities) {
    // The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseTimetableEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String code0, final String code1) {
    // Acquired before the transaction and released only in the finally block, after
    // endTransaction, so the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding null makes code0 = NULL evaluate to unknown in SQL, so a null argument deletes
      // nothing.
      if (code0 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, code0);
      }
      _argIndex = 2;
      if (code1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, code1);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BaseTimetableEntity>> get(final String code0, final String code1) {
    final String _sql = "SELECT * FROM BaseTimetableEntity WHERE (code0 = ? AND code1 = ?)";
    // The query object comes from Room's pool with two argument slots and is bound once here;
    // every later recompute reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code0 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code0);
    }
    _argIndex = 2;
    if (code1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code1);
    }
    // The list is computed on the query executor, not on the calling thread, when the LiveData
    // gains an active observer. It therefore arrives asynchronously rather than by the time get
    // returns.
    return new ComputableLiveData<List<BaseTimetableEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BaseTimetableEntity> compute() {
        // Created on the first compute and kept in a field. The tracker holds it only weakly, so
        // this field keeps it alive as long as the LiveData. Any write to BaseTimetableEntity
        // calls invalidate, which schedules another compute.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("BaseTimetableEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in finally even if a column lookup or row read throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are resolved by name once per compute; getColumnIndexOrThrow throws if
          // the result lacks a column.
          final int _cursorIndexOfCode0 = _cursor.getColumnIndexOrThrow("code0");
          final int _cursorIndexOfCode1 = _cursor.getColumnIndexOrThrow("code1");
          final int _cursorIndexOfYear = _cursor.getColumnIndexOrThrow("year");
          final int _cursorIndexOfMonth = _cursor.getColumnIndexOrThrow("month");
          final int _cursorIndexOfDay = _cursor.getColumnIndexOrThrow("day");
          final int _cursorIndexOfLastUpdateDate = _cursor.getColumnIndexOrThrow("lastUpdateDate");
          // With no matching rows the loop never runs and an empty list, not null, is emitted.
          final List<BaseTimetableEntity> _result = new ArrayList<BaseTimetableEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BaseTimetableEntity _item;
            _item = new BaseTimetableEntity();
            final String _tmpCode0;
            _tmpCode0 = _cursor.getString(_cursorIndexOfCode0);
            _item.setCode0(_tmpCode0);
            final String _tmpCode1;
            _tmpCode1 = _cursor.getString(_cursorIndexOfCode1);
            _item.setCode1(_tmpCode1);
            final int _tmpYear;
            _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            _item.setYear(_tmpYear);
            final int _tmpMonth;
            _tmpMonth = _cursor.getInt(_cursorIndexOfMonth);
            _item.setMonth(_tmpMonth);
            final int _tmpDay;
            _tmpDay = _cursor.getInt(_cursorIndexOfDay);
            _item.setDay(_tmpDay);
            final long _tmpLastUpdateDate;
            _tmpLastUpdateDate = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            _item.setLastUpdateDate(_tmpLastUpdateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query to Room when the LiveData object is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
