/*
 * Stores ticket orders in the ticket_order table and reads them back as Order objects, with each
 * order's passengers from ticket_passenger and each passenger's statuses from TicketStatus
 * attached. Writes use one INSERT OR REPLACE adapter and three reusable statements, and each write
 * runs inside its own transaction. The public insert and update overrides run the base class logic
 * inside a transaction too. Every reader binds its arguments, maps each cursor row onto a new
 * Order, and gathers order numbers into a map of empty passenger lists. It then fills those lists
 * with a batched IN query, which fills passenger status lists the same way. The LiveData readers
 * repeat this whole pipeline on Room's query executor after any of the three tables changes, while
 * getOrderRaw runs it once on the calling thread.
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
import ru.obnovex.data.tickets.model.Order;
import ru.obnovex.data.tickets.model.OrderEntity;
import ru.obnovex.data.tickets.model.Passenger;
import ru.obnovex.data.tickets.model.status.TicketStatus;
import ru.obnovex.data.timetable.search.Privileges;

/**
 * Concrete OrderDao. Each abstract query or write of the base class gets a body here, and the
 * transactional overrides call back into the base class through super. All methods share one
 * database handle, one converter instance and three pooled write statements, all set up in the
 * constructor.
 */
@SuppressWarnings("unchecked")
public final class OrderDao_Impl extends OrderDao {
  /**
   * Database handle behind every statement, cursor, transaction and invalidation observer in this
   * class. Android SQLite transactions nest, so a nativeInsert reached from inside insert(List) or
   * updateOrder joins the outer transaction. In that case the outer call decides whether
   * everything commits or rolls back.
   */
  private final RoomDatabase __db;

  /**
   * Upsert adapter for OrderEntity rows. It is created once, and both nativeInsert overloads reuse
   * it. Each insert binds one entity to the 57 placeholders of its statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfOrderEntity;

  /**
   * One converter instance for the whole DAO. It turns favorite into text on write and back on
   * read, and it turns the stored status and gender integers into their model types when
   * passengers and statuses are read.
   */
  private final TypeConverters __typeConverters = new TypeConverters();

  /**
   * Pooled statement for deleting one order by number. acquire hands out a compiled statement and
   * release returns it for reuse, so every acquire in this class is paired with a release in a
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Pooled statement that empties ticket_order. It takes no arguments, so nothing is bound before
   * it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pooled statement that rewrites the favorite column of the row whose number matches. The first
   * placeholder is the new value and the second is the number.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorites;

  /**
   * Only builds the adapter and the statement holders. No SQL is compiled or run until a method
   * that uses one of them is called.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter supplies the INSERT text and fills the statement from an OrderEntity. Its parent
    // class compiles the SQL and runs the bound statement.
    this.__insertionAdapterOfOrderEntity = new EntityInsertionAdapter<OrderEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE deletes any existing row that clashes on a primary key or unique
        // constraint and then inserts the new one, so calling insert again with the same key
        // overwrites the row. The column list order fixes the bind index of each field. For
        // example, number is 1, favorite is 49 and route1 is 57. The count of question marks must
        // stay at 57 to match.
        return "INSERT OR REPLACE INTO `ticket_order`(`number`,`id`,`code0`,`station0`,`code1`,`station1`,`parentStation0`,`parentStation1`,`extraInfo`,`date0`,`time0`,`date1`,`time1`,`Msk0`,`Msk1`,`datetimestr0`,`datetimestr1`,`trDate0`,`trTime0`,`carrierId`,`brand`,`train`,`trainReq`,`teema`,`car`,`carCls`,`inactive`,`vip`,`cost`,`costPt`,`fullCupe`,`autoCarrier`,`old`,`left`,`arrived`,`deferredPayment`,`ferryFlag`,`carType`,`reissueTest`,`nPayed`,`bWithoutPlaces`,`bNonRefundable`,`timeDeltaString0`,`timeDeltaString1`,`localDate0`,`localTime0`,`localDate1`,`localTime1`,`favorite`,`ticketId`,`carrierName`,`carrierCode`,`isExternal`,`trainId`,`subType`,`route0`,`route1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OrderEntity value) {
        // Index 1 holds the order number. The delete, update and passenger lookups use this value
        // as the order's key.
        if (value.getNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNumber());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getCode0() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode0());
        }
        if (value.getStation0() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStation0());
        }
        if (value.getCode1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode1());
        }
        if (value.getStation1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStation1());
        }
        if (value.getParentStation0() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getParentStation0());
        }
        if (value.getParentStation1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getParentStation1());
        }
        if (value.getExtraInfo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExtraInfo());
        }
        // The date and time getters are called with false, once for the null test and again for
        // the bind. Both calls must return the same value, or a non-null check could be followed
        // by binding a null.
        if (value.getDate0(false) == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate0(false));
        }
        if (value.getTime0(false) == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTime0(false));
        }
        if (value.getDate1(false) == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate1(false));
        }
        if (value.getTime1(false) == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTime1(false));
        }
        // Msk0 and Msk1 are written as 1 for true and 0 for false. The readers treat any nonzero
        // integer in these columns as true.
        final int _tmp;
        _tmp = value.isMsk0() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isMsk1() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        if (value.getDatetimestr0() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDatetimestr0());
        }
        if (value.getDatetimestr1() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDatetimestr1());
        }
        if (value.getTrDate0() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTrDate0());
        }
        if (value.getTrTime0() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTrTime0());
        }
        // carrierId has a primitive getter, so it is bound directly with no null branch. The same
        // applies to vip, old, left, arrived, reissueTest, nPayed, ticketId and trainId below.
        stmt.bindLong(20, value.getCarrierId());
        if (value.getBrand() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getBrand());
        }
        if (value.getTrain() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTrain());
        }
        if (value.getTrainReq() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getTrainReq());
        }
        // teema follows the same 1 or 0 encoding as the Msk flags.
        final int _tmp_2;
        _tmp_2 = value.isTeema() ? 1 : 0;
        stmt.bindLong(24, _tmp_2);
        if (value.getCar() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCar());
        }
        if (value.getCarCls() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCarCls());
        }
        // inactive is also encoded as 1 or 0 and decoded on read with a nonzero test.
        final int _tmp_3;
        _tmp_3 = value.isInactive() ? 1 : 0;
        stmt.bindLong(27, _tmp_3);
        stmt.bindLong(28, value.getVip());
        // cost and costPt are bound as REAL values. The readers read them back with getDouble.
        stmt.bindDouble(29, value.getCost());
        stmt.bindDouble(30, value.getCostPt());
        final int _tmp_4;
        _tmp_4 = value.isFullCupe() ? 1 : 0;
        stmt.bindLong(31, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isAutoCarrier() ? 1 : 0;
        stmt.bindLong(32, _tmp_5);
        // old, left and arrived are stored as integers at indices 33 to 35, in that order.
        stmt.bindLong(33, value.getOld());
        stmt.bindLong(34, value.getLeft());
        stmt.bindLong(35, value.getArrived());
        final int _tmp_6;
        _tmp_6 = value.isDeferredPayment() ? 1 : 0;
        stmt.bindLong(36, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isFerryFlag() ? 1 : 0;
        stmt.bindLong(37, _tmp_7);
        if (value.getCarType() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getCarType());
        }
        stmt.bindLong(39, value.getReissueTest());
        stmt.bindLong(40, value.getNPayed());
        // bWithoutPlaces and bNonRefundable are read from public fields instead of getters. The
        // readers also assign these fields directly.
        final int _tmp_8;
        _tmp_8 = value.bWithoutPlaces ? 1 : 0;
        stmt.bindLong(41, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.bNonRefundable ? 1 : 0;
        stmt.bindLong(42, _tmp_9);
        // The two time delta strings and the four local date and time strings fill indices 43 to
        // 48. Each uses the same null branch as the other strings.
        if (value.getTimeDeltaString0() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getTimeDeltaString0());
        }
        if (value.getTimeDeltaString1() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getTimeDeltaString1());
        }
        if (value.getLocalDate0() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLocalDate0());
        }
        if (value.getLocalTime0() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getLocalTime0());
        }
        if (value.getLocalDate1() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getLocalDate1());
        }
        if (value.getLocalTime1() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getLocalTime1());
        }
        // favorite is not a plain string. It goes through the converter, and a null result is
        // stored as SQL NULL at index 49. The readers pass this column back through
        // convertToFavorite.
        final String _tmp_10;
        _tmp_10 = __typeConverters.convert(value.getFavorite());
        if (_tmp_10 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, _tmp_10);
        }
        // ticketId at index 50 is the column that get(int) filters on.
        stmt.bindLong(50, value.getTicketId());
        if (value.getCarrierName() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getCarrierName());
        }
        if (value.getCarrierCode() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getCarrierCode());
        }
        // isExternal uses the same 1 or 0 encoding as the other flags.
        final int _tmp_11;
        _tmp_11 = value.getIsExternal() ? 1 : 0;
        stmt.bindLong(53, _tmp_11);
        stmt.bindLong(54, value.getTrainId());
        if (value.getSubType() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getSubType());
        }
        // route0 and route1 end the column list at indices 56 and 57. Adding a column means
        // extending the column list, the placeholder count, this bind sequence and every reader's
        // column lookups together.
        if (value.getRoute0() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getRoute0());
        }
        if (value.getRoute1() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getRoute1());
        }
      }
    };
    // The statement deletes rows whose number equals the single bound argument.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM ticket_order WHERE number = ?";
        return _query;
      }
    };
    // The statement has no WHERE clause, so running it removes every row of ticket_order.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM ticket_order";
        return _query;
      }
    };
    // The statement sets favorite for rows with a matching number. Placeholder 1 is the favorite
    // value and placeholder 2 is the number, and updateFavorites binds them in that order.
    this.__preparedStmtOfUpdateFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "UPDATE ticket_order SET favorite = ? WHERE number = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one entity inside its own transaction. If the adapter throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back. When this runs within an
   * outer transaction, the outer one makes the final decision.
   */
  @Override
  protected void nativeInsert(OrderEntity ticket) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderEntity.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities in the list are written in one transaction, so either every row is stored or none
   * is. The adapter reuses one compiled statement for each element.
   */
  @Override
  protected void nativeInsert(List<? extends OrderEntity> orders) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderEntity.insert(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base class insert logic inside a transaction. Every statement it issues commits
   * together, or all roll back if any of them throws.
   */
  @Override
  public void insert(List<Order> toInsert) {
    __db.beginTransaction();
    try {
      super.insert(toInsert);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base class update of one order in a transaction. A failure partway leaves the stored
   * data as it was before the call.
   */
  @Override
  public void updateOrder(Order order) {
    __db.beginTransaction();
    try {
      super.updateOrder(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping as updateOrder, applied to the base class handling of a whole list. The list is
   * written in one transaction, not one per order.
   */
  @Override
  public void updateOrders(List<Order> orders) {
    __db.beginTransaction();
    try {
      super.updateOrders(orders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the given number. The pooled statement is acquired before the transaction
   * starts and released after it ends, so it goes back to the pool even if the delete throws.
   */
  @Override
  public void delete(String orderNumber) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null number is bound as NULL. In SQL, number = NULL is never true, so a null argument
      // deletes nothing and raises no error.
      if (orderNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, orderNumber);
      }
      // executeUpdateDelete returns the count of affected rows, but this method discards it.
      // Callers cannot tell whether a row existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Removes every row from ticket_order in one transaction. This statement names only
   * ticket_order, and no passenger or status table is touched by the SQL here.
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
   * Writes favorite as given, without passing it through the converter. The readers do pass this
   * column through convertToFavorite, so the caller must supply the same text form that convert
   * produces.
   */
  @Override
  public void updateFavorites(String orderNumber, String favorite) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorites.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null favorite stores SQL NULL in the column.
      if (favorite == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, favorite);
      }
      // The second placeholder is the number in the WHERE clause. A null number matches no row,
      // just as in delete.
      _argIndex = 2;
      if (orderNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, orderNumber);
      }
      // When no row has the given number, the update changes nothing. The discarded count would be
      // 0.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavorites.release(_stmt);
    }
  }

  /**
   * Returns a LiveData list of the orders that carry the given ticketId, each with its passengers
   * and their statuses. The list is sorted by datetimestr0. That column is text, so the order is
   * lexicographic and matches chronological order only if the strings are in a sortable form.
   */
  @Override
  public LiveData<List<Order>> get(int ticketId) {
    final String _sql = "SELECT * FROM ticket_order WHERE ticketId = ? order by datetimestr0 ";
    // The pooled query is bound once, here, and then reused unchanged by every recomputation of
    // the LiveData. It is released only in finalize, because it must stay valid for as long as the
    // LiveData can still recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    // ComputableLiveData runs compute on Room's query executor when the LiveData becomes active
    // and again after each invalidate, then posts the result to observers.
    return new ComputableLiveData<List<Order>>(__db.getQueryExecutor()) {
      // The observer is held strongly by this object and weakly by the invalidation tracker. It
      // therefore stops receiving table changes once the LiveData and this object are no longer
      // reachable.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Order> compute() {
        // The observer is created and registered on the first computation only. Later runs find it
        // set and skip registration, so one LiveData never registers twice.
        if (_observer == null) {
          // All three tables are watched because the result includes passenger rows and status
          // rows. A change to any of them marks the data stale and triggers a fresh compute.
          _observer = new InvalidationTracker.Observer("TicketStatus","ticket_passenger","ticket_order") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The order query and both relation queries run in one transaction, so orders, passengers
        // and statuses are read from one consistent database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // Maps each distinct order number to the passenger list handed to its Order. The lists
            // start empty and are filled only by the relation fetch that follows the row loop.
            final ArrayMap<String, ArrayList<Passenger>> _collectingMap = new ArrayMap<String, ArrayList<Passenger>>();
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if a column is missing from the result, which stops
            // the whole computation.
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCode0 = _cursor.getColumnIndexOrThrow("code0");
            final int _cursorIndexOfStation0 = _cursor.getColumnIndexOrThrow("station0");
            final int _cursorIndexOfCode1 = _cursor.getColumnIndexOrThrow("code1");
            final int _cursorIndexOfStation1 = _cursor.getColumnIndexOrThrow("station1");
            final int _cursorIndexOfParentStation0 = _cursor.getColumnIndexOrThrow("parentStation0");
            final int _cursorIndexOfParentStation1 = _cursor.getColumnIndexOrThrow("parentStation1");
            final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extraInfo");
            final int _cursorIndexOfDate0 = _cursor.getColumnIndexOrThrow("date0");
            final int _cursorIndexOfTime0 = _cursor.getColumnIndexOrThrow("time0");
            final int _cursorIndexOfDate1 = _cursor.getColumnIndexOrThrow("date1");
            final int _cursorIndexOfTime1 = _cursor.getColumnIndexOrThrow("time1");
            final int _cursorIndexOfMsk0 = _cursor.getColumnIndexOrThrow("Msk0");
            final int _cursorIndexOfMsk1 = _cursor.getColumnIndexOrThrow("Msk1");
            final int _cursorIndexOfDatetimestr0 = _cursor.getColumnIndexOrThrow("datetimestr0");
            final int _cursorIndexOfDatetimestr1 = _cursor.getColumnIndexOrThrow("datetimestr1");
            final int _cursorIndexOfTrDate0 = _cursor.getColumnIndexOrThrow("trDate0");
            final int _cursorIndexOfTrTime0 = _cursor.getColumnIndexOrThrow("trTime0");
            final int _cursorIndexOfCarrierId = _cursor.getColumnIndexOrThrow("carrierId");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfTrain = _cursor.getColumnIndexOrThrow("train");
            final int _cursorIndexOfTrainReq = _cursor.getColumnIndexOrThrow("trainReq");
            final int _cursorIndexOfTeema = _cursor.getColumnIndexOrThrow("teema");
            final int _cursorIndexOfCar = _cursor.getColumnIndexOrThrow("car");
            final int _cursorIndexOfCarCls = _cursor.getColumnIndexOrThrow("carCls");
            final int _cursorIndexOfInactive = _cursor.getColumnIndexOrThrow("inactive");
            final int _cursorIndexOfVip = _cursor.getColumnIndexOrThrow("vip");
            final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
            final int _cursorIndexOfCostPt = _cursor.getColumnIndexOrThrow("costPt");
            final int _cursorIndexOfFullCupe = _cursor.getColumnIndexOrThrow("fullCupe");
            final int _cursorIndexOfAutoCarrier = _cursor.getColumnIndexOrThrow("autoCarrier");
            final int _cursorIndexOfOld = _cursor.getColumnIndexOrThrow("old");
            final int _cursorIndexOfLeft = _cursor.getColumnIndexOrThrow("left");
            final int _cursorIndexOfArrived = _cursor.getColumnIndexOrThrow("arrived");
            final int _cursorIndexOfDeferredPayment = _cursor.getColumnIndexOrThrow("deferredPayment");
            final int _cursorIndexOfFerryFlag = _cursor.getColumnIndexOrThrow("ferryFlag");
            final int _cursorIndexOfCarType = _cursor.getColumnIndexOrThrow("carType");
            final int _cursorIndexOfReissueTest = _cursor.getColumnIndexOrThrow("reissueTest");
            final int _cursorIndexOfNPayed = _cursor.getColumnIndexOrThrow("nPayed");
            final int _cursorIndexOfBWithoutPlaces = _cursor.getColumnIndexOrThrow("bWithoutPlaces");
            final int _cursorIndexOfBNonRefundable = _cursor.getColumnIndexOrThrow("bNonRefundable");
            final int _cursorIndexOfTimeDeltaString0 = _cursor.getColumnIndexOrThrow("timeDeltaString0");
            final int _cursorIndexOfTimeDeltaString1 = _cursor.getColumnIndexOrThrow("timeDeltaString1");
            final int _cursorIndexOfLocalDate0 = _cursor.getColumnIndexOrThrow("localDate0");
            final int _cursorIndexOfLocalTime0 = _cursor.getColumnIndexOrThrow("localTime0");
            final int _cursorIndexOfLocalDate1 = _cursor.getColumnIndexOrThrow("localDate1");
            final int _cursorIndexOfLocalTime1 = _cursor.getColumnIndexOrThrow("localTime1");
            final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
            final int _cursorIndexOfTicketId = _cursor.getColumnIndexOrThrow("ticketId");
            final int _cursorIndexOfCarrierName = _cursor.getColumnIndexOrThrow("carrierName");
            final int _cursorIndexOfCarrierCode = _cursor.getColumnIndexOrThrow("carrierCode");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
            final int _cursorIndexOfSubType = _cursor.getColumnIndexOrThrow("subType");
            final int _cursorIndexOfRoute0 = _cursor.getColumnIndexOrThrow("route0");
            final int _cursorIndexOfRoute1 = _cursor.getColumnIndexOrThrow("route1");
            // The list is presized to the cursor's row count. A query that matches nothing yields
            // an empty list, not null.
            final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
            // Each row becomes a new Order. Nullable text columns come through as null, because
            // getString returns null for SQL NULL.
            while(_cursor.moveToNext()) {
              final Order _item;
              _item = new Order();
              _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
              _item.setId(_cursor.getString(_cursorIndexOfId));
              _item.setCode0(_cursor.getString(_cursorIndexOfCode0));
              _item.setStation0(_cursor.getString(_cursorIndexOfStation0));
              _item.setCode1(_cursor.getString(_cursorIndexOfCode1));
              _item.setStation1(_cursor.getString(_cursorIndexOfStation1));
              _item.setParentStation0(_cursor.getString(_cursorIndexOfParentStation0));
              _item.setParentStation1(_cursor.getString(_cursorIndexOfParentStation1));
              _item.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
              _item.setDate0(_cursor.getString(_cursorIndexOfDate0));
              _item.setTime0(_cursor.getString(_cursorIndexOfTime0));
              _item.setDate1(_cursor.getString(_cursorIndexOfDate1));
              _item.setTime1(_cursor.getString(_cursorIndexOfTime1));
              // A flag is true for any nonzero stored integer. The writer stores only 1 or 0, so
              // values round-trip unchanged.
              final boolean _tmpMsk0;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMsk0);
              _tmpMsk0 = _tmp != 0;
              _item.setMsk0(_tmpMsk0);
              final boolean _tmpMsk1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMsk1);
              _tmpMsk1 = _tmp_1 != 0;
              _item.setMsk1(_tmpMsk1);
              _item.setDatetimestr0(_cursor.getString(_cursorIndexOfDatetimestr0));
              _item.setDatetimestr1(_cursor.getString(_cursorIndexOfDatetimestr1));
              _item.setTrDate0(_cursor.getString(_cursorIndexOfTrDate0));
              _item.setTrTime0(_cursor.getString(_cursorIndexOfTrTime0));
              _item.setCarrierId(_cursor.getInt(_cursorIndexOfCarrierId));
              _item.setBrand(_cursor.getString(_cursorIndexOfBrand));
              _item.setTrain(_cursor.getString(_cursorIndexOfTrain));
              _item.setTrainReq(_cursor.getString(_cursorIndexOfTrainReq));
              final boolean _tmpTeema;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfTeema);
              _tmpTeema = _tmp_2 != 0;
              _item.setTeema(_tmpTeema);
              _item.setCar(_cursor.getString(_cursorIndexOfCar));
              _item.setCarCls(_cursor.getString(_cursorIndexOfCarCls));
              final boolean _tmpInactive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfInactive);
              _tmpInactive = _tmp_3 != 0;
              _item.setInactive(_tmpInactive);
              _item.setVip(_cursor.getInt(_cursorIndexOfVip));
              // cost and costPt are read back as doubles, matching the bindDouble calls in the
              // writer.
              _item.setCost(_cursor.getDouble(_cursorIndexOfCost));
              _item.setCostPt(_cursor.getDouble(_cursorIndexOfCostPt));
              _item.setFullCupe(_cursor.getInt(_cursorIndexOfFullCupe) != 0);
              final boolean _tmpAutoCarrier;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfAutoCarrier);
              _tmpAutoCarrier = _tmp_4 != 0;
              _item.setAutoCarrier(_tmpAutoCarrier);
              _item.setOld(_cursor.getInt(_cursorIndexOfOld));
              _item.setLeft(_cursor.getInt(_cursorIndexOfLeft));
              _item.setArrived(_cursor.getInt(_cursorIndexOfArrived));
              final boolean _tmpDeferredPayment;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfDeferredPayment);
              _tmpDeferredPayment = _tmp_5 != 0;
              _item.setDeferredPayment(_tmpDeferredPayment);
              _item.setFerryFlag(_cursor.getInt(_cursorIndexOfFerryFlag) != 0);
              _item.setCarType(_cursor.getString(_cursorIndexOfCarType));
              _item.setReissueTest(_cursor.getInt(_cursorIndexOfReissueTest));
              _item.setNPayed(_cursor.getInt(_cursorIndexOfNPayed));
              final boolean _tmpBWithoutPlaces;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfBWithoutPlaces);
              _tmpBWithoutPlaces = _tmp_6 != 0;
              // bWithoutPlaces and bNonRefundable are assigned as fields. This mirrors the writer,
              // which reads them as fields.
              _item.bWithoutPlaces = _tmpBWithoutPlaces;
              _item.bNonRefundable = _cursor.getInt(_cursorIndexOfBNonRefundable) != 0;
              _item.setTimeDeltaString0(_cursor.getString(_cursorIndexOfTimeDeltaString0));
              _item.setTimeDeltaString1(_cursor.getString(_cursorIndexOfTimeDeltaString1));
              _item.setLocalDate0(_cursor.getString(_cursorIndexOfLocalDate0));
              _item.setLocalTime0(_cursor.getString(_cursorIndexOfLocalTime0));
              _item.setLocalDate1(_cursor.getString(_cursorIndexOfLocalDate1));
              _item.setLocalTime1(_cursor.getString(_cursorIndexOfLocalTime1));
              // The raw favorite text is turned back into the model's favorite value by the same
              // converter instance the writer used.
              final String _tmpFavorite;
              _tmpFavorite = _cursor.getString(_cursorIndexOfFavorite);
              _item.setFavorite(__typeConverters.convertToFavorite(_tmpFavorite));
              _item.setTicketId(_cursor.getInt(_cursorIndexOfTicketId));
              _item.setCarrierName(_cursor.getString(_cursorIndexOfCarrierName));
              _item.setCarrierCode(_cursor.getString(_cursorIndexOfCarrierCode));
              final boolean _tmpIsExternal;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExternal);
              _tmpIsExternal = _tmp_7 != 0;
              _item.setIsExternal(_tmpIsExternal);
              _item.setTrainId(_cursor.getInt(_cursorIndexOfTrainId));
              _item.setSubType(_cursor.getString(_cursorIndexOfSubType));
              _item.setRoute0(_cursor.getString(_cursorIndexOfRoute0));
              _item.setRoute1(_cursor.getString(_cursorIndexOfRoute1));
              // Only rows with a non-null number get a passengers list. For a NULL number,
              // setPassengers is never called and the Order keeps whatever list its constructor
              // gives it. If two rows have the same number, they share one list instance, and each
              // of them receives the full set of passengers fetched for that key.
              if (!_cursor.isNull(_cursorIndexOfNumber)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfNumber);
                ArrayList<Passenger> _tmpPassengersCollection = _collectingMap.get(_tmpKey);
                if (_tmpPassengersCollection == null) {
                  _tmpPassengersCollection = new ArrayList<Passenger>();
                  _collectingMap.put(_tmpKey, _tmpPassengersCollection);
                }
                _item.setPassengers(_tmpPassengersCollection);
              }
              _result.add(_item);
            }
            // One batched fetch fills every list in the map in place. The Orders already hold
            // these same list objects, so they see their passengers without being assigned again.
            __fetchRelationshipticketPassengerAsruObnovexDataTicketsModelPassenger(_collectingMap);
            // Reached only if row mapping and both relation fetches finished without throwing. An
            // exception skips it, and endTransaction then ends the read transaction as failed.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on both the normal and the
            // exception path.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the pooled query to Room when this object is finalized. Releasing it earlier would
      // break later recomputations, which rebind nothing and run the same statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns a LiveData list of the orders whose number appears in orderNumbers, with passengers
   * and statuses attached. There is no ORDER BY, so the rows come back in whatever order SQLite
   * returns them, not in the list's order.
   */
  @Override
  public LiveData<List<Order>> get(List<String> orderNumbers) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ticket_order WHERE number IN (");
    // The list is read once, here. Later changes to it do not affect the query, because the
    // placeholders and arguments are fixed at this point.
    final int _inputSize = orderNumbers.size();
    // Writes one placeholder per element, separated by commas. For a three-element list the SQL
    // becomes SELECT * FROM ticket_order WHERE number IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. This query is not split into batches, so all
    // numbers go into a single statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in list order, from index 1 upward. A null element is bound as NULL,
    // which never equals any number, so it matches no row.
    for (String _item : orderNumbers) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Recomputation works as in get(int). The same three tables are watched and the same bound
    // statement runs on every pass.
    return new ComputableLiveData<List<Order>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Order> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("TicketStatus","ticket_passenger","ticket_order") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The transaction keeps the order rows and their relation rows consistent with each other
        // across the three queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            // As in get(int), each distinct non-null number gets one shared list. Duplicate
            // numbers in the argument list do not produce duplicate rows, because IN matches each
            // row once.
            final ArrayMap<String, ArrayList<Passenger>> _collectingMap = new ArrayMap<String, ArrayList<Passenger>>();
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCode0 = _cursor.getColumnIndexOrThrow("code0");
            final int _cursorIndexOfStation0 = _cursor.getColumnIndexOrThrow("station0");
            final int _cursorIndexOfCode1 = _cursor.getColumnIndexOrThrow("code1");
            final int _cursorIndexOfStation1 = _cursor.getColumnIndexOrThrow("station1");
            final int _cursorIndexOfParentStation0 = _cursor.getColumnIndexOrThrow("parentStation0");
            final int _cursorIndexOfParentStation1 = _cursor.getColumnIndexOrThrow("parentStation1");
            final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extraInfo");
            final int _cursorIndexOfDate0 = _cursor.getColumnIndexOrThrow("date0");
            final int _cursorIndexOfTime0 = _cursor.getColumnIndexOrThrow("time0");
            final int _cursorIndexOfDate1 = _cursor.getColumnIndexOrThrow("date1");
            final int _cursorIndexOfTime1 = _cursor.getColumnIndexOrThrow("time1");
            final int _cursorIndexOfMsk0 = _cursor.getColumnIndexOrThrow("Msk0");
            final int _cursorIndexOfMsk1 = _cursor.getColumnIndexOrThrow("Msk1");
            final int _cursorIndexOfDatetimestr0 = _cursor.getColumnIndexOrThrow("datetimestr0");
            final int _cursorIndexOfDatetimestr1 = _cursor.getColumnIndexOrThrow("datetimestr1");
            final int _cursorIndexOfTrDate0 = _cursor.getColumnIndexOrThrow("trDate0");
            final int _cursorIndexOfTrTime0 = _cursor.getColumnIndexOrThrow("trTime0");
            final int _cursorIndexOfCarrierId = _cursor.getColumnIndexOrThrow("carrierId");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfTrain = _cursor.getColumnIndexOrThrow("train");
            final int _cursorIndexOfTrainReq = _cursor.getColumnIndexOrThrow("trainReq");
            final int _cursorIndexOfTeema = _cursor.getColumnIndexOrThrow("teema");
            final int _cursorIndexOfCar = _cursor.getColumnIndexOrThrow("car");
            final int _cursorIndexOfCarCls = _cursor.getColumnIndexOrThrow("carCls");
            final int _cursorIndexOfInactive = _cursor.getColumnIndexOrThrow("inactive");
            final int _cursorIndexOfVip = _cursor.getColumnIndexOrThrow("vip");
            final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
            final int _cursorIndexOfCostPt = _cursor.getColumnIndexOrThrow("costPt");
            final int _cursorIndexOfFullCupe = _cursor.getColumnIndexOrThrow("fullCupe");
            final int _cursorIndexOfAutoCarrier = _cursor.getColumnIndexOrThrow("autoCarrier");
            final int _cursorIndexOfOld = _cursor.getColumnIndexOrThrow("old");
            final int _cursorIndexOfLeft = _cursor.getColumnIndexOrThrow("left");
            final int _cursorIndexOfArrived = _cursor.getColumnIndexOrThrow("arrived");
            final int _cursorIndexOfDeferredPayment = _cursor.getColumnIndexOrThrow("deferredPayment");
            final int _cursorIndexOfFerryFlag = _cursor.getColumnIndexOrThrow("ferryFlag");
            final int _cursorIndexOfCarType = _cursor.getColumnIndexOrThrow("carType");
            final int _cursorIndexOfReissueTest = _cursor.getColumnIndexOrThrow("reissueTest");
            final int _cursorIndexOfNPayed = _cursor.getColumnIndexOrThrow("nPayed");
            final int _cursorIndexOfBWithoutPlaces = _cursor.getColumnIndexOrThrow("bWithoutPlaces");
            final int _cursorIndexOfBNonRefundable = _cursor.getColumnIndexOrThrow("bNonRefundable");
            final int _cursorIndexOfTimeDeltaString0 = _cursor.getColumnIndexOrThrow("timeDeltaString0");
            final int _cursorIndexOfTimeDeltaString1 = _cursor.getColumnIndexOrThrow("timeDeltaString1");
            final int _cursorIndexOfLocalDate0 = _cursor.getColumnIndexOrThrow("localDate0");
            final int _cursorIndexOfLocalTime0 = _cursor.getColumnIndexOrThrow("localTime0");
            final int _cursorIndexOfLocalDate1 = _cursor.getColumnIndexOrThrow("localDate1");
            final int _cursorIndexOfLocalTime1 = _cursor.getColumnIndexOrThrow("localTime1");
            final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
            final int _cursorIndexOfTicketId = _cursor.getColumnIndexOrThrow("ticketId");
            final int _cursorIndexOfCarrierName = _cursor.getColumnIndexOrThrow("carrierName");
            final int _cursorIndexOfCarrierCode = _cursor.getColumnIndexOrThrow("carrierCode");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
            final int _cursorIndexOfSubType = _cursor.getColumnIndexOrThrow("subType");
            final int _cursorIndexOfRoute0 = _cursor.getColumnIndexOrThrow("route0");
            final int _cursorIndexOfRoute1 = _cursor.getColumnIndexOrThrow("route1");
            // The result list is sized to the matched row count, which can be smaller than the
            // argument list when some numbers have no row.
            final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Order _item_1;
              _item_1 = new Order();
              _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
              _item_1.setId(_cursor.getString(_cursorIndexOfId));
              _item_1.setCode0(_cursor.getString(_cursorIndexOfCode0));
              _item_1.setStation0(_cursor.getString(_cursorIndexOfStation0));
              _item_1.setCode1(_cursor.getString(_cursorIndexOfCode1));
              _item_1.setStation1(_cursor.getString(_cursorIndexOfStation1));
              _item_1.setParentStation0(_cursor.getString(_cursorIndexOfParentStation0));
              _item_1.setParentStation1(_cursor.getString(_cursorIndexOfParentStation1));
              _item_1.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
              _item_1.setDate0(_cursor.getString(_cursorIndexOfDate0));
              _item_1.setTime0(_cursor.getString(_cursorIndexOfTime0));
              _item_1.setDate1(_cursor.getString(_cursorIndexOfDate1));
              _item_1.setTime1(_cursor.getString(_cursorIndexOfTime1));
              final boolean _tmpMsk0_1;
              final int _tmp_8;
              _tmp_8 = _cursor.getInt(_cursorIndexOfMsk0);
              _tmpMsk0_1 = _tmp_8 != 0;
              _item_1.setMsk0(_tmpMsk0_1);
              final boolean _tmpMsk1_1;
              final int _tmp_9;
              _tmp_9 = _cursor.getInt(_cursorIndexOfMsk1);
              _tmpMsk1_1 = _tmp_9 != 0;
              _item_1.setMsk1(_tmpMsk1_1);
              _item_1.setDatetimestr0(_cursor.getString(_cursorIndexOfDatetimestr0));
              _item_1.setDatetimestr1(_cursor.getString(_cursorIndexOfDatetimestr1));
              _item_1.setTrDate0(_cursor.getString(_cursorIndexOfTrDate0));
              _item_1.setTrTime0(_cursor.getString(_cursorIndexOfTrTime0));
              _item_1.setCarrierId(_cursor.getInt(_cursorIndexOfCarrierId));
              _item_1.setBrand(_cursor.getString(_cursorIndexOfBrand));
              _item_1.setTrain(_cursor.getString(_cursorIndexOfTrain));
              _item_1.setTrainReq(_cursor.getString(_cursorIndexOfTrainReq));
              final boolean _tmpTeema_1;
              final int _tmp_10;
              _tmp_10 = _cursor.getInt(_cursorIndexOfTeema);
              _tmpTeema_1 = _tmp_10 != 0;
              _item_1.setTeema(_tmpTeema_1);
              _item_1.setCar(_cursor.getString(_cursorIndexOfCar));
              _item_1.setCarCls(_cursor.getString(_cursorIndexOfCarCls));
              final boolean _tmpInactive_1;
              final int _tmp_11;
              _tmp_11 = _cursor.getInt(_cursorIndexOfInactive);
              _tmpInactive_1 = _tmp_11 != 0;
              _item_1.setInactive(_tmpInactive_1);
              _item_1.setVip(_cursor.getInt(_cursorIndexOfVip));
              _item_1.setCost(_cursor.getDouble(_cursorIndexOfCost));
              _item_1.setCostPt(_cursor.getDouble(_cursorIndexOfCostPt));
              _item_1.setFullCupe(_cursor.getInt(_cursorIndexOfFullCupe) != 0);
              final boolean _tmpAutoCarrier_1;
              final int _tmp_12;
              _tmp_12 = _cursor.getInt(_cursorIndexOfAutoCarrier);
              _tmpAutoCarrier_1 = _tmp_12 != 0;
              _item_1.setAutoCarrier(_tmpAutoCarrier_1);
              _item_1.setOld(_cursor.getInt(_cursorIndexOfOld));
              _item_1.setLeft(_cursor.getInt(_cursorIndexOfLeft));
              _item_1.setArrived(_cursor.getInt(_cursorIndexOfArrived));
              final boolean _tmpDeferredPayment_1;
              final int _tmp_13;
              _tmp_13 = _cursor.getInt(_cursorIndexOfDeferredPayment);
              _tmpDeferredPayment_1 = _tmp_13 != 0;
              _item_1.setDeferredPayment(_tmpDeferredPayment_1);
              _item_1.setFerryFlag(_cursor.getInt(_cursorIndexOfFerryFlag) != 0);
              _item_1.setCarType(_cursor.getString(_cursorIndexOfCarType));
              _item_1.setReissueTest(_cursor.getInt(_cursorIndexOfReissueTest));
              _item_1.setNPayed(_cursor.getInt(_cursorIndexOfNPayed));
              final boolean _tmpBWithoutPlaces_1;
              final int _tmp_14;
              _tmp_14 = _cursor.getInt(_cursorIndexOfBWithoutPlaces);
              _tmpBWithoutPlaces_1 = _tmp_14 != 0;
              _item_1.bWithoutPlaces = _tmpBWithoutPlaces_1;
              _item_1.bNonRefundable = _cursor.getInt(_cursorIndexOfBNonRefundable) != 0;
              _item_1.setTimeDeltaString0(_cursor.getString(_cursorIndexOfTimeDeltaString0));
              _item_1.setTimeDeltaString1(_cursor.getString(_cursorIndexOfTimeDeltaString1));
              _item_1.setLocalDate0(_cursor.getString(_cursorIndexOfLocalDate0));
              _item_1.setLocalTime0(_cursor.getString(_cursorIndexOfLocalTime0));
              _item_1.setLocalDate1(_cursor.getString(_cursorIndexOfLocalDate1));
              _item_1.setLocalTime1(_cursor.getString(_cursorIndexOfLocalTime1));
              final String _tmpFavorite_1;
              _tmpFavorite_1 = _cursor.getString(_cursorIndexOfFavorite);
              _item_1.setFavorite(__typeConverters.convertToFavorite(_tmpFavorite_1));
              _item_1.setTicketId(_cursor.getInt(_cursorIndexOfTicketId));
              _item_1.setCarrierName(_cursor.getString(_cursorIndexOfCarrierName));
              _item_1.setCarrierCode(_cursor.getString(_cursorIndexOfCarrierCode));
              final boolean _tmpIsExternal_1;
              final int _tmp_15;
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsExternal);
              _tmpIsExternal_1 = _tmp_15 != 0;
              _item_1.setIsExternal(_tmpIsExternal_1);
              _item_1.setTrainId(_cursor.getInt(_cursorIndexOfTrainId));
              _item_1.setSubType(_cursor.getString(_cursorIndexOfSubType));
              _item_1.setRoute0(_cursor.getString(_cursorIndexOfRoute0));
              _item_1.setRoute1(_cursor.getString(_cursorIndexOfRoute1));
              // Orders whose number column is NULL get no passengers list, but this cannot happen
              // here. A NULL number never satisfies the IN condition, so such rows are never
              // returned.
              if (!_cursor.isNull(_cursorIndexOfNumber)) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfNumber);
                ArrayList<Passenger> _tmpPassengersCollection_1 = _collectingMap.get(_tmpKey_1);
                if (_tmpPassengersCollection_1 == null) {
                  _tmpPassengersCollection_1 = new ArrayList<Passenger>();
                  _collectingMap.put(_tmpKey_1, _tmpPassengersCollection_1);
                }
                _item_1.setPassengers(_tmpPassengersCollection_1);
              }
              _result.add(_item_1);
            }
            // Passengers for all returned orders are loaded in one batched query, or in several
            // when there are more than 999 distinct numbers.
            __fetchRelationshipticketPassengerAsruObnovexDataTicketsModelPassenger(_collectingMap);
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
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns a LiveData of the single order with the given number, or a LiveData holding null when
   * no such row exists. The three-table observer means that the order, its passengers or their
   * statuses changing all trigger a reload.
   */
  @Override
  public LiveData<Order> load(String number) {
    final String _sql = "SELECT * FROM ticket_order WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number is bound as NULL, so the query matches nothing and the LiveData emits null.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    return new ComputableLiveData<Order>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Order compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("TicketStatus","ticket_passenger","ticket_order") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<String, ArrayList<Passenger>> _collectingMap = new ArrayMap<String, ArrayList<Passenger>>();
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCode0 = _cursor.getColumnIndexOrThrow("code0");
            final int _cursorIndexOfStation0 = _cursor.getColumnIndexOrThrow("station0");
            final int _cursorIndexOfCode1 = _cursor.getColumnIndexOrThrow("code1");
            final int _cursorIndexOfStation1 = _cursor.getColumnIndexOrThrow("station1");
            final int _cursorIndexOfParentStation0 = _cursor.getColumnIndexOrThrow("parentStation0");
            final int _cursorIndexOfParentStation1 = _cursor.getColumnIndexOrThrow("parentStation1");
            final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extraInfo");
            final int _cursorIndexOfDate0 = _cursor.getColumnIndexOrThrow("date0");
            final int _cursorIndexOfTime0 = _cursor.getColumnIndexOrThrow("time0");
            final int _cursorIndexOfDate1 = _cursor.getColumnIndexOrThrow("date1");
            final int _cursorIndexOfTime1 = _cursor.getColumnIndexOrThrow("time1");
            final int _cursorIndexOfMsk0 = _cursor.getColumnIndexOrThrow("Msk0");
            final int _cursorIndexOfMsk1 = _cursor.getColumnIndexOrThrow("Msk1");
            final int _cursorIndexOfDatetimestr0 = _cursor.getColumnIndexOrThrow("datetimestr0");
            final int _cursorIndexOfDatetimestr1 = _cursor.getColumnIndexOrThrow("datetimestr1");
            final int _cursorIndexOfTrDate0 = _cursor.getColumnIndexOrThrow("trDate0");
            final int _cursorIndexOfTrTime0 = _cursor.getColumnIndexOrThrow("trTime0");
            final int _cursorIndexOfCarrierId = _cursor.getColumnIndexOrThrow("carrierId");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfTrain = _cursor.getColumnIndexOrThrow("train");
            final int _cursorIndexOfTrainReq = _cursor.getColumnIndexOrThrow("trainReq");
            final int _cursorIndexOfTeema = _cursor.getColumnIndexOrThrow("teema");
            final int _cursorIndexOfCar = _cursor.getColumnIndexOrThrow("car");
            final int _cursorIndexOfCarCls = _cursor.getColumnIndexOrThrow("carCls");
            final int _cursorIndexOfInactive = _cursor.getColumnIndexOrThrow("inactive");
            final int _cursorIndexOfVip = _cursor.getColumnIndexOrThrow("vip");
            final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
            final int _cursorIndexOfCostPt = _cursor.getColumnIndexOrThrow("costPt");
            final int _cursorIndexOfFullCupe = _cursor.getColumnIndexOrThrow("fullCupe");
            final int _cursorIndexOfAutoCarrier = _cursor.getColumnIndexOrThrow("autoCarrier");
            final int _cursorIndexOfOld = _cursor.getColumnIndexOrThrow("old");
            final int _cursorIndexOfLeft = _cursor.getColumnIndexOrThrow("left");
            final int _cursorIndexOfArrived = _cursor.getColumnIndexOrThrow("arrived");
            final int _cursorIndexOfDeferredPayment = _cursor.getColumnIndexOrThrow("deferredPayment");
            final int _cursorIndexOfFerryFlag = _cursor.getColumnIndexOrThrow("ferryFlag");
            final int _cursorIndexOfCarType = _cursor.getColumnIndexOrThrow("carType");
            final int _cursorIndexOfReissueTest = _cursor.getColumnIndexOrThrow("reissueTest");
            final int _cursorIndexOfNPayed = _cursor.getColumnIndexOrThrow("nPayed");
            final int _cursorIndexOfBWithoutPlaces = _cursor.getColumnIndexOrThrow("bWithoutPlaces");
            final int _cursorIndexOfBNonRefundable = _cursor.getColumnIndexOrThrow("bNonRefundable");
            final int _cursorIndexOfTimeDeltaString0 = _cursor.getColumnIndexOrThrow("timeDeltaString0");
            final int _cursorIndexOfTimeDeltaString1 = _cursor.getColumnIndexOrThrow("timeDeltaString1");
            final int _cursorIndexOfLocalDate0 = _cursor.getColumnIndexOrThrow("localDate0");
            final int _cursorIndexOfLocalTime0 = _cursor.getColumnIndexOrThrow("localTime0");
            final int _cursorIndexOfLocalDate1 = _cursor.getColumnIndexOrThrow("localDate1");
            final int _cursorIndexOfLocalTime1 = _cursor.getColumnIndexOrThrow("localTime1");
            final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
            final int _cursorIndexOfTicketId = _cursor.getColumnIndexOrThrow("ticketId");
            final int _cursorIndexOfCarrierName = _cursor.getColumnIndexOrThrow("carrierName");
            final int _cursorIndexOfCarrierCode = _cursor.getColumnIndexOrThrow("carrierCode");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
            final int _cursorIndexOfSubType = _cursor.getColumnIndexOrThrow("subType");
            final int _cursorIndexOfRoute0 = _cursor.getColumnIndexOrThrow("route0");
            final int _cursorIndexOfRoute1 = _cursor.getColumnIndexOrThrow("route1");
            final Order _result;
            // Only the first row is mapped. If a second row had the same number, it would be
            // ignored. With no row, the result is null and the collecting map stays empty.
            if(_cursor.moveToFirst()) {
              _result = new Order();
              _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
              _result.setId(_cursor.getString(_cursorIndexOfId));
              _result.setCode0(_cursor.getString(_cursorIndexOfCode0));
              _result.setStation0(_cursor.getString(_cursorIndexOfStation0));
              _result.setCode1(_cursor.getString(_cursorIndexOfCode1));
              _result.setStation1(_cursor.getString(_cursorIndexOfStation1));
              _result.setParentStation0(_cursor.getString(_cursorIndexOfParentStation0));
              _result.setParentStation1(_cursor.getString(_cursorIndexOfParentStation1));
              _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
              _result.setDate0(_cursor.getString(_cursorIndexOfDate0));
              _result.setTime0(_cursor.getString(_cursorIndexOfTime0));
              _result.setDate1(_cursor.getString(_cursorIndexOfDate1));
              _result.setTime1(_cursor.getString(_cursorIndexOfTime1));
              final boolean _tmpMsk0;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMsk0);
              _tmpMsk0 = _tmp != 0;
              _result.setMsk0(_tmpMsk0);
              final boolean _tmpMsk1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMsk1);
              _tmpMsk1 = _tmp_1 != 0;
              _result.setMsk1(_tmpMsk1);
              _result.setDatetimestr0(_cursor.getString(_cursorIndexOfDatetimestr0));
              _result.setDatetimestr1(_cursor.getString(_cursorIndexOfDatetimestr1));
              _result.setTrDate0(_cursor.getString(_cursorIndexOfTrDate0));
              _result.setTrTime0(_cursor.getString(_cursorIndexOfTrTime0));
              _result.setCarrierId(_cursor.getInt(_cursorIndexOfCarrierId));
              _result.setBrand(_cursor.getString(_cursorIndexOfBrand));
              _result.setTrain(_cursor.getString(_cursorIndexOfTrain));
              _result.setTrainReq(_cursor.getString(_cursorIndexOfTrainReq));
              final boolean _tmpTeema;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfTeema);
              _tmpTeema = _tmp_2 != 0;
              _result.setTeema(_tmpTeema);
              _result.setCar(_cursor.getString(_cursorIndexOfCar));
              _result.setCarCls(_cursor.getString(_cursorIndexOfCarCls));
              final boolean _tmpInactive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfInactive);
              _tmpInactive = _tmp_3 != 0;
              _result.setInactive(_tmpInactive);
              _result.setVip(_cursor.getInt(_cursorIndexOfVip));
              _result.setCost(_cursor.getDouble(_cursorIndexOfCost));
              _result.setCostPt(_cursor.getDouble(_cursorIndexOfCostPt));
              _result.setFullCupe(_cursor.getInt(_cursorIndexOfFullCupe) != 0);
              final boolean _tmpAutoCarrier;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfAutoCarrier);
              _tmpAutoCarrier = _tmp_4 != 0;
              _result.setAutoCarrier(_tmpAutoCarrier);
              _result.setOld(_cursor.getInt(_cursorIndexOfOld));
              _result.setLeft(_cursor.getInt(_cursorIndexOfLeft));
              _result.setArrived(_cursor.getInt(_cursorIndexOfArrived));
              final boolean _tmpDeferredPayment;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfDeferredPayment);
              _tmpDeferredPayment = _tmp_5 != 0;
              _result.setDeferredPayment(_tmpDeferredPayment);
              _result.setFerryFlag(_cursor.getInt(_cursorIndexOfFerryFlag) != 0);
              _result.setCarType(_cursor.getString(_cursorIndexOfCarType));
              _result.setReissueTest(_cursor.getInt(_cursorIndexOfReissueTest));
              _result.setNPayed(_cursor.getInt(_cursorIndexOfNPayed));
              final boolean _tmpBWithoutPlaces;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfBWithoutPlaces);
              _tmpBWithoutPlaces = _tmp_6 != 0;
              _result.bWithoutPlaces = _tmpBWithoutPlaces;
              _result.bNonRefundable = _cursor.getInt(_cursorIndexOfBNonRefundable) != 0;
              _result.setTimeDeltaString0(_cursor.getString(_cursorIndexOfTimeDeltaString0));
              _result.setTimeDeltaString1(_cursor.getString(_cursorIndexOfTimeDeltaString1));
              _result.setLocalDate0(_cursor.getString(_cursorIndexOfLocalDate0));
              _result.setLocalTime0(_cursor.getString(_cursorIndexOfLocalTime0));
              _result.setLocalDate1(_cursor.getString(_cursorIndexOfLocalDate1));
              _result.setLocalTime1(_cursor.getString(_cursorIndexOfLocalTime1));
              final String _tmpFavorite;
              _tmpFavorite = _cursor.getString(_cursorIndexOfFavorite);
              _result.setFavorite(__typeConverters.convertToFavorite(_tmpFavorite));
              _result.setTicketId(_cursor.getInt(_cursorIndexOfTicketId));
              _result.setCarrierName(_cursor.getString(_cursorIndexOfCarrierName));
              _result.setCarrierCode(_cursor.getString(_cursorIndexOfCarrierCode));
              final boolean _tmpIsExternal;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExternal);
              _tmpIsExternal = _tmp_7 != 0;
              _result.setIsExternal(_tmpIsExternal);
              _result.setTrainId(_cursor.getInt(_cursorIndexOfTrainId));
              _result.setSubType(_cursor.getString(_cursorIndexOfSubType));
              _result.setRoute0(_cursor.getString(_cursorIndexOfRoute0));
              _result.setRoute1(_cursor.getString(_cursorIndexOfRoute1));
              // The single order gets its passengers list here, as long as its number is not NULL.
              if (!_cursor.isNull(_cursorIndexOfNumber)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfNumber);
                ArrayList<Passenger> _tmpPassengersCollection = _collectingMap.get(_tmpKey);
                if (_tmpPassengersCollection == null) {
                  _tmpPassengersCollection = new ArrayList<Passenger>();
                  _collectingMap.put(_tmpKey, _tmpPassengersCollection);
                }
                _result.setPassengers(_tmpPassengersCollection);
              }
            } else {
              _result = null;
            }
            // With an empty map, the relation fetch returns at once without running a query. The
            // no-row case therefore costs only the one order query.
            __fetchRelationshipticketPassengerAsruObnovexDataTicketsModelPassenger(_collectingMap);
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
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous version of load. It runs the same query and relation fetches on the calling thread
   * and blocks until they finish. It returns the order, or null if no row has this number.
   */
  @Override
  public Order getOrderRaw(String number) {
    final String _sql = "SELECT * FROM ticket_order WHERE number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    // No observer is registered here, because this method returns a plain object and never
    // recomputes.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<String, ArrayList<Passenger>> _collectingMap = new ArrayMap<String, ArrayList<Passenger>>();
        final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfCode0 = _cursor.getColumnIndexOrThrow("code0");
        final int _cursorIndexOfStation0 = _cursor.getColumnIndexOrThrow("station0");
        final int _cursorIndexOfCode1 = _cursor.getColumnIndexOrThrow("code1");
        final int _cursorIndexOfStation1 = _cursor.getColumnIndexOrThrow("station1");
        final int _cursorIndexOfParentStation0 = _cursor.getColumnIndexOrThrow("parentStation0");
        final int _cursorIndexOfParentStation1 = _cursor.getColumnIndexOrThrow("parentStation1");
        final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extraInfo");
        final int _cursorIndexOfDate0 = _cursor.getColumnIndexOrThrow("date0");
        final int _cursorIndexOfTime0 = _cursor.getColumnIndexOrThrow("time0");
        final int _cursorIndexOfDate1 = _cursor.getColumnIndexOrThrow("date1");
        final int _cursorIndexOfTime1 = _cursor.getColumnIndexOrThrow("time1");
        final int _cursorIndexOfMsk0 = _cursor.getColumnIndexOrThrow("Msk0");
        final int _cursorIndexOfMsk1 = _cursor.getColumnIndexOrThrow("Msk1");
        final int _cursorIndexOfDatetimestr0 = _cursor.getColumnIndexOrThrow("datetimestr0");
        final int _cursorIndexOfDatetimestr1 = _cursor.getColumnIndexOrThrow("datetimestr1");
        final int _cursorIndexOfTrDate0 = _cursor.getColumnIndexOrThrow("trDate0");
        final int _cursorIndexOfTrTime0 = _cursor.getColumnIndexOrThrow("trTime0");
        final int _cursorIndexOfCarrierId = _cursor.getColumnIndexOrThrow("carrierId");
        final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
        final int _cursorIndexOfTrain = _cursor.getColumnIndexOrThrow("train");
        final int _cursorIndexOfTrainReq = _cursor.getColumnIndexOrThrow("trainReq");
        final int _cursorIndexOfTeema = _cursor.getColumnIndexOrThrow("teema");
        final int _cursorIndexOfCar = _cursor.getColumnIndexOrThrow("car");
        final int _cursorIndexOfCarCls = _cursor.getColumnIndexOrThrow("carCls");
        final int _cursorIndexOfInactive = _cursor.getColumnIndexOrThrow("inactive");
        final int _cursorIndexOfVip = _cursor.getColumnIndexOrThrow("vip");
        final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
        final int _cursorIndexOfCostPt = _cursor.getColumnIndexOrThrow("costPt");
        final int _cursorIndexOfFullCupe = _cursor.getColumnIndexOrThrow("fullCupe");
        final int _cursorIndexOfAutoCarrier = _cursor.getColumnIndexOrThrow("autoCarrier");
        final int _cursorIndexOfOld = _cursor.getColumnIndexOrThrow("old");
        final int _cursorIndexOfLeft = _cursor.getColumnIndexOrThrow("left");
        final int _cursorIndexOfArrived = _cursor.getColumnIndexOrThrow("arrived");
        final int _cursorIndexOfDeferredPayment = _cursor.getColumnIndexOrThrow("deferredPayment");
        final int _cursorIndexOfFerryFlag = _cursor.getColumnIndexOrThrow("ferryFlag");
        final int _cursorIndexOfCarType = _cursor.getColumnIndexOrThrow("carType");
        final int _cursorIndexOfReissueTest = _cursor.getColumnIndexOrThrow("reissueTest");
        final int _cursorIndexOfNPayed = _cursor.getColumnIndexOrThrow("nPayed");
        final int _cursorIndexOfBWithoutPlaces = _cursor.getColumnIndexOrThrow("bWithoutPlaces");
        final int _cursorIndexOfBNonRefundable = _cursor.getColumnIndexOrThrow("bNonRefundable");
        final int _cursorIndexOfTimeDeltaString0 = _cursor.getColumnIndexOrThrow("timeDeltaString0");
        final int _cursorIndexOfTimeDeltaString1 = _cursor.getColumnIndexOrThrow("timeDeltaString1");
        final int _cursorIndexOfLocalDate0 = _cursor.getColumnIndexOrThrow("localDate0");
        final int _cursorIndexOfLocalTime0 = _cursor.getColumnIndexOrThrow("localTime0");
        final int _cursorIndexOfLocalDate1 = _cursor.getColumnIndexOrThrow("localDate1");
        final int _cursorIndexOfLocalTime1 = _cursor.getColumnIndexOrThrow("localTime1");
        final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
        final int _cursorIndexOfTicketId = _cursor.getColumnIndexOrThrow("ticketId");
        final int _cursorIndexOfCarrierName = _cursor.getColumnIndexOrThrow("carrierName");
        final int _cursorIndexOfCarrierCode = _cursor.getColumnIndexOrThrow("carrierCode");
        final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
        final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
        final int _cursorIndexOfSubType = _cursor.getColumnIndexOrThrow("subType");
        final int _cursorIndexOfRoute0 = _cursor.getColumnIndexOrThrow("route0");
        final int _cursorIndexOfRoute1 = _cursor.getColumnIndexOrThrow("route1");
        final Order _result;
        // If the cursor has no row, the method returns null instead of throwing.
        if(_cursor.moveToFirst()) {
          _result = new Order();
          _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
          _result.setId(_cursor.getString(_cursorIndexOfId));
          _result.setCode0(_cursor.getString(_cursorIndexOfCode0));
          _result.setStation0(_cursor.getString(_cursorIndexOfStation0));
          _result.setCode1(_cursor.getString(_cursorIndexOfCode1));
          _result.setStation1(_cursor.getString(_cursorIndexOfStation1));
          _result.setParentStation0(_cursor.getString(_cursorIndexOfParentStation0));
          _result.setParentStation1(_cursor.getString(_cursorIndexOfParentStation1));
          _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
          _result.setDate0(_cursor.getString(_cursorIndexOfDate0));
          _result.setTime0(_cursor.getString(_cursorIndexOfTime0));
          _result.setDate1(_cursor.getString(_cursorIndexOfDate1));
          _result.setTime1(_cursor.getString(_cursorIndexOfTime1));
          final boolean _tmpMsk0;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfMsk0);
          _tmpMsk0 = _tmp != 0;
          _result.setMsk0(_tmpMsk0);
          final boolean _tmpMsk1;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfMsk1);
          _tmpMsk1 = _tmp_1 != 0;
          _result.setMsk1(_tmpMsk1);
          _result.setDatetimestr0(_cursor.getString(_cursorIndexOfDatetimestr0));
          _result.setDatetimestr1(_cursor.getString(_cursorIndexOfDatetimestr1));
          _result.setTrDate0(_cursor.getString(_cursorIndexOfTrDate0));
          _result.setTrTime0(_cursor.getString(_cursorIndexOfTrTime0));
          _result.setCarrierId(_cursor.getInt(_cursorIndexOfCarrierId));
          _result.setBrand(_cursor.getString(_cursorIndexOfBrand));
          _result.setTrain(_cursor.getString(_cursorIndexOfTrain));
          _result.setTrainReq(_cursor.getString(_cursorIndexOfTrainReq));
          final boolean _tmpTeema;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfTeema);
          _tmpTeema = _tmp_2 != 0;
          _result.setTeema(_tmpTeema);
          _result.setCar(_cursor.getString(_cursorIndexOfCar));
          _result.setCarCls(_cursor.getString(_cursorIndexOfCarCls));
          final boolean _tmpInactive;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfInactive);
          _tmpInactive = _tmp_3 != 0;
          _result.setInactive(_tmpInactive);
          _result.setVip(_cursor.getInt(_cursorIndexOfVip));
          _result.setCost(_cursor.getDouble(_cursorIndexOfCost));
          _result.setCostPt(_cursor.getDouble(_cursorIndexOfCostPt));
          _result.setFullCupe(_cursor.getInt(_cursorIndexOfFullCupe) != 0);
          final boolean _tmpAutoCarrier;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfAutoCarrier);
          _tmpAutoCarrier = _tmp_4 != 0;
          _result.setAutoCarrier(_tmpAutoCarrier);
          _result.setOld(_cursor.getInt(_cursorIndexOfOld));
          _result.setLeft(_cursor.getInt(_cursorIndexOfLeft));
          _result.setArrived(_cursor.getInt(_cursorIndexOfArrived));
          final boolean _tmpDeferredPayment;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfDeferredPayment);
          _tmpDeferredPayment = _tmp_5 != 0;
          _result.setDeferredPayment(_tmpDeferredPayment);
          _result.setFerryFlag(_cursor.getInt(_cursorIndexOfFerryFlag) != 0);
          _result.setCarType(_cursor.getString(_cursorIndexOfCarType));
          _result.setReissueTest(_cursor.getInt(_cursorIndexOfReissueTest));
          _result.setNPayed(_cursor.getInt(_cursorIndexOfNPayed));
          final boolean _tmpBWithoutPlaces;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfBWithoutPlaces);
          _tmpBWithoutPlaces = _tmp_6 != 0;
          _result.bWithoutPlaces = _tmpBWithoutPlaces;
          _result.bNonRefundable = _cursor.getInt(_cursorIndexOfBNonRefundable) != 0;
          _result.setTimeDeltaString0(_cursor.getString(_cursorIndexOfTimeDeltaString0));
          _result.setTimeDeltaString1(_cursor.getString(_cursorIndexOfTimeDeltaString1));
          _result.setLocalDate0(_cursor.getString(_cursorIndexOfLocalDate0));
          _result.setLocalTime0(_cursor.getString(_cursorIndexOfLocalTime0));
          _result.setLocalDate1(_cursor.getString(_cursorIndexOfLocalDate1));
          _result.setLocalTime1(_cursor.getString(_cursorIndexOfLocalTime1));
          final String _tmpFavorite;
          _tmpFavorite = _cursor.getString(_cursorIndexOfFavorite);
          _result.setFavorite(__typeConverters.convertToFavorite(_tmpFavorite));
          _result.setTicketId(_cursor.getInt(_cursorIndexOfTicketId));
          _result.setCarrierName(_cursor.getString(_cursorIndexOfCarrierName));
          _result.setCarrierCode(_cursor.getString(_cursorIndexOfCarrierCode));
          final boolean _tmpIsExternal;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsExternal);
          _tmpIsExternal = _tmp_7 != 0;
          _result.setIsExternal(_tmpIsExternal);
          _result.setTrainId(_cursor.getInt(_cursorIndexOfTrainId));
          _result.setSubType(_cursor.getString(_cursorIndexOfSubType));
          _result.setRoute0(_cursor.getString(_cursorIndexOfRoute0));
          _result.setRoute1(_cursor.getString(_cursorIndexOfRoute1));
          if (!_cursor.isNull(_cursorIndexOfNumber)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfNumber);
            ArrayList<Passenger> _tmpPassengersCollection = _collectingMap.get(_tmpKey);
            if (_tmpPassengersCollection == null) {
              _tmpPassengersCollection = new ArrayList<Passenger>();
              _collectingMap.put(_tmpKey, _tmpPassengersCollection);
            }
            _result.setPassengers(_tmpPassengersCollection);
          }
        } else {
          _result = null;
        }
        // Even for a single order this goes through the batched helper, which runs one IN query
        // with a single placeholder.
        __fetchRelationshipticketPassengerAsruObnovexDataTicketsModelPassenger(_collectingMap);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled query is released right after the cursor closes. This is unlike the LiveData
        // readers, which keep theirs until finalize because they run it again.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData of the order that has a passenger whose n equals passengerNumber, or null
   * when none does. It recomputes on changes to any of the three tables.
   */
  @Override
  public LiveData<Order> loadByPassenger(int passengerNumber) {
    // The join yields one row per matching passenger, and GROUP BY o.number collapses them into
    // one row per order. Selecting only o.* keeps the column names identical to the other readers.
    // If orders A and B both had a passenger with n equal to 7, two groups would come back and
    // only the first would be used.
    final String _sql = "SELECT o.* FROM ticket_order AS o JOIN ticket_passenger AS p ON o.number=p.orderId WHERE p.n=? GROUP BY o.number";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // passengerNumber is bound as a long and compared with p.n.
    _statement.bindLong(_argIndex, passengerNumber);
    return new ComputableLiveData<Order>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Order compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("TicketStatus","ticket_passenger","ticket_order") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<String, ArrayList<Passenger>> _collectingMap = new ArrayMap<String, ArrayList<Passenger>>();
            final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfCode0 = _cursor.getColumnIndexOrThrow("code0");
            final int _cursorIndexOfStation0 = _cursor.getColumnIndexOrThrow("station0");
            final int _cursorIndexOfCode1 = _cursor.getColumnIndexOrThrow("code1");
            final int _cursorIndexOfStation1 = _cursor.getColumnIndexOrThrow("station1");
            final int _cursorIndexOfParentStation0 = _cursor.getColumnIndexOrThrow("parentStation0");
            final int _cursorIndexOfParentStation1 = _cursor.getColumnIndexOrThrow("parentStation1");
            final int _cursorIndexOfExtraInfo = _cursor.getColumnIndexOrThrow("extraInfo");
            final int _cursorIndexOfDate0 = _cursor.getColumnIndexOrThrow("date0");
            final int _cursorIndexOfTime0 = _cursor.getColumnIndexOrThrow("time0");
            final int _cursorIndexOfDate1 = _cursor.getColumnIndexOrThrow("date1");
            final int _cursorIndexOfTime1 = _cursor.getColumnIndexOrThrow("time1");
            final int _cursorIndexOfMsk0 = _cursor.getColumnIndexOrThrow("Msk0");
            final int _cursorIndexOfMsk1 = _cursor.getColumnIndexOrThrow("Msk1");
            final int _cursorIndexOfDatetimestr0 = _cursor.getColumnIndexOrThrow("datetimestr0");
            final int _cursorIndexOfDatetimestr1 = _cursor.getColumnIndexOrThrow("datetimestr1");
            final int _cursorIndexOfTrDate0 = _cursor.getColumnIndexOrThrow("trDate0");
            final int _cursorIndexOfTrTime0 = _cursor.getColumnIndexOrThrow("trTime0");
            final int _cursorIndexOfCarrierId = _cursor.getColumnIndexOrThrow("carrierId");
            final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
            final int _cursorIndexOfTrain = _cursor.getColumnIndexOrThrow("train");
            final int _cursorIndexOfTrainReq = _cursor.getColumnIndexOrThrow("trainReq");
            final int _cursorIndexOfTeema = _cursor.getColumnIndexOrThrow("teema");
            final int _cursorIndexOfCar = _cursor.getColumnIndexOrThrow("car");
            final int _cursorIndexOfCarCls = _cursor.getColumnIndexOrThrow("carCls");
            final int _cursorIndexOfInactive = _cursor.getColumnIndexOrThrow("inactive");
            final int _cursorIndexOfVip = _cursor.getColumnIndexOrThrow("vip");
            final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
            final int _cursorIndexOfCostPt = _cursor.getColumnIndexOrThrow("costPt");
            final int _cursorIndexOfFullCupe = _cursor.getColumnIndexOrThrow("fullCupe");
            final int _cursorIndexOfAutoCarrier = _cursor.getColumnIndexOrThrow("autoCarrier");
            final int _cursorIndexOfOld = _cursor.getColumnIndexOrThrow("old");
            final int _cursorIndexOfLeft = _cursor.getColumnIndexOrThrow("left");
            final int _cursorIndexOfArrived = _cursor.getColumnIndexOrThrow("arrived");
            final int _cursorIndexOfDeferredPayment = _cursor.getColumnIndexOrThrow("deferredPayment");
            final int _cursorIndexOfFerryFlag = _cursor.getColumnIndexOrThrow("ferryFlag");
            final int _cursorIndexOfCarType = _cursor.getColumnIndexOrThrow("carType");
            final int _cursorIndexOfReissueTest = _cursor.getColumnIndexOrThrow("reissueTest");
            final int _cursorIndexOfNPayed = _cursor.getColumnIndexOrThrow("nPayed");
            final int _cursorIndexOfBWithoutPlaces = _cursor.getColumnIndexOrThrow("bWithoutPlaces");
            final int _cursorIndexOfBNonRefundable = _cursor.getColumnIndexOrThrow("bNonRefundable");
            final int _cursorIndexOfTimeDeltaString0 = _cursor.getColumnIndexOrThrow("timeDeltaString0");
            final int _cursorIndexOfTimeDeltaString1 = _cursor.getColumnIndexOrThrow("timeDeltaString1");
            final int _cursorIndexOfLocalDate0 = _cursor.getColumnIndexOrThrow("localDate0");
            final int _cursorIndexOfLocalTime0 = _cursor.getColumnIndexOrThrow("localTime0");
            final int _cursorIndexOfLocalDate1 = _cursor.getColumnIndexOrThrow("localDate1");
            final int _cursorIndexOfLocalTime1 = _cursor.getColumnIndexOrThrow("localTime1");
            final int _cursorIndexOfFavorite = _cursor.getColumnIndexOrThrow("favorite");
            final int _cursorIndexOfTicketId = _cursor.getColumnIndexOrThrow("ticketId");
            final int _cursorIndexOfCarrierName = _cursor.getColumnIndexOrThrow("carrierName");
            final int _cursorIndexOfCarrierCode = _cursor.getColumnIndexOrThrow("carrierCode");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfTrainId = _cursor.getColumnIndexOrThrow("trainId");
            final int _cursorIndexOfSubType = _cursor.getColumnIndexOrThrow("subType");
            final int _cursorIndexOfRoute0 = _cursor.getColumnIndexOrThrow("route0");
            final int _cursorIndexOfRoute1 = _cursor.getColumnIndexOrThrow("route1");
            final Order _result;
            // Only the first grouped row becomes the result. Any further orders that match the
            // same passenger number are dropped.
            if(_cursor.moveToFirst()) {
              _result = new Order();
              _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
              _result.setId(_cursor.getString(_cursorIndexOfId));
              _result.setCode0(_cursor.getString(_cursorIndexOfCode0));
              _result.setStation0(_cursor.getString(_cursorIndexOfStation0));
              _result.setCode1(_cursor.getString(_cursorIndexOfCode1));
              _result.setStation1(_cursor.getString(_cursorIndexOfStation1));
              _result.setParentStation0(_cursor.getString(_cursorIndexOfParentStation0));
              _result.setParentStation1(_cursor.getString(_cursorIndexOfParentStation1));
              _result.setExtraInfo(_cursor.getString(_cursorIndexOfExtraInfo));
              _result.setDate0(_cursor.getString(_cursorIndexOfDate0));
              _result.setTime0(_cursor.getString(_cursorIndexOfTime0));
              _result.setDate1(_cursor.getString(_cursorIndexOfDate1));
              _result.setTime1(_cursor.getString(_cursorIndexOfTime1));
              final boolean _tmpMsk0;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfMsk0);
              _tmpMsk0 = _tmp != 0;
              _result.setMsk0(_tmpMsk0);
              final boolean _tmpMsk1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfMsk1);
              _tmpMsk1 = _tmp_1 != 0;
              _result.setMsk1(_tmpMsk1);
              _result.setDatetimestr0(_cursor.getString(_cursorIndexOfDatetimestr0));
              _result.setDatetimestr1(_cursor.getString(_cursorIndexOfDatetimestr1));
              _result.setTrDate0(_cursor.getString(_cursorIndexOfTrDate0));
              _result.setTrTime0(_cursor.getString(_cursorIndexOfTrTime0));
              _result.setCarrierId(_cursor.getInt(_cursorIndexOfCarrierId));
              _result.setBrand(_cursor.getString(_cursorIndexOfBrand));
              _result.setTrain(_cursor.getString(_cursorIndexOfTrain));
              _result.setTrainReq(_cursor.getString(_cursorIndexOfTrainReq));
              final boolean _tmpTeema;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfTeema);
              _tmpTeema = _tmp_2 != 0;
              _result.setTeema(_tmpTeema);
              _result.setCar(_cursor.getString(_cursorIndexOfCar));
              _result.setCarCls(_cursor.getString(_cursorIndexOfCarCls));
              final boolean _tmpInactive;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfInactive);
              _tmpInactive = _tmp_3 != 0;
              _result.setInactive(_tmpInactive);
              _result.setVip(_cursor.getInt(_cursorIndexOfVip));
              _result.setCost(_cursor.getDouble(_cursorIndexOfCost));
              _result.setCostPt(_cursor.getDouble(_cursorIndexOfCostPt));
              _result.setFullCupe(_cursor.getInt(_cursorIndexOfFullCupe) != 0);
              final boolean _tmpAutoCarrier;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfAutoCarrier);
              _tmpAutoCarrier = _tmp_4 != 0;
              _result.setAutoCarrier(_tmpAutoCarrier);
              _result.setOld(_cursor.getInt(_cursorIndexOfOld));
              _result.setLeft(_cursor.getInt(_cursorIndexOfLeft));
              _result.setArrived(_cursor.getInt(_cursorIndexOfArrived));
              final boolean _tmpDeferredPayment;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfDeferredPayment);
              _tmpDeferredPayment = _tmp_5 != 0;
              _result.setDeferredPayment(_tmpDeferredPayment);
              _result.setFerryFlag(_cursor.getInt(_cursorIndexOfFerryFlag) != 0);
              _result.setCarType(_cursor.getString(_cursorIndexOfCarType));
              _result.setReissueTest(_cursor.getInt(_cursorIndexOfReissueTest));
              _result.setNPayed(_cursor.getInt(_cursorIndexOfNPayed));
              final boolean _tmpBWithoutPlaces;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfBWithoutPlaces);
              _tmpBWithoutPlaces = _tmp_6 != 0;
              _result.bWithoutPlaces = _tmpBWithoutPlaces;
              _result.bNonRefundable = _cursor.getInt(_cursorIndexOfBNonRefundable) != 0;
              _result.setTimeDeltaString0(_cursor.getString(_cursorIndexOfTimeDeltaString0));
              _result.setTimeDeltaString1(_cursor.getString(_cursorIndexOfTimeDeltaString1));
              _result.setLocalDate0(_cursor.getString(_cursorIndexOfLocalDate0));
              _result.setLocalTime0(_cursor.getString(_cursorIndexOfLocalTime0));
              _result.setLocalDate1(_cursor.getString(_cursorIndexOfLocalDate1));
              _result.setLocalTime1(_cursor.getString(_cursorIndexOfLocalTime1));
              final String _tmpFavorite;
              _tmpFavorite = _cursor.getString(_cursorIndexOfFavorite);
              _result.setFavorite(__typeConverters.convertToFavorite(_tmpFavorite));
              _result.setTicketId(_cursor.getInt(_cursorIndexOfTicketId));
              _result.setCarrierName(_cursor.getString(_cursorIndexOfCarrierName));
              _result.setCarrierCode(_cursor.getString(_cursorIndexOfCarrierCode));
              final boolean _tmpIsExternal;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsExternal);
              _tmpIsExternal = _tmp_7 != 0;
              _result.setIsExternal(_tmpIsExternal);
              _result.setTrainId(_cursor.getInt(_cursorIndexOfTrainId));
              _result.setSubType(_cursor.getString(_cursorIndexOfSubType));
              _result.setRoute0(_cursor.getString(_cursorIndexOfRoute0));
              _result.setRoute1(_cursor.getString(_cursorIndexOfRoute1));
              // The passenger list attached here holds every passenger of the order, not only the
              // one whose n matched. The relation fetch queries by orderId, not by n.
              if (!_cursor.isNull(_cursorIndexOfNumber)) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfNumber);
                ArrayList<Passenger> _tmpPassengersCollection = _collectingMap.get(_tmpKey);
                if (_tmpPassengersCollection == null) {
                  _tmpPassengersCollection = new ArrayList<Passenger>();
                  _collectingMap.put(_tmpKey, _tmpPassengersCollection);
                }
                _result.setPassengers(_tmpPassengersCollection);
              }
            } else {
              _result = null;
            }
            __fetchRelationshipticketPassengerAsruObnovexDataTicketsModelPassenger(_collectingMap);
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
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Fills the status lists in _map. Each key is a passenger n and each value is the list already
   * given to the passengers with that n. Rows are appended to those same list objects, so the
   * passengers see them without being assigned again.
   */
  private void __fetchRelationshipTicketStatusAsruObnovexDataTicketsModelStatusTicketStatus(ArrayMap<Long, ArrayList<TicketStatus>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map means no passenger had a non-null n, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Maps with more than 999 keys are split into chunks of at most 999 keys, each sent through a
    // recursive call. This keeps every IN query within SQLite's traditional limit of 999 bound
    // parameters. For example, 2500 keys become calls of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      ArrayMap<Long, ArrayList<TicketStatus>> _tmpInnerMap = new ArrayMap<Long, ArrayList<TicketStatus>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Each chunk map holds the caller's own list objects, so rows fetched for a chunk land in
        // the lists that the passengers already reference.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // After 999 entries the chunk is handed off, and a new empty chunk is started with its
        // counter reset to zero.
        if (_tmpIndex == 999) {
          __fetchRelationshipTicketStatusAsruObnovexDataTicketsModelStatusTicketStatus(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<TicketStatus>>(999);
          _tmpIndex = 0;
        }
      }
      // Any remainder smaller than 999 is fetched last. When the key count is an exact multiple of
      // 999, the counter is already zero here and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipTicketStatusAsruObnovexDataTicketsModelStatusTicketStatus(_tmpInnerMap);
      }
      // The chunked path has done all its work through the recursive calls, so it must not fall
      // through and run one oversized query for the whole map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are named explicitly, so the index lookups below do not depend on the table's column
    // order.
    _stringBuilder.append("SELECT `passengerN`,`titleEn`,`titleRu`,`status`,`food`,`foodName`,`foodId`,`policyNumber`,`policyStatusId`,`statusRid` FROM `TicketStatus` WHERE `passengerN` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. Order does not matter for IN, and a null
    // key is bound as NULL and matches nothing.
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 for a column that is not in the result. In that case the method
      // returns without adding anything, and every status list stays empty.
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
      // A row is added only if its passengerN is non-null and is a key in this map. Other rows are
      // skipped.
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          // The key is read as a long and looked up in a Long-keyed map. Boxing keeps the lookup
          // by value, so 7 read here finds the entry stored for passenger n 7.
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<TicketStatus> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TicketStatus _item_1;
            _item_1 = new TicketStatus();
            _item_1.setPassengerN(_cursor.getInt(_cursorIndexOfPassengerN));
            _item_1.setTitleEn(_cursor.getString(_cursorIndexOfTitleEn));
            _item_1.setTitleRu(_cursor.getString(_cursorIndexOfTitleRu));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            // The stored integer status is turned into the model status by the shared converter.
            _item_1.setStatus(__typeConverters.convertToStatus(_tmp));
            // food is decoded as true for any nonzero value.
            _item_1.setFood(_cursor.getInt(_cursorIndexOfFood) != 0);
            _item_1.setFoodName(_cursor.getString(_cursorIndexOfFoodName));
            _item_1.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
            _item_1.setPolicyNumber(_cursor.getString(_cursorIndexOfPolicyNumber));
            _item_1.setPolicyStatusId(_cursor.getInt(_cursorIndexOfPolicyStatusId));
            _item_1.setStatusRid(_cursor.getString(_cursorIndexOfStatusRid));
            // Statuses are appended in cursor order. There is no ORDER BY, so their order within a
            // list is whatever SQLite returns.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even if mapping a row throws. The pooled query, however, is not
      // released in this method.
      _cursor.close();
    }
  }

  /**
   * Fills each order's passenger list from ticket_passenger, matching orderId against the map's
   * order numbers. It then fills each passenger's status list through the status helper. This
   * two-level fetch is what gives the readers fully populated orders.
   */
  private void __fetchRelationshipticketPassengerAsruObnovexDataTicketsModelPassenger(ArrayMap<String, ArrayList<Passenger>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No non-null order numbers were collected, so neither the passenger query nor the status
    // query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same 999-key chunking as the status helper. Each chunk's recursive call also runs its own
    // status fetch, so 1500 orders cause two passenger queries, and each of those leads to at
    // least one status query.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<Passenger>> _tmpInnerMap = new ArrayMap<String, ArrayList<Passenger>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks share the caller's list objects, so passengers added for a chunk appear in the
        // Orders built by the reader.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipticketPassengerAsruObnovexDataTicketsModelPassenger(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Passenger>>(999);
          _tmpIndex = 0;
        }
      }
      // A final partial chunk is fetched only if it holds at least one key.
      if (_tmpIndex > 0) {
        __fetchRelationshipticketPassengerAsruObnovexDataTicketsModelPassenger(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The last two columns, privilegeCode and privilegeName, are read into a nested Privileges
    // object, not into plain Passenger fields.
    _stringBuilder.append("SELECT `n`,`id`,`status`,`insuranceId`,`insuranceTitle`,`insuranceCost`,`insuranceRefund`,`policyAreaId`,`policyStartDate`,`policyFinishDate`,`policyCost`,`policyLink`,`policyNumber`,`policyTicketNumber`,`policyStatusId`,`name`,`passId`,`birthday`,`gender`,`place`,`tariff`,`tariffId`,`cost`,`costPt`,`bCostPt`,`number`,`doc`,`orderId`,`code2D`,`visaStatus`,`externalId`,`addCompLuggage`,`addHandLuggage`,`addGoods`,`addAutorack`,`addPets`,`addAutoCarrier`,`addFood`,`buyPackagePlace`,`buyAnimalPlace`,`buyBikePlace`,`nonRefundable`,`goodsTotalCost`,`privilegeCode`,`privilegeName` FROM `ticket_passenger` WHERE `orderId` IN (");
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
      // orderId links a passenger row back to its order. Without this column the method returns
      // and leaves every passenger list empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Collects passenger n values into status lists, as the reader did with order numbers. The
      // lists are filled by one batched status fetch after the row loop.
      final ArrayMap<Long, ArrayList<TicketStatus>> _collectingMap = new ArrayMap<Long, ArrayList<TicketStatus>>();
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
      // The privilege columns get their own indices. The name column's variable carries a suffix
      // because _cursorIndexOfName already refers to the passenger's name.
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("privilegeCode");
      final int _cursorIndexOfName_1 = _cursor.getColumnIndexOrThrow("privilegeName");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Passenger rows whose orderId is not among the requested numbers are skipped.
          final ArrayList<Passenger> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Privileges _tmpPrivilege;
            // Privileges stays null only when both code and name are NULL. If only the name is
            // present, an object is still built and its code is read with getInt.
            if ((_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1))) {
              _tmpPrivilege = null;
            } else {
              _tmpPrivilege = new Privileges();
              _tmpPrivilege.code = _cursor.getInt(_cursorIndexOfCode);
              _tmpPrivilege.name = _cursor.getString(_cursorIndexOfName_1);
            }
            final Passenger _item_1;
            _item_1 = new Passenger();
            _item_1.setN(_cursor.getInt(_cursorIndexOfN));
            _item_1.setId(_cursor.getString(_cursorIndexOfId));
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            // status and gender are stored as integers and mapped back to model values through the
            // shared converter.
            _item_1.setStatus(__typeConverters.convertToStatus(_tmp));
            _item_1.setInsuranceId(_cursor.getInt(_cursorIndexOfInsuranceId));
            _item_1.setInsuranceTitle(_cursor.getString(_cursorIndexOfInsuranceTitle));
            _item_1.setInsuranceCost(_cursor.getInt(_cursorIndexOfInsuranceCost));
            _item_1.setInsuranceRefund(_cursor.getInt(_cursorIndexOfInsuranceRefund));
            _item_1.setPolicyAreaId(_cursor.getInt(_cursorIndexOfPolicyAreaId));
            _item_1.setPolicyStartDate(_cursor.getString(_cursorIndexOfPolicyStartDate));
            _item_1.setPolicyFinishDate(_cursor.getString(_cursorIndexOfPolicyFinishDate));
            _item_1.setPolicyCost(_cursor.getDouble(_cursorIndexOfPolicyCost));
            _item_1.setPolicyLink(_cursor.getString(_cursorIndexOfPolicyLink));
            _item_1.setPolicyNumber(_cursor.getString(_cursorIndexOfPolicyNumber));
            _item_1.setPolicyTicketNumber(_cursor.getString(_cursorIndexOfPolicyTicketNumber));
            _item_1.setPolicyStatusId(_cursor.getInt(_cursorIndexOfPolicyStatusId));
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
            _item_1.setPassId(_cursor.getString(_cursorIndexOfPassId));
            _item_1.setBirthday(_cursor.getString(_cursorIndexOfBirthday));
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfGender);
            _item_1.setGender(__typeConverters.convertToGender(_tmp_1));
            _item_1.setPlace(_cursor.getString(_cursorIndexOfPlace));
            _item_1.setTariff(_cursor.getString(_cursorIndexOfTariff));
            _item_1.setTariffId(_cursor.getString(_cursorIndexOfTariffId));
            _item_1.setCost(_cursor.getDouble(_cursorIndexOfCost));
            // costPt is assigned directly as a field, while cost goes through a setter.
            _item_1.costPt = _cursor.getDouble(_cursorIndexOfCostPt);
            // bCostPt is decoded as true for any nonzero value.
            _item_1.setBCostPt(_cursor.getInt(_cursorIndexOfBCostPt) != 0);
            _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
            _item_1.setDoc(_cursor.getString(_cursorIndexOfDoc));
            _item_1.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
            _item_1.setCode2D(_cursor.getString(_cursorIndexOfCode2D));
            _item_1.setVisaStatus(_cursor.getInt(_cursorIndexOfVisaStatus));
            _item_1.setExternalId(_cursor.getString(_cursorIndexOfExternalId));
            // The luggage, goods, pet, autorack, auto-carrier and food flags are decoded with the
            // same nonzero test. The three place counts below them stay plain integers.
            final boolean _tmpAddCompLuggage;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfAddCompLuggage);
            _tmpAddCompLuggage = _tmp_2 != 0;
            _item_1.setAddCompLuggage(_tmpAddCompLuggage);
            _item_1.setAddHandLuggage(_cursor.getInt(_cursorIndexOfAddHandLuggage) != 0);
            _item_1.setAddGoods(_cursor.getInt(_cursorIndexOfAddGoods) != 0);
            _item_1.setAddAutorack(_cursor.getInt(_cursorIndexOfAddAutorack) != 0);
            _item_1.setAddPets(_cursor.getInt(_cursorIndexOfAddPets) != 0);
            _item_1.setAddAutoCarrier(_cursor.getInt(_cursorIndexOfAddAutoCarrier) != 0);
            _item_1.setAddFood(_cursor.getInt(_cursorIndexOfAddFood) != 0);
            _item_1.setBuyPackagePlace(_cursor.getInt(_cursorIndexOfBuyPackagePlace));
            _item_1.setBuyAnimalPlace(_cursor.getInt(_cursorIndexOfBuyAnimalPlace));
            _item_1.setBuyBikePlace(_cursor.getInt(_cursorIndexOfBuyBikePlace));
            final boolean _tmpNonRefundable;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfNonRefundable);
            _tmpNonRefundable = _tmp_3 != 0;
            _item_1.setNonRefundable(_tmpNonRefundable);
            _item_1.setGoodsTotalCost(_cursor.getString(_cursorIndexOfGoodsTotalCost));
            // Only passengers with a non-null n get a status list. Passengers that share an n
            // share one list and end up with the same statuses.
            if (!_cursor.isNull(_cursorIndexOfN)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfN);
              ArrayList<TicketStatus> _tmpTicketStatusesCollection = _collectingMap.get(_tmpKey_1);
              if (_tmpTicketStatusesCollection == null) {
                _tmpTicketStatusesCollection = new ArrayList<TicketStatus>();
                _collectingMap.put(_tmpKey_1, _tmpTicketStatusesCollection);
              }
              _item_1.setTicketStatuses(_tmpTicketStatusesCollection);
            }
            // The privilege is set after all other fields. It is null when both of its columns
            // were NULL.
            _item_1.setPrivilege(_tmpPrivilege);
            // Passengers are appended to their order's list in cursor order. There is no ORDER BY,
            // so no particular sequence is enforced.
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Statuses for all passengers from this query are loaded in one batch after the loop, while
      // the passenger cursor is still open. The status helper then fills the lists that the
      // passengers already hold.
      __fetchRelationshipTicketStatusAsruObnovexDataTicketsModelStatusTicketStatus(_collectingMap);
    } finally {
      // The passenger cursor is closed after the nested status fetch finishes, or after an
      // exception from either query.
      _cursor.close();
    }
  }
}
