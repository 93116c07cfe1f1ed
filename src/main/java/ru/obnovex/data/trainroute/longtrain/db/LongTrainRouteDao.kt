package ru.obnovex.data.trainroute.longtrain.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

import ru.obnovex.data.trainroute.longtrain.LongTrainRouteEntity

@Dao
interface LongTrainRouteDao {
    /**
     * A route already stored under the same key stays unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(entity: LongTrainRouteEntity)
}
