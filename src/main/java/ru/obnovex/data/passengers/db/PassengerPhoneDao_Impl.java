/*
 * Room implementation of PassengerPhoneDao over the passengerPhone table, built the same way as
 * the email DAO: a batch INSERT OR REPLACE adapter and a shared DELETE by passenger_id. Both
 * writes run in a transaction, so a call commits all of its rows or none. The value bound for
 * phone_id decides whether SQLite adds a row with a new id or replaces the row already stored
 * under that id.
 */
package ru.obnovex.data.passengers.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import ru.obnovex.data.passengers.model.PassengerPhone;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PassengerPhoneDao_Impl implements PassengerPhoneDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PassengerPhone> __insertionAdapterOfPassengerPhone;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PassengerPhoneDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPassengerPhone = new EntityInsertionAdapter<PassengerPhone>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a phoneId of 0 into NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR REPLACE INTO `passengerPhone`(`phone_id`,`passenger_id`,`phone`,`serial_number`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PassengerPhone value) {
        // phoneId and serialNumber are bound as integers with no null branch. For example, phoneId
        // 3 passes through nullif unchanged and replaces a stored row 3, while 0 becomes NULL.
        stmt.bindLong(1, value.getPhoneId());
        if (value.getPassengerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassengerId());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhone());
        }
        stmt.bindLong(4, value.getSerialNumber());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM passengerPhone WHERE passenger_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PassengerPhone> phones) {
    // The list is inserted in one transaction; if any row throws, endTransaction runs without
    // setTransactionSuccessful and the whole call is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassengerPhone.insert(phones);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String passengerId) {
    // The shared statement is borrowed before the transaction and returned in finally, so it goes
    // back to the pool even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null passengerId binds NULL, which matches no row under =, so the call deletes nothing.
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
}
