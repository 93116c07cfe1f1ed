package ru.obnovex.data.passengers.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.obnovex.data.passengers.model.PassengerEmail

@Dao
interface PassengerEmailDao {
    /**
     * An email with emailId 0 gets a new id; one with a stored id replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(emails: List<PassengerEmail>)

    @Query("DELETE FROM passengerEmail WHERE passenger_id = :passengerId")
    fun delete(passengerId: String)
}
