/*
 * Declares the app-wide Room database, with one abstract accessor per DAO covering timetables,
 * station search, credentials, long trains and their routes and stops, and fact routes.
 */
package ru.obnovex.data.database

import androidx.room.RoomDatabase

import ru.obnovex.data.auth.credentials.CredentialsDao
import ru.obnovex.data.timetable.base.db.BaseTimetableDao
import ru.obnovex.data.timetable.search.StationSearchDao
import ru.obnovex.data.trainroute.longfact.db.FactRouteDao
import ru.obnovex.data.trainroute.longtrain.db.LongTrainDao
import ru.obnovex.data.trainroute.longtrain.db.LongTrainRouteDao
import ru.obnovex.data.trainroute.longtrain.db.LongTrainStopDao

/**
 * Room generates the implementation. DataModule builds the single instance under the name
 * "ObnoVexDataBase" with the migrations from AppDbMigrations.
 */
abstract class DataBase : RoomDatabase() {
    abstract fun baseTimetableDao(): BaseTimetableDao
    abstract fun stationSearchDao(): StationSearchDao
    /**
     * In DataModule, only this accessor is turned into an injectable binding; the others are
     * reached through a DataBase instance.
     */
    abstract fun credentialsDao(): CredentialsDao
    abstract fun longTrainDao(): LongTrainDao
    abstract fun longTrainRouteDao(): LongTrainRouteDao
    abstract fun longTrainStopDao(): LongTrainStopDao
    abstract fun factRouteDao(): FactRouteDao
}
