/*
 * Writes one route row into `LongTrainRouteEntity`, the table that `LongTrainDao_Impl` reads by
 * `longTrainId` when building a train's routes. The insert runs in its own transaction and
 * replaces an existing row that has a conflicting key.
 */
package ru.obnovex.data.trainroute.longtrain.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.obnovex.data.database.TypeConverters;
import ru.obnovex.data.trainroute.longtrain.LongTrainRouteEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LongTrainRouteDao_Impl implements LongTrainRouteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LongTrainRouteEntity> __insertionAdapterOfLongTrainRouteEntity;

  private final TypeConverters __typeConverters = new TypeConverters();

  public LongTrainRouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLongTrainRouteEntity = new EntityInsertionAdapter<LongTrainRouteEntity>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order must match the indices 1..4 bound in `bind`.
        return "INSERT OR REPLACE INTO `LongTrainRouteEntity`(`id`,`longTrainId`,`title`,`route`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LongTrainRouteEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLongTrainId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLongTrainId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final String _tmp;
        // The route object is stored as converted text; a null result is stored as SQL NULL.
        _tmp = __typeConverters.convert(value.getRoute());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
  }

  @Override
  public void insert(final LongTrainRouteEntity listLongTrainRouteEntity) {
    // If the insert throws, `endTransaction` runs without a successful mark and rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLongTrainRouteEntity.insert(listLongTrainRouteEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
