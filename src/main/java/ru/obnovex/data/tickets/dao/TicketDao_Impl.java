/*
 * Stores and reads tickets in a Room-managed SQLite database, turning ticket_ticket rows into
 * Ticket objects with their orders, refunds, passengers and passenger statuses attached. Writes go
 * through an insertion adapter, shared DELETE statements or a per-call compiled UPDATE, each
 * inside a transaction, and several insert and cleanup methods wrap inherited TicketDao logic in
 * one transaction. Reads come either as synchronous lookups or as LiveData whose query is bound
 * once and rerun whenever one of the five ticket tables changes. Every read first builds Ticket
 * rows holding empty child lists keyed by id, then fills those lists level by level through the
 * fetchRelationship methods, all inside one transaction so the nested graph reflects a single
 * database state.
 */
package ru.obnovex.data.tickets.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import ru.obnovex.data.database.TypeConverters;
import ru.obnovex.data.tickets.model.Order;
import ru.obnovex.data.tickets.model.Passenger;
import ru.obnovex.data.tickets.model.RefundEntity;
import ru.obnovex.data.tickets.model.Ticket;
import ru.obnovex.data.tickets.model.TicketEntity;
import ru.obnovex.data.tickets.model.TicketServerFilter;
import ru.obnovex.data.tickets.model.status.TicketStatus;
import ru.obnovex.data.timetable.search.Privileges;

public final class TicketDao_Impl extends TicketDao {
  /**
   * The single database handle behind every operation in this class. Queries, statement
   * compilation, transactions and the invalidation tracker that refreshes the LiveData results all
   * come from it, so the DAO must be built with the RoomDatabase that owns these tables.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole TicketEntity rows with INSERT OR REPLACE, binding all fourteen columns of one
   * entity per call. It is private and used only by nativeInsert, so every entity write in this
   * class passes through the bind method below.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTicketEntity;

  /**
   * Reusable compiled DELETE by id. delete(int) acquires it before its transaction and releases it
   * afterwards, so repeated deletions reuse one compiled statement instead of compiling the SQL
   * each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable DELETE with no WHERE clause, used only by deleteAll to empty ticket_ticket in one
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable DELETE limited to rows with isExternal=0 and a given mode; rows flagged as external
   * are untouched by it. Used only by deleteNonExternalWithType.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNonExternalWithType;

  /**
   * One converter instance serves the whole DAO: it encodes mode and type in the insertion
   * adapter, and decodes mode, type, status, gender and favorite in every cursor-mapping block
   * below, so any change to its encodings affects both directions at once.
   */
  private final TypeConverters __typeConverters = new TypeConverters();

  /**
   * Only wires objects to the database. Each adapter and shared statement hands Room its SQL
   * through createQuery, and the SQL is compiled when a statement is first acquired, not during
   * construction, so building the DAO issues no database work.
   */
  public TicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTicketEntity = new EntityInsertionAdapter<TicketEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind: id is ?1, bInspector
        // ?2 and so on up to type at ?14. OR REPLACE means a row conflicting with an existing one
        // on a unique or primary key replaces that row instead of raising a constraint error, so
        // writing a ticket again overwrites it.
        return "INSERT OR REPLACE INTO `ticket_ticket`(`id`,`bInspector`,`jstatus`,`transactionId`,`canReorder`,`isBonus`,`isExternal`,`roundTrip`,`provider`,`viewed`,`status`,`mode`,`date`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketEntity value) {
        // Indexes are 1-based and must track the column list in createQuery exactly; inserting or
        // moving a column there shifts every later index here. The id is bound as a number with no
        // null branch.
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // Boolean fields are stored as 1 or 0 because SQLite has no boolean type. The readers
        // below turn them back with getInt != 0, so any nonzero stored value, such as 2, reads
        // back as true.
        _tmp = value.getBInspector() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Nullable text fields are stored as SQL NULL through bindNull, and bindString only ever
        // receives a non-null value. The same pattern repeats for transactionId, provider and
        // status.
        if (value.getJstatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJstatus());
        }
        if (value.getTransactionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransactionId());
        }
        final int _tmp_1;
        _tmp_1 = value.getCanReorder() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIsBonus() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIsExternal() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isRoundTrip() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        if (value.getProvider() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProvider());
        }
        final int _tmp_5;
        _tmp_5 = value.isViewed() ? 1 : 0;
        stmt.bindLong(10, _tmp_5);
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        final String _tmp_6;
        // mode is first turned into text by the converter. If the converter yields null, the
        // column gets NULL, and such a row can never satisfy the mode=? filters used by the load
        // and delete statements in this class.
        _tmp_6 = __typeConverters.convert(value.getMode());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        // date is bound as a plain long with no conversion, and is read back with getLong in the
        // same unit.
        stmt.bindLong(13, value.getDate());
        // type goes through a converter that yields a number and is bound as a long with no null
        // branch, unlike mode; readers decode it with convertToTicketType.
        stmt.bindLong(14, __typeConverters.convert(value.getType()));
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes exactly the rows whose id equals the bound value; a missing id simply deletes
        // nothing. The SQL names only ticket_ticket, so order, passenger and refund rows are not
        // part of this statement.
        final String _query = "DELETE FROM ticket_ticket WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every ticket row is deleted, whatever its mode or isExternal flag.
        final String _query = "DELETE FROM ticket_ticket";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNonExternalWithType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Comparing mode with = means a NULL argument matches no rows, so binding NULL here
        // deletes nothing. Rows with isExternal=1 are excluded by the first condition whatever
        // their mode.
        final String _query = "DELETE FROM ticket_ticket WHERE isExternal=0 AND ticket_ticket.mode=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity through the adapter inside its own transaction. If the calling thread
   * already holds a transaction, this one nests inside it, and the outer endTransaction decides
   * whether the write is finally committed.
   */
  @Override
  protected void nativeInsert(final TicketEntity ticket) {
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
      // block rolls the write back, so no half-written entity is committed.
      __insertionAdapterOfTicketEntity.insert(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list is written by the inherited TicketDao.insert. Wrapping it in one transaction makes
   * the whole batch commit together, or roll back together if any step throws, and avoids a
   * separate commit per ticket.
   */
  @Override
  public void insert(final List<Ticket> tickets, final TicketServerFilter.Mode mode) {
    __db.beginTransaction();
    try {
      super.insert(tickets,mode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same wrapping for a single ticket, so everything the parent method writes for this ticket
   * commits or rolls back as one unit.
   */
  @Override
  public void insert(final Ticket t, final TicketServerFilter.Mode mode) {
    __db.beginTransaction();
    try {
      super.insert(t,mode);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited cleanup for the given day as one transaction, so whatever the parent reads
   * and deletes is applied atomically and rolled back together on failure.
   */
  @Override
  public void deleteNonActualExternalTickets(final Date today) {
    __db.beginTransaction();
    try {
      super.deleteNonActualExternalTickets(today);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Delegates to the parent inside a transaction, so all updates it performs for the given ids
   * commit together; nested transactions started by hooks such as updateActiveTicketToArchiveByIds
   * join this one.
   */
  @Override
  public void updateTickets(final List<Integer> ids) {
    __db.beginTransaction();
    try {
      super.updateTickets(ids);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int ticketId) {
    // The shared statement is acquired before the transaction and released after endTransaction in
    // the finally block, so the compiled statement returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, ticketId);
      // The count of deleted rows returned by executeUpdateDelete is discarded, so callers cannot
      // tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Follows the same acquire, transact, release order as delete; the number of removed rows is
    // ignored.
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

  @Override
  public void deleteNonExternalWithType(final String archive) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonExternalWithType.acquire();
    __db.beginTransaction();
    try {
      // The parameter named archive is simply the value compared with mode. A null argument binds
      // NULL, which mode=? cannot equal, so the call then removes nothing.
      if (archive == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, archive);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNonExternalWithType.release(_stmt);
    }
  }

  /**
   * Returns a live list of tickets whose mode equals type, with no row limit. External tickets
   * come first, then the rest in ascending order of the earliest datetimestr0 among each ticket's
   * orders. The query is bound once here and reused by every recomputation, so another type needs
   * a new call.
   */
  @Override
  protected LiveData<List<Ticket>> loadTicketsByTypeAscOrder(final String type) {
    // The inner JOIN drops tickets with no ticket_order row, and GROUP BY o.ticketId folds the
    // one-row-per-order join back to one row per ticket so min() is taken per ticket. Example:
    // ticket 1 external with orders 'c' and 'e', ticket 2 internal with 'a', ticket 3 external
    // with 'b' come out as 3, 1, 2.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId WHERE t.mode=? GROUP BY o.ticketId ORDER BY t.isExternal DESC, min(o.datetimestr0)";
    // Takes a pooled query object sized for one argument. It is not released in this method
    // because the LiveData below keeps rerunning it; finalize hands it back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null type binds NULL, and t.mode=NULL is never true in SQL, so the LiveData then delivers
    // an empty list on every computation.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // ComputableLiveData runs compute on Room's query executor, not on the caller's thread, when
    // the LiveData first becomes active and again after each invalidate().
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      // Created on the first compute and held in this field so that the weakly registered observer
      // stays reachable exactly as long as this ComputableLiveData object is.
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        // The null check makes registration happen once; later recomputations reuse the same
        // observer instead of adding another one to the tracker.
        if (_observer == null) {
          // Watches every table the result is built from: ticket_ticket for the rows, ticket_order
          // and ticket_refund for the child lists, ticket_passenger and TicketStatus for the
          // nested passenger data. A write to any of them marks the data stale and schedules
          // another compute.
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // addWeakObserver keeps only a weak reference, so the tracker does not keep this
          // LiveData alive; once nothing refers to it, the observer can be collected and dropped
          // from the tracker.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The main query and all relationship queries run inside one transaction, so a ticket and
        // its orders, passengers, statuses and refunds are read from the same database state and a
        // write in between cannot pair a ticket with half-updated children.
        __db.beginTransaction();
        try {
          // Runs the pooled statement bound in the enclosing method. The cursor is closed in the
          // inner finally, before the transaction is ended in the outer one.
          final Cursor _cursor = __db.query(_statement);
          try {
            // Map from ticket id to the list object handed to each Ticket. The fetchRelationship
            // calls after the loop fill these lists in place, so every Ticket sees its children
            // without a second pass over the results.
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            // Column positions are looked up once by name; getColumnIndexOrThrow fails at once if
            // the result lacks any of the fourteen ticket columns, for example after a schema
            // change drops one.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // getCount presizes the list to the number of grouped rows, one Ticket per row.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            // Each row becomes a fresh Ticket filled field by field, mirroring the bind order of
            // the insertion adapter.
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              // Integer flag columns are read back as booleans with != 0, reversing the 1/0
              // encoding used on insert.
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              // mode and type are decoded with the same converters that encoded them on insert.
              // getString returns null for a NULL column, so convertToMode can receive null here.
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              // The id is checked for NULL before it is used as a map key, since a NULL id cannot
              // equal any ticketId. A ticket whose id is NULL gets neither setOrders nor
              // setRefunds called here.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                // The key is read as a long although setId used getInt, because the relation maps
                // are keyed by Long to match the ticketId values bound as longs in the child
                // queries.
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                // If two rows share an id, the second finds the list made for the first and
                // receives the same instance, so both Ticket objects show identical orders.
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              // Refunds get a separate map with the same keys because they are filled by a
              // different query, against ticket_refund.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // Runs only after the loop, so every ticket id in the result goes into one batched IN
            // query instead of one query per ticket; that call in turn loads the passengers and
            // statuses underneath each order.
            fetchRelationshipTicketOrder(_collectionOrders);
            // Refunds load last with their own batched query. With no rows the maps are empty and
            // both fetch calls return without touching the database.
            fetchRelationshipTicketRefund(_collectionRefunds);
            // Marked successful only after all children are attached, so an exception in any
            // relationship query ends the transaction without a commit and compute propagates the
            // error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          // endTransaction runs even on failure; since this transaction only read data, ending it
          // without a commit loses nothing.
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement outlives each compute, so it is released only when this
        // ComputableLiveData is finalized, at some point after it becomes unreachable; releasing
        // it sooner would let the pool hand it out while a later recomputation still relies on its
        // bindings.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same ordering as loadTicketsByTypeAscOrder but over every mode and capped at maxRows. The cap
   * applies after grouping, so it counts tickets, not orders.
   */
  @Override
  public LiveData<List<Ticket>> loadWithAscOrder(final int maxRows) {
    // GROUP BY t.id, o.ticketId groups on two columns the join makes equal, so each group is still
    // one ticket. LIMIT 0 yields an empty list, and in SQLite a negative LIMIT means no upper
    // bound.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId GROUP BY t.id, o.ticketId ORDER BY t.isExternal DESC, min(o.datetimestr0) LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // maxRows is the only argument. With no mode filter, tickets of every mode compete for the
    // same maxRows slots, external ones first.
    _statement.bindLong(1, maxRows);
    // Like the other LiveData loaders, the bound query is fixed at this call; a different maxRows
    // requires calling the method again.
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        // Registration follows the same lazy, once-only pattern as the other loaders and watches
        // the same five tables, so a write to any order, passenger, status or refund also
        // refreshes this capped list.
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The capped query and its child lookups share one transaction, so the maxRows tickets and
        // their children are read from one state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // With a positive maxRows, getCount is at most maxRows, so the list is presized to
            // that bound or less.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              // Orders and refunds keyed by the same id share a key set, so each child query binds
              // the same number of ids.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // The relation map holds one key per returned ticket, so fetchRelationshipTicketOrder
            // only splits its work into chunks when maxRows exceeds Room's bind-parameter cap.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released on finalization as in the other loaders, since the LIMIT binding must persist
      // across recomputations.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Package-private hook filtering by mode and an inclusive datetimestr0 window, capped at
   * maxRows. The window is tested per order before grouping, so a ticket is listed when any one of
   * its orders falls inside it, and min() covers only the orders inside the window.
   */
  @Override
  LiveData<List<Ticket>> _loadWithAscOrder(final int maxRows, final String fromDate,
      final String toDate, final String type) {
    // Example: a ticket with orders 'b' and 'f' and a window from 'c' to 'g' qualifies through 'f'
    // alone and sorts by 'f', not 'b'. Bounds are bound as text, so with text values they compare
    // lexicographically: '10' sorts before '9', and the bounds must use the same text form as the
    // stored values.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId WHERE t.mode=? AND o.datetimestr0>=? AND o.datetimestr0<=?  GROUP BY o.ticketId ORDER BY t.isExternal DESC, min(o.datetimestr0) LIMIT ?";
    // Four arguments in SQL order: mode ?1, fromDate ?2, toDate ?3, limit ?4. The binding below
    // follows that order, not the method's parameter order, which puts type last.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // A null type binds NULL, which t.mode=? can never equal, so the result is empty.
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // A null fromDate or toDate binds NULL, and a comparison with NULL is never true, so a missing
    // bound empties the result rather than opening that side; the FromDate and ToDate variants
    // omit one comparison instead.
    if (fromDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fromDate);
    }
    if (toDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, toDate);
    }
    // maxRows is bound last as the LIMIT; the three other arguments are text or NULL.
    _statement.bindLong(4, maxRows);
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The windowed query and every child query share one transaction, so a ticket whose orders
        // change mid-read cannot appear with a stale order list.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // Each grouped row is one ticket that had at least one order inside the window.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              // The order list set here is filled later with all orders of the ticket, not only
              // those in the window, because fetchRelationshipTicketOrder filters by ticketId
              // alone.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // Child loading happens after all rows are mapped, so the window query and the child
            // queries stay separate: the window decides which tickets appear, not which orders
            // they carry.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released on finalization, like every LiveData loader here, because all four bindings must
      // remain for reruns.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Public variant with only a lower bound: tickets of the given mode having at least one order at
   * or after fromDate, external first, then by earliest qualifying order ascending, capped at
   * maxRows.
   */
  @Override
  public LiveData<List<Ticket>> loadWithAscOrderFromDate(final int maxRows, final String fromDate,
      final String type) {
    // Only orders at or after fromDate reach the grouping; with fromDate 'c', a ticket with orders
    // 'a' and 'd' is listed and sorted by 'd', while a ticket whose only order is 'b' is left out.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId WHERE t.mode=? AND o.datetimestr0>=? GROUP BY o.ticketId ORDER BY t.isExternal DESC, min(o.datetimestr0) LIMIT ?";
    // Three arguments: mode ?1, fromDate ?2, limit ?3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // A null fromDate binds NULL, so datetimestr0>=NULL is never true and the list stays empty.
    if (fromDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fromDate);
    }
    // The limit is applied after ordering, so the first maxRows tickets in the external-first,
    // earliest-order sequence are kept.
    _statement.bindLong(3, maxRows);
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The lower-bound query and its relationship queries run in one transaction, as in the
        // other loaders.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // One Ticket per grouped row, at most maxRows when maxRows is positive.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              // Keys are only recorded for rows with a non-NULL id; the children of such rows come
              // from the relationship queries after the loop.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // Passengers, statuses and refunds for these tickets are loaded by batched IN queries,
            // not per ticket.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The three bindings stay attached to the pooled statement until finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Mirror of the FromDate variant with an upper bound: only orders at or before toDate qualify,
   * so a ticket whose orders are all later than toDate is left out.
   */
  @Override
  public LiveData<List<Ticket>> loadWithAscOrderToDate(final int maxRows, final String toDate,
      final String type) {
    // Because min() picks the earliest qualifying order, a ticket with orders 'b' and 'h' and
    // toDate 'e' is listed and sorts by 'b'; its later order neither excludes it nor changes its
    // position.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId WHERE t.mode=? AND o.datetimestr0<=? GROUP BY o.ticketId ORDER BY t.isExternal DESC, min(o.datetimestr0) LIMIT ?";
    // Three arguments: mode ?1, toDate ?2, limit ?3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // A null toDate binds NULL and datetimestr0<=NULL is never true, so nothing is returned.
    if (toDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, toDate);
    }
    // maxRows is bound as the LIMIT in the third slot.
    _statement.bindLong(3, maxRows);
    // The result refreshes on any write to the five watched tables, including writes that move an
    // order across the toDate bound.
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The upper-bound query and its child lookups share one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // The list is presized from the grouped row count.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // Each returned ticket carries all its orders, including any after toDate, since the
            // child query is keyed only by ticketId.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement and its bindings live until this object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Mode filter and row cap with no date window; it selects the same tickets in the same order as
   * loadTicketsByTypeAscOrder, cut to maxRows.
   */
  @Override
  public LiveData<List<Ticket>> loadWithAscOrder(final int maxRows, final String type) {
    // External tickets first, then ascending by each ticket's earliest order; the LIMIT keeps the
    // first maxRows of that sequence.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId WHERE t.mode=? GROUP BY o.ticketId ORDER BY t.isExternal DESC, min(o.datetimestr0) LIMIT ?";
    // Two arguments: mode ?1 and limit ?2, bound in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // maxRows is bound as a long; 0 produces an empty list.
    _statement.bindLong(2, maxRows);
    // Bound once here; changing type or maxRows requires a new call.
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction covers the capped query and the child queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // At most maxRows tickets when maxRows is positive.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // With one key per returned ticket, chunking in the relationship loaders starts only
            // past Room's bind-parameter cap.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Finalization releases the pooled statement, matching the other loaders.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same mode and inclusive window as _loadWithAscOrder, but the ordering has no external-first
   * key: tickets are sorted only by their earliest in-window order, latest first, then cut to
   * maxRows.
   */
  @Override
  LiveData<List<Ticket>> _loadWithDescOrder(final int maxRows, final String fromDate,
      final String toDate, final String type) {
    // ORDER BY min(...) DESC puts the ticket whose earliest in-window order is latest at the top;
    // tickets with earliest orders 'b', 'e' and 'c' come out e, c, b regardless of isExternal. The
    // LIMIT therefore keeps the maxRows most recent tickets.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId WHERE t.mode=? AND o.datetimestr0>=? AND o.datetimestr0<=?  GROUP BY o.ticketId ORDER BY min(o.datetimestr0) DESC LIMIT ?";
    // Four arguments: mode ?1, fromDate ?2, toDate ?3, limit ?4.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // A null bound binds NULL and empties the result, as in the ascending variant.
    if (fromDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fromDate);
    }
    if (toDate == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, toDate);
    }
    // The limit is bound last; with a negative maxRows SQLite applies no upper bound.
    _statement.bindLong(4, maxRows);
    // The bindings are fixed for the life of this LiveData.
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The descending window query and the child queries run in one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // Rows arrive latest-first, and the list keeps that order.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // Children are loaded in batches after the mapping loop; the list order set by ORDER
            // BY is unaffected because children are attached to existing Ticket objects.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Released on finalization like the other loaders.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Descending lower-bound variant: tickets of the given mode with an order at or after fromDate,
   * the one whose earliest such order is latest first, capped at maxRows; external tickets get no
   * priority.
   */
  @Override
  LiveData<List<Ticket>> loadWithDescOrderFromDate(final int maxRows, final String fromDate,
      final String type) {
    // With fromDate 'c', tickets whose earliest qualifying orders are 'd' and 'g' come out g, d.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId WHERE t.mode=? AND o.datetimestr0>=? GROUP BY o.ticketId ORDER BY min(o.datetimestr0) DESC LIMIT ?";
    // Three arguments: mode ?1, fromDate ?2, limit ?3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // A null fromDate binds NULL and yields an empty list.
    if (fromDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, fromDate);
    }
    // maxRows is bound as the LIMIT in the third slot.
    _statement.bindLong(3, maxRows);
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction keeps the ticket rows and their nested children consistent.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // List presized from the grouped rows.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // Order, passenger and status lists are filled in place through the shared map
            // instances.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is returned when this object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Descending upper-bound variant: tickets of the given mode with an order at or before toDate,
   * latest earliest-order first, capped at maxRows.
   */
  @Override
  LiveData<List<Ticket>> loadWithDescOrderToDate(final int maxRows, final String toDate,
      final String type) {
    // With toDate 'e', a ticket with orders 'b' and 'h' sorts by 'b', and a ticket whose only
    // order is 'f' is excluded.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId WHERE t.mode=? AND o.datetimestr0<=?  GROUP BY o.ticketId ORDER BY min(o.datetimestr0) DESC LIMIT ?";
    // Three arguments: mode ?1, toDate ?2, limit ?3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // A null toDate binds NULL and yields an empty list.
    if (toDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, toDate);
    }
    // maxRows is bound last as the LIMIT.
    _statement.bindLong(3, maxRows);
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The upper-bound query and its child queries share one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // One Ticket per grouped row, in descending order.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // Refunds and orders are loaded by separate batched queries over the same ticket ids.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Finalization releases the pooled statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Mode filter with a row cap and no window, ordered latest earliest-order first with no
   * external-first key.
   */
  @Override
  LiveData<List<Ticket>> loadWithDescOrder(final int maxRows, final String type) {
    // Tickets with earliest orders 'a', 'd' and 'b' come out d, b, a; the LIMIT keeps the first
    // maxRows of that sequence.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId WHERE t.mode=? GROUP BY o.ticketId ORDER BY min(o.datetimestr0) DESC LIMIT ?";
    // Two arguments: mode ?1 and limit ?2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // maxRows is bound as a long in the second slot.
    _statement.bindLong(2, maxRows);
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // One transaction covers this query and the child lookups.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // The list is presized from the grouped row count.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // Children are filled in place after all rows are mapped.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is released on finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Counts every ticket row synchronously, on the caller's thread and without a transaction. No
   * join is involved, so tickets without orders are counted too, unlike the join-based loaders.
   */
  @Override
  public int count() {
    final String _sql = "SELECT count(*) FROM ticket_ticket";
    // A zero-argument pooled query; it is released in the finally block right after the single
    // read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) returns one row, so moveToFirst succeeds in practice; should the cursor be empty,
      // 0 is returned.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Both cursor and pooled statement are released in finally, since the result is read once
      // and the statement can go straight back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts distinct tickets having at least one order with datetimestr0 in the inclusive range. It
   * reads only ticket_order, so mode and isExternal play no part, and a ticketId without a
   * matching ticket row would still be counted.
   */
  @Override
  public int count(final String from, final String to) {
    // DISTINCT ticketId counts a ticket once even when several of its orders are in range:
    // in-range orders of tickets 4, 4 and 9 give 2.
    final String _sql = "SELECT count(DISTINCT ticketId) FROM ticket_order WHERE datetimestr0 >= ? AND datetimestr0 <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null from or to binds NULL, and comparisons with NULL are never true, so the count is then
    // 0.
    if (from == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, from);
    }
    if (to == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, to);
    }
    // Runs on the caller's thread without a transaction; the cursor and statement are released in
    // finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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
   * Live view of one ticket by id with its full child graph. It emits null while no row has that
   * id and emits a new value when the row appears or any watched table changes.
   */
  @Override
  public LiveData<Ticket> loadTicket(final int id) {
    // Selects straight from ticket_ticket with no join, so a ticket without orders is still
    // returned, with an empty orders list.
    final String _sql = "SELECT * FROM ticket_ticket WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once; observing another ticket requires a new call.
    _statement.bindLong(1, id);
    return new ComputableLiveData<Ticket>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Ticket compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The ticket row and its children are read in one transaction.
        __db.beginTransaction();
        try {
          final Cursor _cursor = __db.query(_statement);
          try {
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final Ticket _result;
            // Only the first row is mapped; any further rows are ignored.
            if(_cursor.moveToFirst()) {
              _result = new Ticket();
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _result.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _result.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _result.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _result.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _result.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _result.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _result.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _result.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _result.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _result.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _result.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _result.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _result.setType(__typeConverters.convertToTicketType(_tmpType));
              // Keys are recorded only when the id is non-NULL, as in the list loaders.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _result.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _result.setRefunds(_tmpRefundsCollection);
              }
            } else {
              // No matching row gives null; the relation maps stay empty, so the fetch calls below
              // return at once without querying.
              _result = null;
            }
            // Called even when _result is null; with empty maps they do no work.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement stays bound to the id until finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous counterpart of loadTicket: runs on the calling thread, returns null when the id is
   * absent, and releases its pooled statement before returning.
   */
  @Override
  public Ticket getTicket(final int id) {
    final String _sql = "SELECT * FROM ticket_ticket WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // Opens a transaction although it only reads, so the ticket and its four levels of children
    // come from one consistent state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
        final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
        final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
        final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
        final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
        final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
        final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
        final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
        final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
        final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
        final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
        final Ticket _result;
        // Only the first row is mapped into the result.
        if(_cursor.moveToFirst()) {
          _result = new Ticket();
          _result.setId(_cursor.getInt(_cursorIndexOfId));
          final boolean _tmpBInspector;
          _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
          _result.setBInspector(_tmpBInspector);
          final String _tmpJstatus;
          _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
          _result.setJstatus(_tmpJstatus);
          final String _tmpTransactionId;
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
          _result.setTransactionId(_tmpTransactionId);
          final boolean _tmpCanReorder;
          _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
          _result.setCanReorder(_tmpCanReorder);
          final boolean _tmpIsBonus;
          _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
          _result.setBonus(_tmpIsBonus);
          final boolean _tmpIsExternal;
          _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
          _result.setIsExternal(_tmpIsExternal);
          final boolean _tmpRoundTrip;
          _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
          _result.setRoundTrip(_tmpRoundTrip);
          final String _tmpProvider;
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
          _result.setProvider(_tmpProvider);
          final boolean _tmpViewed;
          _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
          _result.setViewed(_tmpViewed);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final String _tmpMode;
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
          _result.setMode(__typeConverters.convertToMode(_tmpMode));
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _result.setDate(_tmpDate);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(__typeConverters.convertToTicketType(_tmpType));
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
            if (_tmpOrdersCollection == null) {
              _tmpOrdersCollection = new ArrayList<Order>();
              _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
            }
            _result.setOrders(_tmpOrdersCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
            if (_tmpRefundsCollection == null) {
              _tmpRefundsCollection = new ArrayList<RefundEntity>();
              _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
            }
            _result.setRefunds(_tmpRefundsCollection);
          }
        } else {
          // No row means a null result; the empty maps make the following fetch calls return
          // immediately.
          _result = null;
        }
        fetchRelationshipTicketOrder(_collectionOrders);
        fetchRelationshipTicketRefund(_collectionRefunds);
        // Marked successful only after the children are loaded; an exception before this ends the
        // transaction without commit.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after the single use, unlike the LiveData loaders that keep the statement
        // until finalization.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Live list of the tickets whose ids appear in the given list, with no join and no ORDER BY, so
   * tickets lacking orders are included. The SQL depends on the list size, so it is built here
   * rather than stored as a constant.
   */
  @Override
  public LiveData<List<Ticket>> loadTickets(final List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ticket_ticket WHERE id in (");
    // ids must not be null, since size() is called on it. An empty list yields id in () with zero
    // arguments, which SQLite accepts and which matches nothing.
    final int _inputSize = ids.size();
    // appendPlaceholders writes one ? per element, comma-separated: for ids [5, 8, 13] the query
    // ends in id in (?,?,?) and 5, 8 and 13 are bound at 1, 2 and 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments precede the list, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null element binds NULL, which matches no id; duplicate ids still return each ticket once,
    // because each row is tested once against the whole list.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The bound id list is fixed for the life of this LiveData; a different set of ids needs a new
    // call.
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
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
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // With no ORDER BY, the list follows the order SQLite returns rows in, not the order
            // of ids.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item_1;
              _item_1 = new Ticket();
              _item_1.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item_1.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item_1.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item_1.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item_1.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item_1.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item_1.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item_1.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item_1.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item_1.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item_1.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item_1.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item_1.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item_1.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item_1.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item_1.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item_1);
            }
            // Children of all listed tickets load through one batched query per level, chunked if
            // the id count exceeds Room's bind-parameter cap.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement carrying the id list is released on finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns the listed tickets in any mode plus every external ticket whose mode equals type,
   * external first, then by earliest order ascending. The join drops tickets without orders even
   * when their id is listed.
   */
  @Override
  protected LiveData<List<Ticket>> _loadTicketsWithAscOrderByIdsWithExternal(final List<Integer> ids,
      final String type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT t.* FROM" );
    _stringBuilder.append(" ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId");
    // The id list is written in place with one placeholder per element, so the SQL text varies
    // with the list size.
    _stringBuilder.append(" WHERE t.id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The OR branch adds external tickets of the given mode whether or not their ids are listed:
    // ids [3] with type 'M' return ticket 3 in any mode plus every external ticket in mode 'M'. IS
    // 1 matches only the value 1, and a null type disables the branch, leaving just the listed
    // ids.
    _stringBuilder.append(" OR (t.isExternal IS 1 AND t.mode=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    _stringBuilder.append("GROUP BY o.ticketId ORDER BY t.isExternal DESC, min(o.datetimestr0)");
    final String _sql = _stringBuilder.toString();
    // Arguments are the n ids at ?1..?n followed by type at ?n+1; for ids [3, 7], type sits at ?3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null id binds NULL and matches nothing; an empty list leaves only the external branch able
    // to match.
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Resetting to 1 + _inputSize lands on the index right after the last id placeholder, which is
    // where the type placeholder appears in the SQL.
    _argIndex = 1 + _inputSize;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // The ids and type are fixed for the life of this LiveData.
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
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
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // Each row is one ticket, grouped by ticketId after the OR selection.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item_1;
              _item_1 = new Ticket();
              _item_1.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item_1.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item_1.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item_1.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item_1.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item_1.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item_1.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item_1.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item_1.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item_1.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item_1.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item_1.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item_1.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item_1.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item_1.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item_1.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item_1);
            }
            // Children are loaded for every selected ticket, listed or external.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement holding the id list and type is released on finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same selection as the ascending variant; the ordering keeps external tickets first but
   * reverses the date key, so within each group the ticket whose earliest order is latest comes
   * first.
   */
  @Override
  protected LiveData<List<Ticket>> _loadTicketsWithDescOrderByIdsWithExternal(
      final List<Integer> ids, final String type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT t.* FROM" );
    _stringBuilder.append(" ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId");
    _stringBuilder.append(" WHERE t.id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" OR (t.isExternal IS 1 AND t.mode=");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // External tickets with earliest orders 'b' and 'd' and an internal one with 'f' come out d,
    // b, f: the isExternal key wins before the date key is considered.
    _stringBuilder.append("GROUP BY o.ticketId ORDER BY t.isExternal DESC, min(o.datetimestr0) DESC");
    final String _sql = _stringBuilder.toString();
    // One argument per listed id plus one for type.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // type binds at the slot after the last id, matching its position in the SQL.
    _argIndex = 1 + _inputSize;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    // Bound once; observing another id set or type needs a new call.
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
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
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // The list is presized from the grouped rows.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item_1;
              _item_1 = new Ticket();
              _item_1.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item_1.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item_1.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item_1.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item_1.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item_1.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item_1.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item_1.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item_1.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item_1.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item_1.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item_1.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item_1.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item_1.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item_1.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item_1.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item_1);
            }
            // Order, passenger, status and refund lists are filled in place after mapping.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released when this object is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronously returns, fully populated with children, the tickets having a passenger with a
   * non-null externalId on an order whose datetimestr1 is earlier than date.
   */
  @Override
  public List<Ticket> getNonActualExternalTickets(final String date) {
    // Passengers join to orders through o.number = p.orderId, the same key
    // fetchRelationshipTicketPassenger uses. The conditions apply to each order-passenger pair, so
    // the order ending before date must itself carry the passenger with an externalId; the
    // comparison is strict, and GROUP BY t.id returns each ticket once. t.isExternal is not
    // tested.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId JOIN ticket_passenger AS p ON o.number=p.orderId WHERE p.externalId IS NOT NULL AND o.datetimestr1 < ? GROUP BY t.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null date binds NULL, the < comparison is never true, and the list is empty.
    if (date == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, date);
    }
    // The selection and child loading run in one transaction on the caller's thread.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
        final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
        final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
        final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
        final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
        final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
        final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
        final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
        final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
        final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
        final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
        // One Ticket per distinct ticket id.
        final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Ticket _item;
          _item = new Ticket();
          _item.setId(_cursor.getInt(_cursorIndexOfId));
          final boolean _tmpBInspector;
          _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
          _item.setBInspector(_tmpBInspector);
          final String _tmpJstatus;
          _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
          _item.setJstatus(_tmpJstatus);
          final String _tmpTransactionId;
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
          _item.setTransactionId(_tmpTransactionId);
          final boolean _tmpCanReorder;
          _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
          _item.setCanReorder(_tmpCanReorder);
          final boolean _tmpIsBonus;
          _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
          _item.setBonus(_tmpIsBonus);
          final boolean _tmpIsExternal;
          _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
          _item.setIsExternal(_tmpIsExternal);
          final boolean _tmpRoundTrip;
          _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
          _item.setRoundTrip(_tmpRoundTrip);
          final String _tmpProvider;
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
          _item.setProvider(_tmpProvider);
          final boolean _tmpViewed;
          _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
          _item.setViewed(_tmpViewed);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final String _tmpMode;
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
          _item.setMode(__typeConverters.convertToMode(_tmpMode));
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _item.setDate(_tmpDate);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item.setType(__typeConverters.convertToTicketType(_tmpType));
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
            if (_tmpOrdersCollection == null) {
              _tmpOrdersCollection = new ArrayList<Order>();
              _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
            }
            _item.setOrders(_tmpOrdersCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
            if (_tmpRefundsCollection == null) {
              _tmpRefundsCollection = new ArrayList<RefundEntity>();
              _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
            }
            _item.setRefunds(_tmpRefundsCollection);
          }
          _result.add(_item);
        }
        // Children are loaded for all selected tickets, including orders that did not meet the
        // date condition.
        fetchRelationshipTicketOrder(_collectionOrders);
        fetchRelationshipTicketRefund(_collectionRefunds);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The pooled statement is released once the list is built.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inclusive window and mode filter as in _loadWithAscOrder, but without a LIMIT, so every
   * qualifying ticket is returned, external first, then by earliest in-window order.
   */
  @Override
  LiveData<List<Ticket>> loadWithAscOrder(final String from, final String to, final String type) {
    // A ticket is listed when any of its orders falls in the window, and min() is taken over those
    // orders only.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId WHERE t.mode=? AND o.datetimestr0>=? AND o.datetimestr0<=?  GROUP BY o.ticketId ORDER BY  t.isExternal DESC, min(o.datetimestr0)";
    // Three arguments in SQL order: mode ?1, from ?2, to ?3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    // A null from or to binds NULL and empties the result.
    if (from == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, from);
    }
    if (to == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, to);
    }
    // The window is fixed for the life of this LiveData and is rerun whenever the watched tables
    // change.
    return new ComputableLiveData<List<Ticket>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<Ticket> compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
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
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            // The list is presized from the grouped rows, without a cap.
            final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Ticket _item;
              _item = new Ticket();
              _item.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _item.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _item.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _item.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _item.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _item.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _item.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _item.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _item.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _item.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _item.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _item.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _item.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _item.setRefunds(_tmpRefundsCollection);
              }
              _result.add(_item);
            }
            // Every qualifying ticket gets all its orders, including those outside the window.
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled statement is released on finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Live view of the ticket owning the passenger whose n column equals the argument, reached
   * through passenger orderId = order number and order ticketId = ticket id. Emits null when no
   * passenger matches.
   */
  @Override
  public LiveData<Ticket> loadByPassenger(final int n) {
    // GROUP BY t.id collapses the several join rows one ticket can produce; if several tickets
    // match, only the first row read is returned below.
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId JOIN ticket_passenger AS p ON o.number=p.orderId WHERE p.n=? GROUP BY t.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound once as a long.
    _statement.bindLong(1, n);
    return new ComputableLiveData<Ticket>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected Ticket compute() {
        if (_observer == null) {
          _observer = new Observer("TicketStatus","ticket_passenger","ticket_order","ticket_refund","ticket_ticket") {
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
            final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
            final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
            final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
            final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
            final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
            final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
            final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
            final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
            final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
            final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
            final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final Ticket _result;
            // Only the first grouped row is mapped.
            if(_cursor.moveToFirst()) {
              _result = new Ticket();
              _result.setId(_cursor.getInt(_cursorIndexOfId));
              final boolean _tmpBInspector;
              _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
              _result.setBInspector(_tmpBInspector);
              final String _tmpJstatus;
              _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
              _result.setJstatus(_tmpJstatus);
              final String _tmpTransactionId;
              _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
              _result.setTransactionId(_tmpTransactionId);
              final boolean _tmpCanReorder;
              _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
              _result.setCanReorder(_tmpCanReorder);
              final boolean _tmpIsBonus;
              _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
              _result.setBonus(_tmpIsBonus);
              final boolean _tmpIsExternal;
              _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
              _result.setIsExternal(_tmpIsExternal);
              final boolean _tmpRoundTrip;
              _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
              _result.setRoundTrip(_tmpRoundTrip);
              final String _tmpProvider;
              _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
              _result.setProvider(_tmpProvider);
              final boolean _tmpViewed;
              _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
              _result.setViewed(_tmpViewed);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              _result.setStatus(_tmpStatus);
              final String _tmpMode;
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
              _result.setMode(__typeConverters.convertToMode(_tmpMode));
              final long _tmpDate;
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
              _result.setDate(_tmpDate);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _result.setType(__typeConverters.convertToTicketType(_tmpType));
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
                if (_tmpOrdersCollection == null) {
                  _tmpOrdersCollection = new ArrayList<Order>();
                  _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
                }
                _result.setOrders(_tmpOrdersCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
                if (_tmpRefundsCollection == null) {
                  _tmpRefundsCollection = new ArrayList<RefundEntity>();
                  _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
                }
                _result.setRefunds(_tmpRefundsCollection);
              }
            } else {
              // No matching passenger gives null, and the fetch calls below find empty maps.
              _result = null;
            }
            fetchRelationshipTicketOrder(_collectionOrders);
            fetchRelationshipTicketRefund(_collectionRefunds);
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement is released on finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Synchronous version of loadByPassenger with the same query; returns null when nothing matches
   * and releases the pooled statement before returning.
   */
  @Override
  public Ticket byPassenger(final int n) {
    final String _sql = "SELECT t.* FROM ticket_ticket AS t JOIN ticket_order AS o ON t.id=o.ticketId JOIN ticket_passenger AS p ON o.number=p.orderId WHERE p.n=? GROUP BY t.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, n);
    // The ticket and its children are read in one transaction on the caller's thread.
    __db.beginTransaction();
    try {
      final Cursor _cursor = __db.query(_statement);
      try {
        final ArrayMap<Long, ArrayList<Order>> _collectionOrders = new ArrayMap<Long, ArrayList<Order>>();
        final ArrayMap<Long, ArrayList<RefundEntity>> _collectionRefunds = new ArrayMap<Long, ArrayList<RefundEntity>>();
        final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
        final int _cursorIndexOfBInspector = _cursor.getColumnIndexOrThrow("bInspector");
        final int _cursorIndexOfJstatus = _cursor.getColumnIndexOrThrow("jstatus");
        final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
        final int _cursorIndexOfCanReorder = _cursor.getColumnIndexOrThrow("canReorder");
        final int _cursorIndexOfIsBonus = _cursor.getColumnIndexOrThrow("isBonus");
        final int _cursorIndexOfIsExternal = _cursor.getColumnIndexOrThrow("isExternal");
        final int _cursorIndexOfRoundTrip = _cursor.getColumnIndexOrThrow("roundTrip");
        final int _cursorIndexOfProvider = _cursor.getColumnIndexOrThrow("provider");
        final int _cursorIndexOfViewed = _cursor.getColumnIndexOrThrow("viewed");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfMode = _cursor.getColumnIndexOrThrow("mode");
        final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
        final Ticket _result;
        // Only the first grouped row becomes the result.
        if(_cursor.moveToFirst()) {
          _result = new Ticket();
          _result.setId(_cursor.getInt(_cursorIndexOfId));
          final boolean _tmpBInspector;
          _tmpBInspector = _cursor.getInt(_cursorIndexOfBInspector) != 0;
          _result.setBInspector(_tmpBInspector);
          final String _tmpJstatus;
          _tmpJstatus = _cursor.getString(_cursorIndexOfJstatus);
          _result.setJstatus(_tmpJstatus);
          final String _tmpTransactionId;
          _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
          _result.setTransactionId(_tmpTransactionId);
          final boolean _tmpCanReorder;
          _tmpCanReorder = _cursor.getInt(_cursorIndexOfCanReorder) != 0;
          _result.setCanReorder(_tmpCanReorder);
          final boolean _tmpIsBonus;
          _tmpIsBonus = _cursor.getInt(_cursorIndexOfIsBonus) != 0;
          _result.setBonus(_tmpIsBonus);
          final boolean _tmpIsExternal;
          _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
          _result.setIsExternal(_tmpIsExternal);
          final boolean _tmpRoundTrip;
          _tmpRoundTrip = _cursor.getInt(_cursorIndexOfRoundTrip) != 0;
          _result.setRoundTrip(_tmpRoundTrip);
          final String _tmpProvider;
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
          _result.setProvider(_tmpProvider);
          final boolean _tmpViewed;
          _tmpViewed = _cursor.getInt(_cursorIndexOfViewed) != 0;
          _result.setViewed(_tmpViewed);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final String _tmpMode;
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
          _result.setMode(__typeConverters.convertToMode(_tmpMode));
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          _result.setDate(_tmpDate);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(__typeConverters.convertToTicketType(_tmpType));
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<Order> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
            if (_tmpOrdersCollection == null) {
              _tmpOrdersCollection = new ArrayList<Order>();
              _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
            }
            _result.setOrders(_tmpOrdersCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            ArrayList<RefundEntity> _tmpRefundsCollection = _collectionRefunds.get(_tmpKey_1);
            if (_tmpRefundsCollection == null) {
              _tmpRefundsCollection = new ArrayList<RefundEntity>();
              _collectionRefunds.put(_tmpKey_1, _tmpRefundsCollection);
            }
            _result.setRefunds(_tmpRefundsCollection);
          }
        } else {
          // No row gives null; the child fetches then do nothing.
          _result = null;
        }
        fetchRelationshipTicketOrder(_collectionOrders);
        fetchRelationshipTicketRefund(_collectionRefunds);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released after the single use.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets mode to status on every non-external ticket whose id is not in ids, leaving the listed
   * tickets and all external tickets as they are.
   */
  @Override
  protected void updateActiveTicketToArchiveByIds(final List<Integer> ids, final String status) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL depends on the list length, so the statement is compiled per call with
    // compileStatement instead of being kept as a shared statement.
    _stringBuilder.append("UPDATE ticket_ticket SET mode=" );
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE isExternal = 0 AND  id NOT IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // status binds at ?1 because the SET placeholder comes first in the text; ids follow from ?2.
    // With ids [4, 7] and status 'X' the bindings are 'X', 4, 7, so ticket 5 with isExternal 0
    // gets mode 'X' while 4, 7 and external tickets keep theirs.
    int _argIndex = 1;
    // A null status binds NULL and SET mode=NULL does apply, clearing the mode of the affected
    // rows so they no longer match any mode=? filter.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // A null element makes NOT IN evaluate to NULL for every id not listed, so the update then
    // changes no rows at all.
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The update runs in its own transaction; when a caller already holds one on this thread, it
    // nests and commits with the outer transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills the per-passenger TicketStatus lists in the map, keyed by passenger n, from TicketStatus
   * rows whose passengerN matches. It is the deepest level and starts no further lookups.
   */
  private void fetchRelationshipTicketStatus(
      final ArrayMap<Long, ArrayList<TicketStatus>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty key set means no passenger had a non-NULL n, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most Room's bind-parameter cap and recurses on each.
      // Each inner map holds the original list objects, so rows still land in the lists the
      // passengers already hold. With a cap of 3, keys a to g would be fetched as a,b,c then d,e,f
      // then g.
      ArrayMap<Long, ArrayList<TicketStatus>> _tmpInnerMap = new ArrayMap<Long, ArrayList<TicketStatus>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt and valueAt walk the ArrayMap by position, copying each key with its existing list
        // into the current chunk.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipTicketStatus(_tmpInnerMap);
          // A fresh map starts the next chunk, so the one just passed to the recursive call is not
          // modified afterwards.
          _tmpInnerMap = new ArrayMap<Long, ArrayList<TicketStatus>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; without it, the keys after the last full chunk would never
      // be fetched.
      if(_tmpIndex > 0) {
        fetchRelationshipTicketStatus(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects exactly the columns TicketStatus is built from; the IN list gets one placeholder per
    // key, bound as longs in key-set order.
    _stringBuilder.append("SELECT `passengerN`,`titleEn`,`titleRu`,`status`,`food`,`foodName`,`foodId`,`policyNumber`,`policyStatusId`,`statusRid` FROM `TicketStatus` WHERE `passengerN` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Runs on the caller's connection; all shown callers reach this method from inside a load
    // method's transaction.
    final Cursor _cursor = __db.query(_stmt);
    try {
      // getColumnIndex returns -1 instead of throwing when the key column is absent; the method
      // then returns and the lists stay empty.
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
      while (_cursor.moveToNext()) {
        // Rows with a NULL passengerN cannot belong to any key and are skipped, as are rows whose
        // key is not in this chunk's map.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The long key autoboxes to Long for the lookup, matching the Long keys the passenger
          // code put in.
          ArrayList<TicketStatus> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final TicketStatus _item_1;
            _item_1 = new TicketStatus();
            _item_1.setPassengerN(_cursor.getInt(_cursorIndexOfPassengerN));
            _item_1.setTitleEn(_cursor.getString(_cursorIndexOfTitleEn));
            _item_1.setTitleRu(_cursor.getString(_cursorIndexOfTitleRu));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // status is stored as an integer and decoded with convertToStatus; food is a 1/0 flag
            // read with != 0.
            _item_1.setStatus(__typeConverters.convertToStatus(_tmpStatus));
            final boolean _tmpFood;
            _tmpFood = _cursor.getInt(_cursorIndexOfFood) != 0;
            _item_1.setFood(_tmpFood);
            _item_1.setFoodName(_cursor.getString(_cursorIndexOfFoodName));
            _item_1.setFoodId(_cursor.getString(_cursorIndexOfFoodId));
            _item_1.setPolicyNumber(_cursor.getString(_cursorIndexOfPolicyNumber));
            _item_1.setPolicyStatusId(_cursor.getInt(_cursorIndexOfPolicyStatusId));
            _item_1.setStatusRid(_cursor.getString(_cursorIndexOfStatusRid));
            // Appending to the shared list makes the status visible on every Passenger that holds
            // this list instance.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills per-order passenger lists, keyed by order number, from ticket_passenger rows whose
   * orderId matches, then gathers each passenger's n and loads TicketStatus rows one level down.
   */
  private void fetchRelationshipTicketPassenger(
      final ArrayMap<String, ArrayList<Passenger>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no order had a non-NULL number, so nothing is queried.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking works as in the status loader: keys are copied with their existing lists into
      // maps of at most Room's bind-parameter cap, so results still reach the lists the orders
      // hold.
      ArrayMap<String, ArrayList<Passenger>> _tmpInnerMap = new ArrayMap<String, ArrayList<Passenger>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipTicketPassenger(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<Passenger>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        // The trailing partial chunk is sent here.
        fetchRelationshipTicketPassenger(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column list must match what the mapping below reads; privilegeCode and privilegeName are
    // selected here and combined into a nested Privileges object rather than set as separate
    // Passenger fields.
    _stringBuilder.append("SELECT `n`,`id`,`status`,`insuranceId`,`insuranceTitle`,`insuranceCost`,`insuranceRefund`,`policyAreaId`,`policyStartDate`,`policyFinishDate`,`policyCost`,`policyLink`,`policyNumber`,`policyTicketNumber`,`policyStatusId`,`name`,`passId`,`birthday`,`gender`,`place`,`tariff`,`tariffId`,`cost`,`costPt`,`bCostPt`,`number`,`doc`,`orderId`,`code2D`,`visaStatus`,`externalId`,`addCompLuggage`,`addHandLuggage`,`addGoods`,`addAutorack`,`addPets`,`addAutoCarrier`,`addFood`,`buyPackagePlace`,`buyAnimalPlace`,`buyBikePlace`,`nonRefundable`,`goodsTotalCost`,`privilegeCode`,`privilegeName` FROM `ticket_passenger` WHERE `orderId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are text order numbers, so they bind with bindString.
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
      // A result without an orderId column makes the method return and leaves the passenger lists
      // empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Collects the status lists for all passengers in this batch so
      // fetchRelationshipTicketStatus can load them with one IN query after the loop.
      final ArrayMap<Long, ArrayList<TicketStatus>> _collectionTicketStatuses = new ArrayMap<Long, ArrayList<TicketStatus>>();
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
      while (_cursor.moveToNext()) {
        // Rows with a NULL orderId, or an orderId outside this chunk's keys, are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          ArrayList<Passenger> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Privileges _tmpPrivilege;
            // A Privileges object is created when at least one of privilegeCode or privilegeName
            // is non-NULL; when both are NULL the passenger gets a null privilege.
            if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName_1))) {
              _tmpPrivilege = new Privileges();
              _tmpPrivilege.code = _cursor.getInt(_cursorIndexOfCode);
              _tmpPrivilege.name = _cursor.getString(_cursorIndexOfName_1);
            }  else  {
              _tmpPrivilege = null;
            }
            final Passenger _item_1;
            _item_1 = new Passenger();
            _item_1.setN(_cursor.getInt(_cursorIndexOfN));
            _item_1.setId(_cursor.getString(_cursorIndexOfId));
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            // status and gender are stored as integers and decoded by the converters; the add
            // flags are read with != 0, while the buy values are read as integers.
            _item_1.setStatus(__typeConverters.convertToStatus(_tmpStatus));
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
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _item_1.setGender(__typeConverters.convertToGender(_tmpGender));
            _item_1.setPlace(_cursor.getString(_cursorIndexOfPlace));
            _item_1.setTariff(_cursor.getString(_cursorIndexOfTariff));
            _item_1.setTariffId(_cursor.getString(_cursorIndexOfTariffId));
            _item_1.setCost(_cursor.getDouble(_cursorIndexOfCost));
            // costPt is assigned to the field directly while the neighbouring values go through
            // setters; either way it is read as a double.
            _item_1.costPt = _cursor.getDouble(_cursorIndexOfCostPt);
            final boolean _tmpBCostPt;
            _tmpBCostPt = _cursor.getInt(_cursorIndexOfBCostPt) != 0;
            _item_1.setBCostPt(_tmpBCostPt);
            _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
            _item_1.setDoc(_cursor.getString(_cursorIndexOfDoc));
            _item_1.setOrderId(_cursor.getString(_cursorIndexOfOrderId));
            _item_1.setCode2D(_cursor.getString(_cursorIndexOfCode2D));
            _item_1.setVisaStatus(_cursor.getInt(_cursorIndexOfVisaStatus));
            _item_1.setExternalId(_cursor.getString(_cursorIndexOfExternalId));
            _item_1.setAddCompLuggage(_cursor.getInt(_cursorIndexOfAddCompLuggage) != 0);
            _item_1.setAddHandLuggage(_cursor.getInt(_cursorIndexOfAddHandLuggage) != 0);
            _item_1.setAddGoods(_cursor.getInt(_cursorIndexOfAddGoods) != 0);
            _item_1.setAddAutorack(_cursor.getInt(_cursorIndexOfAddAutorack) != 0);
            _item_1.setAddPets(_cursor.getInt(_cursorIndexOfAddPets) != 0);
            _item_1.setAddAutoCarrier(_cursor.getInt(_cursorIndexOfAddAutoCarrier) != 0);
            _item_1.setAddFood(_cursor.getInt(_cursorIndexOfAddFood) != 0);
            _item_1.setBuyPackagePlace(_cursor.getInt(_cursorIndexOfBuyPackagePlace));
            _item_1.setBuyAnimalPlace(_cursor.getInt(_cursorIndexOfBuyAnimalPlace));
            _item_1.setBuyBikePlace(_cursor.getInt(_cursorIndexOfBuyBikePlace));
            _item_1.setNonRefundable(_cursor.getInt(_cursorIndexOfNonRefundable) != 0);
            _item_1.setGoodsTotalCost(_cursor.getString(_cursorIndexOfGoodsTotalCost));
            // A passenger with a NULL n gets no status list set, since NULL cannot be a key;
            // passengers sharing an n share one list and therefore the same statuses.
            if (!_cursor.isNull(_cursorIndexOfN)) {
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfN);
              ArrayList<TicketStatus> _tmpTicketStatusesCollection = _collectionTicketStatuses.get(_tmpKey_1);
              if (_tmpTicketStatusesCollection == null) {
                _tmpTicketStatusesCollection = new ArrayList<TicketStatus>();
                _collectionTicketStatuses.put(_tmpKey_1, _tmpTicketStatusesCollection);
              }
              _item_1.setTicketStatuses(_tmpTicketStatusesCollection);
            }
            // The privilege built before the Passenger is attached here, after all scalar fields
            // are set.
            _item_1.setPrivilege(_tmpPrivilege);
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Called while the passenger cursor is still open; it runs its own query and closes its own
      // cursor before this finally closes the outer one.
      fetchRelationshipTicketStatus(_collectionTicketStatuses);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills per-ticket order lists, keyed by ticket id, with ticket_order rows whose ticketId
   * matches, then collects order numbers to load passengers, which in turn load statuses. Each
   * level costs one batched query per chunk.
   */
  private void fetchRelationshipTicketOrder(final ArrayMap<Long, ArrayList<Order>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // An empty map, for example when the ticket query returned no rows, returns without querying.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunking mirrors the other loaders: each chunk shares the ticket-owned lists, so orders
      // reach the right Ticket whichever chunk loads them.
      ArrayMap<Long, ArrayList<Order>> _tmpInnerMap = new ArrayMap<Long, ArrayList<Order>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipTicketOrder(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<Order>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        // The remainder after the last full chunk is loaded here.
        fetchRelationshipTicketOrder(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every Order column explicitly; datetimestr0 and datetimestr1 are the same values the
    // ticket queries sort and filter on.
    _stringBuilder.append("SELECT `number`,`id`,`code0`,`station0`,`code1`,`station1`,`parentStation0`,`parentStation1`,`extraInfo`,`date0`,`time0`,`date1`,`time1`,`Msk0`,`Msk1`,`datetimestr0`,`datetimestr1`,`trDate0`,`trTime0`,`carrierId`,`brand`,`train`,`trainReq`,`teema`,`car`,`carCls`,`inactive`,`vip`,`cost`,`costPt`,`fullCupe`,`autoCarrier`,`old`,`left`,`arrived`,`deferredPayment`,`ferryFlag`,`carType`,`reissueTest`,`nPayed`,`bWithoutPlaces`,`bNonRefundable`,`timeDeltaString0`,`timeDeltaString1`,`localDate0`,`localTime0`,`localDate1`,`localTime1`,`favorite`,`ticketId`,`carrierName`,`carrierCode`,`isExternal`,`trainId`,`subType`,`route0`,`route1` FROM `ticket_order` WHERE `ticketId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      // Without a ticketId column the method returns and the order lists stay empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("ticketId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Keyed by the order number, matching ticket_passenger.orderId; filled during the loop and
      // passed to fetchRelationshipTicketPassenger once all orders are mapped.
      final ArrayMap<String, ArrayList<Passenger>> _collectionPassengers = new ArrayMap<String, ArrayList<Passenger>>();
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
      // Orders with a NULL ticketId or a ticketId outside this chunk are skipped; each matching
      // row appends one Order to its ticket's list, in cursor order, since the query has no ORDER
      // BY.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<Order> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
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
            final boolean _tmpMsk0;
            // Msk0, Msk1 and the other flags are integer columns read back with != 0.
            _tmpMsk0 = _cursor.getInt(_cursorIndexOfMsk0) != 0;
            _item_1.setMsk0(_tmpMsk0);
            final boolean _tmpMsk1;
            _tmpMsk1 = _cursor.getInt(_cursorIndexOfMsk1) != 0;
            _item_1.setMsk1(_tmpMsk1);
            _item_1.setDatetimestr0(_cursor.getString(_cursorIndexOfDatetimestr0));
            _item_1.setDatetimestr1(_cursor.getString(_cursorIndexOfDatetimestr1));
            _item_1.setTrDate0(_cursor.getString(_cursorIndexOfTrDate0));
            _item_1.setTrTime0(_cursor.getString(_cursorIndexOfTrTime0));
            _item_1.setCarrierId(_cursor.getInt(_cursorIndexOfCarrierId));
            _item_1.setBrand(_cursor.getString(_cursorIndexOfBrand));
            _item_1.setTrain(_cursor.getString(_cursorIndexOfTrain));
            _item_1.setTrainReq(_cursor.getString(_cursorIndexOfTrainReq));
            final boolean _tmpTeema;
            _tmpTeema = _cursor.getInt(_cursorIndexOfTeema) != 0;
            _item_1.setTeema(_tmpTeema);
            _item_1.setCar(_cursor.getString(_cursorIndexOfCar));
            _item_1.setCarCls(_cursor.getString(_cursorIndexOfCarCls));
            final boolean _tmpInactive;
            _tmpInactive = _cursor.getInt(_cursorIndexOfInactive) != 0;
            _item_1.setInactive(_tmpInactive);
            _item_1.setVip(_cursor.getInt(_cursorIndexOfVip));
            _item_1.setCost(_cursor.getDouble(_cursorIndexOfCost));
            _item_1.setCostPt(_cursor.getDouble(_cursorIndexOfCostPt));
            final boolean _tmpFullCupe;
            _tmpFullCupe = _cursor.getInt(_cursorIndexOfFullCupe) != 0;
            _item_1.setFullCupe(_tmpFullCupe);
            final boolean _tmpAutoCarrier;
            _tmpAutoCarrier = _cursor.getInt(_cursorIndexOfAutoCarrier) != 0;
            _item_1.setAutoCarrier(_tmpAutoCarrier);
            _item_1.setOld(_cursor.getInt(_cursorIndexOfOld));
            _item_1.setLeft(_cursor.getInt(_cursorIndexOfLeft));
            _item_1.setArrived(_cursor.getInt(_cursorIndexOfArrived));
            final boolean _tmpDeferredPayment;
            _tmpDeferredPayment = _cursor.getInt(_cursorIndexOfDeferredPayment) != 0;
            _item_1.setDeferredPayment(_tmpDeferredPayment);
            final boolean _tmpFerryFlag;
            _tmpFerryFlag = _cursor.getInt(_cursorIndexOfFerryFlag) != 0;
            _item_1.setFerryFlag(_tmpFerryFlag);
            _item_1.setCarType(_cursor.getString(_cursorIndexOfCarType));
            _item_1.setReissueTest(_cursor.getInt(_cursorIndexOfReissueTest));
            _item_1.setNPayed(_cursor.getInt(_cursorIndexOfNPayed));
            final boolean _tmpBWithoutPlaces;
            _tmpBWithoutPlaces = _cursor.getInt(_cursorIndexOfBWithoutPlaces) != 0;
            // bWithoutPlaces and bNonRefundable are written to public fields instead of through
            // setters.
            _item_1.bWithoutPlaces = _tmpBWithoutPlaces;
            final boolean _tmpBNonRefundable;
            _tmpBNonRefundable = _cursor.getInt(_cursorIndexOfBNonRefundable) != 0;
            _item_1.bNonRefundable = _tmpBNonRefundable;
            _item_1.setTimeDeltaString0(_cursor.getString(_cursorIndexOfTimeDeltaString0));
            _item_1.setTimeDeltaString1(_cursor.getString(_cursorIndexOfTimeDeltaString1));
            _item_1.setLocalDate0(_cursor.getString(_cursorIndexOfLocalDate0));
            _item_1.setLocalTime0(_cursor.getString(_cursorIndexOfLocalTime0));
            _item_1.setLocalDate1(_cursor.getString(_cursorIndexOfLocalDate1));
            _item_1.setLocalTime1(_cursor.getString(_cursorIndexOfLocalTime1));
            final String _tmpFavorite;
            _tmpFavorite = _cursor.getString(_cursorIndexOfFavorite);
            // favorite is stored as text and decoded with convertToFavorite; a NULL column passes
            // null to the converter.
            _item_1.setFavorite(__typeConverters.convertToFavorite(_tmpFavorite));
            _item_1.setTicketId(_cursor.getInt(_cursorIndexOfTicketId));
            _item_1.setCarrierName(_cursor.getString(_cursorIndexOfCarrierName));
            _item_1.setCarrierCode(_cursor.getString(_cursorIndexOfCarrierCode));
            final boolean _tmpIsExternal;
            _tmpIsExternal = _cursor.getInt(_cursorIndexOfIsExternal) != 0;
            _item_1.setIsExternal(_tmpIsExternal);
            _item_1.setTrainId(_cursor.getInt(_cursorIndexOfTrainId));
            _item_1.setSubType(_cursor.getString(_cursorIndexOfSubType));
            _item_1.setRoute0(_cursor.getString(_cursorIndexOfRoute0));
            _item_1.setRoute1(_cursor.getString(_cursorIndexOfRoute1));
            // An order with a NULL number gets no passenger list set; orders sharing a number
            // share one list and therefore the same passengers.
            if (!_cursor.isNull(_cursorIndexOfNumber)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfNumber);
              ArrayList<Passenger> _tmpPassengersCollection = _collectionPassengers.get(_tmpKey_1);
              if (_tmpPassengersCollection == null) {
                _tmpPassengersCollection = new ArrayList<Passenger>();
                _collectionPassengers.put(_tmpKey_1, _tmpPassengersCollection);
              }
              _item_1.setPassengers(_tmpPassengersCollection);
            }
            _tmpRelation.add(_item_1);
          }
        }
      }
      // Runs after all orders are built, so passengers for every order in this chunk load with one
      // query, or several chunks.
      fetchRelationshipTicketPassenger(_collectionPassengers);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills per-ticket refund lists, keyed by ticket id, with ticket_refund rows whose ticketId
   * matches; it starts no further lookups.
   */
  private void fetchRelationshipTicketRefund(
      final ArrayMap<Long, ArrayList<RefundEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // No keys means no ticket had a non-NULL id, so nothing is queried.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks share the ticket-owned refund lists, as in the order loader.
      ArrayMap<Long, ArrayList<RefundEntity>> _tmpInnerMap = new ArrayMap<Long, ArrayList<RefundEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipTicketRefund(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<RefundEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        // The trailing partial chunk is loaded here.
        fetchRelationshipTicketRefund(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The seven columns selected are exactly those RefundEntity is built from below.
    _stringBuilder.append("SELECT `id`,`arn`,`transferDate`,`refundDate`,`amount`,`cardNumber`,`ticketId` FROM `ticket_refund` WHERE `ticketId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
      // Without a ticketId column the method returns and the refund lists stay empty.
      final int _itemKeyIndex = _cursor.getColumnIndex("ticketId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfArn = _cursor.getColumnIndexOrThrow("arn");
      final int _cursorIndexOfTransferDate = _cursor.getColumnIndexOrThrow("transferDate");
      final int _cursorIndexOfRefundDate = _cursor.getColumnIndexOrThrow("refundDate");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfCardNumber = _cursor.getColumnIndexOrThrow("cardNumber");
      final int _cursorIndexOfTicketId = _cursor.getColumnIndexOrThrow("ticketId");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Rows whose ticketId is NULL or not in this chunk's map are skipped.
          ArrayList<RefundEntity> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final RefundEntity _item_1;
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
            // RefundEntity receives six values through its constructor in the order arn,
            // transferDate, refundDate, amount, cardNumber, ticketId, which must match its
            // declaration; the id is set afterwards with setId.
            _item_1 = new RefundEntity(_tmpArn,_tmpTransferDate,_tmpRefundDate,_tmpAmount,_tmpCardNumber,_tmpTicketId);
            _item_1.setId(_cursor.getInt(_cursorIndexOfId));
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
