/*
 * Room implementation of PassengerEmailDao over the passengerEmail table. It keeps a batch INSERT
 * OR REPLACE adapter and a shared DELETE by passenger_id. Each write runs in its own transaction,
 * so a call commits all of its rows or none. The value bound for email_id decides whether SQLite
 * adds a row with a new id or replaces the row already stored under that id.
 */
package ru.obnovex.data.passengers.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import ru.obnovex.data.passengers.model.PassengerEmail;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PassengerEmailDao_Impl implements PassengerEmailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PassengerEmail> __insertionAdapterOfPassengerEmail;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PassengerEmailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPassengerEmail = new EntityInsertionAdapter<PassengerEmail>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an emailId of 0 into NULL, so SQLite assigns the next autoincrement id.
        return "INSERT OR REPLACE INTO `passengerEmail`(`email_id`,`passenger_id`,`email`,`serial_number`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PassengerEmail value) {
        // emailId and serialNumber are bound as integers with no null branch. For example, emailId
        // 7 passes through nullif unchanged and replaces a stored row 7, while 0 becomes NULL.
        stmt.bindLong(1, value.getEmailId());
        if (value.getPassengerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassengerId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        stmt.bindLong(4, value.getSerialNumber());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM passengerEmail WHERE passenger_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PassengerEmail> emails) {
    // All emails in the list are written in one transaction, so a failure on any row rolls back
    // the rows already written by this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassengerEmail.insert(emails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String passengerId) {
    // The shared statement is borrowed before the transaction and returned in finally, even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null passengerId binds NULL, which no passenger_id equals, so nothing is deleted.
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
