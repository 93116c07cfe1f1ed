/*
 * Dagger module that wires two kinds of storage. The app-wide DataBase is built once per
 * application scope from a named migration array, and its credentials DAO is provided with the
 * same scope. The passenger, calendar, ticket, order, status and passenger DAOs are unscoped and
 * fetched from AccountRelatedDatabaseProvider on each injection. A second named array carries the
 * account database migrations.
 */
package ru.obnovex.data.database

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.data.auth.credentials.CredentialsDao
import ru.obnovex.data.calendar.AddToCalendarDao
import ru.obnovex.data.database.account.AccountDbMigrations
import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider
import ru.obnovex.data.passengers.db.PassengerDataDao
import ru.obnovex.data.passengers.db.PassengerDocumentDao
import ru.obnovex.data.passengers.db.PassengerEmailDao
import ru.obnovex.data.passengers.db.PassengerPhoneDao
import ru.obnovex.data.tickets.dao.OrderDao
import ru.obnovex.data.tickets.dao.PassengerDao
import ru.obnovex.data.tickets.dao.StatusDao
import ru.obnovex.data.tickets.dao.TicketDao

@Module
class DataModule {

    @PerApplication
    @Provides
    @Named("AppDbMigrations")
    internal fun appDbMigrations(): Array<Migration> {
        return AppDbMigrations.all()
    }

    @PerApplication
    @Provides
    internal fun dataBase(context: Context, @Named("AppDbMigrations") migrations: Array<Migration>): DataBase {
        // The database file name has to stay fixed, because a different name opens a separate,
        // empty database. allowMainThreadQueries lets DAO calls run on the UI thread without Room
        // rejecting them.
        return Room
            .databaseBuilder(context, DataBase::class.java, "ObnoVexDataBase")
            .addMigrations(*migrations)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Scoped like the database, so every injection gets the same DAO taken from the single
     * DataBase.
     */
    @PerApplication
    @Provides
    internal fun credentialsDao(db: DataBase): CredentialsDao {
        return db.credentialsDao()
    }

    /**
     * This module does not use it; consumers request it by the "AccountDbMigrations" name.
     */
    @Provides
    @PerApplication
    @Named("AccountDbMigrations")
    internal fun accountDbMigrations(): Array<Migration> {
        return AccountDbMigrations.all()
    }

    /**
     * Unscoped, so each injection calls accountDatabase() again and gets a DAO from whatever
     * database the provider returns at that moment. The account DAO providers below follow the
     * same pattern.
     */
    @Provides
    internal fun passengerDataDao(provider: AccountRelatedDatabaseProvider): PassengerDataDao {
        return provider.accountDatabase().passengerDataDao()
    }

    @Provides
    internal fun passengerDocumentDao(provider: AccountRelatedDatabaseProvider): PassengerDocumentDao {
        return provider.accountDatabase().passengerDocumentDao()
    }

    @Provides
    internal fun passengerEmailDao(provider: AccountRelatedDatabaseProvider): PassengerEmailDao {
        return provider.accountDatabase().passengerEmailDao()
    }

    @Provides
    internal fun passengerPhoneDao(provider: AccountRelatedDatabaseProvider): PassengerPhoneDao {
        return provider.accountDatabase().passengerPhoneDao()
    }

    @Provides
    internal fun addToCalendarDao(provider: AccountRelatedDatabaseProvider): AddToCalendarDao {
        return provider.accountDatabase().addToCalendarDao()
    }

    @Provides
    internal fun ticketDao(provider: AccountRelatedDatabaseProvider): TicketDao {
        return provider.accountDatabase().ticketDao()
    }

    @Provides
    internal fun oderDao(provider: AccountRelatedDatabaseProvider): OrderDao {
        return provider.accountDatabase().orderDao()
    }

    @Provides
    internal fun statusDao(provider: AccountRelatedDatabaseProvider): StatusDao {
        return provider.accountDatabase().statusDao()
    }

    @Provides
    internal fun passengerDao(provider: AccountRelatedDatabaseProvider): PassengerDao {
        return provider.accountDatabase().passengerDao()
    }
}
