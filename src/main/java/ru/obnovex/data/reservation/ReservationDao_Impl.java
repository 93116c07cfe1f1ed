/*
 * Saves and loads reservation records in a Room-managed SQLite database across five tables:
 * reservation_transaction, reservation_order, reservation_ticket, reservation_passenger and
 * reservation_data. The constructor builds an insertion adapter for each entity type, an update
 * adapter for transactions, and reusable statements for the fixed-SQL writes. Each write runs
 * inside its own database transaction. Reads first map transaction rows, then fill their nested
 * order, ticket and passenger lists through three chained helpers; each helper queries one child
 * table by the parent keys collected one level up. The LiveData readers watch all four trip
 * tables, so a change in any of them re-runs the whole load.
 */
package ru.obnovex.data.reservation;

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

import ru.obnovex.data.database.TypeConverters;
import ru.obnovex.data.reservation.trip.ReservationData;
import ru.obnovex.data.reservation.trip.ReservationOrder;
import ru.obnovex.data.reservation.trip.ReservationOrderEntity;
import ru.obnovex.data.reservation.trip.ReservationPassenger;
import ru.obnovex.data.reservation.trip.ReservationPassengerEntity;
import ru.obnovex.data.reservation.trip.ReservationTicket;
import ru.obnovex.data.reservation.trip.ReservationTicketEntity;
import ru.obnovex.data.reservation.trip.ReservationTransaction;
import ru.obnovex.data.reservation.trip.ReservationTransactionEntity;

/**
 * Concrete DAO over one RoomDatabase. Every adapter and shared statement is created once in the
 * constructor and reused for the life of the instance. The adapter fields use the raw
 * EntityInsertionAdapter type, so calls on them are unchecked; the annotation silences those
 * warnings.
 */
@SuppressWarnings("unchecked")
public final class ReservationDao_Impl extends ReservationDao {
  /**
   * Database behind every statement here. Each write wraps its work in
   * beginTransaction/endTransaction on it, and the LiveData readers register their observers with
   * its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Inserts reservation_transaction rows with INSERT OR FAIL. A row that breaks a table
   * constraint, such as a key that is already stored, makes the insert end with an exception
   * instead of replacing the existing row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReservationTransactionEntity;

  /**
   * Inserts reservation_order rows with INSERT OR REPLACE. On a uniqueness conflict the stored row
   * is deleted and the new one written, so saving an order whose key already exists overwrites it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReservationOrderEntity;

  /**
   * Inserts reservation_ticket rows with INSERT OR REPLACE. Like the order adapter, it binds NULL
   * instead of an entityId of 0.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReservationTicketEntity;

  /**
   * Inserts reservation_passenger rows with INSERT OR REPLACE. Like the order and ticket adapters,
   * it binds NULL instead of an entityId of 0.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReservationPassengerEntity;

  /**
   * Inserts reservation_data rows with INSERT OR REPLACE, so saving data for a key already present
   * overwrites the stored JSON instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReservationData;

  /**
   * Rewrites a whole reservation_transaction row, matched by its saleOrderId; doUpdate is its only
   * user.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReservationTransactionEntity;

  /**
   * Converter shared by the transaction adapters and the three transaction readers. It turns the
   * status into an integer for storage and back into a status object on read.
   */
  private final TypeConverters __typeConverters = new TypeConverters();

  /**
   * Reusable statement that moves one reservation_data row from an old saleOrderId to a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateReservationData;

  /**
   * Reusable statement that deletes the reservation_data row for one saleOrderId.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveReservationData;

  /**
   * Reusable statement that deletes the reservation_transaction row for one saleOrderId.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  /**
   * Reusable statement that deletes every reservation_transaction row.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Only builds the adapter and statement objects. Room compiles each SQL string when its
   * statement is first acquired, so constructing the DAO runs no SQL.
   */
  public ReservationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReservationTransactionEntity = new EntityInsertionAdapter<ReservationTransactionEntity>(__db) {
      // The column list fixes the placeholder positions: bind must fill index 1 with expanded
      // through index 14 with timestamp, in exactly this order, or values land in the wrong
      // columns.
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `reservation_transaction`(`expanded`,`status`,`payTime`,`ruleChecked`,`errorTimestamp`,`paidTimestamp`,`owner`,`orderCanceled`,`isChangedWarningShown`,`isExpiredWarningShown`,`paymentSystemId`,`saleOrderId`,`totalSum`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one transaction into the 14 placeholders. Booleans become 1 or 0, the status goes
      // through the converter, and owner is the only field that may be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationTransactionEntity transaction) {
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false; the
        // readers turn any nonzero value back into true.
        stmt.bindLong(1, transaction.getExpanded() ? 1L : 0L);
        // Stores the status as the integer the converter produces; the readers reverse this with
        // convertToReseravtionStatus, so the two conversions must stay in step.
        stmt.bindLong(2, __typeConverters.convert(transaction.getStatus()));
        stmt.bindLong(3, transaction.getPayTime());
        final int _tmp_1;
        _tmp_1 = transaction.getRuleChecked() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, transaction.getErrorTimestamp());
        stmt.bindLong(6, transaction.getPaidTimestamp());
        // Owner may be null. bindString does not take null, so a missing owner is written as SQL
        // NULL and reads back as null through getString.
        if (transaction.getOwner() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, transaction.getOwner());
        }
        final int _tmp_2;
        _tmp_2 = transaction.getOrderCanceled() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = transaction.isChangedWarningShown() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = transaction.isExpiredWarningShown() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        // paymentSystemId and saleOrderId are primitives, so they are bound directly with no null
        // branch.
        stmt.bindLong(11, transaction.getPaymentSystemId());
        stmt.bindLong(12, transaction.getSaleOrderId());
        // totalSum is stored as a REAL through bindDouble and read back with getDouble.
        stmt.bindDouble(13, transaction.getTotalSum());
        stmt.bindLong(14, transaction.getTimestamp());
      }
    };
    this.__insertionAdapterOfReservationOrderEntity = new EntityInsertionAdapter<ReservationOrderEntity>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0): an entityId of 0 is stored as NULL,
        // and any other value is stored as given. In SQLite, NULL in an integer primary key column
        // makes the database pick a new key. The other 59 placeholders follow the column list one
        // to one.
        return "INSERT OR REPLACE INTO `reservation_order`(`entityId`,`transactionId`,`insuranceAvailable`,`policyAvailable`,`hasMultiPass`,`carrierId`,`orderId`,`direction`,`code0`,`code1`,`datetime0`,`route0`,`route1`,`number`,`number2`,`brand`,`trainType`,`letter`,`teema`,`ctype`,`cnumber`,`clsType`,`intServiceClass`,`carVipFlag`,`carrierGroupId`,`elReg`,`conferenceRoomFlag`,`entireCompartmentFlag`,`plGender`,`plComp`,`trainDepartureDate`,`range0`,`range1`,`seatNumber`,`seatType`,`plUpdown`,`plBedding`,`ticketPriceInPoints`,`bus`,`ferry`,`time0`,`time1`,`date0`,`date1`,`msk0`,`msk1`,`timeDeltaString0`,`timeDeltaString1`,`localDate0`,`localTime0`,`localDate1`,`localTime1`,`seatsNum`,`type`,`virtualTrain`,`station0`,`station1`,`bWithoutPlaces`,`bNonRefundable`,`timeInWay`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one order into 60 placeholders. Boxed numbers and strings go through a null check
      // so that missing values are stored as NULL; primitive numbers and booleans are always bound
      // as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationOrderEntity order) {
        // Example: a new order with entityId 0 binds 0 here, and nullif turns it into NULL. An
        // order read back with entityId 17 binds 17, so REPLACE overwrites the stored row that has
        // that key.
        stmt.bindLong(1, order.getEntityId());
        // transactionId is the link the order reader uses: fetchRelationshipReservationOrder
        // selects orders whose transactionId equals a transaction's saleOrderId.
        stmt.bindLong(2, order.getTransactionId());
        final int _tmp;
        _tmp = order.getInsuranceAvailable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = order.getPolicyAvailable() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2;
        _tmp_2 = order.getHasMultiPass() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        // carrierId is a boxed Integer; NULL keeps the difference between missing and 0, and the
        // reader maps NULL back to null.
        if (order.getCarrierId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, order.getCarrierId());
        }
        // orderId, direction, code0 and code1 are primitives, so they are bound directly with no
        // null branch.
        stmt.bindLong(7, order.getOrderId());
        stmt.bindLong(8, order.getDirection());
        stmt.bindLong(9, order.getCode0());
        stmt.bindLong(10, order.getCode1());
        if (order.getDatetime0() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, order.getDatetime0());
        }
        if (order.getRoute0() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, order.getRoute0());
        }
        if (order.getRoute1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, order.getRoute1());
        }
        if (order.getNumber() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, order.getNumber());
        }
        if (order.getNumber2() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, order.getNumber2());
        }
        if (order.getBrand() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, order.getBrand());
        }
        if (order.getTrainType() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, order.getTrainType());
        }
        if (order.getLetter() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, order.getLetter());
        }
        // teema, ctype and the other boxed Integer fields below follow the same rule: null is
        // written as SQL NULL, and the reader checks isNull before getInt so null survives the
        // round trip.
        if (order.getTeema() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, order.getTeema());
        }
        if (order.getCtype() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, order.getCtype());
        }
        if (order.getCnumber() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, order.getCnumber());
        }
        if (order.getClsType() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, order.getClsType());
        }
        if (order.getIntServiceClass() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, order.getIntServiceClass());
        }
        if (order.getCarVipFlag() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, order.getCarVipFlag());
        }
        if (order.getCarrierGroupId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, order.getCarrierGroupId());
        }
        // elReg and conferenceRoomFlag are primitive booleans stored as 1 or 0. Unlike the boxed
        // fields around them, they can never be NULL.
        final int _tmp_3;
        _tmp_3 = order.getElReg() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        final int _tmp_4;
        _tmp_4 = order.getConferenceRoomFlag() ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        if (order.getEntireCompartmentFlag() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, order.getEntireCompartmentFlag());
        }
        if (order.getPlGender() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, order.getPlGender());
        }
        if (order.getPlComp() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, order.getPlComp());
        }
        if (order.getTrainDepartureDate() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, order.getTrainDepartureDate());
        }
        if (order.getRange0() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, order.getRange0());
        }
        if (order.getRange1() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, order.getRange1());
        }
        if (order.getSeatNumber() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, order.getSeatNumber());
        }
        if (order.getSeatType() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, order.getSeatType());
        }
        if (order.getPlUpdown() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, order.getPlUpdown());
        }
        // plBedding, bus, ferry, msk0, msk1, virtualTrain, bWithoutPlaces and bNonRefundable all
        // use the same 1/0 encoding.
        final int _tmp_5;
        _tmp_5 = order.getPlBedding() ? 1 : 0;
        stmt.bindLong(37, _tmp_5);
        if (order.getTicketPriceInPoints() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, order.getTicketPriceInPoints());
        }
        final int _tmp_6;
        _tmp_6 = order.getBus() ? 1 : 0;
        stmt.bindLong(39, _tmp_6);
        final int _tmp_7;
        _tmp_7 = order.getFerry() ? 1 : 0;
        stmt.bindLong(40, _tmp_7);
        if (order.getTime0() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, order.getTime0());
        }
        if (order.getTime1() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, order.getTime1());
        }
        if (order.getDate0() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, order.getDate0());
        }
        if (order.getDate1() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, order.getDate1());
        }
        final int _tmp_8;
        _tmp_8 = order.getMsk0() ? 1 : 0;
        stmt.bindLong(45, _tmp_8);
        final int _tmp_9;
        _tmp_9 = order.getMsk1() ? 1 : 0;
        stmt.bindLong(46, _tmp_9);
        if (order.getTimeDeltaString0() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, order.getTimeDeltaString0());
        }
        if (order.getTimeDeltaString1() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, order.getTimeDeltaString1());
        }
        if (order.getLocalDate0() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, order.getLocalDate0());
        }
        if (order.getLocalTime0() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, order.getLocalTime0());
        }
        if (order.getLocalDate1() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, order.getLocalDate1());
        }
        if (order.getLocalTime1() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, order.getLocalTime1());
        }
        if (order.getSeatsNum() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, order.getSeatsNum());
        }
        if (order.getType() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, order.getType());
        }
        final int _tmp_10;
        _tmp_10 = order.getVirtualTrain() ? 1 : 0;
        stmt.bindLong(55, _tmp_10);
        if (order.getStation0() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, order.getStation0());
        }
        if (order.getStation1() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, order.getStation1());
        }
        final int _tmp_11;
        _tmp_11 = order.getBWithoutPlaces() ? 1 : 0;
        stmt.bindLong(58, _tmp_11);
        final int _tmp_12;
        _tmp_12 = order.getBNonRefundable() ? 1 : 0;
        stmt.bindLong(59, _tmp_12);
        // timeInWay fills the 60th and last placeholder. Adding a column means extending the SQL
        // column list, this bind sequence and the reader's column lookups together.
        if (order.getTimeInWay() == null) {
          stmt.bindNull(60);
        } else {
          stmt.bindString(60, order.getTimeInWay());
        }
      }
    };
    this.__insertionAdapterOfReservationTicketEntity = new EntityInsertionAdapter<ReservationTicketEntity>(__db) {
      @Override
      public String createQuery() {
        // Like the order insert, the first placeholder goes through nullif(?, 0), so a ticket with
        // entityId 0 is stored with NULL in entityId.
        return "INSERT OR REPLACE INTO `reservation_ticket`(`entityId`,`orderId`,`reservationSeats`,`reservationCost`,`ticketId`,`seats`,`cost`,`tariff`,`tariffName`,`seatsType`,`visaStatus`,`nonRefundable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one ticket into 12 placeholders: the two ids, the two doubles and ticketId are
      // bound directly, strings may be NULL, and nonRefundable becomes 1 or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationTicketEntity ticket) {
        stmt.bindLong(1, ticket.getEntityId());
        // orderId links the ticket to its order: fetchRelationshipReservationTicket matches it
        // against the order's entityId.
        stmt.bindLong(2, ticket.getOrderId());
        if (ticket.getReservationSeats() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, ticket.getReservationSeats());
        }
        // reservationCost and cost are doubles stored through bindDouble; neither can be NULL.
        stmt.bindDouble(4, ticket.getReservationCost());
        stmt.bindLong(5, ticket.getTicketId());
        if (ticket.getSeats() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, ticket.getSeats());
        }
        stmt.bindDouble(7, ticket.getCost());
        if (ticket.getTariff() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, ticket.getTariff());
        }
        if (ticket.getTariffName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, ticket.getTariffName());
        }
        if (ticket.getSeatsType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, ticket.getSeatsType());
        }
        if (ticket.getVisaStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, ticket.getVisaStatus());
        }
        final int _tmp;
        // nonRefundable is a primitive boolean stored as 1 or 0.
        _tmp = ticket.getNonRefundable() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__insertionAdapterOfReservationPassengerEntity = new EntityInsertionAdapter<ReservationPassengerEntity>(__db) {
      @Override
      public String createQuery() {
        // Like the other child tables, the passenger insert wraps entityId in nullif(?, 0), so an
        // id of 0 is stored as NULL.
        return "INSERT OR REPLACE INTO `reservation_passenger`(`entityId`,`ticketId`,`buyPackagePlace`,`buyAnimalPlace`,`buyBikePlace`,`id`,`lastName`,`firstName`,`midName`,`tariff`,`docType`,`docNumber`,`birthdate`,`birthplace`,`insurance`,`country`,`gender`,`vipEx`,`babyPassengerId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one passenger into 19 placeholders. id, docType and country are primitives bound
      // directly; the buy* counts, insurance and gender are boxed and may be NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationPassengerEntity passenger) {
        stmt.bindLong(1, passenger.getEntityId());
        // ticketId links the passenger to its ticket: fetchRelationshipReservationPassenger
        // matches it against the ticket's entityId.
        stmt.bindLong(2, passenger.getTicketId());
        if (passenger.getBuyPackagePlace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, passenger.getBuyPackagePlace());
        }
        if (passenger.getBuyAnimalPlace() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, passenger.getBuyAnimalPlace());
        }
        if (passenger.getBuyBikePlace() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, passenger.getBuyBikePlace());
        }
        // id is a separate stored field from entityId; only entityId gets the nullif treatment.
        stmt.bindLong(6, passenger.getId());
        if (passenger.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, passenger.getLastName());
        }
        if (passenger.getFirstName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, passenger.getFirstName());
        }
        if (passenger.getMidName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, passenger.getMidName());
        }
        if (passenger.getTariff() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, passenger.getTariff());
        }
        stmt.bindLong(11, passenger.getDocType());
        if (passenger.getDocNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, passenger.getDocNumber());
        }
        if (passenger.getBirthdate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, passenger.getBirthdate());
        }
        if (passenger.getBirthplace() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, passenger.getBirthplace());
        }
        if (passenger.getInsurance() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, passenger.getInsurance());
        }
        stmt.bindLong(16, passenger.getCountry());
        if (passenger.getGender() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, passenger.getGender());
        }
        // vipEx is a boxed Boolean with three states: null is stored as NULL, true as 1, false as
        // 0. The passenger reader maps them back the same way.
        final Integer _tmp;
        _tmp = passenger.getVipEx() == null ? null : (passenger.getVipEx() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp);
        }
        if (passenger.getBabyPassengerId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, passenger.getBabyPassengerId());
        }
      }
    };
    this.__insertionAdapterOfReservationData = new EntityInsertionAdapter<ReservationData>(__db) {
      @Override
      public String createQuery() {
        // Three columns with no nullif, so the key is stored exactly as given, including a null
        // one.
        return "INSERT OR REPLACE INTO `reservation_data`(`saleOrderId`,`requestDataJson`,`reservationFragmentStateJson`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationData data) {
        // saleOrderId is a boxed Long here, unlike in the transaction entity, so a missing key is
        // stored as NULL.
        if (data.getSaleOrderId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, data.getSaleOrderId());
        }
        if (data.getRequestDataJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, data.getRequestDataJson());
        }
        // getReservationStateJson is written to the column named reservationFragmentStateJson;
        // getReservationData reads that same column back into the third constructor argument.
        if (data.getReservationStateJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, data.getReservationStateJson());
        }
      }
    };
    this.__updateAdapterOfReservationTransactionEntity = new EntityDeletionOrUpdateAdapter<ReservationTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: a constraint violation rolls back this statement and raises an error.
        // The WHERE clause picks the row by saleOrderId, so an entity with no matching row changes
        // nothing.
        return "UPDATE OR ABORT `reservation_transaction` SET `expanded` = ?,`status` = ?,`payTime` = ?,`ruleChecked` = ?,`errorTimestamp` = ?,`paidTimestamp` = ?,`owner` = ?,`orderCanceled` = ?,`isChangedWarningShown` = ?,`isExpiredWarningShown` = ?,`paymentSystemId` = ?,`saleOrderId` = ?,`totalSum` = ?,`timestamp` = ? WHERE `saleOrderId` = ?";
      }

      // Binds the same 14 values as the insert adapter, then the key for the WHERE clause as a
      // 15th value.
      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationTransactionEntity transaction) {
        stmt.bindLong(1, transaction.getExpanded() ? 1L : 0L);
        stmt.bindLong(2, __typeConverters.convert(transaction.getStatus()));
        stmt.bindLong(3, transaction.getPayTime());
        final int _tmp_1;
        _tmp_1 = transaction.getRuleChecked() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        stmt.bindLong(5, transaction.getErrorTimestamp());
        stmt.bindLong(6, transaction.getPaidTimestamp());
        if (transaction.getOwner() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, transaction.getOwner());
        }
        final int _tmp_2;
        _tmp_2 = transaction.getOrderCanceled() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = transaction.isChangedWarningShown() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final int _tmp_4;
        _tmp_4 = transaction.isExpiredWarningShown() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        stmt.bindLong(11, transaction.getPaymentSystemId());
        // saleOrderId is bound both as a SET value and, at index 15, as the WHERE key from the
        // same entity. The update therefore writes back the key the row already has and cannot
        // move a transaction to a new saleOrderId.
        stmt.bindLong(12, transaction.getSaleOrderId());
        stmt.bindDouble(13, transaction.getTotalSum());
        stmt.bindLong(14, transaction.getTimestamp());
        stmt.bindLong(15, transaction.getSaleOrderId());
      }
    };
    this.__preparedStmtOfUpdateReservationData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new key (SET) and placeholder 2 the old key (WHERE);
        // updateReservationData binds them in that order.
        final String _query = "UPDATE reservation_data SET saleOrderId = ? WHERE saleOrderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveReservationData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes at most the rows whose saleOrderId matches; an unknown id deletes nothing.
        final String _query = "DELETE FROM reservation_data WHERE saleOrderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the transaction row; the statement itself deletes nothing from the order,
        // ticket or passenger tables.
        final String _query = "DELETE FROM reservation_transaction WHERE saleOrderId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every reservation_transaction row goes; reservation_data is not
        // touched.
        final String _query = "DELETE FROM reservation_transaction";
        return _query;
      }
    };
  }

  @Override
  protected long insert(final ReservationTransactionEntity transaction) {
    // Every write follows this pattern: beginTransaction, then the work, then
    // setTransactionSuccessful, and endTransaction in finally. If the work throws, success is
    // never marked and endTransaction rolls everything back. When called inside an outer
    // transaction, this one joins it.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReservationTransactionEntity.insertAndReturnId(transaction);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ReservationOrderEntity order) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReservationOrderEntity.insertAndReturnId(order);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ReservationTicketEntity ticket) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReservationTicketEntity.insertAndReturnId(ticket);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ReservationPassengerEntity passenger) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReservationPassengerEntity.insertAndReturnId(passenger);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ReservationData data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void doUpdate(final ReservationTransactionEntity transaction) {
    __db.beginTransaction();
    try {
      __updateAdapterOfReservationTransactionEntity.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void retryReservation(final long oldSaleOrderId, final long newSaleOrderId) {
    __db.beginTransaction();
    try {
      super.retryReservation(oldSaleOrderId, newSaleOrderId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeAll(final long... saleOrderIds) {
    __db.beginTransaction();
    try {
      super.removeAll(saleOrderIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReservationData(final long oldSaleOrderId, final long newSaleOrderId) {
    // The shared statement is taken before the transaction and returned in finally after
    // endTransaction, so it goes back even when execution throws. If it is already in use, acquire
    // hands out a separate statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReservationData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Order matters: swapping the two binds would move rows from the new key to the old one.
      _stmt.bindLong(_argIndex, newSaleOrderId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, oldSaleOrderId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReservationData.release(_stmt);
    }
  }

  @Override
  public void removeReservationData(final long saleOrderId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveReservationData.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, saleOrderId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveReservationData.release(_stmt);
    }
  }

  @Override
  public void remove(final long saleOrderId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, saleOrderId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public void clear() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<ReservationTransaction> getTransaction(final long saleOrderId) {
    final String _sql = "SELECT * FROM reservation_transaction WHERE saleOrderId = ?";
    // The query is built and bound once, when the LiveData is created, and the same bound
    // statement is reused for every recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, saleOrderId);
    // compute runs on the database's query executor, not on the caller's thread.
    return new ComputableLiveData<ReservationTransaction>(__db.getQueryExecutor()) {
      // Holds the only strong reference to the observer; the tracker keeps it weakly, so it stays
      // registered as long as this LiveData object is alive.
      private InvalidationTracker.Observer _observer;

      @Override
      protected ReservationTransaction compute() {
        // The observer is registered on the first compute only; later recomputes find the field
        // set and skip this block.
        if (_observer == null) {
          // Child tables are watched too, because a passenger, ticket or order change alters the
          // nested lists even when the transaction row itself is unchanged.
          _observer = new InvalidationTracker.Observer("reservation_passenger","reservation_ticket","reservation_order","reservation_transaction") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the computed value stale, which makes ComputableLiveData run compute again
              // and emit a fresh result.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column throws.
          final int _cursorIndexOfExpanded = _cursor.getColumnIndexOrThrow("expanded");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfPayTime = _cursor.getColumnIndexOrThrow("payTime");
          final int _cursorIndexOfRuleChecked = _cursor.getColumnIndexOrThrow("ruleChecked");
          final int _cursorIndexOfErrorTimestamp = _cursor.getColumnIndexOrThrow("errorTimestamp");
          final int _cursorIndexOfPaidTimestamp = _cursor.getColumnIndexOrThrow("paidTimestamp");
          final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
          final int _cursorIndexOfOrderCanceled = _cursor.getColumnIndexOrThrow("orderCanceled");
          final int _cursorIndexOfChangedWarningShown = _cursor.getColumnIndexOrThrow("isChangedWarningShown");
          final int _cursorIndexOfExpiredWarningShown = _cursor.getColumnIndexOrThrow("isExpiredWarningShown");
          final int _cursorIndexOfPaymentSystemId = _cursor.getColumnIndexOrThrow("paymentSystemId");
          final int _cursorIndexOfSaleOrderId = _cursor.getColumnIndexOrThrow("saleOrderId");
          final int _cursorIndexOfTotalSum = _cursor.getColumnIndexOrThrow("totalSum");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          // Map from saleOrderId to the empty order list already attached to the transaction;
          // fetchRelationshipReservationOrder fills those lists in place.
          final ArrayMap<Long, ArrayList<ReservationOrder>> _collectionOrders = new ArrayMap<Long, ArrayList<ReservationOrder>>();
          final ReservationTransaction _result;
          // Only the first row is mapped; further rows, if the query returned any, are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpSaleOrderId;
            _tmpSaleOrderId = _cursor.getLong(_cursorIndexOfSaleOrderId);
            final double _tmpTotalSum;
            _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            // saleOrderId, totalSum and timestamp go through the constructor; every other column
            // is applied through a setter afterwards.
            _result = new ReservationTransaction(_tmpSaleOrderId,_tmpTotalSum,_tmpTimestamp);
            final boolean _tmpExpanded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExpanded);
            // A stored 1 reads as true and 0 as false; any other nonzero value, such as 2, also
            // reads as true.
            _tmpExpanded = _tmp != 0;
            _result.setExpanded(_tmpExpanded);
            final int _tmpStatusId;
            _tmpStatusId = _cursor.getInt(_cursorIndexOfStatus);
            // Turns the stored integer back into a status with the same converter the writers
            // used.
            _result.setStatus(__typeConverters.convertToReseravtionStatus(_tmpStatusId));
            final int _tmpPayTime;
            _tmpPayTime = _cursor.getInt(_cursorIndexOfPayTime);
            _result.setPayTime(_tmpPayTime);
            final boolean _tmpRuleChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRuleChecked);
            _tmpRuleChecked = _tmp_1 != 0;
            _result.setRuleChecked(_tmpRuleChecked);
            final long _tmpErrorTimestamp;
            _tmpErrorTimestamp = _cursor.getLong(_cursorIndexOfErrorTimestamp);
            _result.setErrorTimestamp(_tmpErrorTimestamp);
            final long _tmpPaidTimestamp;
            _tmpPaidTimestamp = _cursor.getLong(_cursorIndexOfPaidTimestamp);
            _result.setPaidTimestamp(_tmpPaidTimestamp);
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            _result.setOwner(_tmpOwner);
            final boolean _tmpOrderCanceled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOrderCanceled);
            _tmpOrderCanceled = _tmp_2 != 0;
            _result.setOrderCanceled(_tmpOrderCanceled);
            final boolean _tmpChangedWarningShown;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChangedWarningShown);
            _tmpChangedWarningShown = _tmp_3 != 0;
            _result.setChangedWarningShown(_tmpChangedWarningShown);
            final boolean _tmpExpiredWarningShown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExpiredWarningShown);
            _tmpExpiredWarningShown = _tmp_4 != 0;
            _result.setExpiredWarningShown(_tmpExpiredWarningShown);
            final int _tmpPaymentSystemId;
            _tmpPaymentSystemId = _cursor.getInt(_cursorIndexOfPaymentSystemId);
            _result.setPaymentSystemId(_tmpPaymentSystemId);
            // The order list is attached only when saleOrderId is not NULL; otherwise setOrders is
            // never called and orders keep whatever the constructor gave them.
            if (!_cursor.isNull(_cursorIndexOfSaleOrderId)) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSaleOrderId);
              ArrayList<ReservationOrder> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
              if (_tmpOrdersCollection == null) {
                _tmpOrdersCollection = new ArrayList<ReservationOrder>();
                _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
              }
              // The list set here is the same object held in the map, so orders added to it later
              // appear in the returned transaction without another setter call.
              _result.setOrders(_tmpOrdersCollection);
            }
          } else {
            // No matching row: the result is null and the map stays empty, so the relationship
            // fetch below returns at once.
            _result = null;
          }
          // Fills the nested lists before the value is returned; it runs after the transaction row
          // is mapped because it needs the collected keys. Example: saleOrderId 42 loads orders
          // with transactionId 42; if they have entityIds 5 and 6, tickets with orderId 5 or 6
          // follow, then their passengers.
          fetchRelationshipReservationOrder(_collectionOrders);
          return _result;
        } finally {
          // The cursor is closed in finally, but the statement is not released here, because later
          // recomputes reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<ReservationTransaction>> getTransactions() {
    final String _sql = "SELECT * FROM reservation_transaction";
    // No placeholders, so the statement is acquired with zero arguments and needs no binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<ReservationTransaction>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ReservationTransaction> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("reservation_passenger","reservation_ticket","reservation_order","reservation_transaction") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfExpanded = _cursor.getColumnIndexOrThrow("expanded");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfPayTime = _cursor.getColumnIndexOrThrow("payTime");
          final int _cursorIndexOfRuleChecked = _cursor.getColumnIndexOrThrow("ruleChecked");
          final int _cursorIndexOfErrorTimestamp = _cursor.getColumnIndexOrThrow("errorTimestamp");
          final int _cursorIndexOfPaidTimestamp = _cursor.getColumnIndexOrThrow("paidTimestamp");
          final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
          final int _cursorIndexOfOrderCanceled = _cursor.getColumnIndexOrThrow("orderCanceled");
          final int _cursorIndexOfChangedWarningShown = _cursor.getColumnIndexOrThrow("isChangedWarningShown");
          final int _cursorIndexOfExpiredWarningShown = _cursor.getColumnIndexOrThrow("isExpiredWarningShown");
          final int _cursorIndexOfPaymentSystemId = _cursor.getColumnIndexOrThrow("paymentSystemId");
          final int _cursorIndexOfSaleOrderId = _cursor.getColumnIndexOrThrow("saleOrderId");
          final int _cursorIndexOfTotalSum = _cursor.getColumnIndexOrThrow("totalSum");
          final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
          final ArrayMap<Long, ArrayList<ReservationOrder>> _collectionOrders = new ArrayMap<Long, ArrayList<ReservationOrder>>();
          // The list is sized from the cursor's row count up front; with no rows the result is an
          // empty list, not null.
          final List<ReservationTransaction> _result = new ArrayList<ReservationTransaction>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, including the
          // first.
          while(_cursor.moveToNext()) {
            final ReservationTransaction _item;
            final long _tmpSaleOrderId;
            _tmpSaleOrderId = _cursor.getLong(_cursorIndexOfSaleOrderId);
            final double _tmpTotalSum;
            _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item = new ReservationTransaction(_tmpSaleOrderId,_tmpTotalSum,_tmpTimestamp);
            final boolean _tmpExpanded;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp != 0;
            _item.setExpanded(_tmpExpanded);
            final int _tmpStatusId;
            _tmpStatusId = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(__typeConverters.convertToReseravtionStatus(_tmpStatusId));
            final int _tmpPayTime;
            _tmpPayTime = _cursor.getInt(_cursorIndexOfPayTime);
            _item.setPayTime(_tmpPayTime);
            final boolean _tmpRuleChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRuleChecked);
            _tmpRuleChecked = _tmp_1 != 0;
            _item.setRuleChecked(_tmpRuleChecked);
            final long _tmpErrorTimestamp;
            _tmpErrorTimestamp = _cursor.getLong(_cursorIndexOfErrorTimestamp);
            _item.setErrorTimestamp(_tmpErrorTimestamp);
            final long _tmpPaidTimestamp;
            _tmpPaidTimestamp = _cursor.getLong(_cursorIndexOfPaidTimestamp);
            _item.setPaidTimestamp(_tmpPaidTimestamp);
            final String _tmpOwner;
            _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            _item.setOwner(_tmpOwner);
            final boolean _tmpOrderCanceled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfOrderCanceled);
            _tmpOrderCanceled = _tmp_2 != 0;
            _item.setOrderCanceled(_tmpOrderCanceled);
            final boolean _tmpChangedWarningShown;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfChangedWarningShown);
            _tmpChangedWarningShown = _tmp_3 != 0;
            _item.setChangedWarningShown(_tmpChangedWarningShown);
            final boolean _tmpExpiredWarningShown;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfExpiredWarningShown);
            _tmpExpiredWarningShown = _tmp_4 != 0;
            _item.setExpiredWarningShown(_tmpExpiredWarningShown);
            final int _tmpPaymentSystemId;
            _tmpPaymentSystemId = _cursor.getInt(_cursorIndexOfPaymentSystemId);
            _item.setPaymentSystemId(_tmpPaymentSystemId);
            // Transactions sharing a saleOrderId would get the same list object from the map, so
            // both would show the combined orders.
            if (!_cursor.isNull(_cursorIndexOfSaleOrderId)) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfSaleOrderId);
              ArrayList<ReservationOrder> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
              if (_tmpOrdersCollection == null) {
                _tmpOrdersCollection = new ArrayList<ReservationOrder>();
                _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
              }
              _item.setOrders(_tmpOrdersCollection);
            }
            // Items are added in cursor order; the query has no ORDER BY, so the order follows
            // whatever the database returns.
            _result.add(_item);
          }
          // One call loads orders for all collected keys at once, split into batches if needed,
          // instead of one query per transaction.
          fetchRelationshipReservationOrder(_collectionOrders);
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

  @Override
  public ReservationTransaction getTransactionRaw(final long saleOrderId) {
    final String _sql = "SELECT * FROM reservation_transaction WHERE saleOrderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, saleOrderId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfExpanded = _cursor.getColumnIndexOrThrow("expanded");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPayTime = _cursor.getColumnIndexOrThrow("payTime");
      final int _cursorIndexOfRuleChecked = _cursor.getColumnIndexOrThrow("ruleChecked");
      final int _cursorIndexOfErrorTimestamp = _cursor.getColumnIndexOrThrow("errorTimestamp");
      final int _cursorIndexOfPaidTimestamp = _cursor.getColumnIndexOrThrow("paidTimestamp");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfOrderCanceled = _cursor.getColumnIndexOrThrow("orderCanceled");
      final int _cursorIndexOfChangedWarningShown = _cursor.getColumnIndexOrThrow("isChangedWarningShown");
      final int _cursorIndexOfExpiredWarningShown = _cursor.getColumnIndexOrThrow("isExpiredWarningShown");
      final int _cursorIndexOfPaymentSystemId = _cursor.getColumnIndexOrThrow("paymentSystemId");
      final int _cursorIndexOfSaleOrderId = _cursor.getColumnIndexOrThrow("saleOrderId");
      final int _cursorIndexOfTotalSum = _cursor.getColumnIndexOrThrow("totalSum");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final ArrayMap<Long, ArrayList<ReservationOrder>> _collectionOrders = new ArrayMap<Long, ArrayList<ReservationOrder>>();
      final ReservationTransaction _result;
      if(_cursor.moveToFirst()) {
        final long _tmpSaleOrderId;
        _tmpSaleOrderId = _cursor.getLong(_cursorIndexOfSaleOrderId);
        final double _tmpTotalSum;
        _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new ReservationTransaction(_tmpSaleOrderId,_tmpTotalSum,_tmpTimestamp);
        final boolean _tmpExpanded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp != 0;
        _result.setExpanded(_tmpExpanded);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(__typeConverters.convertToReseravtionStatus(_tmpStatusId));
        final int _tmpPayTime;
        _tmpPayTime = _cursor.getInt(_cursorIndexOfPayTime);
        _result.setPayTime(_tmpPayTime);
        final boolean _tmpRuleChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRuleChecked);
        _tmpRuleChecked = _tmp_1 != 0;
        _result.setRuleChecked(_tmpRuleChecked);
        final long _tmpErrorTimestamp;
        _tmpErrorTimestamp = _cursor.getLong(_cursorIndexOfErrorTimestamp);
        _result.setErrorTimestamp(_tmpErrorTimestamp);
        final long _tmpPaidTimestamp;
        _tmpPaidTimestamp = _cursor.getLong(_cursorIndexOfPaidTimestamp);
        _result.setPaidTimestamp(_tmpPaidTimestamp);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _result.setOwner(_tmpOwner);
        final boolean _tmpOrderCanceled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderCanceled);
        _tmpOrderCanceled = _tmp_2 != 0;
        _result.setOrderCanceled(_tmpOrderCanceled);
        final boolean _tmpChangedWarningShown;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfChangedWarningShown);
        _tmpChangedWarningShown = _tmp_3 != 0;
        _result.setChangedWarningShown(_tmpChangedWarningShown);
        final boolean _tmpExpiredWarningShown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpiredWarningShown);
        _tmpExpiredWarningShown = _tmp_4 != 0;
        _result.setExpiredWarningShown(_tmpExpiredWarningShown);
        final int _tmpPaymentSystemId;
        _tmpPaymentSystemId = _cursor.getInt(_cursorIndexOfPaymentSystemId);
        _result.setPaymentSystemId(_tmpPaymentSystemId);
        if (!_cursor.isNull(_cursorIndexOfSaleOrderId)) {
          final Long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSaleOrderId);
          ArrayList<ReservationOrder> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
          if (_tmpOrdersCollection == null) {
            _tmpOrdersCollection = new ArrayList<ReservationOrder>();
            _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
          }
          _result.setOrders(_tmpOrdersCollection);
        }
      } else {
        _result = null;
      }
      fetchRelationshipReservationOrder(_collectionOrders);
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData readers, this statement is used once, so it goes back to Room's pool
      // here, right after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<ReservationTransaction> getTransactionsRaw() {
    final String _sql = "SELECT * FROM reservation_transaction";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfExpanded = _cursor.getColumnIndexOrThrow("expanded");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPayTime = _cursor.getColumnIndexOrThrow("payTime");
      final int _cursorIndexOfRuleChecked = _cursor.getColumnIndexOrThrow("ruleChecked");
      final int _cursorIndexOfErrorTimestamp = _cursor.getColumnIndexOrThrow("errorTimestamp");
      final int _cursorIndexOfPaidTimestamp = _cursor.getColumnIndexOrThrow("paidTimestamp");
      final int _cursorIndexOfOwner = _cursor.getColumnIndexOrThrow("owner");
      final int _cursorIndexOfOrderCanceled = _cursor.getColumnIndexOrThrow("orderCanceled");
      final int _cursorIndexOfChangedWarningShown = _cursor.getColumnIndexOrThrow("isChangedWarningShown");
      final int _cursorIndexOfExpiredWarningShown = _cursor.getColumnIndexOrThrow("isExpiredWarningShown");
      final int _cursorIndexOfPaymentSystemId = _cursor.getColumnIndexOrThrow("paymentSystemId");
      final int _cursorIndexOfSaleOrderId = _cursor.getColumnIndexOrThrow("saleOrderId");
      final int _cursorIndexOfTotalSum = _cursor.getColumnIndexOrThrow("totalSum");
      final int _cursorIndexOfTimestamp = _cursor.getColumnIndexOrThrow("timestamp");
      final ArrayMap<Long, ArrayList<ReservationOrder>> _collectionOrders = new ArrayMap<Long, ArrayList<ReservationOrder>>();
      final List<ReservationTransaction> _result = new ArrayList<ReservationTransaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReservationTransaction _item;
        final long _tmpSaleOrderId;
        _tmpSaleOrderId = _cursor.getLong(_cursorIndexOfSaleOrderId);
        final double _tmpTotalSum;
        _tmpTotalSum = _cursor.getDouble(_cursorIndexOfTotalSum);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new ReservationTransaction(_tmpSaleOrderId,_tmpTotalSum,_tmpTimestamp);
        final boolean _tmpExpanded;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfExpanded);
        _tmpExpanded = _tmp != 0;
        _item.setExpanded(_tmpExpanded);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(__typeConverters.convertToReseravtionStatus(_tmpStatusId));
        final int _tmpPayTime;
        _tmpPayTime = _cursor.getInt(_cursorIndexOfPayTime);
        _item.setPayTime(_tmpPayTime);
        final boolean _tmpRuleChecked;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRuleChecked);
        _tmpRuleChecked = _tmp_1 != 0;
        _item.setRuleChecked(_tmpRuleChecked);
        final long _tmpErrorTimestamp;
        _tmpErrorTimestamp = _cursor.getLong(_cursorIndexOfErrorTimestamp);
        _item.setErrorTimestamp(_tmpErrorTimestamp);
        final long _tmpPaidTimestamp;
        _tmpPaidTimestamp = _cursor.getLong(_cursorIndexOfPaidTimestamp);
        _item.setPaidTimestamp(_tmpPaidTimestamp);
        final String _tmpOwner;
        _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
        _item.setOwner(_tmpOwner);
        final boolean _tmpOrderCanceled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfOrderCanceled);
        _tmpOrderCanceled = _tmp_2 != 0;
        _item.setOrderCanceled(_tmpOrderCanceled);
        final boolean _tmpChangedWarningShown;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfChangedWarningShown);
        _tmpChangedWarningShown = _tmp_3 != 0;
        _item.setChangedWarningShown(_tmpChangedWarningShown);
        final boolean _tmpExpiredWarningShown;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfExpiredWarningShown);
        _tmpExpiredWarningShown = _tmp_4 != 0;
        _item.setExpiredWarningShown(_tmpExpiredWarningShown);
        final int _tmpPaymentSystemId;
        _tmpPaymentSystemId = _cursor.getInt(_cursorIndexOfPaymentSystemId);
        _item.setPaymentSystemId(_tmpPaymentSystemId);
        if (!_cursor.isNull(_cursorIndexOfSaleOrderId)) {
          final Long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfSaleOrderId);
          ArrayList<ReservationOrder> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
          if (_tmpOrdersCollection == null) {
            _tmpOrdersCollection = new ArrayList<ReservationOrder>();
            _collectionOrders.put(_tmpKey, _tmpOrdersCollection);
          }
          _item.setOrders(_tmpOrdersCollection);
        }
        _result.add(_item);
      }
      fetchRelationshipReservationOrder(_collectionOrders);
      return _result;
    } finally {
      _cursor.close();
      // The cursor and the one-shot statement are released in finally, so both are returned even
      // if mapping or the relationship fetch throws.
      _statement.release();
    }
  }

  @Override
  public ReservationData getReservationData(final long saleOrderId) {
    final String _sql = "SELECT * FROM reservation_data WHERE saleOrderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, saleOrderId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSaleOrderId = _cursor.getColumnIndexOrThrow("saleOrderId");
      final int _cursorIndexOfRequestDataJson = _cursor.getColumnIndexOrThrow("requestDataJson");
      final int _cursorIndexOfReservationStateJson = _cursor.getColumnIndexOrThrow("reservationFragmentStateJson");
      final ReservationData _result;
      if(_cursor.moveToFirst()) {
        final Long _tmpSaleOrderId;
        // The key is read as a nullable Long, so a row stored with a NULL saleOrderId comes back
        // with null instead of 0.
        if (_cursor.isNull(_cursorIndexOfSaleOrderId)) {
          _tmpSaleOrderId = null;
        } else {
          _tmpSaleOrderId = _cursor.getLong(_cursorIndexOfSaleOrderId);
        }
        final String _tmpRequestDataJson;
        _tmpRequestDataJson = _cursor.getString(_cursorIndexOfRequestDataJson);
        final String _tmpReservationStateJson;
        _tmpReservationStateJson = _cursor.getString(_cursorIndexOfReservationStateJson);
        // The third argument comes from the reservationFragmentStateJson column, matching what the
        // insert adapter wrote from getReservationStateJson.
        _result = new ReservationData(_tmpSaleOrderId,_tmpRequestDataJson,_tmpReservationStateJson);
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
   * Fills passenger lists in place. Each map key is a ticket entityId and each value is the list
   * already attached to that ticket, so rows are added to existing lists and nothing is returned.
   */
  private void fetchRelationshipReservationPassenger(
      final ArrayMap<Long, ArrayList<ReservationPassenger>> _collectionPassengers) {
    final Set<Long> _keySet = _collectionPassengers.keySet();
    // With no tickets to fill there is nothing to query; this also ends the recursion for an empty
    // batch.
    if (_keySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are fetched in batches
    if (_collectionPassengers.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT and recurses on each. The
      // chunks hold the same list objects, so the recursive calls fill the caller's lists. Example
      // with a limit of 999 and 2,100 keys: calls take 999, 999, then 102 keys.
      ArrayMap<Long, ArrayList<ReservationPassenger>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ReservationPassenger>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionPassengers.size();
      while(_mapIndex < _limit) {
        // Walks the ArrayMap by index with keyAt and valueAt, copying references only; no list is
        // duplicated.
        _tmpInnerMap.put(_collectionPassengers.keyAt(_mapIndex), _collectionPassengers.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is sent at once, and a fresh map starts so the next keys do not go into the
        // chunk just sent.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipReservationPassenger(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ReservationPassenger>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk; when the key count is an exact multiple of the limit,
      // _tmpIndex is 0 and nothing is left.
      if(_tmpIndex > 0) {
        fetchRelationshipReservationPassenger(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects passengers whose ticketId is among the collected ticket entityIds. Example: keys 11
    // and 12 give WHERE ticketId IN (?,?).
    _stringBuilder.append("SELECT `entityId`,`ticketId`,`buyPackagePlace`,`buyAnimalPlace`,`buyBikePlace`,`id`,`lastName`,`firstName`,`midName`,`tariff`,`docType`,`docNumber`,`birthdate`,`birthplace`,`insurance`,`country`,`gender`,`vipEx`,`babyPassengerId` FROM `reservation_passenger` WHERE `ticketId` IN (");
    final int _inputSize = _keySet.size();
    // Appends one placeholder per key, comma separated, so the placeholder count always equals the
    // number of keys bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the key set's iteration order, starting at index 1. A null key would be
    // bound as NULL, which IN never matches.
    for (Long _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The ticketId column decides which list a row belongs to. If it is absent the method
      // returns, and the finally block still closes the cursor.
      int _itemKeyIndex = _cursor.getColumnIndex("ticketId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
      final int _cursorIndexOfTicketId = _cursor.getColumnIndexOrThrow("ticketId");
      final int _cursorIndexOfBuyPackagePlace = _cursor.getColumnIndexOrThrow("buyPackagePlace");
      final int _cursorIndexOfBuyAnimalPlace = _cursor.getColumnIndexOrThrow("buyAnimalPlace");
      final int _cursorIndexOfBuyBikePlace = _cursor.getColumnIndexOrThrow("buyBikePlace");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLastName = _cursor.getColumnIndexOrThrow("lastName");
      final int _cursorIndexOfFirstName = _cursor.getColumnIndexOrThrow("firstName");
      final int _cursorIndexOfMidName = _cursor.getColumnIndexOrThrow("midName");
      final int _cursorIndexOfTariff = _cursor.getColumnIndexOrThrow("tariff");
      final int _cursorIndexOfDocType = _cursor.getColumnIndexOrThrow("docType");
      final int _cursorIndexOfDocNumber = _cursor.getColumnIndexOrThrow("docNumber");
      final int _cursorIndexOfBirthdate = _cursor.getColumnIndexOrThrow("birthdate");
      final int _cursorIndexOfBirthplace = _cursor.getColumnIndexOrThrow("birthplace");
      final int _cursorIndexOfInsurance = _cursor.getColumnIndexOrThrow("insurance");
      final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
      final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
      final int _cursorIndexOfVipEx = _cursor.getColumnIndexOrThrow("vipEx");
      final int _cursorIndexOfBabyPassengerId = _cursor.getColumnIndexOrThrow("babyPassengerId");
      while(_cursor.moveToNext()) {
        // Rows with a NULL ticketId belong to no ticket and are skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose ticketId was requested have a list; others are skipped, which keeps a
          // batch from touching tickets outside it.
          ArrayList<ReservationPassenger> _tmpPassengersCollection = _collectionPassengers.get(_tmpKey);
          if (_tmpPassengersCollection != null) {
            final ReservationPassenger _item_1;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpMidName;
            _tmpMidName = _cursor.getString(_cursorIndexOfMidName);
            final String _tmpTariff;
            _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
            final int _tmpDocType;
            _tmpDocType = _cursor.getInt(_cursorIndexOfDocType);
            final String _tmpDocNumber;
            _tmpDocNumber = _cursor.getString(_cursorIndexOfDocNumber);
            final String _tmpBirthdate;
            _tmpBirthdate = _cursor.getString(_cursorIndexOfBirthdate);
            final String _tmpBirthplace;
            _tmpBirthplace = _cursor.getString(_cursorIndexOfBirthplace);
            final Integer _tmpInsurance;
            if (_cursor.isNull(_cursorIndexOfInsurance)) {
              _tmpInsurance = null;
            } else {
              _tmpInsurance = _cursor.getInt(_cursorIndexOfInsurance);
            }
            final int _tmpCountry;
            _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
            final Integer _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            final Boolean _tmpVipEx;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfVipEx)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfVipEx);
            }
            // Rebuilds the three-state vipEx: NULL becomes null, 0 becomes false, and any other
            // value becomes true.
            _tmpVipEx = _tmp == null ? null : _tmp != 0;
            final String _tmpBabyPassengerId;
            _tmpBabyPassengerId = _cursor.getString(_cursorIndexOfBabyPassengerId);
            // Fourteen fields go through the constructor; entityId, ticketId and the three buy*
            // counts are applied through setters after it.
            _item_1 = new ReservationPassenger(_tmpId,_tmpLastName,_tmpFirstName,_tmpMidName,_tmpTariff,_tmpDocType,_tmpDocNumber,_tmpBirthdate,_tmpBirthplace,_tmpInsurance,_tmpCountry,_tmpGender,_tmpVipEx,_tmpBabyPassengerId);
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            _item_1.setEntityId(_tmpEntityId);
            final long _tmpTicketId;
            _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
            _item_1.setTicketId(_tmpTicketId);
            final Integer _tmpBuyPackagePlace;
            if (_cursor.isNull(_cursorIndexOfBuyPackagePlace)) {
              _tmpBuyPackagePlace = null;
            } else {
              _tmpBuyPackagePlace = _cursor.getInt(_cursorIndexOfBuyPackagePlace);
            }
            _item_1.setBuyPackagePlace(_tmpBuyPackagePlace);
            final Integer _tmpBuyAnimalPlace;
            if (_cursor.isNull(_cursorIndexOfBuyAnimalPlace)) {
              _tmpBuyAnimalPlace = null;
            } else {
              _tmpBuyAnimalPlace = _cursor.getInt(_cursorIndexOfBuyAnimalPlace);
            }
            _item_1.setBuyAnimalPlace(_tmpBuyAnimalPlace);
            final Integer _tmpBuyBikePlace;
            if (_cursor.isNull(_cursorIndexOfBuyBikePlace)) {
              _tmpBuyBikePlace = null;
            } else {
              _tmpBuyBikePlace = _cursor.getInt(_cursorIndexOfBuyBikePlace);
            }
            _item_1.setBuyBikePlace(_tmpBuyBikePlace);
            // Appends to the ticket's own list, so the ticket sees the passenger at once; the
            // order follows cursor order because the query has no ORDER BY.
            _tmpPassengersCollection.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills ticket lists in place. Keys are order entityIds and values are the lists already
   * attached to those orders. Each mapped ticket also gets an empty passenger list, and all of
   * those are filled by one passenger fetch at the end.
   */
  private void fetchRelationshipReservationTicket(
      final ArrayMap<Long, ArrayList<ReservationTicket>> _collectionTickets) {
    final Set<Long> _keySet = _collectionTickets.keySet();
    // An empty key set means no orders to fill, so no query is run and no passenger fetch follows.
    if (_keySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are fetched in batches
    if (_collectionTickets.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same batching as the passenger fetch. Each recursive call also triggers its own passenger
      // fetch for the tickets in that chunk.
      ArrayMap<Long, ArrayList<ReservationTicket>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ReservationTicket>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionTickets.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_collectionTickets.keyAt(_mapIndex), _collectionTickets.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipReservationTicket(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ReservationTicket>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fetchRelationshipReservationTicket(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects tickets whose orderId is among the collected order entityIds, with one placeholder
    // per key.
    _stringBuilder.append("SELECT `entityId`,`orderId`,`reservationSeats`,`reservationCost`,`ticketId`,`seats`,`cost`,`tariff`,`tariffName`,`seatsType`,`visaStatus`,`nonRefundable` FROM `reservation_ticket` WHERE `orderId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // The orderId column routes each row to its order's list; without it the method returns and
      // no passengers are loaded.
      int _itemKeyIndex = _cursor.getColumnIndex("orderId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfReservationSeats = _cursor.getColumnIndexOrThrow("reservationSeats");
      final int _cursorIndexOfReservationCost = _cursor.getColumnIndexOrThrow("reservationCost");
      final int _cursorIndexOfTicketId = _cursor.getColumnIndexOrThrow("ticketId");
      final int _cursorIndexOfSeats = _cursor.getColumnIndexOrThrow("seats");
      final int _cursorIndexOfCost = _cursor.getColumnIndexOrThrow("cost");
      final int _cursorIndexOfTariff = _cursor.getColumnIndexOrThrow("tariff");
      final int _cursorIndexOfTariffName = _cursor.getColumnIndexOrThrow("tariffName");
      final int _cursorIndexOfSeatsType = _cursor.getColumnIndexOrThrow("seatsType");
      final int _cursorIndexOfVisaStatus = _cursor.getColumnIndexOrThrow("visaStatus");
      final int _cursorIndexOfNonRefundable = _cursor.getColumnIndexOrThrow("nonRefundable");
      // Collects ticket entityId to passenger list pairs while tickets are mapped, so all
      // passengers of this batch are fetched in one query afterwards.
      final ArrayMap<Long, ArrayList<ReservationPassenger>> _collectionPassengers = new ArrayMap<Long, ArrayList<ReservationPassenger>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<ReservationTicket> _tmpTicketsCollection = _collectionTickets.get(_tmpKey);
          // Rows for orders not requested in this batch have no list and are skipped entirely,
          // including their passengers.
          if (_tmpTicketsCollection != null) {
            final ReservationTicket _item_1;
            final int _tmpTicketId;
            _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
            final String _tmpSeats;
            _tmpSeats = _cursor.getString(_cursorIndexOfSeats);
            final double _tmpCost;
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost);
            final String _tmpTariff;
            _tmpTariff = _cursor.getString(_cursorIndexOfTariff);
            final String _tmpTariffName;
            _tmpTariffName = _cursor.getString(_cursorIndexOfTariffName);
            final String _tmpSeatsType;
            _tmpSeatsType = _cursor.getString(_cursorIndexOfSeatsType);
            final String _tmpVisaStatus;
            _tmpVisaStatus = _cursor.getString(_cursorIndexOfVisaStatus);
            final boolean _tmpNonRefundable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNonRefundable);
            _tmpNonRefundable = _tmp != 0;
            // Eight fields go through the constructor; entityId, orderId, reservationSeats and
            // reservationCost are applied through setters after it.
            _item_1 = new ReservationTicket(_tmpTicketId,_tmpSeats,_tmpCost,_tmpTariff,_tmpTariffName,_tmpSeatsType,_tmpVisaStatus,_tmpNonRefundable);
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            _item_1.setEntityId(_tmpEntityId);
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            _item_1.setOrderId(_tmpOrderId);
            final String _tmpReservationSeats;
            _tmpReservationSeats = _cursor.getString(_cursorIndexOfReservationSeats);
            _item_1.setReservationSeats(_tmpReservationSeats);
            final double _tmpReservationCost;
            _tmpReservationCost = _cursor.getDouble(_cursorIndexOfReservationCost);
            _item_1.setReservationCost(_tmpReservationCost);
            // The passenger list is attached only when the ticket's entityId is not NULL; such a
            // ticket keeps whatever passengers value its constructor set.
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final Long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
              ArrayList<ReservationPassenger> _tmpPassengersCollection = _collectionPassengers.get(_tmpKey_1);
              if (_tmpPassengersCollection == null) {
                _tmpPassengersCollection = new ArrayList<ReservationPassenger>();
                _collectionPassengers.put(_tmpKey_1, _tmpPassengersCollection);
              }
              // The ticket holds the same list object as the map, so the passenger fetch below
              // fills it without touching the ticket again.
              _item_1.setPassengers(_tmpPassengersCollection);
            }
            _tmpTicketsCollection.add(_item_1);
          }
        }
      }
      // Runs after the loop so every ticket's key is collected first; the cursor is still open
      // here and is closed in finally once passengers are loaded.
      fetchRelationshipReservationPassenger(_collectionPassengers);
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills order lists in place. Keys are transaction saleOrderIds matched against
   * reservation_order.transactionId. Each mapped order gets an empty ticket list, filled by one
   * ticket fetch, which in turn loads passengers, so one call loads the three levels below a
   * transaction.
   */
  private void fetchRelationshipReservationOrder(
      final ArrayMap<Long, ArrayList<ReservationOrder>> _collectionOrders) {
    final Set<Long> _keySet = _collectionOrders.keySet();
    // An empty key set happens when no transaction row was found or none had a saleOrderId; the
    // method then runs no SQL.
    if (_keySet.isEmpty()) {
      return;
    }
    // SQLite limits the number of bound parameters, so large key sets are fetched in batches
    if (_collectionOrders.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Same chunking as the other fetches: keys over the bind limit are split, and each chunk
      // recurses with the caller's own list objects.
      ArrayMap<Long, ArrayList<ReservationOrder>> _tmpInnerMap = new ArrayMap<Long, ArrayList<ReservationOrder>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _collectionOrders.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_collectionOrders.keyAt(_mapIndex), _collectionOrders.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipReservationOrder(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<Long, ArrayList<ReservationOrder>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fetchRelationshipReservationOrder(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All 60 order columns are listed by name, and the IN list holds one placeholder per
    // transaction key.
    _stringBuilder.append("SELECT `entityId`,`transactionId`,`insuranceAvailable`,`policyAvailable`,`hasMultiPass`,`carrierId`,`orderId`,`direction`,`code0`,`code1`,`datetime0`,`route0`,`route1`,`number`,`number2`,`brand`,`trainType`,`letter`,`teema`,`ctype`,`cnumber`,`clsType`,`intServiceClass`,`carVipFlag`,`carrierGroupId`,`elReg`,`conferenceRoomFlag`,`entireCompartmentFlag`,`plGender`,`plComp`,`trainDepartureDate`,`range0`,`range1`,`seatNumber`,`seatType`,`plUpdown`,`plBedding`,`ticketPriceInPoints`,`bus`,`ferry`,`time0`,`time1`,`date0`,`date1`,`msk0`,`msk1`,`timeDeltaString0`,`timeDeltaString1`,`localDate0`,`localTime0`,`localDate1`,`localTime1`,`seatsNum`,`type`,`virtualTrain`,`station0`,`station1`,`bWithoutPlaces`,`bNonRefundable`,`timeInWay` FROM `reservation_order` WHERE `transactionId` IN (");
    final int _inputSize = _keySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : _keySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_stmt);
    try {
      // transactionId routes each order to its transaction's list; if the column is absent the
      // method returns after the cursor is closed.
      int _itemKeyIndex = _cursor.getColumnIndex("transactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfEntityId = _cursor.getColumnIndexOrThrow("entityId");
      final int _cursorIndexOfTransactionId = _cursor.getColumnIndexOrThrow("transactionId");
      final int _cursorIndexOfInsuranceAvailable = _cursor.getColumnIndexOrThrow("insuranceAvailable");
      final int _cursorIndexOfPolicyAvailable = _cursor.getColumnIndexOrThrow("policyAvailable");
      final int _cursorIndexOfHasMultiPass = _cursor.getColumnIndexOrThrow("hasMultiPass");
      final int _cursorIndexOfCarrierId = _cursor.getColumnIndexOrThrow("carrierId");
      final int _cursorIndexOfOrderId = _cursor.getColumnIndexOrThrow("orderId");
      final int _cursorIndexOfDirection = _cursor.getColumnIndexOrThrow("direction");
      final int _cursorIndexOfCode0 = _cursor.getColumnIndexOrThrow("code0");
      final int _cursorIndexOfCode1 = _cursor.getColumnIndexOrThrow("code1");
      final int _cursorIndexOfDatetime0 = _cursor.getColumnIndexOrThrow("datetime0");
      final int _cursorIndexOfRoute0 = _cursor.getColumnIndexOrThrow("route0");
      final int _cursorIndexOfRoute1 = _cursor.getColumnIndexOrThrow("route1");
      final int _cursorIndexOfNumber = _cursor.getColumnIndexOrThrow("number");
      final int _cursorIndexOfNumber2 = _cursor.getColumnIndexOrThrow("number2");
      final int _cursorIndexOfBrand = _cursor.getColumnIndexOrThrow("brand");
      final int _cursorIndexOfTrainType = _cursor.getColumnIndexOrThrow("trainType");
      final int _cursorIndexOfLetter = _cursor.getColumnIndexOrThrow("letter");
      final int _cursorIndexOfTeema = _cursor.getColumnIndexOrThrow("teema");
      final int _cursorIndexOfCtype = _cursor.getColumnIndexOrThrow("ctype");
      final int _cursorIndexOfCnumber = _cursor.getColumnIndexOrThrow("cnumber");
      final int _cursorIndexOfClsType = _cursor.getColumnIndexOrThrow("clsType");
      final int _cursorIndexOfIntServiceClass = _cursor.getColumnIndexOrThrow("intServiceClass");
      final int _cursorIndexOfCarVipFlag = _cursor.getColumnIndexOrThrow("carVipFlag");
      final int _cursorIndexOfCarrierGroupId = _cursor.getColumnIndexOrThrow("carrierGroupId");
      final int _cursorIndexOfElReg = _cursor.getColumnIndexOrThrow("elReg");
      final int _cursorIndexOfConferenceRoomFlag = _cursor.getColumnIndexOrThrow("conferenceRoomFlag");
      final int _cursorIndexOfEntireCompartmentFlag = _cursor.getColumnIndexOrThrow("entireCompartmentFlag");
      final int _cursorIndexOfPlGender = _cursor.getColumnIndexOrThrow("plGender");
      final int _cursorIndexOfPlComp = _cursor.getColumnIndexOrThrow("plComp");
      final int _cursorIndexOfTrainDepartureDate = _cursor.getColumnIndexOrThrow("trainDepartureDate");
      final int _cursorIndexOfRange0 = _cursor.getColumnIndexOrThrow("range0");
      final int _cursorIndexOfRange1 = _cursor.getColumnIndexOrThrow("range1");
      final int _cursorIndexOfSeatNumber = _cursor.getColumnIndexOrThrow("seatNumber");
      final int _cursorIndexOfSeatType = _cursor.getColumnIndexOrThrow("seatType");
      final int _cursorIndexOfPlUpdown = _cursor.getColumnIndexOrThrow("plUpdown");
      final int _cursorIndexOfPlBedding = _cursor.getColumnIndexOrThrow("plBedding");
      final int _cursorIndexOfTicketPriceInPoints = _cursor.getColumnIndexOrThrow("ticketPriceInPoints");
      final int _cursorIndexOfBus = _cursor.getColumnIndexOrThrow("bus");
      final int _cursorIndexOfFerry = _cursor.getColumnIndexOrThrow("ferry");
      final int _cursorIndexOfTime0 = _cursor.getColumnIndexOrThrow("time0");
      final int _cursorIndexOfTime1 = _cursor.getColumnIndexOrThrow("time1");
      final int _cursorIndexOfDate0 = _cursor.getColumnIndexOrThrow("date0");
      final int _cursorIndexOfDate1 = _cursor.getColumnIndexOrThrow("date1");
      final int _cursorIndexOfMsk0 = _cursor.getColumnIndexOrThrow("msk0");
      final int _cursorIndexOfMsk1 = _cursor.getColumnIndexOrThrow("msk1");
      final int _cursorIndexOfTimeDeltaString0 = _cursor.getColumnIndexOrThrow("timeDeltaString0");
      final int _cursorIndexOfTimeDeltaString1 = _cursor.getColumnIndexOrThrow("timeDeltaString1");
      final int _cursorIndexOfLocalDate0 = _cursor.getColumnIndexOrThrow("localDate0");
      final int _cursorIndexOfLocalTime0 = _cursor.getColumnIndexOrThrow("localTime0");
      final int _cursorIndexOfLocalDate1 = _cursor.getColumnIndexOrThrow("localDate1");
      final int _cursorIndexOfLocalTime1 = _cursor.getColumnIndexOrThrow("localTime1");
      final int _cursorIndexOfSeatsNum = _cursor.getColumnIndexOrThrow("seatsNum");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfVirtualTrain = _cursor.getColumnIndexOrThrow("virtualTrain");
      final int _cursorIndexOfStation0 = _cursor.getColumnIndexOrThrow("station0");
      final int _cursorIndexOfStation1 = _cursor.getColumnIndexOrThrow("station1");
      final int _cursorIndexOfBWithoutPlaces = _cursor.getColumnIndexOrThrow("bWithoutPlaces");
      final int _cursorIndexOfBNonRefundable = _cursor.getColumnIndexOrThrow("bNonRefundable");
      final int _cursorIndexOfTimeInWay = _cursor.getColumnIndexOrThrow("timeInWay");
      // Collects order entityId to ticket list pairs while orders are mapped, so tickets for this
      // batch are fetched in a single query afterwards.
      final ArrayMap<Long, ArrayList<ReservationTicket>> _collectionTickets = new ArrayMap<Long, ArrayList<ReservationTicket>>();
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          ArrayList<ReservationOrder> _tmpOrdersCollection = _collectionOrders.get(_tmpKey);
          // Orders whose transactionId was not requested have no list and are skipped, along with
          // their tickets.
          if (_tmpOrdersCollection != null) {
            final ReservationOrder _item_1;
            final long _tmpOrderId;
            _tmpOrderId = _cursor.getLong(_cursorIndexOfOrderId);
            final int _tmpDirection;
            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
            final int _tmpCode0;
            _tmpCode0 = _cursor.getInt(_cursorIndexOfCode0);
            final int _tmpCode1;
            _tmpCode1 = _cursor.getInt(_cursorIndexOfCode1);
            final String _tmpDatetime0;
            _tmpDatetime0 = _cursor.getString(_cursorIndexOfDatetime0);
            final String _tmpRoute0;
            _tmpRoute0 = _cursor.getString(_cursorIndexOfRoute0);
            final String _tmpRoute1;
            _tmpRoute1 = _cursor.getString(_cursorIndexOfRoute1);
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            final String _tmpNumber2;
            _tmpNumber2 = _cursor.getString(_cursorIndexOfNumber2);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpTrainType;
            _tmpTrainType = _cursor.getString(_cursorIndexOfTrainType);
            final String _tmpLetter;
            _tmpLetter = _cursor.getString(_cursorIndexOfLetter);
            final Integer _tmpTeema;
            if (_cursor.isNull(_cursorIndexOfTeema)) {
              _tmpTeema = null;
            } else {
              _tmpTeema = _cursor.getInt(_cursorIndexOfTeema);
            }
            final Integer _tmpCtype;
            if (_cursor.isNull(_cursorIndexOfCtype)) {
              _tmpCtype = null;
            } else {
              _tmpCtype = _cursor.getInt(_cursorIndexOfCtype);
            }
            final String _tmpCnumber;
            _tmpCnumber = _cursor.getString(_cursorIndexOfCnumber);
            final String _tmpClsType;
            _tmpClsType = _cursor.getString(_cursorIndexOfClsType);
            final String _tmpIntServiceClass;
            _tmpIntServiceClass = _cursor.getString(_cursorIndexOfIntServiceClass);
            final Integer _tmpCarVipFlag;
            if (_cursor.isNull(_cursorIndexOfCarVipFlag)) {
              _tmpCarVipFlag = null;
            } else {
              _tmpCarVipFlag = _cursor.getInt(_cursorIndexOfCarVipFlag);
            }
            final Integer _tmpCarrierGroupId;
            if (_cursor.isNull(_cursorIndexOfCarrierGroupId)) {
              _tmpCarrierGroupId = null;
            } else {
              _tmpCarrierGroupId = _cursor.getInt(_cursorIndexOfCarrierGroupId);
            }
            final boolean _tmpElReg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfElReg);
            _tmpElReg = _tmp != 0;
            final boolean _tmpConferenceRoomFlag;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfConferenceRoomFlag);
            _tmpConferenceRoomFlag = _tmp_1 != 0;
            final Integer _tmpEntireCompartmentFlag;
            if (_cursor.isNull(_cursorIndexOfEntireCompartmentFlag)) {
              _tmpEntireCompartmentFlag = null;
            } else {
              _tmpEntireCompartmentFlag = _cursor.getInt(_cursorIndexOfEntireCompartmentFlag);
            }
            final String _tmpPlGender;
            _tmpPlGender = _cursor.getString(_cursorIndexOfPlGender);
            final String _tmpPlComp;
            _tmpPlComp = _cursor.getString(_cursorIndexOfPlComp);
            final String _tmpTrainDepartureDate;
            _tmpTrainDepartureDate = _cursor.getString(_cursorIndexOfTrainDepartureDate);
            final Integer _tmpRange0;
            if (_cursor.isNull(_cursorIndexOfRange0)) {
              _tmpRange0 = null;
            } else {
              _tmpRange0 = _cursor.getInt(_cursorIndexOfRange0);
            }
            final Integer _tmpRange1;
            if (_cursor.isNull(_cursorIndexOfRange1)) {
              _tmpRange1 = null;
            } else {
              _tmpRange1 = _cursor.getInt(_cursorIndexOfRange1);
            }
            final Integer _tmpSeatNumber;
            if (_cursor.isNull(_cursorIndexOfSeatNumber)) {
              _tmpSeatNumber = null;
            } else {
              _tmpSeatNumber = _cursor.getInt(_cursorIndexOfSeatNumber);
            }
            final String _tmpSeatType;
            _tmpSeatType = _cursor.getString(_cursorIndexOfSeatType);
            final String _tmpPlUpdown;
            _tmpPlUpdown = _cursor.getString(_cursorIndexOfPlUpdown);
            final boolean _tmpPlBedding;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPlBedding);
            _tmpPlBedding = _tmp_2 != 0;
            final Integer _tmpTicketPriceInPoints;
            if (_cursor.isNull(_cursorIndexOfTicketPriceInPoints)) {
              _tmpTicketPriceInPoints = null;
            } else {
              _tmpTicketPriceInPoints = _cursor.getInt(_cursorIndexOfTicketPriceInPoints);
            }
            final boolean _tmpBus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBus);
            _tmpBus = _tmp_3 != 0;
            final boolean _tmpFerry;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFerry);
            _tmpFerry = _tmp_4 != 0;
            final String _tmpTime0;
            _tmpTime0 = _cursor.getString(_cursorIndexOfTime0);
            final String _tmpTime1;
            _tmpTime1 = _cursor.getString(_cursorIndexOfTime1);
            final String _tmpDate0;
            _tmpDate0 = _cursor.getString(_cursorIndexOfDate0);
            final String _tmpDate1;
            _tmpDate1 = _cursor.getString(_cursorIndexOfDate1);
            final boolean _tmpMsk0;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfMsk0);
            _tmpMsk0 = _tmp_5 != 0;
            final boolean _tmpMsk1;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfMsk1);
            _tmpMsk1 = _tmp_6 != 0;
            final String _tmpTimeDeltaString0;
            _tmpTimeDeltaString0 = _cursor.getString(_cursorIndexOfTimeDeltaString0);
            final String _tmpTimeDeltaString1;
            _tmpTimeDeltaString1 = _cursor.getString(_cursorIndexOfTimeDeltaString1);
            final String _tmpLocalDate0;
            _tmpLocalDate0 = _cursor.getString(_cursorIndexOfLocalDate0);
            final String _tmpLocalTime0;
            _tmpLocalTime0 = _cursor.getString(_cursorIndexOfLocalTime0);
            final String _tmpLocalDate1;
            _tmpLocalDate1 = _cursor.getString(_cursorIndexOfLocalDate1);
            final String _tmpLocalTime1;
            _tmpLocalTime1 = _cursor.getString(_cursorIndexOfLocalTime1);
            final String _tmpSeatsNum;
            _tmpSeatsNum = _cursor.getString(_cursorIndexOfSeatsNum);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final boolean _tmpVirtualTrain;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfVirtualTrain);
            _tmpVirtualTrain = _tmp_7 != 0;
            final String _tmpStation0;
            _tmpStation0 = _cursor.getString(_cursorIndexOfStation0);
            final String _tmpStation1;
            _tmpStation1 = _cursor.getString(_cursorIndexOfStation1);
            final boolean _tmpBWithoutPlaces;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBWithoutPlaces);
            _tmpBWithoutPlaces = _tmp_8 != 0;
            final boolean _tmpBNonRefundable;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfBNonRefundable);
            _tmpBNonRefundable = _tmp_9 != 0;
            final String _tmpTimeInWay;
            _tmpTimeInWay = _cursor.getString(_cursorIndexOfTimeInWay);
            // Fifty-four columns go through the constructor in this exact order. entityId,
            // transactionId, the three availability flags and carrierId are applied through
            // setters after it, so a new column must be added to the constructor or given a setter
            // call here.
            _item_1 = new ReservationOrder(_tmpOrderId,_tmpDirection,_tmpCode0,_tmpCode1,_tmpDatetime0,_tmpRoute0,_tmpRoute1,_tmpNumber,_tmpNumber2,_tmpBrand,_tmpTrainType,_tmpLetter,_tmpTeema,_tmpCtype,_tmpCnumber,_tmpClsType,_tmpIntServiceClass,_tmpCarVipFlag,_tmpCarrierGroupId,_tmpElReg,_tmpConferenceRoomFlag,_tmpEntireCompartmentFlag,_tmpPlGender,_tmpPlComp,_tmpTrainDepartureDate,_tmpRange0,_tmpRange1,_tmpSeatNumber,_tmpSeatType,_tmpPlUpdown,_tmpPlBedding,_tmpTicketPriceInPoints,_tmpBus,_tmpFerry,_tmpTime0,_tmpTime1,_tmpDate0,_tmpDate1,_tmpMsk0,_tmpMsk1,_tmpTimeDeltaString0,_tmpTimeDeltaString1,_tmpLocalDate0,_tmpLocalTime0,_tmpLocalDate1,_tmpLocalTime1,_tmpSeatsNum,_tmpType,_tmpVirtualTrain,_tmpStation0,_tmpStation1,_tmpBWithoutPlaces,_tmpBNonRefundable,_tmpTimeInWay);
            final long _tmpEntityId;
            _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
            _item_1.setEntityId(_tmpEntityId);
            final long _tmpTransactionId;
            _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
            _item_1.setTransactionId(_tmpTransactionId);
            final boolean _tmpInsuranceAvailable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfInsuranceAvailable);
            _tmpInsuranceAvailable = _tmp_10 != 0;
            _item_1.setInsuranceAvailable(_tmpInsuranceAvailable);
            final boolean _tmpPolicyAvailable;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPolicyAvailable);
            _tmpPolicyAvailable = _tmp_11 != 0;
            _item_1.setPolicyAvailable(_tmpPolicyAvailable);
            final boolean _tmpHasMultiPass;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfHasMultiPass);
            _tmpHasMultiPass = _tmp_12 != 0;
            _item_1.setHasMultiPass(_tmpHasMultiPass);
            final Integer _tmpCarrierId;
            if (_cursor.isNull(_cursorIndexOfCarrierId)) {
              _tmpCarrierId = null;
            } else {
              _tmpCarrierId = _cursor.getInt(_cursorIndexOfCarrierId);
            }
            _item_1.setCarrierId(_tmpCarrierId);
            // A ticket list is attached only when entityId is not NULL, since tickets are found by
            // orderId equal to this key.
            if (!_cursor.isNull(_cursorIndexOfEntityId)) {
              final Long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfEntityId);
              ArrayList<ReservationTicket> _tmpTicketsCollection = _collectionTickets.get(_tmpKey_1);
              if (_tmpTicketsCollection == null) {
                _tmpTicketsCollection = new ArrayList<ReservationTicket>();
                _collectionTickets.put(_tmpKey_1, _tmpTicketsCollection);
              }
              // The order holds the same list object that is stored in the map, so the ticket
              // fetch below fills it in place.
              _item_1.setTickets(_tmpTicketsCollection);
            }
            // Appends the finished order to its transaction's list; list order follows cursor
            // order, as the query has no ORDER BY.
            _tmpOrdersCollection.add(_item_1);
          }
        }
      }
      // Runs once all orders in this batch are mapped, so tickets and then passengers for every
      // order load in one chained pass before the cursor is closed.
      fetchRelationshipReservationTicket(_collectionTickets);
    } finally {
      _cursor.close();
    }
  }
}
