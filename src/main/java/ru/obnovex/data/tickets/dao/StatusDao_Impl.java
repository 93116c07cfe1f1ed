/*
 * Persists and reads TicketStatus rows for Room, turning each entity field into one column of the
 * TicketStatus table and back. Writes go through a single insertion adapter that uses INSERT OR
 * REPLACE. The insert overloads each open a transaction around the parent StatusDao logic, and
 * nativeInsert opens one around the adapter itself. The status enum crosses the database boundary
 * as an integer through a shared TypeConverters instance, so its two converter methods must stay
 * inverse to each other. Reads bind one parameter, walk a cursor and always close the cursor and
 * release the pooled query in a finally block.
 */
package ru.obnovex.data.tickets.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import ru.obnovex.data.database.TypeConverters;
import ru.obnovex.data.tickets.model.status.TicketStatus;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusDao_Impl extends StatusDao {
    // Database that owns the transactions and queries used by every method here; supplied once
    // through the constructor.
    private final RoomDatabase __db;

    // Builds and binds the insert statement for each TicketStatus written by either nativeInsert
    // overload.
    private final EntityInsertionAdapter __insertionAdapterOfTicketStatus;

    // Pooled DELETE statement that deleteAll borrows with acquire and must hand back with release.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Converts the status value to an int when writing and back when reading; this instance is
    // used by bind, get and getByN.
    private final TypeConverters __typeConverters = new TypeConverters();

    // Sets up both statements against the given database, so every call on this object runs on
    // that one connection.
    public StatusDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTicketStatus = new EntityInsertionAdapter<ru.obnovex.data.tickets.model.status.TicketStatus>(__db) {
            public String createQuery() {
                // The column order here fixes the placeholder numbers used in bind, so reordering
                // columns means renumbering every bind call. A row that conflicts on a unique or
                // primary key is replaced rather than rejected.
                return "INSERT OR REPLACE INTO `TicketStatus`(`passengerN`,`titleEn`,`titleRu`,`status`,`food`,`foodName`,`foodId`,`policyNumber`,`policyStatusId`,`statusRid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, ru.obnovex.data.tickets.model.status.TicketStatus value) {
                // Nullable strings bind SQL NULL, and primitive fields bind directly.
                stmt.bindLong(1, (long)value.getPassengerN());
                if (value.getTitleEn() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTitleEn());
                }
                if (value.getTitleRu() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitleRu());
                }
                // The status is stored as whatever int convert returns, and convertToStatus must
                // map that int back when the row is read.
                stmt.bindLong(4, (long)__typeConverters.convert(value.getStatus()));
                // The boolean is stored as 1 or 0, and readers treat any nonzero value as true.
                stmt.bindLong(5, (long)(value.isFood() ? 1 : 0));
                if (value.getFoodName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFoodName());
                }
                if (value.getFoodId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getFoodId());
                }
                if (value.getPolicyNumber() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPolicyNumber());
                }
                stmt.bindLong(9, (long)value.getPolicyStatusId());
                if (value.getStatusRid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getStatusRid());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM TicketStatus";
            }
        };
    }

    // Wraps a single-row write in its own transaction, so a failed insert leaves nothing half
    // written.
    protected void nativeInsert(TicketStatus ticketStatus) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTicketStatus.insert(ticketStatus);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Writes the whole list in one transaction, so either every row is stored or none is.
    protected void nativeInsert(List<TicketStatus> items) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTicketStatus.insert(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Runs the parent class's list insert inside one transaction, so all the writes it makes
    // commit together or roll back together.
    public void insert(List<TicketStatus> ticketStatus) {
        this.__db.beginTransaction();
        try {
            super.insert(ticketStatus);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Same transaction wrapping as the list overload, for one entity.
    public void insert(TicketStatus ticketStatus) {
        this.__db.beginTransaction();
        try {
            super.insert(ticketStatus);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Empties the table in one transaction. The statement is released only after the transaction
    // ends, so it goes back to the pool even when the delete throws.
    public void deleteAll() {
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    // Returns the first matching row, or null when none match; any further matches are ignored. A
    // null argument binds NULL, and passengerN = NULL matches no row, so the result is then null.
    public TicketStatus get(String passengerN) {
        TicketStatus ticketStatus;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TicketStatus WHERE passengerN = ?", 1);
        if (passengerN == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, passengerN);
        }
        Cursor _cursor = this.__db.query(_statement);
        try {
            // Looking up each column index by name keeps the read correct even if SELECT * returns
            // the columns in another order; a missing column throws.
            int _cursorIndexOfPassengerN = _cursor.getColumnIndexOrThrow("passengerN");
            int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("titleEn");
            int _cursorIndexOfTitleRu = _cursor.getColumnIndexOrThrow("titleRu");
            int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
            int _cursorIndexOfFoodName = _cursor.getColumnIndexOrThrow("foodName");
            int _cursorIndexOfFoodId = _cursor.getColumnIndexOrThrow("foodId");
            int _cursorIndexOfPolicyNumber = _cursor.getColumnIndexOrThrow("policyNumber");
            int _cursorIndexOfPolicyStatusId = _cursor.getColumnIndexOrThrow("policyStatusId");
            int _cursorIndexOfStatusRid = _cursor.getColumnIndexOrThrow("statusRid");
            if (_cursor.moveToFirst()) {
                TicketStatus _result = new TicketStatus();
                _result.setPassengerN(_cursor.getInt(_cursorIndexOfPassengerN));
                _result.setTitleEn(_cursor.getString(_cursorIndexOfTitleEn));
                _result.setTitleRu(_cursor.getString(_cursorIndexOfTitleRu));
                int _tmp = _cursor.getInt(_cursorIndexOfStatus);
                _result.setStatus(this.__typeConverters.convertToStatus(_tmp));
                if (_cursor.getInt(_cursorIndexOfFood) != 0) {
                    _result.setFood(true);
                } else {
                    _result.setFood(false);
                }
                _result.setFoodName(_cursor.getString(_cursorIndexOfFoodName));
                _result.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
                _result.setPolicyNumber(_cursor.getString(_cursorIndexOfPolicyNumber));
                _result.setPolicyStatusId(_cursor.getInt(_cursorIndexOfPolicyStatusId));
                _result.setStatusRid(_cursor.getString(_cursorIndexOfStatusRid));
                ticketStatus = _result;
            } else {
                ticketStatus = null;
            }
            return ticketStatus;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row whose passengerN equals the given int, in cursor order. When there is no
    // match the result is an empty list, never null.
    public List<TicketStatus> getByN(int passengerN) {
        boolean z;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from TicketStatus where passengerN = ?", 1);
        _statement.bindLong(1, (long)passengerN);
        Cursor _cursor = this.__db.query(_statement);
        try {
            int _cursorIndexOfPassengerN = _cursor.getColumnIndexOrThrow("passengerN");
            int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("titleEn");
            int _cursorIndexOfTitleRu = _cursor.getColumnIndexOrThrow("titleRu");
            int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
            int _cursorIndexOfFoodName = _cursor.getColumnIndexOrThrow("foodName");
            int _cursorIndexOfFoodId = _cursor.getColumnIndexOrThrow("foodId");
            int _cursorIndexOfPolicyNumber = _cursor.getColumnIndexOrThrow("policyNumber");
            int _cursorIndexOfPolicyStatusId = _cursor.getColumnIndexOrThrow("policyStatusId");
            int _cursorIndexOfStatusRid = _cursor.getColumnIndexOrThrow("statusRid");
            // The cursor's row count sizes the list up front.
            List<TicketStatus> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                TicketStatus _item = new TicketStatus();
                _item.setPassengerN(_cursor.getInt(_cursorIndexOfPassengerN));
                _item.setTitleEn(_cursor.getString(_cursorIndexOfTitleEn));
                _item.setTitleRu(_cursor.getString(_cursorIndexOfTitleRu));
                int _tmp = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(this.__typeConverters.convertToStatus(_tmp));
                if (_cursor.getInt(_cursorIndexOfFood) != 0) {
                    z = true;
                } else {
                    z = false;
                }
                _item.setFood(z);
                _item.setFoodName(_cursor.getString(_cursorIndexOfFoodName));
                _item.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
                _item.setPolicyNumber(_cursor.getString(_cursorIndexOfPolicyNumber));
                _item.setPolicyStatusId(_cursor.getInt(_cursorIndexOfPolicyStatusId));
                _item.setStatusRid(_cursor.getString(_cursorIndexOfStatusRid));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on both normal return and exception, so the cursor is never leaked and the
            // query object goes back to its pool.
            _cursor.close();
            _statement.release();
        }
    }
}
