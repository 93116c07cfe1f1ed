package ru.obnovex.data.trainroute.longtrain.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import ru.obnovex.data.trainroute.longtrain.LongTrainStopEntity

@Dao
interface LongTrainStopDao {
    /**
     * Rows whose key already exists are skipped; other rows still insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: List<LongTrainStopEntity>)
}
