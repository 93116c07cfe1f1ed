/*
 * Stores and reads passenger records in the passengerData table through Room, along with each
 * passenger's documents, emails and phones, which live in three child tables keyed by passenger
 * id. Writes go through insertion and deletion adapters or shared prepared statements, and each
 * write is wrapped in a transaction on the one RoomDatabase this instance holds. Every read that
 * returns PassengerData runs the parent query and creates one empty list per distinct id for each
 * child type. It then calls the three private fetch helpers, which fill those lists in place using
 * IN queries split to fit SQLite's bind limit. The LiveData reads recompute whenever any of the
 * four tables changes, while getRaw, the get overloads taking ids, count and getNicknames query
 * once on the calling thread.
 */
package ru.obnovex.data.passengers.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.obnovex.data.passengers.model.Passenger;
import ru.obnovex.data.passengers.model.PassengerData;
import ru.obnovex.data.passengers.model.PassengerDocument;
import ru.obnovex.data.passengers.model.PassengerEmail;
import ru.obnovex.data.passengers.model.PassengerPhone;

/**
 * All fields are final and set in the constructor. The adapters and shared statements are created
 * once and reused by every call on this instance.
 */
public final class PassengerDataDao_Impl extends PassengerDataDao {
  /**
   * Database that every query and transaction runs against. The adapters and statements below are
   * built on this same instance, so a transaction begun here also covers their statements.
   */
  private final RoomDatabase __db;
  /**
   * Writes all fourteen passengerData columns with INSERT OR REPLACE. Inserting a passenger whose
   * row conflicts on a unique key replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPassenger;

  /**
   * Deletes one passengerData row, matched only by the id of the given Passenger. No other field
   * of the object takes part in the match.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPassenger;

  /**
   * Reusable DELETE by a raw id string. It must be acquired before each use and released
   * afterwards so that the compiled statement can be shared between calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that empties passengerData. Its SQL touches only that table, so document,
   * email and phone rows are left as they are.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and statements here. Each SQL string is returned on demand by
   * createQuery, so nothing is compiled until a write first uses it.
   */
  public PassengerDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPassenger = new EntityInsertionAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholder positions 1 to 14 used in bind below. Adding or
        // reordering a column means changing both the list and the bind indices together.
        return "INSERT OR REPLACE INTO `passengerData`(`id`,`nickname`,`name`,`surname`,`patronymic`,`internationalName`,`internationalSurname`,`gender`,`dateBirth`,`tariff`,`isSchoolBoy`,`snils`,`createDate`,`usingDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Passenger value) {
        // A nullable string is bound as NULL when absent, because
        // SupportSQLiteStatement.bindString rejects a null value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSurname());
        }
        if (value.getPatronymic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPatronymic());
        }
        if (value.getInternationalName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInternationalName());
        }
        if (value.getInternationalSurname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInternationalSurname());
        }
        // Gender, tariff and the two timestamps come from primitive getters, so they are always
        // bound as integers and have no null branch.
        stmt.bindLong(8, value.getGender());
        if (value.getDateBirth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDateBirth());
        }
        stmt.bindLong(10, value.getTariff());
        final int _tmp;
        // The boolean is stored as 1 or 0. Every reader in this class turns any nonzero value back
        // into true.
        _tmp = value.isSchoolBoy() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getSnils() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSnils());
        }
        // createDate and usingDate are bound as 64-bit integers and read back with getLong, so
        // their full long range survives a round trip.
        stmt.bindLong(13, value.getCreateDate());
        stmt.bindLong(14, value.getUsingDate());
      }
    };
    // Only the id is bound, so two Passenger objects with the same id delete the same row,
    // whatever their other fields hold.
    this.__deletionAdapterOfPassenger = new EntityDeletionOrUpdateAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `passengerData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Passenger value) {
        // A Passenger whose id is null binds NULL, and `id` = NULL is never true in SQL, so no row
        // is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Unlike the deletion adapter, this statement takes the id string directly, so callers can
    // delete without building a Passenger.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM passengerData WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM passengerData";
        return _query;
      }
    };
  }

  /**
   * The adapter call runs inside an explicit transaction. If it throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final Passenger passenger) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassenger.insert(passenger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every element is written in one transaction, so an exception on any element also undoes the
   * rows written before it.
   */
  @Override
  public void insert(final List<? extends Passenger> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassenger.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle matches the row by id through the deletion adapter. A passenger that has no stored row
   * deletes nothing and raises no error.
   */
  @Override
  public void delete(final Passenger passenger) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPassenger.handle(passenger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    // The shared statement is acquired before the transaction begins and released in the finally
    // only after endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // A null id is bound as NULL, and because id = NULL is never true, that call removes no
      // rows.
      if (id == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, id);
      }
      // Runs the bound DELETE against the single matching id. Any rows in child tables keyed by
      // that id are not touched by this SQL.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Follows the same acquire, begin, release order as delete(String). The row count returned by
    // executeUpdateDelete is dropped.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns LiveData whose list is sorted by a display key: the nickname, or the surname when the
   * nickname is NULL or empty. Ties are then broken by surname, name and patronymic.
   */
  @Override
  public LiveData<List<PassengerData>> getSortedByAlphabet() {
    // Example: a row with nickname '' and surname 'K' sorts under 'K', while a row with nickname
    // 'A' and surname 'Z' sorts under 'A' and comes first. The trailing ASC names only the last
    // term, but ascending is also SQLite's default for the earlier terms.
    final String _sql = "SELECT * FROM passengerData ORDER BY CASE WHEN (nickname IS NULL OR nickname IS '') THEN surname ELSE nickname END, surname, name, patronymic  ASC";
    // The statement has no arguments. It is acquired once per LiveData and reused by every
    // recompute until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor, so the cursor work stays
    // off the caller's thread. getLiveData at the end hands out the observable side.
    return new ComputableLiveData<List<PassengerData>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PassengerData> compute() {
        // The observer is created lazily, once, on the first compute. It also lists the three
        // child tables, so adding a phone, email or document refreshes this list too.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("PassengerDocument", "passengerEmail", "passengerPhone", "passengerData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the current value stale, so compute runs again and posts a fresh
              // list.
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker does not keep this LiveData alive. The
          // strong reference to the observer lives in the _observer field.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The parent query and the three child fetches share one transaction, so the passengers
        // and their lists come from one consistent state of all four tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // One map per child type, keyed by passenger id. Each value list is the same object
            // handed to the matching PassengerData, so filling the list later also fills the
            // passenger.
            final ArrayMap<String, ArrayList<PassengerDocument>> _collectionDocuments = new ArrayMap<String, ArrayList<PassengerDocument>>();
            final ArrayMap<String, ArrayList<PassengerEmail>> _collectionEmails = new ArrayMap<String, ArrayList<PassengerEmail>>();
            final ArrayMap<String, ArrayList<PassengerPhone>> _collectionPhones = new ArrayMap<String, ArrayList<PassengerPhone>>();
            // Column indices are looked up once, before the loop. getColumnIndexOrThrow fails at
            // once if the SELECT * result lacks a column the mapping expects.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
            final int _cursorIndexOfPatronymic = _cursor.getColumnIndexOrThrow("patronymic");
            final int _cursorIndexOfInternationalName = _cursor.getColumnIndexOrThrow("internationalName");
            final int _cursorIndexOfInternationalSurname = _cursor.getColumnIndexOrThrow("internationalSurname");
            final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
            final int _cursorIndexOfDateBirth = _cursor.getColumnIndexOrThrow("dateBirth");
            final int _cursorIndexOfTariff = _cursor.getColumnIndexOrThrow("tariff");
            final int _cursorIndexOfIsSchoolBoy = _cursor.getColumnIndexOrThrow("isSchoolBoy");
            final int _cursorIndexOfSnils = _cursor.getColumnIndexOrThrow("snils");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfUsingDate = _cursor.getColumnIndexOrThrow("usingDate");
            // The list capacity is the row count, so the list does not grow while rows are
            // appended.
            final List<PassengerData> _result = new ArrayList<PassengerData>(_cursor.getCount());
            // Each pass maps one cursor row to a fresh PassengerData by copying every column
            // through its setter, then attaches the child lists.
            while(_cursor.moveToNext()) {
              final PassengerData _item;
              _item = new PassengerData();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _item.setNickname(_tmpNickname);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpSurname;
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
              _item.setSurname(_tmpSurname);
              final String _tmpPatronymic;
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
              _item.setPatronymic(_tmpPatronymic);
              final String _tmpInternationalName;
              _tmpInternationalName = _cursor.getString(_cursorIndexOfInternationalName);
              _item.setInternationalName(_tmpInternationalName);
              final String _tmpInternationalSurname;
              _tmpInternationalSurname = _cursor.getString(_cursorIndexOfInternationalSurname);
              _item.setInternationalSurname(_tmpInternationalSurname);
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              _item.setGender(_tmpGender);
              final String _tmpDateBirth;
              _tmpDateBirth = _cursor.getString(_cursorIndexOfDateBirth);
              _item.setDateBirth(_tmpDateBirth);
              final int _tmpTariff;
              _tmpTariff = _cursor.getInt(_cursorIndexOfTariff);
              _item.setTariff(_tmpTariff);
              final boolean _tmpIsSchoolBoy;
              final int _tmp;
              // Any nonzero isSchoolBoy value reads as true, mirroring the 1 or 0 the insertion
              // adapter writes.
              _tmp = _cursor.getInt(_cursorIndexOfIsSchoolBoy);
              _tmpIsSchoolBoy = _tmp != 0;
              _item.setSchoolBoy(_tmpIsSchoolBoy);
              final String _tmpSnils;
              _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
              _item.setSnils(_tmpSnils);
              final long _tmpCreateDate;
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
              _item.setCreateDate(_tmpCreateDate);
              final long _tmpUsingDate;
              _tmpUsingDate = _cursor.getLong(_cursorIndexOfUsingDate);
              _item.setUsingDate(_tmpUsingDate);
              // A row with a NULL id gets no child lists set, because there is no key to match
              // child rows against. Such an item keeps whatever lists the PassengerData
              // constructor gives it.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                // Get-or-create: if two rows carry the same id they share one list, and the fetch
                // below adds each child row to that shared list only once.
                ArrayList<PassengerDocument> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey);
                if (_tmpDocumentsCollection == null) {
                  _tmpDocumentsCollection = new ArrayList<PassengerDocument>();
                  _collectionDocuments.put(_tmpKey, _tmpDocumentsCollection);
                }
                _item.setDocuments(_tmpDocumentsCollection);
              }
              // The id is checked and read again for emails. The check gives the same answer as
              // for documents, so an item either gets all three lists or none.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<PassengerEmail> _tmpEmailsCollection = _collectionEmails.get(_tmpKey_1);
                if (_tmpEmailsCollection == null) {
                  _tmpEmailsCollection = new ArrayList<PassengerEmail>();
                  _collectionEmails.put(_tmpKey_1, _tmpEmailsCollection);
                }
                _item.setEmails(_tmpEmailsCollection);
              }
              // Phones follow the same get-or-create rule, keyed by the same id string.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                ArrayList<PassengerPhone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey_2);
                if (_tmpPhonesCollection == null) {
                  _tmpPhonesCollection = new ArrayList<PassengerPhone>();
                  _collectionPhones.put(_tmpKey_2, _tmpPhonesCollection);
                }
                _item.setPhones(_tmpPhonesCollection);
              }
              _result.add(_item);
            }
            // The fetch helpers must run after the loop, once every id is in the maps. Each helper
            // issues its own IN query and appends into lists that are already attached to the
            // items.
            __fetchRelationshipPassengerDocumentAsruObnovexDataPassengersModelPassengerDocument(_collectionDocuments);
            __fetchRelationshippassengerEmailAsruObnovexDataPassengersModelPassengerEmail(_collectionEmails);
            __fetchRelationshippassengerPhoneAsruObnovexDataPassengersModelPassengerPhone(_collectionPhones);
            // Marked successful only after all three fetches finish. If anything throws,
            // endTransaction rolls back, which for a read changes no data.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, whichever way the block exits.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query object outlives each compute call, so it is released only when this
        // ComputableLiveData is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns LiveData ordered most recently used first, with name-based tie-breaks after the date.
   */
  @Override
  public LiveData<List<PassengerData>> getSortedByDate() {
    // When usingDate is 0 the row falls back to createDate. Example: A with usingDate 0 and
    // createDate 100 gets key 100, B with usingDate 50 gets key 50, and DESC puts A first. Here
    // only a NULL nickname falls back to surname; an empty nickname sorts as the empty string,
    // ahead of any non-empty key.
    final String _sql = "SELECT * FROM passengerData ORDER BY CASE WHEN usingDate = 0 THEN createDate ELSE usingDate END DESC,          CASE WHEN nickname IS NULL THEN surname ELSE nickname END, surname, name, patronymic ASC";
    // Acquired once for the lifetime of this LiveData, like the alphabetical variant, and released
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same compute pipeline as getSortedByAlphabet; only the SQL differs. A change to the
    // column mapping or to child loading has to be made in every reader.
    return new ComputableLiveData<List<PassengerData>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PassengerData> compute() {
        if (_observer == null) {
          // Watches the same four tables, so changes to contact or document rows reorder or
          // refresh this list as well.
          _observer = new InvalidationTracker.Observer("PassengerDocument", "passengerEmail", "passengerPhone", "passengerData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Parent and child reads share one transaction here too, so a concurrent write cannot slip
        // in between the parent rows and their children.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Fresh maps are built on every compute, so lists from a previous emission are never
            // reused or appended to.
            final ArrayMap<String, ArrayList<PassengerDocument>> _collectionDocuments = new ArrayMap<String, ArrayList<PassengerDocument>>();
            final ArrayMap<String, ArrayList<PassengerEmail>> _collectionEmails = new ArrayMap<String, ArrayList<PassengerEmail>>();
            final ArrayMap<String, ArrayList<PassengerPhone>> _collectionPhones = new ArrayMap<String, ArrayList<PassengerPhone>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
            final int _cursorIndexOfPatronymic = _cursor.getColumnIndexOrThrow("patronymic");
            final int _cursorIndexOfInternationalName = _cursor.getColumnIndexOrThrow("internationalName");
            final int _cursorIndexOfInternationalSurname = _cursor.getColumnIndexOrThrow("internationalSurname");
            final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
            final int _cursorIndexOfDateBirth = _cursor.getColumnIndexOrThrow("dateBirth");
            final int _cursorIndexOfTariff = _cursor.getColumnIndexOrThrow("tariff");
            final int _cursorIndexOfIsSchoolBoy = _cursor.getColumnIndexOrThrow("isSchoolBoy");
            final int _cursorIndexOfSnils = _cursor.getColumnIndexOrThrow("snils");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfUsingDate = _cursor.getColumnIndexOrThrow("usingDate");
            // Rows are appended in the SQL's order, so the date ordering reaches the caller
            // unchanged.
            final List<PassengerData> _result = new ArrayList<PassengerData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PassengerData _item;
              _item = new PassengerData();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _item.setNickname(_tmpNickname);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpSurname;
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
              _item.setSurname(_tmpSurname);
              final String _tmpPatronymic;
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
              _item.setPatronymic(_tmpPatronymic);
              final String _tmpInternationalName;
              _tmpInternationalName = _cursor.getString(_cursorIndexOfInternationalName);
              _item.setInternationalName(_tmpInternationalName);
              final String _tmpInternationalSurname;
              _tmpInternationalSurname = _cursor.getString(_cursorIndexOfInternationalSurname);
              _item.setInternationalSurname(_tmpInternationalSurname);
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              _item.setGender(_tmpGender);
              final String _tmpDateBirth;
              _tmpDateBirth = _cursor.getString(_cursorIndexOfDateBirth);
              _item.setDateBirth(_tmpDateBirth);
              final int _tmpTariff;
              _tmpTariff = _cursor.getInt(_cursorIndexOfTariff);
              _item.setTariff(_tmpTariff);
              final boolean _tmpIsSchoolBoy;
              final int _tmp;
              // Nonzero means true, as in every other reader in this class.
              _tmp = _cursor.getInt(_cursorIndexOfIsSchoolBoy);
              _tmpIsSchoolBoy = _tmp != 0;
              _item.setSchoolBoy(_tmpIsSchoolBoy);
              final String _tmpSnils;
              _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
              _item.setSnils(_tmpSnils);
              final long _tmpCreateDate;
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
              _item.setCreateDate(_tmpCreateDate);
              final long _tmpUsingDate;
              _tmpUsingDate = _cursor.getLong(_cursorIndexOfUsingDate);
              _item.setUsingDate(_tmpUsingDate);
              // As in the other readers, a NULL id leaves the child lists unset on that item.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<PassengerDocument> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey);
                if (_tmpDocumentsCollection == null) {
                  _tmpDocumentsCollection = new ArrayList<PassengerDocument>();
                  _collectionDocuments.put(_tmpKey, _tmpDocumentsCollection);
                }
                _item.setDocuments(_tmpDocumentsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<PassengerEmail> _tmpEmailsCollection = _collectionEmails.get(_tmpKey_1);
                if (_tmpEmailsCollection == null) {
                  _tmpEmailsCollection = new ArrayList<PassengerEmail>();
                  _collectionEmails.put(_tmpKey_1, _tmpEmailsCollection);
                }
                _item.setEmails(_tmpEmailsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                ArrayList<PassengerPhone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey_2);
                if (_tmpPhonesCollection == null) {
                  _tmpPhonesCollection = new ArrayList<PassengerPhone>();
                  _collectionPhones.put(_tmpKey_2, _tmpPhonesCollection);
                }
                _item.setPhones(_tmpPhonesCollection);
              }
              _result.add(_item);
            }
            // Runs after all parents are mapped, so each helper sees the complete set of ids in
            // one map.
            __fetchRelationshipPassengerDocumentAsruObnovexDataPassengersModelPassengerDocument(_collectionDocuments);
            __fetchRelationshippassengerEmailAsruObnovexDataPassengersModelPassengerEmail(_collectionEmails);
            __fetchRelationshippassengerPhoneAsruObnovexDataPassengersModelPassengerPhone(_collectionPhones);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as the alphabetical LiveData: the statement is freed only with this
        // object.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous, unsorted read of every passenger with children loaded, on the calling thread.
   * get() runs the same SQL behind LiveData instead.
   */
  @Override
  public List<PassengerData> getRaw() {
    final String _sql = "SELECT * FROM passengerData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The transaction only groups the parent and child queries so they see one state; nothing is
    // written.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<PassengerDocument>> _collectionDocuments = new ArrayMap<String, ArrayList<PassengerDocument>>();
        final ArrayMap<String, ArrayList<PassengerEmail>> _collectionEmails = new ArrayMap<String, ArrayList<PassengerEmail>>();
        final ArrayMap<String, ArrayList<PassengerPhone>> _collectionPhones = new ArrayMap<String, ArrayList<PassengerPhone>>();
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
        final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
        final int _cursorIndexOfPatronymic = _cursor.getColumnIndexOrThrow("patronymic");
        final int _cursorIndexOfInternationalName = _cursor.getColumnIndexOrThrow("internationalName");
        final int _cursorIndexOfInternationalSurname = _cursor.getColumnIndexOrThrow("internationalSurname");
        final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
        final int _cursorIndexOfDateBirth = _cursor.getColumnIndexOrThrow("dateBirth");
        final int _cursorIndexOfTariff = _cursor.getColumnIndexOrThrow("tariff");
        final int _cursorIndexOfIsSchoolBoy = _cursor.getColumnIndexOrThrow("isSchoolBoy");
        final int _cursorIndexOfSnils = _cursor.getColumnIndexOrThrow("snils");
        final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
        final int _cursorIndexOfUsingDate = _cursor.getColumnIndexOrThrow("usingDate");
        // Sized from the row count, as in the LiveData readers.
        final List<PassengerData> _result = new ArrayList<PassengerData>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PassengerData _item;
          _item = new PassengerData();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpNickname;
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          _item.setNickname(_tmpNickname);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item.setName(_tmpName);
          final String _tmpSurname;
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
          _item.setSurname(_tmpSurname);
          final String _tmpPatronymic;
          _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
          _item.setPatronymic(_tmpPatronymic);
          final String _tmpInternationalName;
          _tmpInternationalName = _cursor.getString(_cursorIndexOfInternationalName);
          _item.setInternationalName(_tmpInternationalName);
          final String _tmpInternationalSurname;
          _tmpInternationalSurname = _cursor.getString(_cursorIndexOfInternationalSurname);
          _item.setInternationalSurname(_tmpInternationalSurname);
          final int _tmpGender;
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
          _item.setGender(_tmpGender);
          final String _tmpDateBirth;
          _tmpDateBirth = _cursor.getString(_cursorIndexOfDateBirth);
          _item.setDateBirth(_tmpDateBirth);
          final int _tmpTariff;
          _tmpTariff = _cursor.getInt(_cursorIndexOfTariff);
          _item.setTariff(_tmpTariff);
          final boolean _tmpIsSchoolBoy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSchoolBoy);
          _tmpIsSchoolBoy = _tmp != 0;
          _item.setSchoolBoy(_tmpIsSchoolBoy);
          final String _tmpSnils;
          _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
          _item.setSnils(_tmpSnils);
          final long _tmpCreateDate;
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
          _item.setCreateDate(_tmpCreateDate);
          final long _tmpUsingDate;
          _tmpUsingDate = _cursor.getLong(_cursorIndexOfUsingDate);
          _item.setUsingDate(_tmpUsingDate);
          // Same per-id list creation as the LiveData readers: one shared list per distinct
          // non-null id.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<PassengerDocument> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey);
            if (_tmpDocumentsCollection == null) {
              _tmpDocumentsCollection = new ArrayList<PassengerDocument>();
              _collectionDocuments.put(_tmpKey, _tmpDocumentsCollection);
            }
            _item.setDocuments(_tmpDocumentsCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<PassengerEmail> _tmpEmailsCollection = _collectionEmails.get(_tmpKey_1);
            if (_tmpEmailsCollection == null) {
              _tmpEmailsCollection = new ArrayList<PassengerEmail>();
              _collectionEmails.put(_tmpKey_1, _tmpEmailsCollection);
            }
            _item.setEmails(_tmpEmailsCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            ArrayList<PassengerPhone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey_2);
            if (_tmpPhonesCollection == null) {
              _tmpPhonesCollection = new ArrayList<PassengerPhone>();
              _collectionPhones.put(_tmpKey_2, _tmpPhonesCollection);
            }
            _item.setPhones(_tmpPhonesCollection);
          }
          _result.add(_item);
        }
        // Child rows are loaded only after the parent loop has registered every id.
        __fetchRelationshipPassengerDocumentAsruObnovexDataPassengersModelPassengerDocument(_collectionDocuments);
        __fetchRelationshippassengerEmailAsruObnovexDataPassengersModelPassengerEmail(_collectionEmails);
        __fetchRelationshippassengerPhoneAsruObnovexDataPassengersModelPassengerPhone(_collectionPhones);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Here the statement is released in the finally right after the cursor, because it serves
        // only this one call.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LiveData over the whole table with no ORDER BY, so row order is whatever SQLite returns.
   */
  @Override
  public LiveData<List<PassengerData>> get() {
    final String _sql = "SELECT * FROM passengerData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Recomputes through the query executor whenever any of the four observed tables is
    // invalidated.
    return new ComputableLiveData<List<PassengerData>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<PassengerData> compute() {
        if (_observer == null) {
          // Created once per LiveData on the first compute, then kept in the field for the
          // tracker's weak reference.
          _observer = new InvalidationTracker.Observer("PassengerDocument", "passengerEmail", "passengerPhone", "passengerData") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Wrapping the reads in a transaction keeps the children consistent with the parent rows
        // read just before them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<String, ArrayList<PassengerDocument>> _collectionDocuments = new ArrayMap<String, ArrayList<PassengerDocument>>();
            final ArrayMap<String, ArrayList<PassengerEmail>> _collectionEmails = new ArrayMap<String, ArrayList<PassengerEmail>>();
            final ArrayMap<String, ArrayList<PassengerPhone>> _collectionPhones = new ArrayMap<String, ArrayList<PassengerPhone>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
            final int _cursorIndexOfPatronymic = _cursor.getColumnIndexOrThrow("patronymic");
            final int _cursorIndexOfInternationalName = _cursor.getColumnIndexOrThrow("internationalName");
            final int _cursorIndexOfInternationalSurname = _cursor.getColumnIndexOrThrow("internationalSurname");
            final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
            final int _cursorIndexOfDateBirth = _cursor.getColumnIndexOrThrow("dateBirth");
            final int _cursorIndexOfTariff = _cursor.getColumnIndexOrThrow("tariff");
            final int _cursorIndexOfIsSchoolBoy = _cursor.getColumnIndexOrThrow("isSchoolBoy");
            final int _cursorIndexOfSnils = _cursor.getColumnIndexOrThrow("snils");
            final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
            final int _cursorIndexOfUsingDate = _cursor.getColumnIndexOrThrow("usingDate");
            // Capacity comes from the cursor's row count.
            final List<PassengerData> _result = new ArrayList<PassengerData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final PassengerData _item;
              _item = new PassengerData();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpNickname;
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
              _item.setNickname(_tmpNickname);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              _item.setName(_tmpName);
              final String _tmpSurname;
              _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
              _item.setSurname(_tmpSurname);
              final String _tmpPatronymic;
              _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
              _item.setPatronymic(_tmpPatronymic);
              final String _tmpInternationalName;
              _tmpInternationalName = _cursor.getString(_cursorIndexOfInternationalName);
              _item.setInternationalName(_tmpInternationalName);
              final String _tmpInternationalSurname;
              _tmpInternationalSurname = _cursor.getString(_cursorIndexOfInternationalSurname);
              _item.setInternationalSurname(_tmpInternationalSurname);
              final int _tmpGender;
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
              _item.setGender(_tmpGender);
              final String _tmpDateBirth;
              _tmpDateBirth = _cursor.getString(_cursorIndexOfDateBirth);
              _item.setDateBirth(_tmpDateBirth);
              final int _tmpTariff;
              _tmpTariff = _cursor.getInt(_cursorIndexOfTariff);
              _item.setTariff(_tmpTariff);
              final boolean _tmpIsSchoolBoy;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsSchoolBoy);
              _tmpIsSchoolBoy = _tmp != 0;
              _item.setSchoolBoy(_tmpIsSchoolBoy);
              final String _tmpSnils;
              _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
              _item.setSnils(_tmpSnils);
              final long _tmpCreateDate;
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
              _item.setCreateDate(_tmpCreateDate);
              final long _tmpUsingDate;
              _tmpUsingDate = _cursor.getLong(_cursorIndexOfUsingDate);
              _item.setUsingDate(_tmpUsingDate);
              // A NULL id gets no lists; every other id gets its own list, created on first sight.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfId);
                ArrayList<PassengerDocument> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey);
                if (_tmpDocumentsCollection == null) {
                  _tmpDocumentsCollection = new ArrayList<PassengerDocument>();
                  _collectionDocuments.put(_tmpKey, _tmpDocumentsCollection);
                }
                _item.setDocuments(_tmpDocumentsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
                ArrayList<PassengerEmail> _tmpEmailsCollection = _collectionEmails.get(_tmpKey_1);
                if (_tmpEmailsCollection == null) {
                  _tmpEmailsCollection = new ArrayList<PassengerEmail>();
                  _collectionEmails.put(_tmpKey_1, _tmpEmailsCollection);
                }
                _item.setEmails(_tmpEmailsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
                ArrayList<PassengerPhone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey_2);
                if (_tmpPhonesCollection == null) {
                  _tmpPhonesCollection = new ArrayList<PassengerPhone>();
                  _collectionPhones.put(_tmpKey_2, _tmpPhonesCollection);
                }
                _item.setPhones(_tmpPhonesCollection);
              }
              _result.add(_item);
            }
            // Loading the children here fills the lists already attached to each PassengerData in
            // _result.
            __fetchRelationshipPassengerDocumentAsruObnovexDataPassengersModelPassengerDocument(_collectionDocuments);
            __fetchRelationshippassengerEmailAsruObnovexDataPassengersModelPassengerEmail(_collectionEmails);
            __fetchRelationshippassengerPhoneAsruObnovexDataPassengersModelPassengerPhone(_collectionPhones);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Frees the shared query only when the LiveData wrapper is collected, since each recompute
        // reuses it.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Fetches the passengers whose id is in ids, building one placeholder per element. The parent
   * query is not split into chunks, so ids must fit one statement's bind limit. Rows come back in
   * SQLite's order rather than the order of ids, and an id listed twice still yields its row once.
   */
  @Override
  public List<PassengerData> get(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Example: three ids produce SELECT * FROM passengerData WHERE id IN (?,?,?), with values
    // bound at positions 1 to 3.
    _stringBuilder.append("SELECT * FROM passengerData WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // _argCount equals the placeholder count, so every ? bound in the loop below has a slot.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      // A null element binds NULL, which never matches anything inside IN.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The transaction begins only after all arguments are bound, and it covers the parent query
    // and the child fetches.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<PassengerDocument>> _collectionDocuments = new ArrayMap<String, ArrayList<PassengerDocument>>();
        final ArrayMap<String, ArrayList<PassengerEmail>> _collectionEmails = new ArrayMap<String, ArrayList<PassengerEmail>>();
        final ArrayMap<String, ArrayList<PassengerPhone>> _collectionPhones = new ArrayMap<String, ArrayList<PassengerPhone>>();
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
        final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
        final int _cursorIndexOfPatronymic = _cursor.getColumnIndexOrThrow("patronymic");
        final int _cursorIndexOfInternationalName = _cursor.getColumnIndexOrThrow("internationalName");
        final int _cursorIndexOfInternationalSurname = _cursor.getColumnIndexOrThrow("internationalSurname");
        final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
        final int _cursorIndexOfDateBirth = _cursor.getColumnIndexOrThrow("dateBirth");
        final int _cursorIndexOfTariff = _cursor.getColumnIndexOrThrow("tariff");
        final int _cursorIndexOfIsSchoolBoy = _cursor.getColumnIndexOrThrow("isSchoolBoy");
        final int _cursorIndexOfSnils = _cursor.getColumnIndexOrThrow("snils");
        final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
        final int _cursorIndexOfUsingDate = _cursor.getColumnIndexOrThrow("usingDate");
        // Sized to the rows actually found, which can be fewer than ids.size() when some ids are
        // absent.
        final List<PassengerData> _result = new ArrayList<PassengerData>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final PassengerData _item_1;
          _item_1 = new PassengerData();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final String _tmpNickname;
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          _item_1.setNickname(_tmpNickname);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _item_1.setName(_tmpName);
          final String _tmpSurname;
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
          _item_1.setSurname(_tmpSurname);
          final String _tmpPatronymic;
          _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
          _item_1.setPatronymic(_tmpPatronymic);
          final String _tmpInternationalName;
          _tmpInternationalName = _cursor.getString(_cursorIndexOfInternationalName);
          _item_1.setInternationalName(_tmpInternationalName);
          final String _tmpInternationalSurname;
          _tmpInternationalSurname = _cursor.getString(_cursorIndexOfInternationalSurname);
          _item_1.setInternationalSurname(_tmpInternationalSurname);
          final int _tmpGender;
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
          _item_1.setGender(_tmpGender);
          final String _tmpDateBirth;
          _tmpDateBirth = _cursor.getString(_cursorIndexOfDateBirth);
          _item_1.setDateBirth(_tmpDateBirth);
          final int _tmpTariff;
          _tmpTariff = _cursor.getInt(_cursorIndexOfTariff);
          _item_1.setTariff(_tmpTariff);
          final boolean _tmpIsSchoolBoy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSchoolBoy);
          _tmpIsSchoolBoy = _tmp != 0;
          _item_1.setSchoolBoy(_tmpIsSchoolBoy);
          final String _tmpSnils;
          _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
          _item_1.setSnils(_tmpSnils);
          final long _tmpCreateDate;
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
          _item_1.setCreateDate(_tmpCreateDate);
          final long _tmpUsingDate;
          _tmpUsingDate = _cursor.getLong(_cursorIndexOfUsingDate);
          _item_1.setUsingDate(_tmpUsingDate);
          // Each found passenger gets lists keyed by its id string, as in the other readers.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<PassengerDocument> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey);
            if (_tmpDocumentsCollection == null) {
              _tmpDocumentsCollection = new ArrayList<PassengerDocument>();
              _collectionDocuments.put(_tmpKey, _tmpDocumentsCollection);
            }
            _item_1.setDocuments(_tmpDocumentsCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<PassengerEmail> _tmpEmailsCollection = _collectionEmails.get(_tmpKey_1);
            if (_tmpEmailsCollection == null) {
              _tmpEmailsCollection = new ArrayList<PassengerEmail>();
              _collectionEmails.put(_tmpKey_1, _tmpEmailsCollection);
            }
            _item_1.setEmails(_tmpEmailsCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            ArrayList<PassengerPhone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey_2);
            if (_tmpPhonesCollection == null) {
              _tmpPhonesCollection = new ArrayList<PassengerPhone>();
              _collectionPhones.put(_tmpKey_2, _tmpPhonesCollection);
            }
            _item_1.setPhones(_tmpPhonesCollection);
          }
          _result.add(_item_1);
        }
        // Child rows are requested only for the ids actually returned, not for every element of
        // ids.
        __fetchRelationshipPassengerDocumentAsruObnovexDataPassengersModelPassengerDocument(_collectionDocuments);
        __fetchRelationshippassengerEmailAsruObnovexDataPassengersModelPassengerEmail(_collectionEmails);
        __fetchRelationshippassengerPhoneAsruObnovexDataPassengersModelPassengerPhone(_collectionPhones);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released in the finally after the cursor, because this one-shot statement is not reused.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs without a transaction because it reads only one table.
   */
  @Override
  public int count() {
    final String _sql = "SELECT count(*) FROM passengerData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // SELECT count(*) always yields one row, so the else branch is only a fallback that gives 0
      // if the cursor is empty anyway.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one passenger with its children, or null when no row has this id. LIMIT 1 caps the
   * result at one row.
   */
  @Override
  public PassengerData get(final String id) {
    final String _sql = "SELECT * FROM passengerData WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and because id = NULL matches nothing, the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<PassengerDocument>> _collectionDocuments = new ArrayMap<String, ArrayList<PassengerDocument>>();
        final ArrayMap<String, ArrayList<PassengerEmail>> _collectionEmails = new ArrayMap<String, ArrayList<PassengerEmail>>();
        final ArrayMap<String, ArrayList<PassengerPhone>> _collectionPhones = new ArrayMap<String, ArrayList<PassengerPhone>>();
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
        final int _cursorIndexOfSurname = _cursor.getColumnIndexOrThrow("surname");
        final int _cursorIndexOfPatronymic = _cursor.getColumnIndexOrThrow("patronymic");
        final int _cursorIndexOfInternationalName = _cursor.getColumnIndexOrThrow("internationalName");
        final int _cursorIndexOfInternationalSurname = _cursor.getColumnIndexOrThrow("internationalSurname");
        final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
        final int _cursorIndexOfDateBirth = _cursor.getColumnIndexOrThrow("dateBirth");
        final int _cursorIndexOfTariff = _cursor.getColumnIndexOrThrow("tariff");
        final int _cursorIndexOfIsSchoolBoy = _cursor.getColumnIndexOrThrow("isSchoolBoy");
        final int _cursorIndexOfSnils = _cursor.getColumnIndexOrThrow("snils");
        final int _cursorIndexOfCreateDate = _cursor.getColumnIndexOrThrow("createDate");
        final int _cursorIndexOfUsingDate = _cursor.getColumnIndexOrThrow("usingDate");
        final PassengerData _result;
        // Only the first row is mapped. With no row, _result stays null and the three maps stay
        // empty.
        if(_cursor.moveToFirst()) {
          _result = new PassengerData();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _result.setId(_tmpId);
          final String _tmpNickname;
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          _result.setNickname(_tmpNickname);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          _result.setName(_tmpName);
          final String _tmpSurname;
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
          _result.setSurname(_tmpSurname);
          final String _tmpPatronymic;
          _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
          _result.setPatronymic(_tmpPatronymic);
          final String _tmpInternationalName;
          _tmpInternationalName = _cursor.getString(_cursorIndexOfInternationalName);
          _result.setInternationalName(_tmpInternationalName);
          final String _tmpInternationalSurname;
          _tmpInternationalSurname = _cursor.getString(_cursorIndexOfInternationalSurname);
          _result.setInternationalSurname(_tmpInternationalSurname);
          final int _tmpGender;
          _tmpGender = _cursor.getInt(_cursorIndexOfGender);
          _result.setGender(_tmpGender);
          final String _tmpDateBirth;
          _tmpDateBirth = _cursor.getString(_cursorIndexOfDateBirth);
          _result.setDateBirth(_tmpDateBirth);
          final int _tmpTariff;
          _tmpTariff = _cursor.getInt(_cursorIndexOfTariff);
          _result.setTariff(_tmpTariff);
          final boolean _tmpIsSchoolBoy;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsSchoolBoy);
          _tmpIsSchoolBoy = _tmp != 0;
          _result.setSchoolBoy(_tmpIsSchoolBoy);
          final String _tmpSnils;
          _tmpSnils = _cursor.getString(_cursorIndexOfSnils);
          _result.setSnils(_tmpSnils);
          final long _tmpCreateDate;
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
          _result.setCreateDate(_tmpCreateDate);
          final long _tmpUsingDate;
          _tmpUsingDate = _cursor.getLong(_cursorIndexOfUsingDate);
          _result.setUsingDate(_tmpUsingDate);
          // The row was matched by this id, so the NULL check passes unless the stored id is NULL
          // itself.
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<PassengerDocument> _tmpDocumentsCollection = _collectionDocuments.get(_tmpKey);
            if (_tmpDocumentsCollection == null) {
              _tmpDocumentsCollection = new ArrayList<PassengerDocument>();
              _collectionDocuments.put(_tmpKey, _tmpDocumentsCollection);
            }
            _result.setDocuments(_tmpDocumentsCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            ArrayList<PassengerEmail> _tmpEmailsCollection = _collectionEmails.get(_tmpKey_1);
            if (_tmpEmailsCollection == null) {
              _tmpEmailsCollection = new ArrayList<PassengerEmail>();
              _collectionEmails.put(_tmpKey_1, _tmpEmailsCollection);
            }
            _result.setEmails(_tmpEmailsCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
            ArrayList<PassengerPhone> _tmpPhonesCollection = _collectionPhones.get(_tmpKey_2);
            if (_tmpPhonesCollection == null) {
              _tmpPhonesCollection = new ArrayList<PassengerPhone>();
              _collectionPhones.put(_tmpKey_2, _tmpPhonesCollection);
            }
            _result.setPhones(_tmpPhonesCollection);
          }
        } else {
          _result = null;
        }
        // Called even when no row matched. With empty maps, each helper returns at its isEmpty
        // check without querying.
        __fetchRelationshipPassengerDocumentAsruObnovexDataPassengersModelPassengerDocument(_collectionDocuments);
        __fetchRelationshippassengerEmailAsruObnovexDataPassengersModelPassengerEmail(_collectionEmails);
        __fetchRelationshippassengerPhoneAsruObnovexDataPassengersModelPassengerPhone(_collectionPhones);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Ends the read transaction after the cursor and statement are already released.
      __db.endTransaction();
    }
  }

  /**
   * Returns the nickname column of every row whose id differs from passengerId. Entries are null
   * where a nickname is unset.
   */
  @Override
  public List<String> getNicknames(final String passengerId) {
    // IS NOT, unlike <>, treats NULL as a comparable value. With a non-null passengerId, rows with
    // a NULL id are still included; with a null passengerId, every row with a non-null id is
    // returned.
    final String _sql = "SELECT nickname FROM passengerData WHERE id IS NOT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (passengerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, passengerId);
    }
    // Single-table read with no transaction, like count.
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The only selected column sits at index 0, so getString(0) reads it directly.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Fills the document list of every key in _map, in place. Callers pass maps whose values are
   * already attached to PassengerData objects, which is why this returns nothing.
   */
  private void __fetchRelationshipPassengerDocumentAsruObnovexDataPassengersModelPassengerDocument(
      final ArrayMap<String, ArrayList<PassengerDocument>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set means there were no parent rows with ids. Returning here avoids building an
    // IN () query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite bind parameter limit: query in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Above the limit, keys are copied in index order into inner maps of at most
      // MAX_BIND_PARAMETER_CNT entries. Each inner map holds the same list objects, so the
      // recursive calls fill the original lists. Example: 2 × limit + 5 keys give two full calls
      // and a final call with 5 keys.
      ArrayMap<String, ArrayList<PassengerDocument>> _tmpInnerMap = new ArrayMap<String, ArrayList<PassengerDocument>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once and a fresh map started. The recursive call sees exactly
        // the limit, which is not above it, so it takes the direct query path.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipPassengerDocumentAsruObnovexDataPassengersModelPassengerDocument(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PassengerDocument>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the remainder. When the size is an exact multiple of the limit, _tmpIndex is 0 here
      // and no empty call is made.
      if (_tmpIndex > 0) {
        __fetchRelationshipPassengerDocumentAsruObnovexDataPassengersModelPassengerDocument(_tmpInnerMap);
      }
      // Returning here keeps the oversized map from ever being bound in a single statement.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly. The key column for documents is passengerId, while the email
    // and phone tables use passenger_id.
    _stringBuilder.append("SELECT `id`,`passengerId`,`documentType`,`documentName`,`documentNumber`,`country`,`imgUri`,`isDefault` FROM `PassengerDocument` WHERE `passengerId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in key-set iteration order. The order does not matter, since IN only
    // tests membership.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs inside whatever transaction the caller opened; the helper does not open one itself.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is missing; in that case no
      // list is filled.
      final int _itemKeyIndex = _cursor.getColumnIndex("passengerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPassengerId = _cursor.getColumnIndexOrThrow("passengerId");
      final int _cursorIndexOfDocumentType = _cursor.getColumnIndexOrThrow("documentType");
      final int _cursorIndexOfDocumentName = _cursor.getColumnIndexOrThrow("documentName");
      final int _cursorIndexOfDocumentNumber = _cursor.getColumnIndexOrThrow("documentNumber");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfImgUri = _cursor.getColumnIndexOrThrow("imgUri");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      while (_cursor.moveToNext()) {
        // Rows with a NULL passengerId are skipped, as are rows whose key finds no list in _map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Matching uses Java string equality in the map lookup, so the key read back must equal
          // a parent id exactly as a string.
          final ArrayList<PassengerDocument> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PassengerDocument _item_1;
            _item_1 = new PassengerDocument();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpPassengerId;
            _tmpPassengerId = _cursor.getString(_cursorIndexOfPassengerId);
            _item_1.setPassengerId(_tmpPassengerId);
            final int _tmpDocumentType;
            _tmpDocumentType = _cursor.getInt(_cursorIndexOfDocumentType);
            _item_1.setDocumentType(_tmpDocumentType);
            final String _tmpDocumentName;
            _tmpDocumentName = _cursor.getString(_cursorIndexOfDocumentName);
            _item_1.setDocumentName(_tmpDocumentName);
            final String _tmpDocumentNumber;
            _tmpDocumentNumber = _cursor.getString(_cursorIndexOfDocumentNumber);
            _item_1.setDocumentNumber(_tmpDocumentNumber);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item_1.setCountry(_tmpCountry);
            final String _tmpImgUri;
            _tmpImgUri = _cursor.getString(_cursorIndexOfImgUri);
            _item_1.setImgUri(_tmpImgUri);
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            // isDefault follows the same nonzero-is-true rule as isSchoolBoy.
            _tmpIsDefault = _tmp != 0;
            _item_1.setDefault(_tmpIsDefault);
            // Appended in cursor order. The SELECT has no ORDER BY, so list order is whatever
            // SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every exit, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Loads passengerEmail rows into the email lists of _map. It uses the same empty check, chunking
   * by index and in-place filling as the document helper.
   */
  private void __fetchRelationshippassengerEmailAsruObnovexDataPassengersModelPassengerEmail(
      final ArrayMap<String, ArrayList<PassengerEmail>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No ids means no emails to load and no query issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite bind parameter limit: query in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<PassengerEmail>> _tmpInnerMap = new ArrayMap<String, ArrayList<PassengerEmail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Flushes a chunk that has reached exactly the limit, then restarts the counter at 0.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippassengerEmailAsruObnovexDataPassengersModelPassengerEmail(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PassengerEmail>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshippassengerEmailAsruObnovexDataPassengersModelPassengerEmail(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Here the key column is passenger_id, and email_id and serial_number are read as ints.
    _stringBuilder.append("SELECT `email_id`,`passenger_id`,`email`,`serial_number` FROM `passengerEmail` WHERE `passenger_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // One binding per distinct id, because the map keys are already unique.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The key index is looked up with the non-throwing variant before the remaining columns are
      // required with getColumnIndexOrThrow.
      final int _itemKeyIndex = _cursor.getColumnIndex("passenger_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEmailId = _cursor.getColumnIndexOrThrow("email_id");
      final int _cursorIndexOfPassengerId = _cursor.getColumnIndexOrThrow("passenger_id");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // Looks up the list for this email's passenger; an email whose key matches no list in
          // this chunk is ignored.
          final ArrayList<PassengerEmail> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PassengerEmail _item_1;
            _item_1 = new PassengerEmail();
            final int _tmpEmailId;
            _tmpEmailId = _cursor.getInt(_cursorIndexOfEmailId);
            _item_1.setEmailId(_tmpEmailId);
            final String _tmpPassengerId;
            _tmpPassengerId = _cursor.getString(_cursorIndexOfPassengerId);
            _item_1.setPassengerId(_tmpPassengerId);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item_1.setEmail(_tmpEmail);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            // serial_number is stored on each item, but the list is not sorted by it here.
            _item_1.setSerialNumber(_tmpSerialNumber);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed on both normal and early exit.
      _cursor.close();
    }
  }

  /**
   * Loads passengerPhone rows into the phone lists of _map, following the same pattern as the
   * email helper with the phone columns.
   */
  private void __fetchRelationshippassengerPhoneAsruObnovexDataPassengersModelPassengerPhone(
      final ArrayMap<String, ArrayList<PassengerPhone>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Returns without a query when no parent ids were collected.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite bind parameter limit: query in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits oversized maps into chunks of at most the bind limit. Each recursive call fills the
      // shared lists and issues its own query.
      ArrayMap<String, ArrayList<PassengerPhone>> _tmpInnerMap = new ArrayMap<String, ArrayList<PassengerPhone>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippassengerPhoneAsruObnovexDataPassengersModelPassengerPhone(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<PassengerPhone>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk; it is skipped when the last full chunk already consumed
      // every key.
      if (_tmpIndex > 0) {
        __fetchRelationshippassengerPhoneAsruObnovexDataPassengersModelPassengerPhone(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects phone_id, passenger_id, phone and serial_number, keyed on passenger_id like the
    // email table.
    _stringBuilder.append("SELECT `phone_id`,`passenger_id`,`phone`,`serial_number` FROM `passengerPhone` WHERE `passenger_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // If passenger_id were absent from the result, the helper would stop here without filling
      // any list.
      final int _itemKeyIndex = _cursor.getColumnIndex("passenger_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPhoneId = _cursor.getColumnIndexOrThrow("phone_id");
      final int _cursorIndexOfPassengerId = _cursor.getColumnIndexOrThrow("passenger_id");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfSerialNumber = _cursor.getColumnIndexOrThrow("serial_number");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey;
          _tmpKey = _cursor.getString(_itemKeyIndex);
          // A null result means the row's passenger is not in this chunk's map, so the row is
          // skipped.
          final ArrayList<PassengerPhone> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PassengerPhone _item_1;
            _item_1 = new PassengerPhone();
            final int _tmpPhoneId;
            // phone_id is read with getInt, so its value must fit in a Java int.
            _tmpPhoneId = _cursor.getInt(_cursorIndexOfPhoneId);
            _item_1.setPhoneId(_tmpPhoneId);
            final String _tmpPassengerId;
            _tmpPassengerId = _cursor.getString(_cursorIndexOfPassengerId);
            _item_1.setPassengerId(_tmpPassengerId);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item_1.setPhone(_tmpPhone);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            _item_1.setSerialNumber(_tmpSerialNumber);
            // Each phone is appended to the list that the owning PassengerData already references.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in the finally releases the cursor even if a column lookup throws.
      _cursor.close();
    }
  }
}
