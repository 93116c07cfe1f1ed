/*
 * Stands in for DataApplication in Robolectric tests. The app database comes from DataModule with
 * its app migrations, host and API settings are fixed constants, and the DataComponent reports the
 * app as always online. Two members throw UnsupportedOperationException, so a test that reaches
 * re-login or credential reset fails at once.
 */
package ru.obnovex.data

import androidx.lifecycle.LiveData
import javax.inject.Provider
import ru.obnovex.core.common.AppState
import ru.obnovex.core.common.resource.Resource
import ru.obnovex.core.network.host.ApiManager
import ru.obnovex.core.network.host.HostManager
import ru.obnovex.data.database.DataBase
import ru.obnovex.data.database.DataModule
import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider
import ru.obnovex.data.di.DataComponent
import ru.obnovex.domain.auth.Credentials
import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway
import ru.obnovex.domain.usecases.profile.GetOwnerHashUseCase

/**
 * Wires the data layer the way the app does, with the app's DataModule and
 * AccountRelatedDatabaseProvider, and no logged-in account.
 */
class TestDataApplication : DataApplication() {

    /**
     * One shared HostManager, returned both here and by the DataComponent, so the two cannot
     * disagree.
     */
    private val hosts = object : HostManager {
        override val host = "localhost"
        override val port = "443"
        override val hostName = "test"
        override fun useHttps() = true
    }

    override fun database(): DataBase = DataModule().let { it.dataBase(this, it.appDbMigrations()) }

    override fun hostManager(): HostManager = hosts

    override fun apiManager(): ApiManager = object : ApiManager {
        override val appPlatform = "android"
        override val appVersion = "1"
        override val protocolVersion = 1
        override val defaultTimeout = 1000
    }

    override fun dataComponent(): DataComponent = object : DataComponent {
        // Created once per DataComponent object, so repeated databaseProvider() calls return the
        // same provider.
        private val provider = newAccountDatabaseProvider()
        override fun reLoginResourceDecorator(): ReLoginResourceDecorator = throw UnsupportedOperationException()
        override fun hostManager() = hosts
        override fun databaseProvider() = provider
        override fun appState(): Provider<AppState> = Provider { AppState.ONLINE }
    }

    companion object {
        /**
         * Builds a new provider on each call; DatabaseOpeningTest uses it to reopen the account
         * database after closing the component's one.
         */
        fun newAccountDatabaseProvider() = AccountRelatedDatabaseProvider(
            GetOwnerHashUseCase(object : ActiveCredentialsGateway {
                override fun active(): Credentials? = null
                override fun resetActive(credentials: Credentials): LiveData<Resource<Unit>> = throw UnsupportedOperationException()
            }),
            DataModule().accountDbMigrations()
        )
    }
}
