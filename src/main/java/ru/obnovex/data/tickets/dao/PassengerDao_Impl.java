/*
 * Saves and reads passengers in the ticket_passenger table along with their TicketStatus rows,
 * which point back to a passenger when TicketStatus.passengerN equals ticket_passenger.n. Writes
 * go through two insertion adapters that bind every entity field to a fixed positional parameter,
 * and through two shared delete statements; each write runs in its own transaction. A read by n
 * builds a Passenger from the row, hands it an empty status list that is also stored in a map
 * under n, then runs one batched TicketStatus query that fills those lists in place. get runs that
 * read once; load wraps the same read in LiveData that reruns it whenever either table changes.
 * The shared type converters turn status and gender into integers on write and back again on read.
 */
package ru.obnovex.data.tickets.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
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

import ru.obnovex.data.database.TypeConverters;
import ru.obnovex.data.tickets.model.Passenger;
import ru.obnovex.data.tickets.model.PassengerEntity;
import ru.obnovex.data.tickets.model.status.TicketStatus;
import ru.obnovex.data.timetable.search.Privileges;

/**
 * Supplies the SQL behind PassengerDao's operations; the two public insert overloads keep the
 * superclass logic but run it inside a transaction opened here.
 */
public final class PassengerDao_Impl extends PassengerDao {
  /**
   * Database that every statement and transaction in this class runs on; beginTransaction on it
   * nests inside any transaction the caller already holds, so a caller's outer transaction still
   * decides the final commit.
   */
  private final RoomDatabase __db;

  /**
   * Writes PassengerEntity rows; its SQL comes from createQuery, is compiled once and reused for
   * every insert call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPassengerEntity;

  /**
   * Writes TicketStatus rows the same way, with a separate compiled statement so both kinds of
   * insert can be used in one transaction.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTicketStatus;

  /**
   * Statement shared across calls: it must be acquired before use and released afterwards,
   * otherwise the next caller has to compile a fresh copy.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Shared statement for clearing the passenger table, under the same acquire and release rule as
   * the single delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Conversions used by every bind and read path in this class; convert and convertToStatus, and
   * convertGenderToInt and convertToGender, must each map a value back to itself, or a saved
   * passenger reads back with a different status or gender.
   */
  private final TypeConverters __typeConverters = new TypeConverters();

  public PassengerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind below must fill exactly the 45 parameters of the INSERT, in the order the columns are
    // listed, because SQLite matches values to columns by position only.
    this.__insertionAdapterOfPassengerEntity = new EntityInsertionAdapter<PassengerEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that clashes with the new one on a
        // primary or unique key and then insert the new row, so saving the same passenger again
        // overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ticket_passenger`(`n`,`id`,`status`,`insuranceId`,`insuranceTitle`,`insuranceCost`,`insuranceRefund`,`policyAreaId`,`policyStartDate`,`policyFinishDate`,`policyCost`,`policyLink`,`policyNumber`,`policyTicketNumber`,`policyStatusId`,`name`,`passId`,`birthday`,`gender`,`place`,`tariff`,`tariffId`,`cost`,`costPt`,`bCostPt`,`number`,`doc`,`orderId`,`code2D`,`visaStatus`,`externalId`,`addCompLuggage`,`addHandLuggage`,`addGoods`,`addAutorack`,`addPets`,`addAutoCarrier`,`addFood`,`buyPackagePlace`,`buyAnimalPlace`,`buyBikePlace`,`nonRefundable`,`goodsTotalCost`,`privilegeCode`,`privilegeName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PassengerEntity value) {
        // n is the value that TicketStatus.passengerN refers to, so it links a passenger to its
        // status rows.
        stmt.bindLong(1, value.getN());
        // Each nullable string is bound as SQL NULL when absent; the read path then gets null back
        // from the cursor for that column.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        // Status is kept as an integer code from the shared converter, and read back through
        // convertToStatus.
        stmt.bindLong(3, __typeConverters.convert(value.getStatus()));
        stmt.bindLong(4, value.getInsuranceId());
        if (value.getInsuranceTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getInsuranceTitle());
        }
        // Insurance amounts and ids are bound as 64-bit integers; the read path reads them back
        // with getInt.
        stmt.bindLong(6, value.getInsuranceCost());
        stmt.bindLong(7, value.getInsuranceRefund());
        stmt.bindLong(8, value.getPolicyAreaId());
        if (value.getPolicyStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPolicyStartDate());
        }
        if (value.getPolicyFinishDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPolicyFinishDate());
        }
        // Policy cost is kept as a floating-point REAL column and read back with getDouble.
        stmt.bindDouble(11, value.getPolicyCost());
        if (value.getPolicyLink() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPolicyLink());
        }
        if (value.getPolicyNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPolicyNumber());
        }
        if (value.getPolicyTicketNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPolicyTicketNumber());
        }
        stmt.bindLong(15, value.getPolicyStatusId());
        if (value.getName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getName());
        }
        if (value.getPassId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPassId());
        }
        if (value.getBirthday() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBirthday());
        }
        // Gender is kept as an integer from the converter, the same way status is.
        stmt.bindLong(19, __typeConverters.convertGenderToInt(value.getGender()));
        if (value.getPlace() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPlace());
        }
        if (value.getTariff() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTariff());
        }
        if (value.getTariffId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTariffId());
        }
        // cost comes through its getter, while costPt on the next line is read straight from the
        // field; both are stored as REAL.
        stmt.bindDouble(23, value.getCost());
        stmt.bindDouble(24, value.costPt);
        final int _tmp;
        // Booleans are stored as 1 or 0; the read path treats any nonzero value as true, so true
        // becomes 1 and reads back as true.
        _tmp = value.getBCostPt() ? 1 : 0;
        stmt.bindLong(25, _tmp);
        if (value.getNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNumber());
        }
        if (value.getDoc() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDoc());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOrderId());
        }
        if (value.getCode2D() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCode2D());
        }
        // Visa status is stored as a plain integer with no conversion.
        stmt.bindLong(30, value.getVisaStatus());
        if (value.getExternalId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getExternalId());
        }
        // The extra-service flags from here down to addFood use the same 1-or-0 encoding as
        // bCostPt, one column each in parameter order 32 to 38.
        final int _tmp_1;
        _tmp_1 = value.isAddCompLuggage() ? 1 : 0;
        stmt.bindLong(32, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAddHandLuggage() ? 1 : 0;
        stmt.bindLong(33, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isAddGoods() ? 1 : 0;
        stmt.bindLong(34, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAddAutorack() ? 1 : 0;
        stmt.bindLong(35, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAddPets() ? 1 : 0;
        stmt.bindLong(36, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isAddAutoCarrier() ? 1 : 0;
        stmt.bindLong(37, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isAddFood() ? 1 : 0;
        stmt.bindLong(38, _tmp_7);
        // Extra-place counts are plain integers, bound in parameter order 39 to 41.
        stmt.bindLong(39, value.getBuyPackagePlace());
        stmt.bindLong(40, value.getBuyAnimalPlace());
        stmt.bindLong(41, value.getBuyBikePlace());
        final int _tmp_8;
        // nonRefundable is encoded as 1 or 0 like the other flags.
        _tmp_8 = value.isNonRefundable() ? 1 : 0;
        stmt.bindLong(42, _tmp_8);
        if (value.getGoodsTotalCost() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getGoodsTotalCost());
        }
        // The privilege is stored flat in two columns. When there is none, both columns are bound
        // as NULL, and the read path turns two NULLs back into a null privilege. A privilege whose
        // name is null still binds its code, so for code 3 the row holds 3 and NULL and reads back
        // as a privilege object.
        final Privileges _tmpPrivilege = value.getPrivilege();
        if (_tmpPrivilege != null) {
          stmt.bindLong(44, _tmpPrivilege.code);
          if (_tmpPrivilege.name == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpPrivilege.name);
          }
        } else {
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
      }
    };
    // TicketStatus writer with ten columns and ten placeholders; the same positional rule holds as
    // for the passenger adapter.
    this.__insertionAdapterOfTicketStatus = new EntityInsertionAdapter<TicketStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE again overwrites a row that clashes on a key, so inserting a status whose key
        // already exists replaces that status.
        return "INSERT OR REPLACE INTO `TicketStatus`(`passengerN`,`titleEn`,`titleRu`,`status`,`food`,`foodName`,`foodId`,`policyNumber`,`policyStatusId`,`statusRid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketStatus value) {
        // passengerN is what the relation query matches against passenger n to attach this status
        // to its passenger.
        stmt.bindLong(1, value.getPassengerN());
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
        // The same status converter as on the passenger row, so both tables store status codes the
        // same way.
        stmt.bindLong(4, __typeConverters.convert(value.getStatus()));
        final int _tmp;
        // The food flag is stored as 1 or 0 and read back as true for any nonzero value.
        _tmp = value.isFood() ? 1 : 0;
        stmt.bindLong(5, _tmp);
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
        // Policy status id is a plain integer, bound like the passenger's own policyStatusId.
        stmt.bindLong(9, value.getPolicyStatusId());
        if (value.getStatusRid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatusRid());
        }
      }
    };
    // Removes the one passenger row whose n equals the bound value; n is bound as parameter 1 in
    // delete.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket_passenger WHERE n = ?";
        return _query;
      }
    };
    // Clears ticket_passenger; the statement names only that table and does not mention
    // TicketStatus.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticket_passenger";
        return _query;
      }
    };
  }

  /**
   * Runs the single insert in a transaction. If insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls the write back.
   */
  @Override
  protected void nativeInsert(final PassengerEntity passenger) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassengerEntity.insert(passenger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so it is all or nothing: an exception on any
   * element rolls back the rows already written in this call.
   */
  @Override
  protected void nativeInsert(final List<PassengerEntity> passengers) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassengerEntity.insert(passengers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all given statuses in one transaction. Statuses are stored apart from passengers, so a
   * passenger's statuses come back on a read only if their passengerN matches its n.
   */
  @Override
  protected void nativeInsertTicketStatus(final List<TicketStatus> ticketStatuses) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfTicketStatus.insert(ticketStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Keeps the superclass insert logic but wraps it in one transaction, so every write it makes
   * commits together or, if it throws, rolls back together.
   */
  @Override
  public void insert(final List<Passenger> passengers) {
    __db.beginTransaction();
    try {
      super.insert(passengers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-passenger version of the list insert above, under the same all-or-nothing rule.
   */
  @Override
  public void insert(final Passenger passenger) {
    __db.beginTransaction();
    try {
      super.insert(passenger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by n inside a transaction; if no row has that n, nothing changes and no error is
   * raised.
   */
  @Override
  public void delete(final int n) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, n);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared holder only after the transaction has ended, and
      // this happens in finally, so it is returned even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the passenger table in one transaction and returns the shared statement afterwards, as
   * delete does.
   */
  @Override
  public void deleteAll() {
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
   * Fetches only the code2D column for passenger n, without opening a transaction. It returns null
   * when no row matches, and uses the first row if more than one matches.
   */
  @Override
  protected String getCode2DForUpdate(final int passengerN) {
    final String _sql = "SELECT code2D FROM ticket_passenger WHERE n = ?";
    // acquire takes a query object from Room's pool with room for one argument; release in finally
    // hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, passengerN);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
   * Returns the full passenger with n equal to passengerN, or null when no such row exists. The
   * passenger row and its statuses are read in one transaction, so a write cannot slip in between
   * the two queries.
   */
  @Override
  public Passenger get(final int passengerN) {
    final String _sql = "SELECT * FROM ticket_passenger WHERE n == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, passengerN);
    // Opened before the first query so that the passenger query and the status query both see the
    // same data.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        // Maps a passenger n to the list that will receive its statuses; the relation fetch fills
        // these lists after the passenger row has been mapped.
        final ArrayMap<Long, ArrayList<TicketStatus>> _collectionStatuses = new ArrayMap<Long, ArrayList<TicketStatus>>();
        // Each column index is looked up by name, and getColumnIndexOrThrow throws if the table
        // has no such column, so the row layout must keep these names.
        final int _cursorIndexOfN = _cursor.getColumnIndexOrThrow("n");
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfInsuranceId = _cursor.getColumnIndexOrThrow("insuranceId");
        final int _cursorIndexOfInsuranceTitle = _cursor.getColumnIndexOrThrow("insuranceTitle");
        final int _cursorIndexOfInsuranceCost = _cursor.getColumnIndexOrThrow("insuranceCost");
        final int _cursorIndexOfInsuranceRefund = _cursor.getColumnIndexOrThrow("insuranceRefund");
        final int _cursorIndexOfPolicyAreaId = _cursor.getColumnIndexOrThrow("policyAreaId");
        final int _cursorIndexOfPolicyStartDate = _cursor.getColumnIndexOrThrow("policyStartDate");
        final int _cursorIndexOfPolicyFinishDate = _cursor.getColumnIndexOrThrow("policyFinishDate");
        final int _cursorIndexOfPolicyCost = _cursor.getColumnIndexOrThrow("policyCost");
        final int _cursorIndexOfPolicyLink = _cursor.getColumnIndexOrThrow("policyLink");
        final int _cursorIndexOfPolicyNumber = _cursor.getColumnIndexOrThrow("policyNumber");
        final int _cursorIndexOfPolicyTicketNumber = _cursor.getColumnIndexOrThrow("policyTicketNumber");
        final int _cursorIndexOfPolicyStatusId = _cursor.getColumnIndexOrThrow("policyStatusId");
        final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
        final int _cursorIndexOfPassId = _cursor.getColumnIndexOrThrow("passId");
        final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
        final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
        final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
        final int _cursorIndexOfTariff = _cursor.getColumnIndexOrThrow("tariff");
        final int _cursorIndexOfTariffId = _cursor.getColumnIndexOrThrow("tariffId");
        final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
        final int _cursorIndexOfCostPt = _cursor.getColumnIndexOrThrow("costPt");
        final int _cursorIndexOfBCostPt = _cursor.getColumnIndexOrThrow("bCostPt");
        final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
        final int _cursorIndexOfDoc = _cursor.getColumnIndexOrThrow("doc");
        final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
        final int _cursorIndexOfCode2D = _cursor.getColumnIndexOrThrow("code2D");
        final int _cursorIndexOfVisaStatus = _cursor.getColumnIndexOrThrow("visaStatus");
        final int _cursorIndexOfExternalId = _cursor.getColumnIndexOrThrow("externalId");
        final int _cursorIndexOfAddCompLuggage = _cursor.getColumnIndexOrThrow("addCompLuggage");
        final int _cursorIndexOfAddHandLuggage = _cursor.getColumnIndexOrThrow("addHandLuggage");
        final int _cursorIndexOfAddGoods = _cursor.getColumnIndexOrThrow("addGoods");
        final int _cursorIndexOfAddAutorack = _cursor.getColumnIndexOrThrow("addAutorack");
        final int _cursorIndexOfAddPets = _cursor.getColumnIndexOrThrow("addPets");
        final int _cursorIndexOfAddAutoCarrier = _cursor.getColumnIndexOrThrow("addAutoCarrier");
        final int _cursorIndexOfAddFood = _cursor.getColumnIndexOrThrow("addFood");
        final int _cursorIndexOfBuyPackagePlace = _cursor.getColumnIndexOrThrow("buyPackagePlace");
        final int _cursorIndexOfBuyAnimalPlace = _cursor.getColumnIndexOrThrow("buyAnimalPlace");
        final int _cursorIndexOfBuyBikePlace = _cursor.getColumnIndexOrThrow("buyBikePlace");
        final int _cursorIndexOfNonRefundable = _cursor.getColumnIndexOrThrow("nonRefundable");
        final int _cursorIndexOfGoodsTotalCost = _cursor.getColumnIndexOrThrow("goodsTotalCost");
        final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("privilegeCode");
        final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("privilegeName");
        final Passenger _result;
        // Only the first row is mapped; when the cursor is empty the result is null.
        if(_cursor.moveToFirst()) {
          final Privileges _tmpPrivilege;
          // The privilege is null only when both of its columns are NULL; if either one has a
          // value, an object is built from both.
          if (!(_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1))) {
            _tmpPrivilege = new Privileges();
            _tmpPrivilege.code = _cursor.getInt(_cursorIndexOfCode);
            _tmpPrivilege.name = _cursor.getString(_cursorIndexOfName_1);
          }  else  {
            _tmpPrivilege = null;
          }
          _result = new Passenger();
          _result.setN(_cursor.getInt(_cursorIndexOfN));
          _result.setId(_cursor.getString(_cursorIndexOfId));
          final int _tmp;
          // The stored integer goes back through convertToStatus, the inverse of the convert used
          // when writing.
          _tmp = _cursor.getInt(_cursorIndexOfStatus);
          _result.setStatus(__typeConverters.convertToStatus(_tmp));
          _result.setInsuranceId(_cursor.getInt(_cursorIndexOfInsuranceId));
          _result.setInsuranceTitle(_cursor.getString(_cursorIndexOfInsuranceTitle));
          _result.setInsuranceCost(_cursor.getInt(_cursorIndexOfInsuranceCost));
          _result.setInsuranceRefund(_cursor.getInt(_cursorIndexOfInsuranceRefund));
          _result.setPolicyAreaId(_cursor.getInt(_cursorIndexOfPolicyAreaId));
          _result.setPolicyStartDate(_cursor.getString(_cursorIndexOfPolicyStartDate));
          _result.setPolicyFinishDate(_cursor.getString(_cursorIndexOfPolicyFinishDate));
          _result.setPolicyCost(_cursor.getDouble(_cursorIndexOfPolicyCost));
          _result.setPolicyLink(_cursor.getString(_cursorIndexOfPolicyLink));
          _result.setPolicyNumber(_cursor.getString(_cursorIndexOfPolicyNumber));
          _result.setPolicyTicketNumber(_cursor.getString(_cursorIndexOfPolicyTicketNumber));
          _result.setPolicyStatusId(_cursor.getInt(_cursorIndexOfPolicyStatusId));
          _result.setName(_cursor.getString(_cursorIndexOfName));
          _result.setPassId(_cursor.getString(_cursorIndexOfPassId));
          _result.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
          final int _tmp_1;
          // Gender is rebuilt from its integer through the converter's inverse of
          // convertGenderToInt.
          _tmp_1 = _cursor.getInt(_cursorIndexOfGender);
          _result.setGender(__typeConverters.convertToGender(_tmp_1));
          _result.setPlace(_cursor.getString(_cursorIndexOfPlace));
          _result.setTariff(_cursor.getString(_cursorIndexOfTariff));
          _result.setTariffId(_cursor.getString(_cursorIndexOfTariffId));
          _result.setCost(_cursor.getDouble(_cursorIndexOfCost));
          // costPt is set on the field directly, matching the write path that reads the field
          // rather than a getter.
          _result.costPt = _cursor.getDouble(_cursorIndexOfCostPt);
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfBCostPt);
          // Any nonzero value reads back as true, so the 1 written for true round-trips to true.
          _result.setBCostPt(_tmp_2 != 0);
          _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
          _result.setDoc(_cursor.getString(_cursorIndexOfDoc));
          _result.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
          _result.setCode2D(_cursor.getString(_cursorIndexOfCode2D));
          _result.setVisaStatus(_cursor.getInt(_cursorIndexOfVisaStatus));
          _result.setExternalId(_cursor.getString(_cursorIndexOfExternalId));
          final boolean _tmpAddCompLuggage;
          _tmpAddCompLuggage = _cursor.getInt(_cursorIndexOfAddCompLuggage) != 0;
          _result.setAddCompLuggage(_tmpAddCompLuggage);
          final boolean _tmpAddHandLuggage;
          _tmpAddHandLuggage = _cursor.getInt(_cursorIndexOfAddHandLuggage) != 0;
          _result.setAddHandLuggage(_tmpAddHandLuggage);
          final boolean _tmpAddGoods;
          _tmpAddGoods = _cursor.getInt(_cursorIndexOfAddGoods) != 0;
          _result.setAddGoods(_tmpAddGoods);
          final boolean __tmpAddAutorack;
          __tmpAddAutorack = _cursor.getInt(_cursorIndexOfAddAutorack) != 0;
          _result.setAddAutorack(__tmpAddAutorack);
          final boolean _tmpAddPets;
          _tmpAddPets = _cursor.getInt(_cursorIndexOfAddPets) != 0;
          _result.setAddPets(_tmpAddPets);
          final boolean _tmpAddAutoCarrier;
          _tmpAddAutoCarrier = _cursor.getInt(_cursorIndexOfAddAutoCarrier) != 0;
          _result.setAddAutoCarrier(_tmpAddAutoCarrier);
          final boolean _tmpAddFood;
          _tmpAddFood = _cursor.getInt(_cursorIndexOfAddFood) != 0;
          _result.setAddFood(_tmpAddFood);
          _result.setBuyPackagePlace(_cursor.getInt(_cursorIndexOfBuyPackagePlace));
          _result.setBuyAnimalPlace(_cursor.getInt(_cursorIndexOfBuyAnimalPlace));
          _result.setBuyBikePlace(_cursor.getInt(_cursorIndexOfBuyBikePlace));
          final boolean _tmpNonRefundable;
          _tmpNonRefundable = _cursor.getInt(_cursorIndexOfNonRefundable) != 0;
          _result.setNonRefundable(_tmpNonRefundable);
          _result.setGoodsTotalCost(_cursor.getString(_cursorIndexOfGoodsTotalCost));
          // The list stored in the map under n is the same object given to the passenger, so the
          // relation fetch later adds statuses into it and the passenger sees them with no further
          // setter call. Example: for n 7 the map holds 7 pointing to an empty list, and each
          // TicketStatus row with passengerN 7 is appended to that list. If n is NULL no list is
          // set on the passenger.
          if (!_cursor.isNull(_cursorIndexOfN)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfN);
            ArrayList<TicketStatus> _tmpTicketStatusesCollection = _collectionStatuses.get(_tmpKey);
            if (_tmpTicketStatusesCollection == null) {
              _tmpTicketStatusesCollection = new ArrayList<TicketStatus>();
              _collectionStatuses.put(_tmpKey, _tmpTicketStatusesCollection);
            }
            _result.setTicketStatuses(_tmpTicketStatusesCollection);
          }
          // The privilege is attached last, after it was built or left null above.
          _result.setPrivilege(_tmpPrivilege);
        } else {
          // With no row, the map stays empty, so the relation fetch below returns without running
          // a query.
          _result = null;
        }
        // Must run before return and before the transaction ends, so the status lists are filled
        // from the same view of the database as the passenger row.
        __fetchRelationshipTicketStatusAsruObnovexDataTicketsModelStatusTicketStatus(_collectionStatuses);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query returned to the pool on every path, including when a
        // column lookup throws.
        _cursor.close();
        _statement.release();
      }
    } finally {
      // Runs after the inner finally, so the transaction ends only once the cursor is closed. If
      // anything threw first, setTransactionSuccessful was skipped and the work is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Observable version of get for passenger n. The value is recomputed on the query executor each
   * time ticket_passenger or TicketStatus changes, and is null while no matching row exists.
   */
  @Override
  public LiveData<Passenger> load(final int passengerN) {
    final String _sql = "SELECT * FROM ticket_passenger WHERE n == ?";
    // The query is bound once here, so every recomputation reads the same passengerN; the
    // statement is reused until finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, passengerN);
    // ComputableLiveData runs compute on this executor, off the main thread, when the LiveData is
    // observed and again after each invalidate call.
    return new ComputableLiveData<Passenger>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Passenger compute() {
        // The observer is created and registered only on the first compute; later computes reuse
        // it, so it is never registered twice.
        if (_observer == null) {
          // Watches both tables because the result uses both. For example, inserting a status for
          // this passenger changes TicketStatus, and the result is computed again.
          _observer = new InvalidationTracker.Observer("TicketStatus","ticket_passenger") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // The tracker holds the observer only weakly; the _observer field keeps it reachable for
          // as long as this computable object lives.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Same transaction pattern as in get, so the passenger row and its statuses come from one
        // consistent read.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // The mapping from here to the return repeats get line for line; a change to the
            // columns or fields must be made in both places.
            final ArrayMap<Long, ArrayList<TicketStatus>> _collectionStatuses = new ArrayMap<Long, ArrayList<TicketStatus>>();
            final int _cursorIndexOfN = _cursor.getColumnIndexOrThrow("n");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfInsuranceId = _cursor.getColumnIndexOrThrow("insuranceId");
            final int _cursorIndexOfInsuranceTitle = _cursor.getColumnIndexOrThrow("insuranceTitle");
            final int _cursorIndexOfInsuranceCost = _cursor.getColumnIndexOrThrow("insuranceCost");
            final int _cursorIndexOfInsuranceRefund = _cursor.getColumnIndexOrThrow("insuranceRefund");
            final int _cursorIndexOfPolicyAreaId = _cursor.getColumnIndexOrThrow("policyAreaId");
            final int _cursorIndexOfPolicyStartDate = _cursor.getColumnIndexOrThrow("policyStartDate");
            final int _cursorIndexOfPolicyFinishDate = _cursor.getColumnIndexOrThrow("policyFinishDate");
            final int _cursorIndexOfPolicyCost = _cursor.getColumnIndexOrThrow("policyCost");
            final int _cursorIndexOfPolicyLink = _cursor.getColumnIndexOrThrow("policyLink");
            final int _cursorIndexOfPolicyNumber = _cursor.getColumnIndexOrThrow("policyNumber");
            final int _cursorIndexOfPolicyTicketNumber = _cursor.getColumnIndexOrThrow("policyTicketNumber");
            final int _cursorIndexOfPolicyStatusId = _cursor.getColumnIndexOrThrow("policyStatusId");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfPassId = _cursor.getColumnIndexOrThrow("passId");
            final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
            final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
            final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
            final int _cursorIndexOfTariff = _cursor.getColumnIndexOrThrow("tariff");
            final int _cursorIndexOfTariffId = _cursor.getColumnIndexOrThrow("tariffId");
            final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
            final int _cursorIndexOfCostPt = _cursor.getColumnIndexOrThrow("costPt");
            final int _cursorIndexOfBCostPt = _cursor.getColumnIndexOrThrow("bCostPt");
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfDoc = _cursor.getColumnIndexOrThrow("doc");
            final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
            final int _cursorIndexOfCode2D = _cursor.getColumnIndexOrThrow("code2D");
            final int _cursorIndexOfVisaStatus = _cursor.getColumnIndexOrThrow("visaStatus");
            final int _cursorIndexOfExternalId = _cursor.getColumnIndexOrThrow("externalId");
            final int _cursorIndexOfAddCompLuggage = _cursor.getColumnIndexOrThrow("addCompLuggage");
            final int _cursorIndexOfAddHandLuggage = _cursor.getColumnIndexOrThrow("addHandLuggage");
            final int _cursorIndexOfAddGoods = _cursor.getColumnIndexOrThrow("addGoods");
            final int _cursorIndexOfAddAutorack = _cursor.getColumnIndexOrThrow("addAutorack");
            final int _cursorIndexOfAddPets = _cursor.getColumnIndexOrThrow("addPets");
            final int _cursorIndexOfAddAutoCarrier = _cursor.getColumnIndexOrThrow("addAutoCarrier");
            final int _cursorIndexOfAddFood = _cursor.getColumnIndexOrThrow("addFood");
            final int _cursorIndexOfBuyPackagePlace = _cursor.getColumnIndexOrThrow("buyPackagePlace");
            final int _cursorIndexOfBuyAnimalPlace = _cursor.getColumnIndexOrThrow("buyAnimalPlace");
            final int _cursorIndexOfBuyBikePlace = _cursor.getColumnIndexOrThrow("buyBikePlace");
            final int _cursorIndexOfNonRefundable = _cursor.getColumnIndexOrThrow("nonRefundable");
            final int _cursorIndexOfGoodsTotalCost = _cursor.getColumnIndexOrThrow("goodsTotalCost");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("privilegeCode");
            final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("privilegeName");
            final Passenger _result;
            // Only the first row is used; no row gives a null value to observers.
            if(_cursor.moveToFirst()) {
              final Privileges _tmpPrivilege;
              if (!(_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1))) {
                _tmpPrivilege = new Privileges();
                _tmpPrivilege.code = _cursor.getInt(_cursorIndexOfCode);
                _tmpPrivilege.name = _cursor.getString(_cursorIndexOfName_1);
              }  else  {
                _tmpPrivilege = null;
              }
              _result = new Passenger();
              _result.setN(_cursor.getInt(_cursorIndexOfN));
              _result.setId(_cursor.getString(_cursorIndexOfId));
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfStatus);
              _result.setStatus(__typeConverters.convertToStatus(_tmp));
              _result.setInsuranceId(_cursor.getInt(_cursorIndexOfInsuranceId));
              _result.setInsuranceTitle(_cursor.getString(_cursorIndexOfInsuranceTitle));
              _result.setInsuranceCost(_cursor.getInt(_cursorIndexOfInsuranceCost));
              _result.setInsuranceRefund(_cursor.getInt(_cursorIndexOfInsuranceRefund));
              _result.setPolicyAreaId(_cursor.getInt(_cursorIndexOfPolicyAreaId));
              _result.setPolicyStartDate(_cursor.getString(_cursorIndexOfPolicyStartDate));
              _result.setPolicyFinishDate(_cursor.getString(_cursorIndexOfPolicyFinishDate));
              _result.setPolicyCost(_cursor.getDouble(_cursorIndexOfPolicyCost));
              _result.setPolicyLink(_cursor.getString(_cursorIndexOfPolicyLink));
              _result.setPolicyNumber(_cursor.getString(_cursorIndexOfPolicyNumber));
              _result.setPolicyTicketNumber(_cursor.getString(_cursorIndexOfPolicyTicketNumber));
              _result.setPolicyStatusId(_cursor.getInt(_cursorIndexOfPolicyStatusId));
              _result.setName(_cursor.getString(_cursorIndexOfName));
              _result.setPassId(_cursor.getString(_cursorIndexOfPassId));
              _result.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfGender);
              _result.setGender(__typeConverters.convertToGender(_tmp_1));
              _result.setPlace(_cursor.getString(_cursorIndexOfPlace));
              _result.setTariff(_cursor.getString(_cursorIndexOfTariff));
              _result.setTariffId(_cursor.getString(_cursorIndexOfTariffId));
              _result.setCost(_cursor.getDouble(_cursorIndexOfCost));
              _result.costPt = _cursor.getDouble(_cursorIndexOfCostPt);
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfBCostPt);
              _result.setBCostPt(_tmp_2 != 0);
              _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
              _result.setDoc(_cursor.getString(_cursorIndexOfDoc));
              _result.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
              _result.setCode2D(_cursor.getString(_cursorIndexOfCode2D));
              _result.setVisaStatus(_cursor.getInt(_cursorIndexOfVisaStatus));
              _result.setExternalId(_cursor.getString(_cursorIndexOfExternalId));
              final boolean _tmpAddCompLuggage;
              _tmpAddCompLuggage = _cursor.getInt(_cursorIndexOfAddCompLuggage) != 0;
              _result.setAddCompLuggage(_tmpAddCompLuggage);
              final boolean _tmpAddHandLuggage;
              _tmpAddHandLuggage = _cursor.getInt(_cursorIndexOfAddHandLuggage) != 0;
              _result.setAddHandLuggage(_tmpAddHandLuggage);
              final boolean _tmpAddGoods;
              _tmpAddGoods = _cursor.getInt(_cursorIndexOfAddGoods) != 0;
              _result.setAddGoods(_tmpAddGoods);
              final boolean __tmpAddAutorack;
              __tmpAddAutorack = _cursor.getInt(_cursorIndexOfAddAutorack) != 0;
              _result.setAddAutorack(__tmpAddAutorack);
              final boolean _tmpAddPets;
              _tmpAddPets = _cursor.getInt(_cursorIndexOfAddPets) != 0;
              _result.setAddPets(_tmpAddPets);
              final boolean _tmpAddAutoCarrier;
              _tmpAddAutoCarrier = _cursor.getInt(_cursorIndexOfAddAutoCarrier) != 0;
              _result.setAddAutoCarrier(_tmpAddAutoCarrier);
              final boolean _tmpAddFood;
              _tmpAddFood = _cursor.getInt(_cursorIndexOfAddFood) != 0;
              _result.setAddFood(_tmpAddFood);
              _result.setBuyPackagePlace(_cursor.getInt(_cursorIndexOfBuyPackagePlace));
              _result.setBuyAnimalPlace(_cursor.getInt(_cursorIndexOfBuyAnimalPlace));
              _result.setBuyBikePlace(_cursor.getInt(_cursorIndexOfBuyBikePlace));
              final boolean _tmpNonRefundable;
              _tmpNonRefundable = _cursor.getInt(_cursorIndexOfNonRefundable) != 0;
              _result.setNonRefundable(_tmpNonRefundable);
              _result.setGoodsTotalCost(_cursor.getString(_cursorIndexOfGoodsTotalCost));
              // As in get, the same list object is placed in the map and on the passenger, so the
              // fetch below fills the passenger's statuses in place.
              if (!_cursor.isNull(_cursorIndexOfN)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfN);
                ArrayList<TicketStatus> _tmpTicketStatusesCollection = _collectionStatuses.get(_tmpKey);
                if (_tmpTicketStatusesCollection == null) {
                  _tmpTicketStatusesCollection = new ArrayList<TicketStatus>();
                  _collectionStatuses.put(_tmpKey, _tmpTicketStatusesCollection);
                }
                _result.setTicketStatuses(_tmpTicketStatusesCollection);
              }
              _result.setPrivilege(_tmpPrivilege);
            } else {
              _result = null;
            }
            // Fills the status lists before the transaction ends, with the same timing rule as in
            // get.
            __fetchRelationshipTicketStatusAsruObnovexDataTicketsModelStatusTicketStatus(_collectionStatuses);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed here; the query statement stays open because the next
            // recomputation reuses it.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the reused query once this computable object is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Loads every TicketStatus whose passengerN is a key of the map and appends it to that key's
   * list. The callers only read the lists afterwards, through the objects they already hold. get
   * and load pass at most one key, so the splitting branch runs only for bigger maps.
   */
  private void __fetchRelationshipTicketStatusAsruObnovexDataTicketsModelStatusTicketStatus(final ArrayMap<Long, ArrayList<TicketStatus>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, and running an empty IN query is avoided.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Splits large maps so no single query binds more than 999 parameters. Each chunk reuses the
    // original list objects, so filling a chunk fills the caller's lists.
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<TicketStatus>> _tmpInnerMap = new ArrayMap<Long, ArrayList<TicketStatus>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Example with 2500 keys: the count reaches 999 twice, sending two full chunks of 999
        // through the recursive call, each of which takes the direct query path below.
        if (_tmpIndex == 999) {
          __fetchRelationshipTicketStatusAsruObnovexDataTicketsModelStatusTicketStatus(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<TicketStatus>>(999);
          _tmpIndex = 0;
        }
      }
      // The rest, 502 keys in the 2500 example, is sent as one last smaller chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipTicketStatusAsruObnovexDataTicketsModelStatusTicketStatus(_tmpInnerMap);
      }
      // Returns without querying, because the chunks have already filled every list.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One query covers all keys through an IN list, instead of one query per passenger.
    _stringBuilder.append("SELECT `passengerN`,`titleEn`,`titleRu`,`status`,`food`,`foodName`,`foodId`,`policyNumber`,`policyStatusId`,`statusRid` FROM `TicketStatus` WHERE `passengerN` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one question mark per key, separated by commas; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The number of arguments is exactly the number of keys, since the query has no other
    // parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key set order starting at index 1, which lines up with the placeholders
    // written above.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // If the result has no passengerN column, rows cannot be matched to passengers, so the
      // method returns and leaves the lists as they were.
      final int _itemKeyIndex = _cursor.getColumnIndex("passengerN");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPassengerN = _cursor.getColumnIndexOrThrow("passengerN");
      final int _cursorIndexOfTitleEn = _cursor.getColumnIndexOrThrow("titleEn");
      final int _cursorIndexOfTitleRu = _cursor.getColumnIndexOrThrow("titleRu");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfFood = _cursor.getColumnIndexOrThrow("food");
      final int _cursorIndexOfFoodName = _cursor.getColumnIndexOrThrow("foodName");
      final int _cursorIndexOfFoodId = _cursor.getColumnIndexOrThrow("foodId");
      final int _cursorIndexOfPolicyNumber = _cursor.getColumnIndexOrThrow("policyNumber");
      final int _cursorIndexOfPolicyStatusId = _cursor.getColumnIndexOrThrow("policyStatusId");
      final int _cursorIndexOfStatusRid = _cursor.getColumnIndexOrThrow("statusRid");
      // Rows are appended in the order the cursor returns them; several rows for the same
      // passenger all go into that passenger's list.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // A row whose key is missing from the map is skipped, and a NULL passengerN was already
          // skipped by the check above.
          final ArrayList<TicketStatus> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TicketStatus _item_1;
            _item_1 = new TicketStatus();
            _item_1.setPassengerN(_cursor.getInt(_cursorIndexOfPassengerN));
            _item_1.setTitleEn(_cursor.getString(_cursorIndexOfTitleEn));
            _item_1.setTitleRu(_cursor.getString(_cursorIndexOfTitleRu));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            // Status goes through the same converter inverse as the passenger status column.
            _item_1.setStatus(__typeConverters.convertToStatus(_tmp));
            final boolean _tmpFood;
            // Any nonzero stored value means the food flag is true.
            _tmpFood = _cursor.getInt(_cursorIndexOfFood) != 0;
            _item_1.setFood(_tmpFood);
            _item_1.setFoodName(_cursor.getString(_cursorIndexOfFoodName));
            _item_1.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
            _item_1.setPolicyNumber(_cursor.getString(_cursorIndexOfPolicyNumber));
            _item_1.setPolicyStatusId(_cursor.getInt(_cursorIndexOfPolicyStatusId));
            _item_1.setStatusRid(_cursor.getString(_cursorIndexOfStatusRid));
            // Adds to the list that the passenger object already holds, which is how the results
            // reach the caller.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if mapping a row throws.
      _cursor.close();
    }
  }
}
