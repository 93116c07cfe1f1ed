/*
 * Holds one row per email, which is the primary key. checked is nullable, so a stored null stays
 * distinct from false.
 */
package ru.obnovex.data.calendar

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AddToCalendarEntity")
data class AddToCalendarEntity(
        @PrimaryKey
        @ColumnInfo(name = "email")
        var email: String = "",

        @ColumnInfo(name = "checked")
        var checked: Boolean? = null
)
