/*
 * Holds the Room schema migrations for the app database, and all() hands them to DataModule to
 * register.
 */
package ru.obnovex.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AppDbMigrations {
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // Version 2 adds fact_route, keyed on trainNumber plus dateArrival; IF NOT EXISTS
            // keeps the step from failing when the table is already there.
            db.execSQL("CREATE TABLE IF NOT EXISTS `fact_route` (`dateArrival` TEXT NOT NULL, `trainNumber` TEXT NOT NULL, `factRouteJson` TEXT NOT NULL, PRIMARY KEY(`trainNumber`, `dateArrival`))")
        }
    }

    fun all(): Array<Migration> {
        return arrayOf(MIGRATION_1_2)
    }
}
