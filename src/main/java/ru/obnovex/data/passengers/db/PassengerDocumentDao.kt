package ru.obnovex.data.passengers.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.obnovex.data.passengers.model.PassengerDocument

@Dao
interface PassengerDocumentDao {
    /**
     * REPLACE overwrites a document stored under the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(documents: List<PassengerDocument>)

    @Query("DELETE FROM PassengerDocument WHERE passengerId = :passengerId")
    fun delete(passengerId: String)

    /**
     * Documents are matched by id only.
     */
    @Delete
    fun delete(documents: List<PassengerDocument>)

    @Query("SELECT * FROM PassengerDocument")
    fun getAll(): List<PassengerDocument>
}
