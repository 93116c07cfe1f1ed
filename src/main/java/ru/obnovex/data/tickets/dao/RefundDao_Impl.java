/*
 * Room DAO implementation for the ticket_refund table, which holds refund records linked to a
 * ticket by ticketId. The constructor prepares an insertion adapter and a shared delete statement
 * over the given RoomDatabase. insert stores a whole list in one transaction, and deleteByTicketId
 * removes a ticket's refunds and returns how many rows were removed. getRefundByTicketId returns
 * LiveData that reruns its query on the database's query executor whenever the table is
 * invalidated.
 */
package ru.obnovex.data.tickets.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import ru.obnovex.data.tickets.model.RefundEntity;

public final class RefundDao_Impl extends RefundDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfRefundEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByTicketId;

  public RefundDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRefundEntity = new EntityInsertionAdapter<RefundEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in the id column in place of an id of 0, while a non-zero id
        // lets REPLACE overwrite the row that already has that id.
        return "INSERT OR REPLACE INTO `ticket_refund`(`id`,`arn`,`transferDate`,`refundDate`,`amount`,`cardNumber`,`ticketId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RefundEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getArn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArn());
        }
        if (value.getTransferDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransferDate());
        }
        if (value.getRefundDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRefundDate());
        }
        // amount is a primitive double and ticketId a primitive int, so neither needs a null
        // check. The four text fields bind NULL when missing.
        stmt.bindDouble(5, value.getAmount());
        if (value.getCardNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardNumber());
        }
        stmt.bindLong(7, value.getTicketId());
      }
    };
    this.__preparedStmtOfDeleteByTicketId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket_refund WHERE ticketId =?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RefundEntity> list) {
    // One transaction covers the whole list. If any row fails, the finally block ends the
    // transaction without success, so none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRefundEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByTicketId(final int ticketId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTicketId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, ticketId);
      // executeUpdateDelete gives the number of rows removed, which is 0 when the ticket has no
      // refunds. The count is returned only after the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByTicketId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RefundEntity>> getRefundByTicketId(final int ticketId) {
    final String _sql = "SELECT * FROM ticket_refund WHERE ticketId =?";
    // The query is bound once here and reused by every compute run, so it must live as long as the
    // LiveData. finalize releases it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    return new ComputableLiveData<List<RefundEntity>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<RefundEntity> compute() {
        // The observer is created on the first compute only and registered as a weak observer. Any
        // change to ticket_refund calls invalidate, which schedules compute again on the query
        // executor.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ticket_refund") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfArn = _cursor.getColumnIndexOrThrow("arn");
          final int _cursorIndexOfTransferDate = _cursor.getColumnIndexOrThrow("transferDate");
          final int _cursorIndexOfRefundDate = _cursor.getColumnIndexOrThrow("refundDate");
          final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
          final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("cardNumber");
          final int _cursorIndexOfTicketId = _cursor.getColumnIndexOrThrow("ticketId");
          // The list is sized from the row count. A ticket with no refunds yields an empty list,
          // never null.
          final List<RefundEntity> _result = new ArrayList<RefundEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RefundEntity _item;
            final String _tmpArn;
            _tmpArn = _cursor.getString(_cursorIndexOfArn);
            final String _tmpTransferDate;
            _tmpTransferDate = _cursor.getString(_cursorIndexOfTransferDate);
            final String _tmpRefundDate;
            _tmpRefundDate = _cursor.getString(_cursorIndexOfRefundDate);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final String _tmpCardNumber;
            _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            // The constructor takes no id, so the id column is applied afterwards through setId.
            _item = new RefundEntity(_tmpArn,_tmpTransferDate,_tmpRefundDate,_tmpAmount,_tmpCardNumber,_tmpTicketId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
}
