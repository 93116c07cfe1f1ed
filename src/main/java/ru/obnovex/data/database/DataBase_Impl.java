/*
 * Implements the abstract DataBase on top of Room. It builds the SQLite open helper, whose
 * callback creates, drops and checks eight tables. It registers those same tables with the
 * invalidation tracker and hands out DAOs that are created lazily and cached. Room calls
 * createOpenHelper and createInvalidationTracker while setting the database up. On open, the
 * callback stores the connection in mDatabase and starts invalidation tracking before any
 * registered callback runs. Each DAO is built with this instance, and every DAO accessor locks on
 * it.
 */
package ru.obnovex.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import ru.obnovex.data.auth.credentials.CredentialsDao;
import ru.obnovex.data.auth.credentials.CredentialsDao_Impl;
import ru.obnovex.data.timetable.base.db.BaseTimetableDao;
import ru.obnovex.data.timetable.base.db.BaseTimetableDao_Impl;
import ru.obnovex.data.timetable.search.StationSearchDao;
import ru.obnovex.data.timetable.search.StationSearchDao_Impl;
import ru.obnovex.data.trainroute.longfact.db.FactRouteDao;
import ru.obnovex.data.trainroute.longfact.db.FactRouteDao_Impl;
import ru.obnovex.data.trainroute.longtrain.db.LongTrainDao;
import ru.obnovex.data.trainroute.longtrain.db.LongTrainDao_Impl;
import ru.obnovex.data.trainroute.longtrain.db.LongTrainRouteDao;
import ru.obnovex.data.trainroute.longtrain.db.LongTrainRouteDao_Impl;
import ru.obnovex.data.trainroute.longtrain.db.LongTrainStopDao;
import ru.obnovex.data.trainroute.longtrain.db.LongTrainStopDao_Impl;

public final class DataBase_Impl extends DataBase {
  /**
   * Holds the cached DAO, which stays null until its accessor first runs. It is volatile so that
   * the unlocked first read in the accessor only sees a fully constructed instance. The six DAO
   * fields below follow the same rule.
   */
  private volatile CredentialsDao _credentialsDao;

  private volatile StationSearchDao _stationSearchDao;

  private volatile BaseTimetableDao _baseTimetableDao;

  private volatile LongTrainRouteDao _longTrainRouteDao;

  private volatile LongTrainDao _longTrainDao;

  private volatile LongTrainStopDao _longTrainStopDao;

  private volatile FactRouteDao _factRouteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) declares schema version 2, which RoomOpenHelper compares with the version stored
    // in the file. The two strings after the delegate are the expected identity values that
    // RoomOpenHelper checks against room_master_table when it opens the database, so a schema
    // change without matching values fails at open time.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // alternativeIds is kept as a single TEXT column, and id alone is the primary key, so
        // inserting a second row with the same id conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StationSearchEntity` (`stationType` INTEGER NOT NULL, `alternativeIds` TEXT NOT NULL, `id` TEXT NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Two stations are stored side by side under the prefixes 0_ and 1_. The key is the
        // ordered pair of ids, so (A, B) and (B, A) are two separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RouteSearchEntity` (`0_alternativeIds` TEXT NOT NULL, `0_id` TEXT NOT NULL, `0_title` TEXT NOT NULL, `1_alternativeIds` TEXT NOT NULL, `1_id` TEXT NOT NULL, `1_title` TEXT NOT NULL, PRIMARY KEY(`0_id`, `1_id`))");
        // The key is the code pair plus year, month and day, so each code pair has at most one row
        // per calendar day. For example, codes X and Y on day 2024-5-1 and on day 2024-5-2 give
        // two rows. lastUpdateDate is the only non-key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BaseTimetableEntity` (`code0` TEXT NOT NULL, `code1` TEXT NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, `lastUpdateDate` INTEGER NOT NULL, PRIMARY KEY(`code0`, `code1`, `year`, `month`, `day`))");
        // email uses COLLATE NOCASE, so key comparisons ignore its case. Two rows that differ only
        // in "A@x" versus "a@x", with the other three key parts equal, count as duplicates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CredentialsEntity` (`code` TEXT NOT NULL, `email` TEXT NOT NULL COLLATE NOCASE, `active` INTEGER NOT NULL, `contourName` TEXT NOT NULL, `actorType` TEXT NOT NULL, `debug` INTEGER NOT NULL, PRIMARY KEY(`code`, `email`, `contourName`, `actorType`))");
        // trainRoute is the only column here without NOT NULL, so a train row may exist with no
        // route.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LongTrainEntity` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `trainNumber` TEXT NOT NULL, `trainDate` TEXT NOT NULL, `trainRoute` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LongTrainRouteEntity` (`id` TEXT NOT NULL, `longTrainId` TEXT NOT NULL, `title` TEXT NOT NULL, `route` TEXT, PRIMARY KEY(`id`))");
        // The station_ prefixed columns hold one embedded station per stop. waitingTime and sign
        // are the only nullable columns, and routesId is plain text with no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LongTrainStopEntity` (`id` TEXT NOT NULL, `trainDate` TEXT NOT NULL, `days` TEXT NOT NULL, `distance` INTEGER NOT NULL, `arrivalTime` TEXT NOT NULL, `departureTime` TEXT NOT NULL, `routesId` TEXT NOT NULL, `waitingTime` TEXT, `sign` TEXT, `diffTime` TEXT NOT NULL, `station_alternativeIds` TEXT NOT NULL, `station_id` TEXT NOT NULL, `station_title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The table name differs from its entity class name. One row is kept per train number and
        // arrival date, with the route stored whole as a JSON string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fact_route` (`trainNumber` TEXT NOT NULL, `dateArrival` TEXT NOT NULL, `factRouteJson` TEXT NOT NULL, PRIMARY KEY(`trainNumber`, `dateArrival`))");
        // room_master_table records the schema identity. Writing it here lets the next open
        // recognise a file this code created; INSERT OR REPLACE keeps a single row under id 42.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4069becdef743b05ec229bafec3a93f2\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the eight entity tables but leaves room_master_table in place. A later
        // createAllTables overwrites its row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `StationSearchEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RouteSearchEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `BaseTimetableEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CredentialsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LongTrainEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LongTrainRouteEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `LongTrainStopEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `fact_route`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered. Otherwise each one is called in
        // list order with the freshly created database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be assigned before invalidation tracking starts and before user callbacks
        // run, so that queries they issue through this database already reach the open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Runs after migrations and checks that the real schema matches what the entities expect.
        // For each table it builds the expected TableInfo, reads the actual one with
        // TableInfo.read and compares them. In each Column the boolean means NOT NULL, and the
        // last int is the column's 1-based position in the primary key, with 0 meaning it is not a
        // key column.
        final HashMap<String, TableInfo.Column> _columnsStationSearchEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsStationSearchEntity.put("stationType", new TableInfo.Column("stationType", "INTEGER", true, 0));
        _columnsStationSearchEntity.put("alternativeIds", new TableInfo.Column("alternativeIds", "TEXT", true, 0));
        _columnsStationSearchEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsStationSearchEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStationSearchEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStationSearchEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStationSearchEntity = new TableInfo("StationSearchEntity", _columnsStationSearchEntity, _foreignKeysStationSearchEntity, _indicesStationSearchEntity);
        final TableInfo _existingStationSearchEntity = TableInfo.read(_db, "StationSearchEntity");
        // Any difference in columns, types, nullability or key positions throws, and opening the
        // database stops. The message prints both schemas for comparison.
        if (!_infoStationSearchEntity.equals(_existingStationSearchEntity)) {
          throw new IllegalStateException("Migration didn't properly handle StationSearchEntity(ru.obnovex.data.timetable.search.StationSearchEntity).\n"
                  + " Expected:\n" + _infoStationSearchEntity + "\n"
                  + " Found:\n" + _existingStationSearchEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsRouteSearchEntity = new HashMap<String, TableInfo.Column>(6);
        _columnsRouteSearchEntity.put("0_alternativeIds", new TableInfo.Column("0_alternativeIds", "TEXT", true, 0));
        // 0_id takes key position 1 and 1_id takes position 2, matching the order in PRIMARY
        // KEY(`0_id`, `1_id`). A table whose key lists them in the other order would fail this
        // check.
        _columnsRouteSearchEntity.put("0_id", new TableInfo.Column("0_id", "TEXT", true, 1));
        _columnsRouteSearchEntity.put("0_title", new TableInfo.Column("0_title", "TEXT", true, 0));
        _columnsRouteSearchEntity.put("1_alternativeIds", new TableInfo.Column("1_alternativeIds", "TEXT", true, 0));
        _columnsRouteSearchEntity.put("1_id", new TableInfo.Column("1_id", "TEXT", true, 2));
        _columnsRouteSearchEntity.put("1_title", new TableInfo.Column("1_title", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRouteSearchEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRouteSearchEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRouteSearchEntity = new TableInfo("RouteSearchEntity", _columnsRouteSearchEntity, _foreignKeysRouteSearchEntity, _indicesRouteSearchEntity);
        final TableInfo _existingRouteSearchEntity = TableInfo.read(_db, "RouteSearchEntity");
        if (!_infoRouteSearchEntity.equals(_existingRouteSearchEntity)) {
          throw new IllegalStateException("Migration didn't properly handle RouteSearchEntity(ru.obnovex.data.timetable.search.RouteSearchEntity).\n"
                  + " Expected:\n" + _infoRouteSearchEntity + "\n"
                  + " Found:\n" + _existingRouteSearchEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsBaseTimetableEntity = new HashMap<String, TableInfo.Column>(6);
        // The positions run 1 to 5 through code0, code1, year, month and day, following the key
        // order in the CREATE statement. lastUpdateDate has 0 because it is not part of the key.
        _columnsBaseTimetableEntity.put("code0", new TableInfo.Column("code0", "TEXT", true, 1));
        _columnsBaseTimetableEntity.put("code1", new TableInfo.Column("code1", "TEXT", true, 2));
        _columnsBaseTimetableEntity.put("year", new TableInfo.Column("year", "INTEGER", true, 3));
        _columnsBaseTimetableEntity.put("month", new TableInfo.Column("month", "INTEGER", true, 4));
        _columnsBaseTimetableEntity.put("day", new TableInfo.Column("day", "INTEGER", true, 5));
        _columnsBaseTimetableEntity.put("lastUpdateDate", new TableInfo.Column("lastUpdateDate", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaseTimetableEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaseTimetableEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaseTimetableEntity = new TableInfo("BaseTimetableEntity", _columnsBaseTimetableEntity, _foreignKeysBaseTimetableEntity, _indicesBaseTimetableEntity);
        final TableInfo _existingBaseTimetableEntity = TableInfo.read(_db, "BaseTimetableEntity");
        if (!_infoBaseTimetableEntity.equals(_existingBaseTimetableEntity)) {
          throw new IllegalStateException("Migration didn't properly handle BaseTimetableEntity(ru.obnovex.data.timetable.base.db.BaseTimetableEntity).\n"
                  + " Expected:\n" + _infoBaseTimetableEntity + "\n"
                  + " Found:\n" + _existingBaseTimetableEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCredentialsEntity = new HashMap<String, TableInfo.Column>(6);
        // The four key columns are numbered 1 to 4 in key order, code, email, contourName and
        // actorType, while active and debug are 0.
        _columnsCredentialsEntity.put("code", new TableInfo.Column("code", "TEXT", true, 1));
        _columnsCredentialsEntity.put("email", new TableInfo.Column("email", "TEXT", true, 2));
        _columnsCredentialsEntity.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsCredentialsEntity.put("contourName", new TableInfo.Column("contourName", "TEXT", true, 3));
        _columnsCredentialsEntity.put("actorType", new TableInfo.Column("actorType", "TEXT", true, 4));
        _columnsCredentialsEntity.put("debug", new TableInfo.Column("debug", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredentialsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredentialsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCredentialsEntity = new TableInfo("CredentialsEntity", _columnsCredentialsEntity, _foreignKeysCredentialsEntity, _indicesCredentialsEntity);
        final TableInfo _existingCredentialsEntity = TableInfo.read(_db, "CredentialsEntity");
        if (!_infoCredentialsEntity.equals(_existingCredentialsEntity)) {
          throw new IllegalStateException("Migration didn't properly handle CredentialsEntity(ru.obnovex.data.auth.credentials.CredentialsEntity).\n"
                  + " Expected:\n" + _infoCredentialsEntity + "\n"
                  + " Found:\n" + _existingCredentialsEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLongTrainEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsLongTrainEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsLongTrainEntity.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsLongTrainEntity.put("trainNumber", new TableInfo.Column("trainNumber", "TEXT", true, 0));
        _columnsLongTrainEntity.put("trainDate", new TableInfo.Column("trainDate", "TEXT", true, 0));
        // false marks trainRoute as nullable, matching its CREATE column that has no NOT NULL.
        _columnsLongTrainEntity.put("trainRoute", new TableInfo.Column("trainRoute", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLongTrainEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLongTrainEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLongTrainEntity = new TableInfo("LongTrainEntity", _columnsLongTrainEntity, _foreignKeysLongTrainEntity, _indicesLongTrainEntity);
        final TableInfo _existingLongTrainEntity = TableInfo.read(_db, "LongTrainEntity");
        if (!_infoLongTrainEntity.equals(_existingLongTrainEntity)) {
          throw new IllegalStateException("Migration didn't properly handle LongTrainEntity(ru.obnovex.data.trainroute.longtrain.LongTrainEntity).\n"
                  + " Expected:\n" + _infoLongTrainEntity + "\n"
                  + " Found:\n" + _existingLongTrainEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsLongTrainRouteEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsLongTrainRouteEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsLongTrainRouteEntity.put("longTrainId", new TableInfo.Column("longTrainId", "TEXT", true, 0));
        _columnsLongTrainRouteEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsLongTrainRouteEntity.put("route", new TableInfo.Column("route", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLongTrainRouteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLongTrainRouteEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLongTrainRouteEntity = new TableInfo("LongTrainRouteEntity", _columnsLongTrainRouteEntity, _foreignKeysLongTrainRouteEntity, _indicesLongTrainRouteEntity);
        final TableInfo _existingLongTrainRouteEntity = TableInfo.read(_db, "LongTrainRouteEntity");
        if (!_infoLongTrainRouteEntity.equals(_existingLongTrainRouteEntity)) {
          throw new IllegalStateException("Migration didn't properly handle LongTrainRouteEntity(ru.obnovex.data.trainroute.longtrain.LongTrainRouteEntity).\n"
                  + " Expected:\n" + _infoLongTrainRouteEntity + "\n"
                  + " Found:\n" + _existingLongTrainRouteEntity);
        }
        // Expects 13 columns, including the three station_ columns. Only waitingTime and sign are
        // allowed to be null.
        final HashMap<String, TableInfo.Column> _columnsLongTrainStopEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsLongTrainStopEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsLongTrainStopEntity.put("trainDate", new TableInfo.Column("trainDate", "TEXT", true, 0));
        _columnsLongTrainStopEntity.put("days", new TableInfo.Column("days", "TEXT", true, 0));
        _columnsLongTrainStopEntity.put("distance", new TableInfo.Column("distance", "INTEGER", true, 0));
        _columnsLongTrainStopEntity.put("arrivalTime", new TableInfo.Column("arrivalTime", "TEXT", true, 0));
        _columnsLongTrainStopEntity.put("departureTime", new TableInfo.Column("departureTime", "TEXT", true, 0));
        _columnsLongTrainStopEntity.put("routesId", new TableInfo.Column("routesId", "TEXT", true, 0));
        _columnsLongTrainStopEntity.put("waitingTime", new TableInfo.Column("waitingTime", "TEXT", false, 0));
        _columnsLongTrainStopEntity.put("sign", new TableInfo.Column("sign", "TEXT", false, 0));
        _columnsLongTrainStopEntity.put("diffTime", new TableInfo.Column("diffTime", "TEXT", true, 0));
        _columnsLongTrainStopEntity.put("station_alternativeIds", new TableInfo.Column("station_alternativeIds", "TEXT", true, 0));
        _columnsLongTrainStopEntity.put("station_id", new TableInfo.Column("station_id", "TEXT", true, 0));
        _columnsLongTrainStopEntity.put("station_title", new TableInfo.Column("station_title", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLongTrainStopEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLongTrainStopEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLongTrainStopEntity = new TableInfo("LongTrainStopEntity", _columnsLongTrainStopEntity, _foreignKeysLongTrainStopEntity, _indicesLongTrainStopEntity);
        final TableInfo _existingLongTrainStopEntity = TableInfo.read(_db, "LongTrainStopEntity");
        if (!_infoLongTrainStopEntity.equals(_existingLongTrainStopEntity)) {
          throw new IllegalStateException("Migration didn't properly handle LongTrainStopEntity(ru.obnovex.data.trainroute.longtrain.LongTrainStopEntity).\n"
                  + " Expected:\n" + _infoLongTrainStopEntity + "\n"
                  + " Found:\n" + _existingLongTrainStopEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsFactRouteEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsFactRouteEntity.put("trainNumber", new TableInfo.Column("trainNumber", "TEXT", true, 1));
        _columnsFactRouteEntity.put("dateArrival", new TableInfo.Column("dateArrival", "TEXT", true, 2));
        _columnsFactRouteEntity.put("factRouteJson", new TableInfo.Column("factRouteJson", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFactRouteEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFactRouteEntity = new HashSet<TableInfo.Index>(0);
        // Checks the table named fact_route, not the entity class name, because that is the name
        // createAllTables uses.
        final TableInfo _infoFactRouteEntity = new TableInfo("fact_route", _columnsFactRouteEntity, _foreignKeysFactRouteEntity, _indicesFactRouteEntity);
        final TableInfo _existingFactRouteEntity = TableInfo.read(_db, "fact_route");
        if (!_infoFactRouteEntity.equals(_existingFactRouteEntity)) {
          throw new IllegalStateException("Migration didn't properly handle fact_route(ru.obnovex.data.trainroute.longfact.db.FactRouteEntity).\n"
                  + " Expected:\n" + _infoFactRouteEntity + "\n"
                  + " Found:\n" + _existingFactRouteEntity);
        }
      }
    }, "4069becdef743b05ec229bafec3a93f2", "831935c1184b6e401733a61e25fcc2d1");
    // Wraps the database name and the callback above into a platform configuration. The factory
    // taken from the Room configuration decides which concrete helper is built.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the exact SQL table names, including fact_route. An observer for a name not in this
    // list cannot be tracked.
    return new InvalidationTracker(this, "StationSearchEntity","RouteSearchEntity","BaseTimetableEntity","CredentialsEntity","LongTrainEntity","LongTrainRouteEntity","LongTrainStopEntity","fact_route");
  }

  @Override
  public void clearAllTables() {
    // Refuses calls from the main thread, because deleting every row and running VACUUM can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETE statements run in one transaction. If any of them throws,
      // setTransactionSuccessful is skipped and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StationSearchEntity`");
      _db.execSQL("DELETE FROM `RouteSearchEntity`");
      _db.execSQL("DELETE FROM `BaseTimetableEntity`");
      _db.execSQL("DELETE FROM `CredentialsEntity`");
      _db.execSQL("DELETE FROM `LongTrainEntity`");
      _db.execSQL("DELETE FROM `LongTrainRouteEntity`");
      _db.execSQL("DELETE FROM `LongTrainStopEntity`");
      _db.execSQL("DELETE FROM `fact_route`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL checkpoint moves write-ahead log content into the main
      // file. The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked locking. The unlocked read returns the cached DAO quickly, and the second
   * check under the lock stops two threads from each building one. The same instance is then
   * returned for the life of this database object.
   */
  @Override
  public CredentialsDao credentialsDao() {
    if (_credentialsDao != null) {
      return _credentialsDao;
    } else {
      synchronized(this) {
        if(_credentialsDao == null) {
          _credentialsDao = new CredentialsDao_Impl(this);
        }
        return _credentialsDao;
      }
    }
  }

  /**
   * This accessor and the remaining ones follow the same pattern as credentialsDao and share the
   * same lock on this. Building any one DAO briefly blocks the first creation of any other.
   */
  @Override
  public StationSearchDao stationSearchDao() {
    if (_stationSearchDao != null) {
      return _stationSearchDao;
    } else {
      synchronized(this) {
        if(_stationSearchDao == null) {
          _stationSearchDao = new StationSearchDao_Impl(this);
        }
        return _stationSearchDao;
      }
    }
  }

  @Override
  public BaseTimetableDao baseTimetableDao() {
    if (_baseTimetableDao != null) {
      return _baseTimetableDao;
    } else {
      synchronized(this) {
        if(_baseTimetableDao == null) {
          _baseTimetableDao = new BaseTimetableDao_Impl(this);
        }
        return _baseTimetableDao;
      }
    }
  }

  @Override
  public LongTrainRouteDao longTrainRouteDao() {
    if (_longTrainRouteDao != null) {
      return _longTrainRouteDao;
    } else {
      synchronized(this) {
        if(_longTrainRouteDao == null) {
          _longTrainRouteDao = new LongTrainRouteDao_Impl(this);
        }
        return _longTrainRouteDao;
      }
    }
  }

  @Override
  public LongTrainDao longTrainDao() {
    if (_longTrainDao != null) {
      return _longTrainDao;
    } else {
      synchronized(this) {
        if(_longTrainDao == null) {
          _longTrainDao = new LongTrainDao_Impl(this);
        }
        return _longTrainDao;
      }
    }
  }

  @Override
  public LongTrainStopDao longTrainStopDao() {
    if (_longTrainStopDao != null) {
      return _longTrainStopDao;
    } else {
      synchronized(this) {
        if(_longTrainStopDao == null) {
          _longTrainStopDao = new LongTrainStopDao_Impl(this);
        }
        return _longTrainStopDao;
      }
    }
  }

  @Override
  public FactRouteDao factRouteDao() {
    if (_factRouteDao != null) {
      return _factRouteDao;
    } else {
      synchronized(this) {
        if(_factRouteDao == null) {
          _factRouteDao = new FactRouteDao_Impl(this);
        }
        return _factRouteDao;
      }
    }
  }
}
