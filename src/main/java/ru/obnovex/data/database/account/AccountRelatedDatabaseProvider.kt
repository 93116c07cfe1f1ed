/*
 * Hands out the Room database of the current account, keyed by the owner hash from
 * GetOwnerHashUseCase. One instance is cached together with its hash. A call with the same hash,
 * or with "no_owner", returns the cached instance. Any other hash closes it and opens a database
 * named after the new hash.
 */
package ru.obnovex.data.database.account

import androidx.room.Room
import androidx.room.migration.Migration
import javax.inject.Inject
import javax.inject.Named
import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.domain.usecases.profile.GetOwnerHashUseCase

@PerApplication
class AccountRelatedDatabaseProvider @Inject constructor(
    private val getOwnerHashUseCase: GetOwnerHashUseCase,
    @Named("AccountDbMigrations") private val migrations: Array<Migration>
) {
    /**
     * Cached hash and database pair. It is null until the first call and is read and written only
     * inside synchronized(this).
     */
    private var activeDb: Pair<String, AccountRelatedDatabase>? = null

    /**
     * Example: hash "a1" opens AccountDba1, a later "no_owner" returns AccountDba1, and "b2"
     * closes it and opens AccountDbb2. If the very first call reports "no_owner", the null branch
     * opens AccountDbno_owner.
     */
    fun accountDatabase(): AccountRelatedDatabase = synchronized(this) {
        val accountHash = getOwnerHashUseCase.invoke()
        when (activeDb) {
            null -> {
                getDbInstance(accountHash).also { accountDb ->
                    activeDb = accountHash to accountDb
                }
            }
            else -> {
                when (accountHash) {
                    // "no_owner" значит аккаунт не залогинен, либо это тот же аккаунт, для которого уже инициирована бд
                    "no_owner", activeDb?.first ->
                        activeDb!!.second // то возвращаем старый инстанс
                    else -> {
                        // After this close, anyone still holding the old instance or its DAOs can
                        // no longer query it, so callers must fetch the database again after an
                        // account switch.
                        activeDb?.second?.close()
                        activeDb = null
                        getDbInstance(accountHash).also { accountDb ->
                            activeDb = accountHash to accountDb
                        }
                    }
                }
            }
        }
    }

    /**
     * The file name is the prefix plus the hash, which keeps each account's data in its own file.
     * Queries are also allowed on the main thread.
     */
    private fun getDbInstance(
        accountHash: String
    ) = Room.databaseBuilder(
        BaseApplication.context,
        AccountRelatedDatabase::class.java,
        DB_NAME_PREFIX + accountHash
    ).addMigrations(*migrations)
        .allowMainThreadQueries()
        .build()

    companion object {
        private const val DB_NAME_PREFIX = "AccountDb"
    }
}
