/*
 * Room implementation of AddToCalendarDao, storing a nullable checked flag for each email in the
 * AddToCalendarEntity table. insert writes through an INSERT OR REPLACE adapter inside a
 * transaction, so a row that conflicts on a key is replaced rather than rejected. isChecked
 * returns a LiveData that runs its query on the database's query executor and reruns it whenever
 * the table is invalidated, so a later insert for the same email reaches observers without a new
 * call.
 */
package ru.obnovex.data.calendar;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AddToCalendarDao_Impl implements AddToCalendarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AddToCalendarEntity> __insertionAdapterOfAddToCalendarEntity;

  public AddToCalendarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter keeps one compiled INSERT and binds each entity into it; bind indexes are
    // 1-based and follow the column order in the query.
    this.__insertionAdapterOfAddToCalendarEntity = new EntityInsertionAdapter<AddToCalendarEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `AddToCalendarEntity`(`email`,`checked`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddToCalendarEntity value) {
        // bindString does not accept null, so a null email is bound as SQL NULL instead.
        if (value.getEmail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEmail());
        }
        final Integer _tmp;
        // A null flag is stored as NULL, true as 1 and false as 0.
        _tmp = value.getChecked() == null ? null : (value.getChecked() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final AddToCalendarEntity addToCalendar) {
    // The insert commits only if setTransactionSuccessful ran; if insert throws, endTransaction
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddToCalendarEntity.insert(addToCalendar);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Boolean> isChecked(final String email) {
    final String _sql = "SELECT checked from AddToCalendarEntity where email = ?";
    // The query is taken from Room's pool with one argument slot and bound once here. Every
    // recompute reuses it, and it goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    // compute runs on the query executor, both the first time the LiveData becomes active and
    // again after each invalidation.
    return new ComputableLiveData<Boolean>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Boolean compute() {
        // The observer is created and registered only on the first compute. The tracker holds it
        // weakly, so this field keeps it alive as long as the LiveData object.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("AddToCalendarEntity") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to AddToCalendarEntity marks the value stale, which makes compute run
              // again on the executor.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Boolean _result;
          // Only the first row is read. The LiveData holds null both when no row matches the email
          // and when the stored flag is NULL; otherwise any nonzero value reads as true, e.g. 1
          // gives true and 0 gives false.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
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
}
