/*
 * Room implementation of PassengerDocumentDao over the PassengerDocument table. The constructor
 * builds three reusable statements: an INSERT OR REPLACE adapter for whole documents, a delete
 * adapter keyed on id, and a shared DELETE by passengerId. Each write method runs inside its own
 * transaction, so a list is written completely or not at all. getAll maps each row of a full-table
 * query back into a PassengerDocument and turns the stored integer flag back into isDefault.
 */
package ru.obnovex.data.passengers.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import ru.obnovex.data.passengers.model.PassengerDocument;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PassengerDocumentDao_Impl implements PassengerDocumentDao {
  // The database the statements compile against and whose transactions wrap every write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PassengerDocument> __insertionAdapterOfPassengerDocument;

  private final EntityDeletionOrUpdateAdapter<PassengerDocument> __deletionAdapterOfPassengerDocument;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PassengerDocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in this INSERT fixes the bind indexes 1 to 8 used in bind, so adding or
    // moving a column means changing both together.
    this.__insertionAdapterOfPassengerDocument = new EntityInsertionAdapter<PassengerDocument>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PassengerDocument`(`id`,`passengerId`,`documentType`,`documentName`,`documentNumber`,`country`,`imgUri`,`isDefault`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PassengerDocument value) {
        // bindString does not accept null, so each nullable String field has a branch that binds
        // SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getPassengerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassengerId());
        }
        // documentType is a primitive int, so it is bound directly with no null branch.
        stmt.bindLong(3, value.getDocumentType());
        if (value.getDocumentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocumentName());
        }
        if (value.getDocumentNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDocumentNumber());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getImgUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImgUri());
        }
        final int _tmp;
        // SQLite has no boolean type, so isDefault is stored as 1 for true and 0 for false; getAll
        // reads it back the other way.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    // A document whose id is null binds NULL here, and since = NULL is never true in SQL, that
    // document deletes nothing.
    this.__deletionAdapterOfPassengerDocument = new EntityDeletionOrUpdateAdapter<PassengerDocument>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PassengerDocument` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PassengerDocument value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // One compiled DELETE by passengerId is kept for reuse; delete(String) borrows it with acquire
    // and hands it back with release.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PassengerDocument WHERE passengerId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PassengerDocument> documents) {
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call. An empty list commits an empty
    // transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassengerDocument.insert(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PassengerDocument> documents) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once for each document; the count of deleted rows
      // it returns is not used.
      __deletionAdapterOfPassengerDocument.handleMultiple(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String passengerId) {
    // The statement is borrowed before the transaction begins and returned in finally after it
    // ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null passengerId binds NULL, which no row equals, so the call deletes nothing.
      if (passengerId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, passengerId);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<PassengerDocument> getAll() {
    final String _sql = "SELECT * FROM PassengerDocument";
    // The query has no placeholders, so zero arguments; the statement is released in finally
    // together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once before the loop; getColumnIndexOrThrow throws if
      // the result lacks a column the entity expects.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPassengerId = _cursor.getColumnIndexOrThrow("passengerId");
      final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("documentType");
      final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("documentName");
      final int _cursorIndexOfDocumentNumber = _cursor.getColumnIndexOrThrow("documentNumber");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfImgUri = _cursor.getColumnIndexOrThrow("imgUri");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      // The list is presized to the row count; an empty table gives an empty list rather than
      // null.
      final List<PassengerDocument> _result = new ArrayList<PassengerDocument>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PassengerDocument _item;
        // Each row fills a new object through its setters, so the entity needs a no-argument
        // constructor.
        _item = new PassengerDocument();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPassengerId;
        _tmpPassengerId = _cursor.getString(_cursorIndexOfPassengerId);
        _item.setPassengerId(_tmpPassengerId);
        final int _tmpDocumentType;
        _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
        _item.setDocumentType(_tmpDocumentType);
        final String _tmpDocumentName;
        _tmpDocumentName = _cursor.getString(_cursorIndexOfDocumentName);
        _item.setDocumentName(_tmpDocumentName);
        final String _tmpDocumentNumber;
        _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
        _item.setDocumentNumber(_tmpDocumentNumber);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _item.setCountry(_tmpCountry);
        final String _tmpImgUri;
        _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
        _item.setImgUri(_tmpImgUri);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
