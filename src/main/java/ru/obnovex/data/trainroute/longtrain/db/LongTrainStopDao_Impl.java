/*
 * Writes long-train stops into Room's LongTrainStopEntity table. The constructor builds one
 * insertion adapter that holds the upsert SQL and a binder mapping an entity, embedded Station
 * included, onto thirteen placeholders. insert runs the whole list through that adapter inside one
 * transaction, so a throw part-way leaves none of the batch written.
 */
package ru.obnovex.data.trainroute.longtrain.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import ru.obnovex.data.trainroute.longtrain.LongTrainStopEntity;
import ru.obnovex.domain.timetable.Station;

@SuppressWarnings("unchecked")
public final class LongTrainStopDao_Impl implements LongTrainStopDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter __insertionAdapterOfLongTrainStopEntity;

  public LongTrainStopDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfLongTrainStopEntity = new EntityInsertionAdapter<LongTrainStopEntity>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row whose key clashes with a stored one replace it instead of
        // failing. This column order fixes the indexes 1 to 13 used in bind.
        return "INSERT OR REPLACE INTO `LongTrainStopEntity`(`id`,`trainDate`,`days`,`distance`,`arrivalTime`,`departureTime`,`routesId`,`waitingTime`,`sign`,`diffTime`,`station_alternativeIds`,`station_id`,`station_title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LongTrainStopEntity value) {
        // Each nullable string goes in as SQL NULL when absent. Its index must match the column's
        // place in the INSERT list.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTrainDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTrainDate());
        }
        if (value.getDays() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDays());
        }
        stmt.bindLong(4, value.getDistance());
        if (value.getArrivalTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArrivalTime());
        }
        if (value.getDepartureTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartureTime());
        }
        if (value.getRoutesId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRoutesId());
        }
        if (value.getWaitingTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWaitingTime());
        }
        if (value.getSign() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSign());
        }
        if (value.getDiffTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDiffTime());
        }
        // The embedded Station fills the station_ columns 11 to 13, and it is read once into a
        // local.
        final Station _tmpStation = value.getStation();
        if (_tmpStation != null) {
          if (_tmpStation.getAlternativeIds() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpStation.getAlternativeIds());
          }
          if (_tmpStation.getId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpStation.getId());
          }
          if (_tmpStation.getTitle() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpStation.getTitle());
          }
        } else {
          // Without a Station all three columns get NULL, so every placeholder is still bound.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
  }

  @Override
  public void insert(List<LongTrainStopEntity> list) {
    // Either all entities are written or, if the adapter throws, the transaction rolls back and
    // none are.
    db.beginTransaction();
    try {
      __insertionAdapterOfLongTrainStopEntity.insert(list);
      // Reached only after every row is written; endTransaction commits only when this flag was
      // set.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
