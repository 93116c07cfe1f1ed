/*
 * Room access to one checked flag per email. insert replaces any row with the same email key, and
 * isChecked observes that row's value as LiveData.
 */
package ru.obnovex.data.calendar

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AddToCalendarDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(addToCalendar: AddToCalendarEntity)

    @Query("SELECT checked from AddToCalendarEntity where email = :email")
    fun isChecked(email: String): LiveData<Boolean>
}
