package ru.obnovex.data.trainroute.longtrain.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import ru.obnovex.data.trainroute.longtrain.LongTrainStopEntity

@Dao
interface LongTrainStopDao {
    /**
     * Rows whose key already exists are replaced by the reloaded ones; other rows insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: List<LongTrainStopEntity>)
}
