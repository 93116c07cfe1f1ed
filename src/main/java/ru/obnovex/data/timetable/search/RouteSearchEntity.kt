/*
 * Room table of cached routes. station0 alone is the key, so each departure station holds one
 * route.
 */
package ru.obnovex.data.timetable.search

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.obnovex.domain.timetable.Station

@Entity
data class RouteSearchEntity(
    @PrimaryKey
    var station0: Station,
    var station1: Station
)
