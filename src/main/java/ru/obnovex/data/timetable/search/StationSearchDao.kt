/*
 * Room DAO for the station and route search caches. Reads return LiveData, which Room re-emits
 * when the tables change.
 */
package ru.obnovex.data.timetable.search

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.obnovex.domain.timetable.Station

@Dao
interface StationSearchDao {

    /**
     * Cached stations of one type, sorted by title ascending.
     */
    @Query("SELECT * FROM StationSearchEntity a WHERE a.stationType = :stationType ORDER BY a.title ASC")
    fun cachedStations(stationType: Int): LiveData<List<StationSearchEntity>>

    @Query("SELECT * FROM Station WHERE id = :id")
    fun stationById(id: String): LiveData<Station>

    /**
     * stationType is the entity's key, so this replaces any cached station of the same type.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(station: StationSearchEntity)

    @Query("SELECT * FROM RouteSearchEntity")
    fun cachedRoutes(): LiveData<List<RouteSearchEntity>>

    /**
     * REPLACE on the station0 key keeps one route per departure station.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(route: RouteSearchEntity)

}
