/*
 * Room table caching one station per station type, with the type as the primary key.
 */
package ru.obnovex.data.timetable.search

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.obnovex.domain.timetable.Station
import ru.obnovex.domain.timetable.StationType

@Entity
data class StationSearchEntity(
    @PrimaryKey
    var stationType: StationType,
    var station: Station
)
