/*
 * Opens each database, rolls it back by hand to look like version 1, closes it and opens it again,
 * so the migrations from version 1 must run and leave a schema Room accepts. Each case then uses
 * what a migration restored: a fact_route row in the app database, and the imgUri column in the
 * account database.
 */
package ru.obnovex.data.database

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.obnovex.data.DataApplication
import ru.obnovex.data.TestDataApplication
import ru.obnovex.data.trainroute.longfact.db.FactRouteEntity

/**
 * Room checks the stored identity hash on every open and, after a migration, every table against
 * what the generated _Impl expects; either mismatch throws IllegalStateException.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestDataApplication::class)
class DatabaseOpeningTest {

    @Test
    fun appDatabaseOpensAndUpgradesFromVersion1() {
        val module = DataModule()
        // Opening creates the current schema; dropping fact_route and setting version 1 then makes
        // the file look old.
        module.dataBase(RuntimeEnvironment.getApplication(), module.appDbMigrations()).apply {
            openHelper.writableDatabase.apply {
                execSQL("DROP TABLE fact_route")
                version = 1
            }
            close()
        }

        // A new database object over the same file sees version 1 and runs the app migrations.
        val db = module.dataBase(RuntimeEnvironment.getApplication(), module.appDbMigrations())
        db.factRouteDao().insert(FactRouteEntity("7", "01.03.2027", "{}"))
        assertEquals("{}", db.factRouteDao().getRaw("7", "01.03.2027").factRouteJson)
        db.close()
    }

    @Test
    fun accountDatabaseOpensAndUpgradesFromVersion1KeepingDocuments() {
        DataApplication.dataComponent.databaseProvider().accountDatabase().apply {
            openHelper.writableDatabase.apply {
                // The rows are written before the downgrade, so the test can check that the
                // migration keeps existing documents.
                execSQL("INSERT INTO passengerData (id, gender, tariff, isSchoolBoy, createDate, usingDate) VALUES ('p1', 0, 0, 0, 0, 0)")
                execSQL("INSERT INTO PassengerDocument (id, passengerId, documentType, isDefault) VALUES ('d1', 'p1', 1, 1)")
                execSQL("DROP TABLE AddToCalendarEntity")
                execSQL("ALTER TABLE PassengerDocument DROP COLUMN imgUri")
                version = 1
            }
            close()
        }

        // A new provider is needed because the component's database was closed above; the old
        // document's new imgUri column must read NULL.
        val db = TestDataApplication.newAccountDatabaseProvider().accountDatabase()
        db.query("SELECT imgUri FROM PassengerDocument WHERE id = 'd1'", null).use {
            assertTrue(it.moveToFirst())
            assertTrue(it.isNull(0))
        }
        db.close()
    }
}
