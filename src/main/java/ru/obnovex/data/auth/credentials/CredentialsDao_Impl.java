/*
 * Stores CredentialsEntity rows in a Room table with columns code, email, active, contourName,
 * actorType and debug; the two boolean flags are kept as integers 0 and 1. Writes go through two
 * insert adapters that differ only in conflict handling (ignore versus replace) and two shared
 * update statements that clear the active flag on all rows or on one matching row. Each write
 * method opens a transaction and commits it only when the work completes. Reads build a pooled
 * query, map cursor rows field by field back into CredentialsEntity objects, and always close the
 * cursor and release the query, even on failure.
 */
package ru.obnovex.data.auth.credentials;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class CredentialsDao_Impl extends CredentialsDao {
  /**
   * Database that every query and transaction here runs against; the adapters and statements below
   * are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter using INSERT OR IGNORE, used by update: a row that breaks a key or unique
   * constraint is dropped and the stored row is left as it is.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCredentialsEntity;

  /**
   * Insert adapter using INSERT OR REPLACE, used by insertOrReplace: a conflicting stored row is
   * deleted and the new row is written in its place.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCredentialsEntity_1;

  /**
   * Reusable parameterless statement that sets active to 0 on every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetActive;

  /**
   * Reusable statement that sets active to 0 only on rows matching all four of code, email,
   * contourName and actorType.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetActive_1;

  public CredentialsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredentialsEntity = new EntityInsertionAdapter<CredentialsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CredentialsEntity`(`code`,`email`,`active`,`contourName`,`actorType`,`debug`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CredentialsEntity value) {
        // Parameters bind by position in the column order of the INSERT above, so the two must
        // stay in step; a null string is bound as SQL NULL.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        final int _tmp;
        // Booleans are stored as integers: active true binds 1 and false binds 0, and the reads
        // below turn any non-zero value back into true.
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getContourName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContourName());
        }
        if (value.getActorType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActorType());
        }
        final int _tmp_1;
        _tmp_1 = value.getDebug() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    // Binds exactly like the adapter above and differs only in its conflict clause, so any change
    // to the column list has to be made in both.
    this.__insertionAdapterOfCredentialsEntity_1 = new EntityInsertionAdapter<CredentialsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CredentialsEntity`(`code`,`email`,`active`,`contourName`,`actorType`,`debug`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CredentialsEntity value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        final int _tmp;
        _tmp = value.getActive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getContourName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContourName());
        }
        if (value.getActorType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActorType());
        }
        final int _tmp_1;
        _tmp_1 = value.getDebug() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
      }
    };
    this.__preparedStmtOfResetActive = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update CredentialsEntity set active=0";
        return _query;
      }
    };
    this.__preparedStmtOfResetActive_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update CredentialsEntity set active=0 where code=? and email=? and contourName=? and actorType=?";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction; despite the method name, rows that conflict with
   * stored ones are skipped rather than updated, and an empty list writes nothing.
   */
  @Override
  public void update(List<CredentialsEntity> credentials) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCredentialsEntity.insert(credentials);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and the endTransaction in finally rolls back every row of the list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes one row inside a transaction, overwriting any stored row it conflicts with.
   */
  @Override
  protected void insertOrReplace(CredentialsEntity credentials) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCredentialsEntity_1.insert(credentials);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(CredentialsEntity credentials) {
    __db.beginTransaction();
    try {
      // Runs the superclass's insert inside this transaction, so any DAO writes it makes commit or
      // roll back together, with transactions they open nesting in this one.
      super.insert(credentials);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void resetActive() {
    // The statement is taken from the shared pool before the transaction starts and handed back in
    // finally, so the next call can reuse it even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetActive.acquire();
    __db.beginTransaction();
    try {
      // Affects every row, so afterwards no stored credentials are marked active.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetActive.release(_stmt);
    }
  }

  @Override
  public void resetActive(String code, String email, String contourName, String actorType) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetActive_1.acquire();
    __db.beginTransaction();
    try {
      // Arguments bind in placeholder order of the WHERE clause; a null argument binds NULL, and
      // because a comparison with NULL is never true in SQL, such a call clears nothing.
      int _argIndex = 1;
      if (code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, code);
      }
      _argIndex = 2;
      if (email == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, email);
      }
      _argIndex = 3;
      if (contourName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, contourName);
      }
      _argIndex = 4;
      if (actorType == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, actorType);
      }
      // Matching zero rows is not an error; the transaction still commits with nothing changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetActive_1.release(_stmt);
    }
  }

  /**
   * Returns every stored row in whatever order the database yields, since the query has no ORDER
   * BY; an empty table gives an empty list, never null.
   */
  @Override
  public List<CredentialsEntity> all() {
    final String _sql = "select * from CredentialsEntity";
    // The query has no placeholders, hence zero arguments; the pooled query object is released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong field.
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfContourName = _cursor.getColumnIndexOrThrow("contourName");
      final int _cursorIndexOfActorType = _cursor.getColumnIndexOrThrow("actorType");
      final int _cursorIndexOfDebug = _cursor.getColumnIndexOrThrow("debug");
      // getCount sizes the list to the exact number of rows up front.
      final List<CredentialsEntity> _result = new ArrayList<CredentialsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CredentialsEntity _item;
        _item = new CredentialsEntity();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final boolean _tmpActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        // A stored 1 reads as true and 0 as false; any other non-zero value also reads as true.
        _tmpActive = _tmp != 0;
        _item.setActive(_tmpActive);
        final String _tmpContourName;
        _tmpContourName = _cursor.getString(_cursorIndexOfContourName);
        _item.setContourName(_tmpContourName);
        final String _tmpActorType;
        _tmpActorType = _cursor.getString(_cursorIndexOfActorType);
        _item.setActorType(_tmpActorType);
        final boolean _tmpDebug;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDebug);
        _tmpDebug = _tmp_1 != 0;
        _item.setDebug(_tmpDebug);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if mapping throws, so the query
      // returns to its pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up credentials by email, contourName and actorType, returning the first match, or null
   * when none matches or when any argument is null, as NULL never compares equal in the WHERE
   * clause.
   */
  @Override
  public CredentialsEntity byEmail(String email, String contourName, String actorType) {
    final String _sql = "select * from CredentialsEntity where email=? and contourName=? and actorType=?";
    // The 3 is the placeholder count of the query and must match the three bindings below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    _argIndex = 2;
    if (contourName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contourName);
    }
    _argIndex = 3;
    if (actorType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actorType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfContourName = _cursor.getColumnIndexOrThrow("contourName");
      final int _cursorIndexOfActorType = _cursor.getColumnIndexOrThrow("actorType");
      final int _cursorIndexOfDebug = _cursor.getColumnIndexOrThrow("debug");
      final CredentialsEntity _result;
      // Only the first row is read; if several rows match, which one comes first is not fixed
      // because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _result = new CredentialsEntity();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final boolean _tmpActive;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpContourName;
        _tmpContourName = _cursor.getString(_cursorIndexOfContourName);
        _result.setContourName(_tmpContourName);
        final String _tmpActorType;
        _tmpActorType = _cursor.getString(_cursorIndexOfActorType);
        _result.setActorType(_tmpActorType);
        final boolean _tmpDebug;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDebug);
        _tmpDebug = _tmp_1 != 0;
        _result.setDebug(_tmpDebug);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row flagged active for the given contourName and actorType, or null if there
   * is none; only one row is read even when several are flagged.
   */
  @Override
  public CredentialsEntity active(String contourName, String actorType) {
    // The literal 1 matches rows whose active flag was stored from true, since both insert
    // adapters bind true as 1.
    final String _sql = "select * from CredentialsEntity where active=1 and contourName=? and actorType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (contourName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contourName);
    }
    _argIndex = 2;
    if (actorType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, actorType);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfContourName = _cursor.getColumnIndexOrThrow("contourName");
      final int _cursorIndexOfActorType = _cursor.getColumnIndexOrThrow("actorType");
      final int _cursorIndexOfDebug = _cursor.getColumnIndexOrThrow("debug");
      final CredentialsEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _result = new CredentialsEntity();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _result.setCode(_tmpCode);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final boolean _tmpActive;
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final String _tmpContourName;
        _tmpContourName = _cursor.getString(_cursorIndexOfContourName);
        _result.setContourName(_tmpContourName);
        final String _tmpActorType;
        _tmpActorType = _cursor.getString(_cursorIndexOfActorType);
        _result.setActorType(_tmpActorType);
        final boolean _tmpDebug;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDebug);
        _tmpDebug = _tmp_1 != 0;
        _result.setDebug(_tmpDebug);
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
