package ru.obnovex.data.trainroute.longtrain.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import ru.obnovex.data.trainroute.longtrain.LongTrainRouteEntity

@Dao
interface LongTrainRouteDao {
    /**
     * A reloaded route replaces the one stored under the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: LongTrainRouteEntity)
}
