/*
 * Defines Room schema migrations for the per-account database and collects them into an array with
 * all(), the form Room's addMigrations accepts.
 */
package ru.obnovex.data.database.account

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object AccountDbMigrations {
    /**
     * Moving from version 1 to 2 adds a table keyed by email and a nullable imgUri column, so
     * existing passenger documents get null there.
     */
    val ACC_MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `AddToCalendarEntity` (`email` TEXT NOT NULL, `checked` INTEGER, PRIMARY KEY(`email`))")
            db.execSQL("ALTER TABLE `PassengerDocument` ADD COLUMN `imgUri` TEXT")
        }
    }

    fun all() = arrayOf(
        ACC_MIGRATION_1_2
    )
}
