/*
 * Room access to stored long trains: get emits, as LiveData, the first train matching both number
 * and date together with its route groups, and insert stores one train row.
 */
package ru.obnovex.data.trainroute.longtrain.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import ru.obnovex.data.trainroute.longtrain.LongTrainEntity
import ru.obnovex.data.trainroute.longtrain.LongTrainRoutesGroupByTrain

@Dao
interface LongTrainDao {
    /**
     * Room reads the train row and everything it loads alongside it for the result type in one
     * transaction, so they stay consistent.
     */
    @Transaction
    @Query("""SELECT * FROM LongTrainEntity WHERE trainNumber = :trainNumber AND trainDate = :trainDate LIMIT 1""")
    operator fun get(
        trainNumber: String,
        trainDate: String
    ): LiveData<LongTrainRoutesGroupByTrain>

    /**
     * REPLACE puts a reloaded train in place of the stored row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: LongTrainEntity)
}
