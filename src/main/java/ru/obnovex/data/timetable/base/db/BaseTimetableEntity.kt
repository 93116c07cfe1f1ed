package ru.obnovex.data.timetable.base.db

import androidx.room.Entity

/**
 * One day on which trains run between two stations; lastUpdateDate is when it was fetched.
 */
@Entity(primaryKeys = ["code0", "code1", "year", "month", "day"])
class BaseTimetableEntity {
    var code0: String = ""
    var code1: String = ""
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var lastUpdateDate: Long = 0
}
