package ru.obnovex.data.passengers.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.obnovex.data.passengers.model.PassengerPhone

@Dao
interface PassengerPhoneDao {
    /**
     * A phone with phoneId 0 gets a new id; one with a stored id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(phones: List<PassengerPhone>)

    @Query("DELETE FROM passengerPhone WHERE passenger_id = :passengerId")
    fun delete(passengerId: String)
}
