/*
 * Room data-access object for base timetable rows, which are inserted as a batch and then read or
 * deleted by a stationFrom and stationTo pair.
 */
package ru.obnovex.data.timetable.base.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
abstract class BaseTimetableDao {
    @Insert
    abstract fun insert(entity: List<BaseTimetableEntity>)

    /**
     * Room emits the matching rows through LiveData and emits again whenever the table changes.
     */
    @Query("SELECT * from baseTimetable WHERE stationFrom=:code0 AND stationTo=:code1")
    abstract fun get(code0: String, code1: String): LiveData<List<BaseTimetableEntity>>

    @Query("DELETE from baseTimetable WHERE stationFrom=:code0 AND stationTo=:code1")
    abstract fun delete(code0: String, code1: String)
}
