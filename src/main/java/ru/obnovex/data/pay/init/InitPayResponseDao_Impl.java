/*
 * Stores and reads the payment start data for a sale order in the init_pay_response table, with
 * rows looked up by the saleOrderId column. The constructor builds two reusable statements over
 * the shared RoomDatabase: an insertion adapter that maps an InitPayResponseEntity onto seven
 * bound columns, and a delete statement. insert and delete each wrap their write in a transaction.
 * getEntity runs a one-shot query and rebuilds an entity from the first matching row, or returns
 * null when there is none.
 */
package ru.obnovex.data.pay.init;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InitPayResponseDao_Impl extends InitPayResponseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInitPayResponseEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public InitPayResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any existing row that clashes with the new one on a key or unique
    // value before writing, so storing the same conflicting row twice keeps only the latest
    // values.
    this.__insertionAdapterOfInitPayResponseEntity = new EntityInsertionAdapter<InitPayResponseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `init_pay_response`(`saleOrderId`,`url`,`okUrl`,`cancelUrl`,`declineUrl`,`cookieBase64`,`merchantId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InitPayResponseEntity value) {
        // Parameters are bound by position in the column order of the INSERT text. saleOrderId is
        // a primitive long, while each string field binds NULL when absent instead of calling
        // bindString.
        stmt.bindLong(1, value.getSaleOrderId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getOkUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOkUrl());
        }
        if (value.getCancelUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCancelUrl());
        }
        if (value.getDeclineUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeclineUrl());
        }
        if (value.getCookieBase64() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCookieBase64());
        }
        if (value.getMerchantId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMerchantId());
        }
      }
    };
    // One compiled delete statement is shared across calls. acquire hands it out and release
    // returns it, so the two must pair on every path.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from init_pay_response where saleOrderId=?";
        return _query;
      }
    };
  }

  @Override
  protected void insert(final InitPayResponseEntity car) {
    // The transaction commits only if setTransactionSuccessful runs. An exception from the adapter
    // skips that call, so endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInitPayResponseEntity.insert(car);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long saleOrderId) {
    // The statement is released after endTransaction in the finally block, so it returns to the
    // shared slot even when binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, saleOrderId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  protected InitPayResponseEntity getEntity(final long saleOrderId) {
    final String _sql = "select * from init_pay_response where saleOrderId=?";
    // The query object is taken from a pool with room for one argument. release in the finally
    // block returns it, and the cursor is closed there too.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, saleOrderId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before reading, and getColumnIndexOrThrow fails
      // if the result lacks any of the seven columns.
      final int _cursorIndexOfSaleOrderId = _cursor.getColumnIndexOrThrow("saleOrderId");
      final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
      final int _cursorIndexOfOkUrl = _cursor.getColumnIndexOrThrow("okUrl");
      final int _cursorIndexOfCancelUrl = _cursor.getColumnIndexOrThrow("cancelUrl");
      final int _cursorIndexOfDeclineUrl = _cursor.getColumnIndexOrThrow("declineUrl");
      final int _cursorIndexOfCookieBase64 = _cursor.getColumnIndexOrThrow("cookieBase64");
      final int _cursorIndexOfMerchantId = _cursor.getColumnIndexOrThrow("merchantId");
      final InitPayResponseEntity _result;
      // Only the first row is read. With no match, moveToFirst is false and the method returns
      // null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final long _tmpSaleOrderId;
        _tmpSaleOrderId = _cursor.getLong(_cursorIndexOfSaleOrderId);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpOkUrl;
        _tmpOkUrl = _cursor.getString(_cursorIndexOfOkUrl);
        final String _tmpCancelUrl;
        _tmpCancelUrl = _cursor.getString(_cursorIndexOfCancelUrl);
        final String _tmpDeclineUrl;
        _tmpDeclineUrl = _cursor.getString(_cursorIndexOfDeclineUrl);
        final String _tmpCookieBase64;
        _tmpCookieBase64 = _cursor.getString(_cursorIndexOfCookieBase64);
        final String _tmpMerchantId;
        _tmpMerchantId = _cursor.getString(_cursorIndexOfMerchantId);
        _result = new InitPayResponseEntity(_tmpSaleOrderId,_tmpUrl,_tmpOkUrl,_tmpCancelUrl,_tmpDeclineUrl,_tmpCookieBase64,_tmpMerchantId);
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
