/*
 * Defines the SQLite schema behind AccountRelatedDatabase and hands out its DAOs. The schema has
 * sixteen tables: saved passengers with their documents, emails and phones; purchased ticket
 * orders, passengers, tickets, refunds and statuses; a reservation chain of transaction, order,
 * ticket and passenger; per-transaction reservation data and payment-init responses; and calendar
 * settings keyed by email. createOpenHelper gives a RoomOpenHelper delegate whose callbacks create
 * or drop the tables, turn on foreign keys on open, and check every table's shape after a
 * migration. The same table list appears in createAllTables, dropAllTables, validateMigration,
 * createInvalidationTracker and clearAllTables, so a schema change must touch all five. Each DAO
 * getter builds its implementation once, on first call, passing this database and locking on this
 * instance.
 */
package ru.obnovex.data.database.account;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import ru.obnovex.data.calendar.AddToCalendarDao;
import ru.obnovex.data.calendar.AddToCalendarDao_Impl;
import ru.obnovex.data.passengers.db.PassengerDataDao;
import ru.obnovex.data.passengers.db.PassengerDataDao_Impl;
import ru.obnovex.data.passengers.db.PassengerDocumentDao;
import ru.obnovex.data.passengers.db.PassengerDocumentDao_Impl;
import ru.obnovex.data.passengers.db.PassengerEmailDao;
import ru.obnovex.data.passengers.db.PassengerEmailDao_Impl;
import ru.obnovex.data.passengers.db.PassengerPhoneDao;
import ru.obnovex.data.passengers.db.PassengerPhoneDao_Impl;
import ru.obnovex.data.pay.init.InitPayResponseDao;
import ru.obnovex.data.pay.init.InitPayResponseDao_Impl;
import ru.obnovex.data.reservation.ReservationDao;
import ru.obnovex.data.reservation.ReservationDao_Impl;
import ru.obnovex.data.tickets.dao.OrderDao;
import ru.obnovex.data.tickets.dao.OrderDao_Impl;
import ru.obnovex.data.tickets.dao.PassengerDao;
import ru.obnovex.data.tickets.dao.PassengerDao_Impl;
import ru.obnovex.data.tickets.dao.RefundDao;
import ru.obnovex.data.tickets.dao.RefundDao_Impl;
import ru.obnovex.data.tickets.dao.StatusDao;
import ru.obnovex.data.tickets.dao.StatusDao_Impl;
import ru.obnovex.data.tickets.dao.TicketDao;
import ru.obnovex.data.tickets.dao.TicketDao_Impl;

/**
 * Concrete database class that implements the abstract DAO accessors it overrides. Its twelve
 * volatile fields cache one DAO instance each. Every DAO implementation receives this object, so
 * all of them share one open helper and one invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountRelatedDatabase_Impl extends AccountRelatedDatabase {
  // Null until the first ticketDao() call, then fixed for the life of this database object. It is
  // volatile so that a thread reading it outside the lock sees a fully constructed TicketDao_Impl
  // and never a partly built one.
  private volatile TicketDao _ticketDao;

  // Set once by orderDao() under the instance lock. Read without the lock afterwards, which the
  // volatile modifier makes sound.
  private volatile OrderDao _orderDao;

  // Cache for passengerDao(); not to be confused with _passengerDataDao, which is a separate
  // interface with its own implementation.
  private volatile PassengerDao _passengerDao;

  // Cache for refundDao(); holds the same instance for every later caller once set.
  private volatile RefundDao _refundDao;

  // Cache for statusDao(); filled lazily under the lock like the other DAO fields.
  private volatile StatusDao _statusDao;

  // Cache for passengerDataDao(); stays null if that accessor is never called.
  private volatile PassengerDataDao _passengerDataDao;

  // Cache for passengerDocumentDao(); written only inside the synchronized block of that accessor.
  private volatile PassengerDocumentDao _passengerDocumentDao;

  // Cache for passengerEmailDao(); same double-checked pattern as the fields above it.
  private volatile PassengerEmailDao _passengerEmailDao;

  // Cache for passengerPhoneDao(); set once and then only read.
  private volatile PassengerPhoneDao _passengerPhoneDao;

  // Cache for addToCalendarDao(); built on first request.
  private volatile AddToCalendarDao _addToCalendarDao;

  // Cache for reservationDao(); built on first request and reused afterwards.
  private volatile ReservationDao _reservationDao;

  // Cache for initPayResponseDao(); last of the twelve lazily built DAO instances.
  private volatile InitPayResponseDao _initPayResponseDao;

  // Builds the SQLite open helper for this database from the supplied configuration. Nothing
  // touches the database file here: the delegate's callbacks run later, when a connection is first
  // obtained through the returned helper. The configuration supplies the context, the file name
  // and the factory that makes the concrete helper.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the Delegate is the schema version; opening a file at a lower version makes
    // RoomOpenHelper run migrations and then validateMigration. The two hash strings at the end of
    // this call go to RoomOpenHelper with the delegate, and the first of them is the same string
    // that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs against an empty database to build the whole current schema in one pass.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root table for saved passengers, keyed by a text id. PassengerDocument, passengerEmail
        // and passengerPhone all point at this id, so it must exist before those rows can be
        // inserted while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passengerData` (`id` TEXT NOT NULL, `nickname` TEXT, `name` TEXT, `surname` TEXT, `patronymic` TEXT, `internationalName` TEXT, `internationalSurname` TEXT, `gender` INTEGER NOT NULL, `dateBirth` TEXT, `tariff` INTEGER NOT NULL, `isSchoolBoy` INTEGER NOT NULL, `snils` TEXT, `createDate` INTEGER NOT NULL, `usingDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Each document belongs to one passenger. With ON DELETE CASCADE, deleting passenger "p1"
        // removes every document whose passengerId is "p1"; with ON UPDATE CASCADE, renaming "p1"
        // to "p2" rewrites those passengerId values. Both happen only while foreign_keys is ON,
        // which onOpen sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PassengerDocument` (`id` TEXT NOT NULL, `passengerId` TEXT NOT NULL, `documentType` INTEGER NOT NULL, `documentName` TEXT, `documentNumber` TEXT, `country` TEXT, `imgUri` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`passengerId`) REFERENCES `passengerData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Indexes the child column of the foreign key so cascades and lookups by passenger do not
        // scan the whole table. Unlike the table statements it has no IF NOT EXISTS, so it relies
        // on running against a database where the index is absent.
        _db.execSQL("CREATE  INDEX `index_PassengerDocument_passengerId` ON `PassengerDocument` (`passengerId`)");
        // Emails get an AUTOINCREMENT integer key, so a passenger can hold several addresses;
        // serial_number is a separate NOT NULL column and is not part of the key. Rows follow
        // their passenger through the same cascade rules as documents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passengerEmail` (`email_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passenger_id` TEXT NOT NULL, `email` TEXT NOT NULL, `serial_number` INTEGER NOT NULL, FOREIGN KEY(`passenger_id`) REFERENCES `passengerData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the foreign key column of passengerEmail, with the same precondition as the
        // document index.
        _db.execSQL("CREATE  INDEX `index_passengerEmail_passenger_id` ON `passengerEmail` (`passenger_id`)");
        // Same shape as passengerEmail with phone in place of email: autoincrement key, passenger
        // link with cascades, and a serial_number column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `passengerPhone` (`phone_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `passenger_id` TEXT NOT NULL, `phone` TEXT NOT NULL, `serial_number` INTEGER NOT NULL, FOREIGN KEY(`passenger_id`) REFERENCES `passengerData`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on the foreign key column of passengerPhone; its exact name is what
        // validateMigration expects to find.
        _db.execSQL("CREATE  INDEX `index_passengerPhone_passenger_id` ON `passengerPhone` (`passenger_id`)");
        // Ticket orders keyed by the text column number, with no foreign keys, so rows here are
        // not removed by deletes in any other table. The 57 columns are checked one by one in
        // validateMigration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_order` (`number` TEXT NOT NULL, `id` TEXT, `code0` TEXT, `station0` TEXT, `code1` TEXT, `station1` TEXT, `parentStation0` TEXT, `parentStation1` TEXT, `extraInfo` TEXT, `date0` TEXT, `time0` TEXT, `date1` TEXT, `time1` TEXT, `Msk0` INTEGER NOT NULL, `Msk1` INTEGER NOT NULL, `datetimestr0` TEXT, `datetimestr1` TEXT, `trDate0` TEXT, `trTime0` TEXT, `carrierId` INTEGER NOT NULL, `brand` TEXT, `train` TEXT, `trainReq` TEXT, `teema` INTEGER NOT NULL, `car` TEXT, `carCls` TEXT, `inactive` INTEGER NOT NULL, `vip` INTEGER NOT NULL, `cost` REAL NOT NULL, `costPt` REAL NOT NULL, `fullCupe` INTEGER NOT NULL, `autoCarrier` INTEGER NOT NULL, `old` INTEGER NOT NULL, `left` INTEGER NOT NULL, `arrived` INTEGER NOT NULL, `deferredPayment` INTEGER NOT NULL, `ferryFlag` INTEGER NOT NULL, `carType` TEXT, `reissueTest` INTEGER NOT NULL, `nPayed` INTEGER NOT NULL, `bWithoutPlaces` INTEGER NOT NULL, `bNonRefundable` INTEGER NOT NULL, `timeDeltaString0` TEXT, `timeDeltaString1` TEXT, `localDate0` TEXT, `localTime0` TEXT, `localDate1` TEXT, `localTime1` TEXT, `favorite` TEXT, `ticketId` INTEGER NOT NULL, `carrierName` TEXT, `carrierCode` TEXT, `isExternal` INTEGER NOT NULL, `trainId` INTEGER NOT NULL, `subType` TEXT, `route0` TEXT, `route1` TEXT, PRIMARY KEY(`number`))");
        // Ticket passengers keyed by the integer n. This table has no foreign key to ticket_order
        // or ticket_ticket, so any link between them exists only in the stored values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_passenger` (`n` INTEGER NOT NULL, `id` TEXT, `status` INTEGER, `insuranceId` INTEGER NOT NULL, `insuranceTitle` TEXT, `insuranceCost` INTEGER NOT NULL, `insuranceRefund` INTEGER NOT NULL, `policyAreaId` INTEGER NOT NULL, `policyStartDate` TEXT, `policyFinishDate` TEXT, `policyCost` REAL NOT NULL, `policyLink` TEXT, `policyNumber` TEXT, `policyTicketNumber` TEXT, `policyStatusId` INTEGER NOT NULL, `name` TEXT, `passId` TEXT, `birthday` TEXT, `gender` INTEGER, `place` TEXT, `tariff` TEXT, `tariffId` TEXT, `cost` REAL NOT NULL, `costPt` REAL NOT NULL, `bCostPt` INTEGER NOT NULL, `number` TEXT, `doc` TEXT, `orderId` TEXT, `code2D` TEXT, `visaStatus` INTEGER NOT NULL, `externalId` TEXT, `addCompLuggage` INTEGER NOT NULL, `addHandLuggage` INTEGER NOT NULL, `addGoods` INTEGER NOT NULL, `addAutorack` INTEGER NOT NULL, `addPets` INTEGER NOT NULL, `addAutoCarrier` INTEGER NOT NULL, `addFood` INTEGER NOT NULL, `buyPackagePlace` INTEGER NOT NULL, `buyAnimalPlace` INTEGER NOT NULL, `buyBikePlace` INTEGER NOT NULL, `nonRefundable` INTEGER NOT NULL, `goodsTotalCost` TEXT, `privilegeCode` INTEGER, `privilegeName` TEXT, PRIMARY KEY(`n`))");
        // Refunds point at ticket_ticket.id, which is created two statements later; SQLite accepts
        // a foreign key naming a table that does not exist yet and only checks it when rows are
        // written. Deleting a ticket removes its refunds through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_refund` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `arn` TEXT, `transferDate` TEXT, `refundDate` TEXT NOT NULL, `amount` REAL NOT NULL, `cardNumber` TEXT, `ticketId` INTEGER NOT NULL, FOREIGN KEY(`ticketId`) REFERENCES `ticket_ticket`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Index on ticket_refund.ticketId, used when a ticket_ticket delete or id change cascades
        // into refunds.
        _db.execSQL("CREATE  INDEX `index_ticket_refund_ticketId` ON `ticket_refund` (`ticketId`)");
        // Parent table for refunds, keyed by an integer id that is not AUTOINCREMENT, so the id
        // comes from the inserted value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticket_ticket` (`id` INTEGER NOT NULL, `bInspector` INTEGER NOT NULL, `jstatus` TEXT, `transactionId` TEXT, `canReorder` INTEGER NOT NULL, `isBonus` INTEGER NOT NULL, `isExternal` INTEGER NOT NULL, `roundTrip` INTEGER NOT NULL, `provider` TEXT, `viewed` INTEGER NOT NULL, `status` TEXT, `mode` TEXT, `date` INTEGER NOT NULL, `type` INTEGER, PRIMARY KEY(`id`))");
        // One status row per passengerN, which is the sole primary key; there are no foreign keys,
        // so status rows outlive deletes in the ticket tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TicketStatus` (`passengerN` INTEGER NOT NULL, `titleEn` TEXT, `titleRu` TEXT, `status` INTEGER, `food` INTEGER NOT NULL, `foodName` TEXT, `foodId` TEXT, `policyNumber` TEXT, `policyStatusId` INTEGER NOT NULL, `statusRid` TEXT, PRIMARY KEY(`passengerN`))");
        // Top of the reservation chain, keyed by saleOrderId, which is declared last even though
        // it is the key. reservation_order, reservation_data and init_pay_response all reference
        // this key, so deleting one transaction removes everything hanging from it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_transaction` (`expanded` INTEGER NOT NULL, `status` INTEGER NOT NULL, `payTime` INTEGER NOT NULL, `ruleChecked` INTEGER NOT NULL, `errorTimestamp` INTEGER NOT NULL, `paidTimestamp` INTEGER NOT NULL, `owner` TEXT, `orderCanceled` INTEGER NOT NULL, `isChangedWarningShown` INTEGER NOT NULL, `isExpiredWarningShown` INTEGER NOT NULL, `paymentSystemId` INTEGER NOT NULL, `saleOrderId` INTEGER NOT NULL, `totalSum` REAL NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`saleOrderId`))");
        // Each reservation order carries transactionId pointing at
        // reservation_transaction.saleOrderId. Its own key entityId is the target of
        // reservation_ticket.orderId, forming the second level of the cascade chain.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_order` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `transactionId` INTEGER NOT NULL, `insuranceAvailable` INTEGER NOT NULL, `policyAvailable` INTEGER NOT NULL, `hasMultiPass` INTEGER NOT NULL, `carrierId` INTEGER, `orderId` INTEGER NOT NULL, `direction` INTEGER NOT NULL, `code0` INTEGER NOT NULL, `code1` INTEGER NOT NULL, `datetime0` TEXT, `route0` TEXT NOT NULL, `route1` TEXT NOT NULL, `number` TEXT, `number2` TEXT, `brand` TEXT, `trainType` TEXT, `letter` TEXT, `teema` INTEGER, `ctype` INTEGER, `cnumber` TEXT, `clsType` TEXT, `intServiceClass` TEXT, `carVipFlag` INTEGER, `carrierGroupId` INTEGER, `elReg` INTEGER NOT NULL, `conferenceRoomFlag` INTEGER NOT NULL, `entireCompartmentFlag` INTEGER, `plGender` TEXT, `plComp` TEXT, `trainDepartureDate` TEXT, `range0` INTEGER, `range1` INTEGER, `seatNumber` INTEGER, `seatType` TEXT, `plUpdown` TEXT, `plBedding` INTEGER NOT NULL, `ticketPriceInPoints` INTEGER, `bus` INTEGER NOT NULL, `ferry` INTEGER NOT NULL, `time0` TEXT, `time1` TEXT, `date0` TEXT NOT NULL, `date1` TEXT NOT NULL, `msk0` INTEGER NOT NULL, `msk1` INTEGER NOT NULL, `timeDeltaString0` TEXT, `timeDeltaString1` TEXT, `localDate0` TEXT, `localTime0` TEXT, `localDate1` TEXT, `localTime1` TEXT, `seatsNum` TEXT, `type` TEXT, `virtualTrain` INTEGER NOT NULL, `station0` TEXT NOT NULL, `station1` TEXT NOT NULL, `bWithoutPlaces` INTEGER NOT NULL, `bNonRefundable` INTEGER NOT NULL, `timeInWay` TEXT, FOREIGN KEY(`transactionId`) REFERENCES `reservation_transaction`(`saleOrderId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Third level: orderId points at reservation_order.entityId, not at the orderId column of
        // that table, so deleting an order by entityId removes its tickets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_ticket` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` INTEGER NOT NULL, `reservationSeats` TEXT, `reservationCost` REAL NOT NULL, `ticketId` INTEGER NOT NULL, `seats` TEXT, `cost` REAL NOT NULL, `tariff` TEXT, `tariffName` TEXT, `seatsType` TEXT, `visaStatus` TEXT, `nonRefundable` INTEGER NOT NULL, FOREIGN KEY(`orderId`) REFERENCES `reservation_order`(`entityId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Fourth level: ticketId points at reservation_ticket.entityId. Deleting one
        // reservation_transaction row cascades through order, ticket and down to these passengers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_passenger` (`entityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticketId` INTEGER NOT NULL, `buyPackagePlace` INTEGER, `buyAnimalPlace` INTEGER, `buyBikePlace` INTEGER, `id` INTEGER NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `midName` TEXT, `tariff` TEXT, `docType` INTEGER NOT NULL, `docNumber` TEXT NOT NULL, `birthdate` TEXT, `birthplace` TEXT, `insurance` INTEGER, `country` INTEGER NOT NULL, `gender` INTEGER, `vipEx` INTEGER, `babyPassengerId` TEXT, FOREIGN KEY(`ticketId`) REFERENCES `reservation_ticket`(`entityId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Shares its key with reservation_transaction, so there is at most one row per
        // transaction. saleOrderId is declared without NOT NULL, which validateMigration mirrors
        // by expecting a nullable key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reservation_data` (`saleOrderId` INTEGER, `requestDataJson` TEXT NOT NULL, `reservationFragmentStateJson` TEXT, PRIMARY KEY(`saleOrderId`), FOREIGN KEY(`saleOrderId`) REFERENCES `reservation_transaction`(`saleOrderId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Also keyed by saleOrderId, so each transaction has at most one payment-init row, removed
        // with the transaction through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `init_pay_response` (`saleOrderId` INTEGER NOT NULL, `url` TEXT NOT NULL, `okUrl` TEXT NOT NULL, `cancelUrl` TEXT NOT NULL, `declineUrl` TEXT NOT NULL, `cookieBase64` TEXT, `merchantId` TEXT NOT NULL, PRIMARY KEY(`saleOrderId`), FOREIGN KEY(`saleOrderId`) REFERENCES `reservation_transaction`(`saleOrderId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // One row per email address; checked is nullable, so three states can be stored: null, 0
        // and 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddToCalendarEntity` (`email` TEXT NOT NULL, `checked` INTEGER, PRIMARY KEY(`email`))");
        // Library bookkeeping table that RoomOpenHelper reads on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed primary key keeps exactly one row, so running this again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"82ff2fbe60b5c3eb86b341499c85dcb7\")");
      }

      // Drops all sixteen schema tables but leaves room_master_table. IF EXISTS lets it run on a
      // database that holds only some of them. RoomOpenHelper uses it when it rebuilds the schema
      // instead of migrating, before calling createAllTables again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `passengerData`");
        _db.execSQL("DROP TABLE IF EXISTS `PassengerDocument`");
        _db.execSQL("DROP TABLE IF EXISTS `passengerEmail`");
        _db.execSQL("DROP TABLE IF EXISTS `passengerPhone`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_order`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_passenger`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_refund`");
        _db.execSQL("DROP TABLE IF EXISTS `ticket_ticket`");
        _db.execSQL("DROP TABLE IF EXISTS `TicketStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_transaction`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_order`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_ticket`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_passenger`");
        _db.execSQL("DROP TABLE IF EXISTS `reservation_data`");
        _db.execSQL("DROP TABLE IF EXISTS `init_pay_response`");
        _db.execSQL("DROP TABLE IF EXISTS `AddToCalendarEntity`");
      }

      // Called only when the database file has just been created, after createAllTables.
      // Registered callbacks run in the order they were added; a null list means none were
      // registered.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including right after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class keeps this connection so its own operations work through it; it is set
        // first because the steps below may already run queries.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before user callbacks get it, so
        // changes they make can already be reported to observers.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last and see a connection with foreign keys already enforced.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have been applied. For each table it builds the expected TableInfo
      // (columns, foreign keys, indices), reads the real one with TableInfo.read and throws
      // IllegalStateException on the first mismatch, listing both shapes. A migration must
      // therefore leave names, types, nullability, key positions, foreign keys and index names
      // exactly as createAllTables would.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity of 14 matches the column count. Column arguments are name, type,
        // notNull and primary key position: 1 for the sole key column, 0 for the rest. If a
        // migration made nickname NOT NULL, TableInfo.read would report notNull true, equals would
        // fail and the exception below would be thrown.
        final HashMap<String, TableInfo.Column> _columnsPassengerData = new HashMap<String, TableInfo.Column>(14);
        _columnsPassengerData.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPassengerData.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsPassengerData.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsPassengerData.put("surname", new TableInfo.Column("surname", "TEXT", false, 0));
        _columnsPassengerData.put("patronymic", new TableInfo.Column("patronymic", "TEXT", false, 0));
        _columnsPassengerData.put("internationalName", new TableInfo.Column("internationalName", "TEXT", false, 0));
        _columnsPassengerData.put("internationalSurname", new TableInfo.Column("internationalSurname", "TEXT", false, 0));
        _columnsPassengerData.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsPassengerData.put("dateBirth", new TableInfo.Column("dateBirth", "TEXT", false, 0));
        _columnsPassengerData.put("tariff", new TableInfo.Column("tariff", "INTEGER", true, 0));
        _columnsPassengerData.put("isSchoolBoy", new TableInfo.Column("isSchoolBoy", "INTEGER", true, 0));
        _columnsPassengerData.put("snils", new TableInfo.Column("snils", "TEXT", false, 0));
        _columnsPassengerData.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0));
        _columnsPassengerData.put("usingDate", new TableInfo.Column("usingDate", "INTEGER", true, 0));
        // passengerData has no foreign keys or indices, so empty sets are expected and any extra
        // index added by a migration would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengerData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPassengerData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPassengerData = new TableInfo("passengerData", _columnsPassengerData, _foreignKeysPassengerData, _indicesPassengerData);
        // Reads the live table definition from the open database for comparison.
        final TableInfo _existingPassengerData = TableInfo.read(_db, "passengerData");
        // A single difference in any column, foreign key or index is enough to fail; there is no
        // partial acceptance.
        if (! _infoPassengerData.equals(_existingPassengerData)) {
          // The message carries the expected and found descriptions so a failed migration can be
          // diagnosed from the log alone.
          throw new IllegalStateException("Migration didn't properly handle passengerData(ru.obnovex.data.passengers.model.Passenger).\n"
                  + " Expected:\n" + _infoPassengerData + "\n"
                  + " Found:\n" + _existingPassengerData);
        }
        // PassengerDocument expects eight columns, with id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsPassengerDocument = new HashMap<String, TableInfo.Column>(8);
        _columnsPassengerDocument.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPassengerDocument.put("passengerId", new TableInfo.Column("passengerId", "TEXT", true, 0));
        _columnsPassengerDocument.put("documentType", new TableInfo.Column("documentType", "INTEGER", true, 0));
        _columnsPassengerDocument.put("documentName", new TableInfo.Column("documentName", "TEXT", false, 0));
        _columnsPassengerDocument.put("documentNumber", new TableInfo.Column("documentNumber", "TEXT", false, 0));
        _columnsPassengerDocument.put("country", new TableInfo.Column("country", "TEXT", false, 0));
        _columnsPassengerDocument.put("imgUri", new TableInfo.Column("imgUri", "TEXT", false, 0));
        _columnsPassengerDocument.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengerDocument = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns; here both actions are CASCADE,
        // matching the CREATE statement.
        _foreignKeysPassengerDocument.add(new TableInfo.ForeignKey("passengerData", "CASCADE", "CASCADE", Arrays.asList("passengerId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPassengerDocument = new HashSet<TableInfo.Index>(1);
        // The index is expected non-unique and under this exact name; renaming it in a migration
        // would fail the check even if it covers the same column.
        _indicesPassengerDocument.add(new TableInfo.Index("index_PassengerDocument_passengerId", false, Arrays.asList("passengerId")));
        final TableInfo _infoPassengerDocument = new TableInfo("PassengerDocument", _columnsPassengerDocument, _foreignKeysPassengerDocument, _indicesPassengerDocument);
        final TableInfo _existingPassengerDocument = TableInfo.read(_db, "PassengerDocument");
        if (! _infoPassengerDocument.equals(_existingPassengerDocument)) {
          throw new IllegalStateException("Migration didn't properly handle PassengerDocument(ru.obnovex.data.passengers.model.PassengerDocument).\n"
                  + " Expected:\n" + _infoPassengerDocument + "\n"
                  + " Found:\n" + _existingPassengerDocument);
        }
        // passengerEmail: four columns, email_id as the key and passenger_id as a non-null link to
        // passengerData.
        final HashMap<String, TableInfo.Column> _columnsPassengerEmail = new HashMap<String, TableInfo.Column>(4);
        _columnsPassengerEmail.put("email_id", new TableInfo.Column("email_id", "INTEGER", true, 1));
        _columnsPassengerEmail.put("passenger_id", new TableInfo.Column("passenger_id", "TEXT", true, 0));
        _columnsPassengerEmail.put("email", new TableInfo.Column("email", "TEXT", true, 0));
        _columnsPassengerEmail.put("serial_number", new TableInfo.Column("serial_number", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengerEmail = new HashSet<TableInfo.ForeignKey>(1);
        // The local column here is passenger_id, with an underscore, while the referenced column
        // is id.
        _foreignKeysPassengerEmail.add(new TableInfo.ForeignKey("passengerData", "CASCADE", "CASCADE", Arrays.asList("passenger_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPassengerEmail = new HashSet<TableInfo.Index>(1);
        // Expected non-unique index on passenger_id, matching createAllTables.
        _indicesPassengerEmail.add(new TableInfo.Index("index_passengerEmail_passenger_id", false, Arrays.asList("passenger_id")));
        final TableInfo _infoPassengerEmail = new TableInfo("passengerEmail", _columnsPassengerEmail, _foreignKeysPassengerEmail, _indicesPassengerEmail);
        final TableInfo _existingPassengerEmail = TableInfo.read(_db, "passengerEmail");
        if (! _infoPassengerEmail.equals(_existingPassengerEmail)) {
          throw new IllegalStateException("Migration didn't properly handle passengerEmail(ru.obnovex.data.passengers.model.PassengerEmail).\n"
                  + " Expected:\n" + _infoPassengerEmail + "\n"
                  + " Found:\n" + _existingPassengerEmail);
        }
        // passengerPhone mirrors passengerEmail column for column, with phone and phone_id in
        // place of email and email_id.
        final HashMap<String, TableInfo.Column> _columnsPassengerPhone = new HashMap<String, TableInfo.Column>(4);
        _columnsPassengerPhone.put("phone_id", new TableInfo.Column("phone_id", "INTEGER", true, 1));
        _columnsPassengerPhone.put("passenger_id", new TableInfo.Column("passenger_id", "TEXT", true, 0));
        _columnsPassengerPhone.put("phone", new TableInfo.Column("phone", "TEXT", true, 0));
        _columnsPassengerPhone.put("serial_number", new TableInfo.Column("serial_number", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPassengerPhone = new HashSet<TableInfo.ForeignKey>(1);
        // Same cascading link to passengerData.id as emails and documents.
        _foreignKeysPassengerPhone.add(new TableInfo.ForeignKey("passengerData", "CASCADE", "CASCADE", Arrays.asList("passenger_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPassengerPhone = new HashSet<TableInfo.Index>(1);
        // Expected non-unique index on passenger_id under the phone-specific name.
        _indicesPassengerPhone.add(new TableInfo.Index("index_passengerPhone_passenger_id", false, Arrays.asList("passenger_id")));
        final TableInfo _infoPassengerPhone = new TableInfo("passengerPhone", _columnsPassengerPhone, _foreignKeysPassengerPhone, _indicesPassengerPhone);
        final TableInfo _existingPassengerPhone = TableInfo.read(_db, "passengerPhone");
        if (! _infoPassengerPhone.equals(_existingPassengerPhone)) {
          throw new IllegalStateException("Migration didn't properly handle passengerPhone(ru.obnovex.data.passengers.model.PassengerPhone).\n"
                  + " Expected:\n" + _infoPassengerPhone + "\n"
                  + " Found:\n" + _existingPassengerPhone);
        }
        // ticket_order expects 57 columns and no foreign keys or indices. The text column number
        // is key position 1 and id is an ordinary nullable column.
        final HashMap<String, TableInfo.Column> _columnsTicketOrder = new HashMap<String, TableInfo.Column>(57);
        _columnsTicketOrder.put("number", new TableInfo.Column("number", "TEXT", true, 1));
        _columnsTicketOrder.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        _columnsTicketOrder.put("code0", new TableInfo.Column("code0", "TEXT", false, 0));
        _columnsTicketOrder.put("station0", new TableInfo.Column("station0", "TEXT", false, 0));
        _columnsTicketOrder.put("code1", new TableInfo.Column("code1", "TEXT", false, 0));
        _columnsTicketOrder.put("station1", new TableInfo.Column("station1", "TEXT", false, 0));
        _columnsTicketOrder.put("parentStation0", new TableInfo.Column("parentStation0", "TEXT", false, 0));
        _columnsTicketOrder.put("parentStation1", new TableInfo.Column("parentStation1", "TEXT", false, 0));
        _columnsTicketOrder.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", false, 0));
        _columnsTicketOrder.put("date0", new TableInfo.Column("date0", "TEXT", false, 0));
        _columnsTicketOrder.put("time0", new TableInfo.Column("time0", "TEXT", false, 0));
        _columnsTicketOrder.put("date1", new TableInfo.Column("date1", "TEXT", false, 0));
        _columnsTicketOrder.put("time1", new TableInfo.Column("time1", "TEXT", false, 0));
        // Column names are compared exactly, so Msk0 here must keep its capital M;
        // reservation_order uses lowercase msk0 for its own column.
        _columnsTicketOrder.put("Msk0", new TableInfo.Column("Msk0", "INTEGER", true, 0));
        _columnsTicketOrder.put("Msk1", new TableInfo.Column("Msk1", "INTEGER", true, 0));
        _columnsTicketOrder.put("datetimestr0", new TableInfo.Column("datetimestr0", "TEXT", false, 0));
        _columnsTicketOrder.put("datetimestr1", new TableInfo.Column("datetimestr1", "TEXT", false, 0));
        _columnsTicketOrder.put("trDate0", new TableInfo.Column("trDate0", "TEXT", false, 0));
        _columnsTicketOrder.put("trTime0", new TableInfo.Column("trTime0", "TEXT", false, 0));
        _columnsTicketOrder.put("carrierId", new TableInfo.Column("carrierId", "INTEGER", true, 0));
        _columnsTicketOrder.put("brand", new TableInfo.Column("brand", "TEXT", false, 0));
        _columnsTicketOrder.put("train", new TableInfo.Column("train", "TEXT", false, 0));
        _columnsTicketOrder.put("trainReq", new TableInfo.Column("trainReq", "TEXT", false, 0));
        _columnsTicketOrder.put("teema", new TableInfo.Column("teema", "INTEGER", true, 0));
        _columnsTicketOrder.put("car", new TableInfo.Column("car", "TEXT", false, 0));
        _columnsTicketOrder.put("carCls", new TableInfo.Column("carCls", "TEXT", false, 0));
        _columnsTicketOrder.put("inactive", new TableInfo.Column("inactive", "INTEGER", true, 0));
        _columnsTicketOrder.put("vip", new TableInfo.Column("vip", "INTEGER", true, 0));
        // cost and costPt are REAL NOT NULL, so fractional amounts are stored as floating point.
        _columnsTicketOrder.put("cost", new TableInfo.Column("cost", "REAL", true, 0));
        _columnsTicketOrder.put("costPt", new TableInfo.Column("costPt", "REAL", true, 0));
        _columnsTicketOrder.put("fullCupe", new TableInfo.Column("fullCupe", "INTEGER", true, 0));
        _columnsTicketOrder.put("autoCarrier", new TableInfo.Column("autoCarrier", "INTEGER", true, 0));
        _columnsTicketOrder.put("old", new TableInfo.Column("old", "INTEGER", true, 0));
        _columnsTicketOrder.put("left", new TableInfo.Column("left", "INTEGER", true, 0));
        _columnsTicketOrder.put("arrived", new TableInfo.Column("arrived", "INTEGER", true, 0));
        _columnsTicketOrder.put("deferredPayment", new TableInfo.Column("deferredPayment", "INTEGER", true, 0));
        _columnsTicketOrder.put("ferryFlag", new TableInfo.Column("ferryFlag", "INTEGER", true, 0));
        _columnsTicketOrder.put("carType", new TableInfo.Column("carType", "TEXT", false, 0));
        _columnsTicketOrder.put("reissueTest", new TableInfo.Column("reissueTest", "INTEGER", true, 0));
        _columnsTicketOrder.put("nPayed", new TableInfo.Column("nPayed", "INTEGER", true, 0));
        _columnsTicketOrder.put("bWithoutPlaces", new TableInfo.Column("bWithoutPlaces", "INTEGER", true, 0));
        _columnsTicketOrder.put("bNonRefundable", new TableInfo.Column("bNonRefundable", "INTEGER", true, 0));
        _columnsTicketOrder.put("timeDeltaString0", new TableInfo.Column("timeDeltaString0", "TEXT", false, 0));
        _columnsTicketOrder.put("timeDeltaString1", new TableInfo.Column("timeDeltaString1", "TEXT", false, 0));
        _columnsTicketOrder.put("localDate0", new TableInfo.Column("localDate0", "TEXT", false, 0));
        _columnsTicketOrder.put("localTime0", new TableInfo.Column("localTime0", "TEXT", false, 0));
        _columnsTicketOrder.put("localDate1", new TableInfo.Column("localDate1", "TEXT", false, 0));
        _columnsTicketOrder.put("localTime1", new TableInfo.Column("localTime1", "TEXT", false, 0));
        _columnsTicketOrder.put("favorite", new TableInfo.Column("favorite", "TEXT", false, 0));
        _columnsTicketOrder.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", true, 0));
        _columnsTicketOrder.put("carrierName", new TableInfo.Column("carrierName", "TEXT", false, 0));
        _columnsTicketOrder.put("carrierCode", new TableInfo.Column("carrierCode", "TEXT", false, 0));
        _columnsTicketOrder.put("isExternal", new TableInfo.Column("isExternal", "INTEGER", true, 0));
        _columnsTicketOrder.put("trainId", new TableInfo.Column("trainId", "INTEGER", true, 0));
        _columnsTicketOrder.put("subType", new TableInfo.Column("subType", "TEXT", false, 0));
        _columnsTicketOrder.put("route0", new TableInfo.Column("route0", "TEXT", false, 0));
        _columnsTicketOrder.put("route1", new TableInfo.Column("route1", "TEXT", false, 0));
        // No foreign keys or indices are expected for ticket_order, matching its CREATE statement.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketOrder = new TableInfo("ticket_order", _columnsTicketOrder, _foreignKeysTicketOrder, _indicesTicketOrder);
        final TableInfo _existingTicketOrder = TableInfo.read(_db, "ticket_order");
        if (! _infoTicketOrder.equals(_existingTicketOrder)) {
          throw new IllegalStateException("Migration didn't properly handle ticket_order(ru.obnovex.data.tickets.model.OrderEntity).\n"
                  + " Expected:\n" + _infoTicketOrder + "\n"
                  + " Found:\n" + _existingTicketOrder);
        }
        // ticket_passenger expects 45 columns keyed by the integer n.
        final HashMap<String, TableInfo.Column> _columnsTicketPassenger = new HashMap<String, TableInfo.Column>(45);
        _columnsTicketPassenger.put("n", new TableInfo.Column("n", "INTEGER", true, 1));
        _columnsTicketPassenger.put("id", new TableInfo.Column("id", "TEXT", false, 0));
        // status and gender are nullable INTEGER columns here, whereas passengerData.gender is NOT
        // NULL; the two tables must not be migrated to the same rule by mistake.
        _columnsTicketPassenger.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsTicketPassenger.put("insuranceId", new TableInfo.Column("insuranceId", "INTEGER", true, 0));
        _columnsTicketPassenger.put("insuranceTitle", new TableInfo.Column("insuranceTitle", "TEXT", false, 0));
        _columnsTicketPassenger.put("insuranceCost", new TableInfo.Column("insuranceCost", "INTEGER", true, 0));
        _columnsTicketPassenger.put("insuranceRefund", new TableInfo.Column("insuranceRefund", "INTEGER", true, 0));
        _columnsTicketPassenger.put("policyAreaId", new TableInfo.Column("policyAreaId", "INTEGER", true, 0));
        _columnsTicketPassenger.put("policyStartDate", new TableInfo.Column("policyStartDate", "TEXT", false, 0));
        _columnsTicketPassenger.put("policyFinishDate", new TableInfo.Column("policyFinishDate", "TEXT", false, 0));
        _columnsTicketPassenger.put("policyCost", new TableInfo.Column("policyCost", "REAL", true, 0));
        _columnsTicketPassenger.put("policyLink", new TableInfo.Column("policyLink", "TEXT", false, 0));
        _columnsTicketPassenger.put("policyNumber", new TableInfo.Column("policyNumber", "TEXT", false, 0));
        _columnsTicketPassenger.put("policyTicketNumber", new TableInfo.Column("policyTicketNumber", "TEXT", false, 0));
        _columnsTicketPassenger.put("policyStatusId", new TableInfo.Column("policyStatusId", "INTEGER", true, 0));
        _columnsTicketPassenger.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTicketPassenger.put("passId", new TableInfo.Column("passId", "TEXT", false, 0));
        _columnsTicketPassenger.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        _columnsTicketPassenger.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0));
        _columnsTicketPassenger.put("place", new TableInfo.Column("place", "TEXT", false, 0));
        _columnsTicketPassenger.put("tariff", new TableInfo.Column("tariff", "TEXT", false, 0));
        _columnsTicketPassenger.put("tariffId", new TableInfo.Column("tariffId", "TEXT", false, 0));
        _columnsTicketPassenger.put("cost", new TableInfo.Column("cost", "REAL", true, 0));
        _columnsTicketPassenger.put("costPt", new TableInfo.Column("costPt", "REAL", true, 0));
        _columnsTicketPassenger.put("bCostPt", new TableInfo.Column("bCostPt", "INTEGER", true, 0));
        _columnsTicketPassenger.put("number", new TableInfo.Column("number", "TEXT", false, 0));
        _columnsTicketPassenger.put("doc", new TableInfo.Column("doc", "TEXT", false, 0));
        _columnsTicketPassenger.put("orderId", new TableInfo.Column("orderId", "TEXT", false, 0));
        _columnsTicketPassenger.put("code2D", new TableInfo.Column("code2D", "TEXT", false, 0));
        _columnsTicketPassenger.put("visaStatus", new TableInfo.Column("visaStatus", "INTEGER", true, 0));
        _columnsTicketPassenger.put("externalId", new TableInfo.Column("externalId", "TEXT", false, 0));
        _columnsTicketPassenger.put("addCompLuggage", new TableInfo.Column("addCompLuggage", "INTEGER", true, 0));
        _columnsTicketPassenger.put("addHandLuggage", new TableInfo.Column("addHandLuggage", "INTEGER", true, 0));
        _columnsTicketPassenger.put("addGoods", new TableInfo.Column("addGoods", "INTEGER", true, 0));
        _columnsTicketPassenger.put("addAutorack", new TableInfo.Column("addAutorack", "INTEGER", true, 0));
        _columnsTicketPassenger.put("addPets", new TableInfo.Column("addPets", "INTEGER", true, 0));
        _columnsTicketPassenger.put("addAutoCarrier", new TableInfo.Column("addAutoCarrier", "INTEGER", true, 0));
        _columnsTicketPassenger.put("addFood", new TableInfo.Column("addFood", "INTEGER", true, 0));
        _columnsTicketPassenger.put("buyPackagePlace", new TableInfo.Column("buyPackagePlace", "INTEGER", true, 0));
        _columnsTicketPassenger.put("buyAnimalPlace", new TableInfo.Column("buyAnimalPlace", "INTEGER", true, 0));
        _columnsTicketPassenger.put("buyBikePlace", new TableInfo.Column("buyBikePlace", "INTEGER", true, 0));
        _columnsTicketPassenger.put("nonRefundable", new TableInfo.Column("nonRefundable", "INTEGER", true, 0));
        _columnsTicketPassenger.put("goodsTotalCost", new TableInfo.Column("goodsTotalCost", "TEXT", false, 0));
        // privilegeCode is a nullable INTEGER and privilegeName a nullable TEXT, the last two
        // columns of the table.
        _columnsTicketPassenger.put("privilegeCode", new TableInfo.Column("privilegeCode", "INTEGER", false, 0));
        _columnsTicketPassenger.put("privilegeName", new TableInfo.Column("privilegeName", "TEXT", false, 0));
        // No foreign keys or indices are expected for ticket_passenger.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketPassenger = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketPassenger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketPassenger = new TableInfo("ticket_passenger", _columnsTicketPassenger, _foreignKeysTicketPassenger, _indicesTicketPassenger);
        final TableInfo _existingTicketPassenger = TableInfo.read(_db, "ticket_passenger");
        if (! _infoTicketPassenger.equals(_existingTicketPassenger)) {
          throw new IllegalStateException("Migration didn't properly handle ticket_passenger(ru.obnovex.data.tickets.model.PassengerEntity).\n"
                  + " Expected:\n" + _infoTicketPassenger + "\n"
                  + " Found:\n" + _existingTicketPassenger);
        }
        // ticket_refund expects seven columns with an autoincrement id key.
        final HashMap<String, TableInfo.Column> _columnsTicketRefund = new HashMap<String, TableInfo.Column>(7);
        _columnsTicketRefund.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTicketRefund.put("arn", new TableInfo.Column("arn", "TEXT", false, 0));
        _columnsTicketRefund.put("transferDate", new TableInfo.Column("transferDate", "TEXT", false, 0));
        // refundDate is the only text column here declared NOT NULL.
        _columnsTicketRefund.put("refundDate", new TableInfo.Column("refundDate", "TEXT", true, 0));
        _columnsTicketRefund.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsTicketRefund.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", false, 0));
        _columnsTicketRefund.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketRefund = new HashSet<TableInfo.ForeignKey>(1);
        // Link from ticketId to ticket_ticket.id with CASCADE on both delete and update, matching
        // createAllTables.
        _foreignKeysTicketRefund.add(new TableInfo.ForeignKey("ticket_ticket", "CASCADE", "CASCADE", Arrays.asList("ticketId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTicketRefund = new HashSet<TableInfo.Index>(1);
        // Expected non-unique index on ticketId.
        _indicesTicketRefund.add(new TableInfo.Index("index_ticket_refund_ticketId", false, Arrays.asList("ticketId")));
        final TableInfo _infoTicketRefund = new TableInfo("ticket_refund", _columnsTicketRefund, _foreignKeysTicketRefund, _indicesTicketRefund);
        final TableInfo _existingTicketRefund = TableInfo.read(_db, "ticket_refund");
        if (! _infoTicketRefund.equals(_existingTicketRefund)) {
          throw new IllegalStateException("Migration didn't properly handle ticket_refund(ru.obnovex.data.tickets.model.RefundEntity).\n"
                  + " Expected:\n" + _infoTicketRefund + "\n"
                  + " Found:\n" + _existingTicketRefund);
        }
        // ticket_ticket expects fourteen columns keyed by id, with no foreign keys of its own.
        final HashMap<String, TableInfo.Column> _columnsTicketTicket = new HashMap<String, TableInfo.Column>(14);
        _columnsTicketTicket.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTicketTicket.put("bInspector", new TableInfo.Column("bInspector", "INTEGER", true, 0));
        _columnsTicketTicket.put("jstatus", new TableInfo.Column("jstatus", "TEXT", false, 0));
        _columnsTicketTicket.put("transactionId", new TableInfo.Column("transactionId", "TEXT", false, 0));
        _columnsTicketTicket.put("canReorder", new TableInfo.Column("canReorder", "INTEGER", true, 0));
        _columnsTicketTicket.put("isBonus", new TableInfo.Column("isBonus", "INTEGER", true, 0));
        _columnsTicketTicket.put("isExternal", new TableInfo.Column("isExternal", "INTEGER", true, 0));
        _columnsTicketTicket.put("roundTrip", new TableInfo.Column("roundTrip", "INTEGER", true, 0));
        _columnsTicketTicket.put("provider", new TableInfo.Column("provider", "TEXT", false, 0));
        _columnsTicketTicket.put("viewed", new TableInfo.Column("viewed", "INTEGER", true, 0));
        _columnsTicketTicket.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsTicketTicket.put("mode", new TableInfo.Column("mode", "TEXT", false, 0));
        _columnsTicketTicket.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        // type is the only nullable INTEGER column in ticket_ticket.
        _columnsTicketTicket.put("type", new TableInfo.Column("type", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketTicket = new TableInfo("ticket_ticket", _columnsTicketTicket, _foreignKeysTicketTicket, _indicesTicketTicket);
        final TableInfo _existingTicketTicket = TableInfo.read(_db, "ticket_ticket");
        if (! _infoTicketTicket.equals(_existingTicketTicket)) {
          throw new IllegalStateException("Migration didn't properly handle ticket_ticket(ru.obnovex.data.tickets.model.TicketEntity).\n"
                  + " Expected:\n" + _infoTicketTicket + "\n"
                  + " Found:\n" + _existingTicketTicket);
        }
        // TicketStatus expects ten columns with passengerN as key position 1.
        final HashMap<String, TableInfo.Column> _columnsTicketStatus = new HashMap<String, TableInfo.Column>(10);
        _columnsTicketStatus.put("passengerN", new TableInfo.Column("passengerN", "INTEGER", true, 1));
        _columnsTicketStatus.put("titleEn", new TableInfo.Column("titleEn", "TEXT", false, 0));
        _columnsTicketStatus.put("titleRu", new TableInfo.Column("titleRu", "TEXT", false, 0));
        _columnsTicketStatus.put("status", new TableInfo.Column("status", "INTEGER", false, 0));
        _columnsTicketStatus.put("food", new TableInfo.Column("food", "INTEGER", true, 0));
        _columnsTicketStatus.put("foodName", new TableInfo.Column("foodName", "TEXT", false, 0));
        _columnsTicketStatus.put("foodId", new TableInfo.Column("foodId", "TEXT", false, 0));
        _columnsTicketStatus.put("policyNumber", new TableInfo.Column("policyNumber", "TEXT", false, 0));
        _columnsTicketStatus.put("policyStatusId", new TableInfo.Column("policyStatusId", "INTEGER", true, 0));
        _columnsTicketStatus.put("statusRid", new TableInfo.Column("statusRid", "TEXT", false, 0));
        // TicketStatus is expected to stand alone, with no foreign keys or indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketStatus = new TableInfo("TicketStatus", _columnsTicketStatus, _foreignKeysTicketStatus, _indicesTicketStatus);
        final TableInfo _existingTicketStatus = TableInfo.read(_db, "TicketStatus");
        if (! _infoTicketStatus.equals(_existingTicketStatus)) {
          throw new IllegalStateException("Migration didn't properly handle TicketStatus(ru.obnovex.data.tickets.model.status.TicketStatus).\n"
                  + " Expected:\n" + _infoTicketStatus + "\n"
                  + " Found:\n" + _existingTicketStatus);
        }
        // reservation_transaction expects fourteen columns. saleOrderId has key position 1 even
        // though it is the twelfth column listed, because the position counts within the key, not
        // within the table.
        final HashMap<String, TableInfo.Column> _columnsReservationTransaction = new HashMap<String, TableInfo.Column>(14);
        _columnsReservationTransaction.put("expanded", new TableInfo.Column("expanded", "INTEGER", true, 0));
        _columnsReservationTransaction.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsReservationTransaction.put("payTime", new TableInfo.Column("payTime", "INTEGER", true, 0));
        _columnsReservationTransaction.put("ruleChecked", new TableInfo.Column("ruleChecked", "INTEGER", true, 0));
        _columnsReservationTransaction.put("errorTimestamp", new TableInfo.Column("errorTimestamp", "INTEGER", true, 0));
        _columnsReservationTransaction.put("paidTimestamp", new TableInfo.Column("paidTimestamp", "INTEGER", true, 0));
        _columnsReservationTransaction.put("owner", new TableInfo.Column("owner", "TEXT", false, 0));
        _columnsReservationTransaction.put("orderCanceled", new TableInfo.Column("orderCanceled", "INTEGER", true, 0));
        _columnsReservationTransaction.put("isChangedWarningShown", new TableInfo.Column("isChangedWarningShown", "INTEGER", true, 0));
        _columnsReservationTransaction.put("isExpiredWarningShown", new TableInfo.Column("isExpiredWarningShown", "INTEGER", true, 0));
        _columnsReservationTransaction.put("paymentSystemId", new TableInfo.Column("paymentSystemId", "INTEGER", true, 0));
        // The key column of the whole reservation chain; four foreign keys across the schema refer
        // to this column.
        _columnsReservationTransaction.put("saleOrderId", new TableInfo.Column("saleOrderId", "INTEGER", true, 1));
        _columnsReservationTransaction.put("totalSum", new TableInfo.Column("totalSum", "REAL", true, 0));
        _columnsReservationTransaction.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0));
        // The parent itself holds no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReservationTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationTransaction = new TableInfo("reservation_transaction", _columnsReservationTransaction, _foreignKeysReservationTransaction, _indicesReservationTransaction);
        final TableInfo _existingReservationTransaction = TableInfo.read(_db, "reservation_transaction");
        if (! _infoReservationTransaction.equals(_existingReservationTransaction)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_transaction(ru.obnovex.data.reservation.trip.ReservationTransactionEntity).\n"
                  + " Expected:\n" + _infoReservationTransaction + "\n"
                  + " Found:\n" + _existingReservationTransaction);
        }
        // reservation_order expects sixty columns keyed by entityId.
        final HashMap<String, TableInfo.Column> _columnsReservationOrder = new HashMap<String, TableInfo.Column>(60);
        _columnsReservationOrder.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 1));
        _columnsReservationOrder.put("transactionId", new TableInfo.Column("transactionId", "INTEGER", true, 0));
        _columnsReservationOrder.put("insuranceAvailable", new TableInfo.Column("insuranceAvailable", "INTEGER", true, 0));
        _columnsReservationOrder.put("policyAvailable", new TableInfo.Column("policyAvailable", "INTEGER", true, 0));
        _columnsReservationOrder.put("hasMultiPass", new TableInfo.Column("hasMultiPass", "INTEGER", true, 0));
        // carrierId is nullable here, while ticket_order.carrierId is NOT NULL.
        _columnsReservationOrder.put("carrierId", new TableInfo.Column("carrierId", "INTEGER", false, 0));
        _columnsReservationOrder.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0));
        _columnsReservationOrder.put("direction", new TableInfo.Column("direction", "INTEGER", true, 0));
        _columnsReservationOrder.put("code0", new TableInfo.Column("code0", "INTEGER", true, 0));
        _columnsReservationOrder.put("code1", new TableInfo.Column("code1", "INTEGER", true, 0));
        _columnsReservationOrder.put("datetime0", new TableInfo.Column("datetime0", "TEXT", false, 0));
        // route0 and route1 are NOT NULL TEXT in this table, unlike the nullable route columns of
        // ticket_order.
        _columnsReservationOrder.put("route0", new TableInfo.Column("route0", "TEXT", true, 0));
        _columnsReservationOrder.put("route1", new TableInfo.Column("route1", "TEXT", true, 0));
        _columnsReservationOrder.put("number", new TableInfo.Column("number", "TEXT", false, 0));
        _columnsReservationOrder.put("number2", new TableInfo.Column("number2", "TEXT", false, 0));
        _columnsReservationOrder.put("brand", new TableInfo.Column("brand", "TEXT", false, 0));
        _columnsReservationOrder.put("trainType", new TableInfo.Column("trainType", "TEXT", false, 0));
        _columnsReservationOrder.put("letter", new TableInfo.Column("letter", "TEXT", false, 0));
        _columnsReservationOrder.put("teema", new TableInfo.Column("teema", "INTEGER", false, 0));
        _columnsReservationOrder.put("ctype", new TableInfo.Column("ctype", "INTEGER", false, 0));
        _columnsReservationOrder.put("cnumber", new TableInfo.Column("cnumber", "TEXT", false, 0));
        _columnsReservationOrder.put("clsType", new TableInfo.Column("clsType", "TEXT", false, 0));
        _columnsReservationOrder.put("intServiceClass", new TableInfo.Column("intServiceClass", "TEXT", false, 0));
        _columnsReservationOrder.put("carVipFlag", new TableInfo.Column("carVipFlag", "INTEGER", false, 0));
        _columnsReservationOrder.put("carrierGroupId", new TableInfo.Column("carrierGroupId", "INTEGER", false, 0));
        _columnsReservationOrder.put("elReg", new TableInfo.Column("elReg", "INTEGER", true, 0));
        _columnsReservationOrder.put("conferenceRoomFlag", new TableInfo.Column("conferenceRoomFlag", "INTEGER", true, 0));
        _columnsReservationOrder.put("entireCompartmentFlag", new TableInfo.Column("entireCompartmentFlag", "INTEGER", false, 0));
        _columnsReservationOrder.put("plGender", new TableInfo.Column("plGender", "TEXT", false, 0));
        _columnsReservationOrder.put("plComp", new TableInfo.Column("plComp", "TEXT", false, 0));
        _columnsReservationOrder.put("trainDepartureDate", new TableInfo.Column("trainDepartureDate", "TEXT", false, 0));
        _columnsReservationOrder.put("range0", new TableInfo.Column("range0", "INTEGER", false, 0));
        _columnsReservationOrder.put("range1", new TableInfo.Column("range1", "INTEGER", false, 0));
        _columnsReservationOrder.put("seatNumber", new TableInfo.Column("seatNumber", "INTEGER", false, 0));
        _columnsReservationOrder.put("seatType", new TableInfo.Column("seatType", "TEXT", false, 0));
        _columnsReservationOrder.put("plUpdown", new TableInfo.Column("plUpdown", "TEXT", false, 0));
        _columnsReservationOrder.put("plBedding", new TableInfo.Column("plBedding", "INTEGER", true, 0));
        _columnsReservationOrder.put("ticketPriceInPoints", new TableInfo.Column("ticketPriceInPoints", "INTEGER", false, 0));
        _columnsReservationOrder.put("bus", new TableInfo.Column("bus", "INTEGER", true, 0));
        _columnsReservationOrder.put("ferry", new TableInfo.Column("ferry", "INTEGER", true, 0));
        _columnsReservationOrder.put("time0", new TableInfo.Column("time0", "TEXT", false, 0));
        _columnsReservationOrder.put("time1", new TableInfo.Column("time1", "TEXT", false, 0));
        // date0 and date1 are NOT NULL here, so an insert without them fails.
        _columnsReservationOrder.put("date0", new TableInfo.Column("date0", "TEXT", true, 0));
        _columnsReservationOrder.put("date1", new TableInfo.Column("date1", "TEXT", true, 0));
        _columnsReservationOrder.put("msk0", new TableInfo.Column("msk0", "INTEGER", true, 0));
        _columnsReservationOrder.put("msk1", new TableInfo.Column("msk1", "INTEGER", true, 0));
        _columnsReservationOrder.put("timeDeltaString0", new TableInfo.Column("timeDeltaString0", "TEXT", false, 0));
        _columnsReservationOrder.put("timeDeltaString1", new TableInfo.Column("timeDeltaString1", "TEXT", false, 0));
        _columnsReservationOrder.put("localDate0", new TableInfo.Column("localDate0", "TEXT", false, 0));
        _columnsReservationOrder.put("localTime0", new TableInfo.Column("localTime0", "TEXT", false, 0));
        _columnsReservationOrder.put("localDate1", new TableInfo.Column("localDate1", "TEXT", false, 0));
        _columnsReservationOrder.put("localTime1", new TableInfo.Column("localTime1", "TEXT", false, 0));
        _columnsReservationOrder.put("seatsNum", new TableInfo.Column("seatsNum", "TEXT", false, 0));
        _columnsReservationOrder.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsReservationOrder.put("virtualTrain", new TableInfo.Column("virtualTrain", "INTEGER", true, 0));
        _columnsReservationOrder.put("station0", new TableInfo.Column("station0", "TEXT", true, 0));
        _columnsReservationOrder.put("station1", new TableInfo.Column("station1", "TEXT", true, 0));
        _columnsReservationOrder.put("bWithoutPlaces", new TableInfo.Column("bWithoutPlaces", "INTEGER", true, 0));
        _columnsReservationOrder.put("bNonRefundable", new TableInfo.Column("bNonRefundable", "INTEGER", true, 0));
        _columnsReservationOrder.put("timeInWay", new TableInfo.Column("timeInWay", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationOrder = new HashSet<TableInfo.ForeignKey>(1);
        // Links transactionId to reservation_transaction.saleOrderId. No index is expected on
        // transactionId, so a migration that adds one would make this check fail.
        _foreignKeysReservationOrder.add(new TableInfo.ForeignKey("reservation_transaction", "CASCADE", "CASCADE", Arrays.asList("transactionId"), Arrays.asList("saleOrderId")));
        final HashSet<TableInfo.Index> _indicesReservationOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationOrder = new TableInfo("reservation_order", _columnsReservationOrder, _foreignKeysReservationOrder, _indicesReservationOrder);
        final TableInfo _existingReservationOrder = TableInfo.read(_db, "reservation_order");
        if (! _infoReservationOrder.equals(_existingReservationOrder)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_order(ru.obnovex.data.reservation.trip.ReservationOrderEntity).\n"
                  + " Expected:\n" + _infoReservationOrder + "\n"
                  + " Found:\n" + _existingReservationOrder);
        }
        // reservation_ticket expects twelve columns keyed by entityId.
        final HashMap<String, TableInfo.Column> _columnsReservationTicket = new HashMap<String, TableInfo.Column>(12);
        _columnsReservationTicket.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 1));
        _columnsReservationTicket.put("orderId", new TableInfo.Column("orderId", "INTEGER", true, 0));
        _columnsReservationTicket.put("reservationSeats", new TableInfo.Column("reservationSeats", "TEXT", false, 0));
        _columnsReservationTicket.put("reservationCost", new TableInfo.Column("reservationCost", "REAL", true, 0));
        _columnsReservationTicket.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", true, 0));
        _columnsReservationTicket.put("seats", new TableInfo.Column("seats", "TEXT", false, 0));
        _columnsReservationTicket.put("cost", new TableInfo.Column("cost", "REAL", true, 0));
        _columnsReservationTicket.put("tariff", new TableInfo.Column("tariff", "TEXT", false, 0));
        _columnsReservationTicket.put("tariffName", new TableInfo.Column("tariffName", "TEXT", false, 0));
        _columnsReservationTicket.put("seatsType", new TableInfo.Column("seatsType", "TEXT", false, 0));
        _columnsReservationTicket.put("visaStatus", new TableInfo.Column("visaStatus", "TEXT", false, 0));
        _columnsReservationTicket.put("nonRefundable", new TableInfo.Column("nonRefundable", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationTicket = new HashSet<TableInfo.ForeignKey>(1);
        // orderId points at reservation_order.entityId, the second link of the reservation chain.
        _foreignKeysReservationTicket.add(new TableInfo.ForeignKey("reservation_order", "CASCADE", "CASCADE", Arrays.asList("orderId"), Arrays.asList("entityId")));
        // No index is expected on reservation_ticket.orderId.
        final HashSet<TableInfo.Index> _indicesReservationTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationTicket = new TableInfo("reservation_ticket", _columnsReservationTicket, _foreignKeysReservationTicket, _indicesReservationTicket);
        final TableInfo _existingReservationTicket = TableInfo.read(_db, "reservation_ticket");
        if (! _infoReservationTicket.equals(_existingReservationTicket)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_ticket(ru.obnovex.data.reservation.trip.ReservationTicketEntity).\n"
                  + " Expected:\n" + _infoReservationTicket + "\n"
                  + " Found:\n" + _existingReservationTicket);
        }
        // reservation_passenger expects nineteen columns keyed by entityId.
        final HashMap<String, TableInfo.Column> _columnsReservationPassenger = new HashMap<String, TableInfo.Column>(19);
        _columnsReservationPassenger.put("entityId", new TableInfo.Column("entityId", "INTEGER", true, 1));
        _columnsReservationPassenger.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", true, 0));
        // The three buy*Place columns are nullable here, while ticket_passenger declares its
        // columns of the same names NOT NULL.
        _columnsReservationPassenger.put("buyPackagePlace", new TableInfo.Column("buyPackagePlace", "INTEGER", false, 0));
        _columnsReservationPassenger.put("buyAnimalPlace", new TableInfo.Column("buyAnimalPlace", "INTEGER", false, 0));
        _columnsReservationPassenger.put("buyBikePlace", new TableInfo.Column("buyBikePlace", "INTEGER", false, 0));
        _columnsReservationPassenger.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsReservationPassenger.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0));
        _columnsReservationPassenger.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0));
        _columnsReservationPassenger.put("midName", new TableInfo.Column("midName", "TEXT", false, 0));
        _columnsReservationPassenger.put("tariff", new TableInfo.Column("tariff", "TEXT", false, 0));
        _columnsReservationPassenger.put("docType", new TableInfo.Column("docType", "INTEGER", true, 0));
        _columnsReservationPassenger.put("docNumber", new TableInfo.Column("docNumber", "TEXT", true, 0));
        _columnsReservationPassenger.put("birthdate", new TableInfo.Column("birthdate", "TEXT", false, 0));
        _columnsReservationPassenger.put("birthplace", new TableInfo.Column("birthplace", "TEXT", false, 0));
        _columnsReservationPassenger.put("insurance", new TableInfo.Column("insurance", "INTEGER", false, 0));
        _columnsReservationPassenger.put("country", new TableInfo.Column("country", "INTEGER", true, 0));
        _columnsReservationPassenger.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0));
        _columnsReservationPassenger.put("vipEx", new TableInfo.Column("vipEx", "INTEGER", false, 0));
        _columnsReservationPassenger.put("babyPassengerId", new TableInfo.Column("babyPassengerId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationPassenger = new HashSet<TableInfo.ForeignKey>(1);
        // ticketId points at reservation_ticket.entityId, the last link of the chain.
        _foreignKeysReservationPassenger.add(new TableInfo.ForeignKey("reservation_ticket", "CASCADE", "CASCADE", Arrays.asList("ticketId"), Arrays.asList("entityId")));
        final HashSet<TableInfo.Index> _indicesReservationPassenger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationPassenger = new TableInfo("reservation_passenger", _columnsReservationPassenger, _foreignKeysReservationPassenger, _indicesReservationPassenger);
        final TableInfo _existingReservationPassenger = TableInfo.read(_db, "reservation_passenger");
        if (! _infoReservationPassenger.equals(_existingReservationPassenger)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_passenger(ru.obnovex.data.reservation.trip.ReservationPassengerEntity).\n"
                  + " Expected:\n" + _infoReservationPassenger + "\n"
                  + " Found:\n" + _existingReservationPassenger);
        }
        // reservation_data expects three columns.
        final HashMap<String, TableInfo.Column> _columnsReservationData = new HashMap<String, TableInfo.Column>(3);
        // notNull is false while the key position is 1: a nullable key column, matching the CREATE
        // statement, which has no NOT NULL on saleOrderId. A migration that adds NOT NULL here
        // would fail the comparison.
        _columnsReservationData.put("saleOrderId", new TableInfo.Column("saleOrderId", "INTEGER", false, 1));
        _columnsReservationData.put("requestDataJson", new TableInfo.Column("requestDataJson", "TEXT", true, 0));
        _columnsReservationData.put("reservationFragmentStateJson", new TableInfo.Column("reservationFragmentStateJson", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservationData = new HashSet<TableInfo.ForeignKey>(1);
        // The same column is both key and foreign key, so each transaction has at most one data
        // row, removed with its transaction.
        _foreignKeysReservationData.add(new TableInfo.ForeignKey("reservation_transaction", "CASCADE", "CASCADE", Arrays.asList("saleOrderId"), Arrays.asList("saleOrderId")));
        final HashSet<TableInfo.Index> _indicesReservationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReservationData = new TableInfo("reservation_data", _columnsReservationData, _foreignKeysReservationData, _indicesReservationData);
        final TableInfo _existingReservationData = TableInfo.read(_db, "reservation_data");
        if (! _infoReservationData.equals(_existingReservationData)) {
          throw new IllegalStateException("Migration didn't properly handle reservation_data(ru.obnovex.data.reservation.trip.ReservationData).\n"
                  + " Expected:\n" + _infoReservationData + "\n"
                  + " Found:\n" + _existingReservationData);
        }
        // init_pay_response expects seven columns keyed by saleOrderId.
        final HashMap<String, TableInfo.Column> _columnsInitPayResponse = new HashMap<String, TableInfo.Column>(7);
        _columnsInitPayResponse.put("saleOrderId", new TableInfo.Column("saleOrderId", "INTEGER", true, 1));
        _columnsInitPayResponse.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsInitPayResponse.put("okUrl", new TableInfo.Column("okUrl", "TEXT", true, 0));
        _columnsInitPayResponse.put("cancelUrl", new TableInfo.Column("cancelUrl", "TEXT", true, 0));
        _columnsInitPayResponse.put("declineUrl", new TableInfo.Column("declineUrl", "TEXT", true, 0));
        // cookieBase64 is the only nullable column of this table; the four URL columns and
        // merchantId are NOT NULL.
        _columnsInitPayResponse.put("cookieBase64", new TableInfo.Column("cookieBase64", "TEXT", false, 0));
        _columnsInitPayResponse.put("merchantId", new TableInfo.Column("merchantId", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInitPayResponse = new HashSet<TableInfo.ForeignKey>(1);
        // Key and foreign key coincide, one payment-init row per transaction, as with
        // reservation_data.
        _foreignKeysInitPayResponse.add(new TableInfo.ForeignKey("reservation_transaction", "CASCADE", "CASCADE", Arrays.asList("saleOrderId"), Arrays.asList("saleOrderId")));
        final HashSet<TableInfo.Index> _indicesInitPayResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInitPayResponse = new TableInfo("init_pay_response", _columnsInitPayResponse, _foreignKeysInitPayResponse, _indicesInitPayResponse);
        final TableInfo _existingInitPayResponse = TableInfo.read(_db, "init_pay_response");
        if (! _infoInitPayResponse.equals(_existingInitPayResponse)) {
          throw new IllegalStateException("Migration didn't properly handle init_pay_response(ru.obnovex.data.pay.init.InitPayResponseEntity).\n"
                  + " Expected:\n" + _infoInitPayResponse + "\n"
                  + " Found:\n" + _existingInitPayResponse);
        }
        // AddToCalendarEntity expects two columns: a NOT NULL email key and a nullable checked
        // flag.
        final HashMap<String, TableInfo.Column> _columnsAddToCalendarEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsAddToCalendarEntity.put("email", new TableInfo.Column("email", "TEXT", true, 1));
        _columnsAddToCalendarEntity.put("checked", new TableInfo.Column("checked", "INTEGER", false, 0));
        // No foreign keys or indices are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddToCalendarEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddToCalendarEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddToCalendarEntity = new TableInfo("AddToCalendarEntity", _columnsAddToCalendarEntity, _foreignKeysAddToCalendarEntity, _indicesAddToCalendarEntity);
        final TableInfo _existingAddToCalendarEntity = TableInfo.read(_db, "AddToCalendarEntity");
        if (! _infoAddToCalendarEntity.equals(_existingAddToCalendarEntity)) {
          throw new IllegalStateException("Migration didn't properly handle AddToCalendarEntity(ru.obnovex.data.calendar.AddToCalendarEntity).\n"
                  + " Expected:\n" + _infoAddToCalendarEntity + "\n"
                  + " Found:\n" + _existingAddToCalendarEntity);
        }
      }
    }, "82ff2fbe60b5c3eb86b341499c85dcb7", "77f9f1cfcac86591a9ece7ecda603329");
    // Assembles the helper configuration from the caller's context and file name, attaching the
    // callback built above so its create, open and migration hooks run on this file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which concrete helper is used; this class only
    // supplies the callback and configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every schema table the tracker should watch; a table missing from this list would not
  // notify observers when it changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Sixteen names, the same set as createAllTables, written with the same spelling and case.
    return new InvalidationTracker(this, "passengerData","PassengerDocument","passengerEmail","passengerPhone","ticket_order","ticket_passenger","ticket_refund","ticket_ticket","TicketStatus","reservation_transaction","reservation_order","reservation_ticket","reservation_passenger","reservation_data","init_pay_response","AddToCalendarEntity");
  }

  // Empties every schema table in one transaction, then compacts the file. The schema and
  // room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM below can take a long
    // time.
    super.assertNotMainThread();
    // Opens or reuses the writable connection, which runs the onOpen delegate the first time.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Two foreign key strategies exist because deferring checks is used only from API level 21; on
    // older devices enforcement is switched off instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All sixteen deletes commit or roll back together.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys only takes effect inside a transaction and resets when it ends. It
        // postpones constraint checks to commit, by which point every table is empty and no
        // reference dangles, whatever the delete order.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Parents such as passengerData are deleted before their children; with enforcement on, the
      // cascades also remove child rows, and the later DELETE on each child table clears whatever
      // is left.
      _db.execSQL("DELETE FROM `passengerData`");
      _db.execSQL("DELETE FROM `PassengerDocument`");
      _db.execSQL("DELETE FROM `passengerEmail`");
      _db.execSQL("DELETE FROM `passengerPhone`");
      _db.execSQL("DELETE FROM `ticket_order`");
      _db.execSQL("DELETE FROM `ticket_passenger`");
      _db.execSQL("DELETE FROM `ticket_refund`");
      _db.execSQL("DELETE FROM `ticket_ticket`");
      _db.execSQL("DELETE FROM `TicketStatus`");
      _db.execSQL("DELETE FROM `reservation_transaction`");
      _db.execSQL("DELETE FROM `reservation_order`");
      _db.execSQL("DELETE FROM `reservation_ticket`");
      _db.execSQL("DELETE FROM `reservation_passenger`");
      _db.execSQL("DELETE FROM `reservation_data`");
      _db.execSQL("DELETE FROM `init_pay_response`");
      _db.execSQL("DELETE FROM `AddToCalendarEntity`");
      // Without this call, endTransaction in the finally block rolls back every delete, for
      // example when one statement throws.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Runs a full WAL checkpoint so the deletions are written into the main database file; the
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the check skips it if the caller still has
      // one open.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the pages freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the first null test avoids the lock once the DAO exists; the
  // second, under the lock, stops two threads that both saw null from building two instances.
  // Every caller then gets the same TicketDao_Impl tied to this database.
  @Override
  public TicketDao ticketDao() {
    // Fast path without locking; correct because the field is volatile.
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      // Locks on the database object itself, so all twelve accessors share one lock and cannot
      // construct DAOs at the same time.
      synchronized(this) {
        // Rechecked because another thread may have filled the field while this one waited for the
        // lock.
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        // Returns the field, not a local, so the instance stored by whichever thread won is the
        // one handed out.
        return _ticketDao;
      }
    }
  }

  // Same lazy, locked construction as ticketDao(), yielding one OrderDao_Impl per database.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        // Second check under the lock, as in ticketDao().
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  // Returns the single PassengerDao_Impl for this database, built on first use.
  @Override
  public PassengerDao passengerDao() {
    if (_passengerDao != null) {
      return _passengerDao;
    } else {
      synchronized(this) {
        // Created only if no other thread has already stored one.
        if(_passengerDao == null) {
          _passengerDao = new PassengerDao_Impl(this);
        }
        return _passengerDao;
      }
    }
  }

  // Returns the single RefundDao_Impl, built lazily under the instance lock.
  @Override
  public RefundDao refundDao() {
    if (_refundDao != null) {
      return _refundDao;
    } else {
      synchronized(this) {
        // Inside the lock, so at most one RefundDao_Impl is ever built.
        if(_refundDao == null) {
          _refundDao = new RefundDao_Impl(this);
        }
        return _refundDao;
      }
    }
  }

  // Returns the single StatusDao_Impl, built lazily under the instance lock.
  @Override
  public StatusDao statusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        // Second null check, guarding against a concurrent first call.
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }

  // Returns the single PassengerDataDao_Impl, a separate type from the one returned by
  // passengerDao().
  @Override
  public PassengerDataDao passengerDataDao() {
    if (_passengerDataDao != null) {
      return _passengerDataDao;
    } else {
      synchronized(this) {
        // Construction happens at most once per database instance.
        if(_passengerDataDao == null) {
          _passengerDataDao = new PassengerDataDao_Impl(this);
        }
        return _passengerDataDao;
      }
    }
  }

  // Returns the single PassengerDocumentDao_Impl, built on first call.
  @Override
  public PassengerDocumentDao passengerDocumentDao() {
    if (_passengerDocumentDao != null) {
      return _passengerDocumentDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock before constructing.
        if(_passengerDocumentDao == null) {
          _passengerDocumentDao = new PassengerDocumentDao_Impl(this);
        }
        return _passengerDocumentDao;
      }
    }
  }

  // Returns the single PassengerEmailDao_Impl, built on first call.
  @Override
  public PassengerEmailDao passengerEmailDao() {
    if (_passengerEmailDao != null) {
      return _passengerEmailDao;
    } else {
      synchronized(this) {
        // Only the first thread to take the lock with the field still null constructs the
        // instance.
        if(_passengerEmailDao == null) {
          _passengerEmailDao = new PassengerEmailDao_Impl(this);
        }
        return _passengerEmailDao;
      }
    }
  }

  // Returns the single PassengerPhoneDao_Impl, built on first call.
  @Override
  public PassengerPhoneDao passengerPhoneDao() {
    if (_passengerPhoneDao != null) {
      return _passengerPhoneDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock, as in every other accessor.
        if(_passengerPhoneDao == null) {
          _passengerPhoneDao = new PassengerPhoneDao_Impl(this);
        }
        return _passengerPhoneDao;
      }
    }
  }

  // Returns the single AddToCalendarDao_Impl, built on first call.
  @Override
  public AddToCalendarDao addToCalendarDao() {
    if (_addToCalendarDao != null) {
      return _addToCalendarDao;
    } else {
      synchronized(this) {
        // At most one AddToCalendarDao_Impl is built per database.
        if(_addToCalendarDao == null) {
          _addToCalendarDao = new AddToCalendarDao_Impl(this);
        }
        return _addToCalendarDao;
      }
    }
  }

  // Returns the single ReservationDao_Impl, built on first call.
  @Override
  public ReservationDao reservationDao() {
    if (_reservationDao != null) {
      return _reservationDao;
    } else {
      synchronized(this) {
        // Second check inside the lock before constructing.
        if(_reservationDao == null) {
          _reservationDao = new ReservationDao_Impl(this);
        }
        return _reservationDao;
      }
    }
  }

  // Returns the single InitPayResponseDao_Impl, the last of the twelve lazily built DAOs.
  @Override
  public InitPayResponseDao initPayResponseDao() {
    if (_initPayResponseDao != null) {
      return _initPayResponseDao;
    } else {
      synchronized(this) {
        // Constructed only if still null once the lock is held.
        if(_initPayResponseDao == null) {
          _initPayResponseDao = new InitPayResponseDao_Impl(this);
        }
        return _initPayResponseDao;
      }
    }
  }
}
