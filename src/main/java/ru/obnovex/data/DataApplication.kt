/*
 * Base Android application that sets up the data layer in onCreate: it builds the database,
 * initializes RequestManager with the host and API managers supplied by the subclass, hands the
 * resulting instance to AsyncRequestManager, then builds the data component and passes it to
 * AppStateProvider. Subclasses supply each dependency through the abstract factories, and the
 * results are published through static companion properties.
 */
package ru.obnovex.data

import ru.obnovex.core.common.BaseApplication
import ru.obnovex.core.common.di.AppStateProvider
import ru.obnovex.core.network.async.AsyncRequestManager
import ru.obnovex.core.network.host.ApiManager
import ru.obnovex.core.network.host.HostManager
import ru.obnovex.core.network.request.manager.RequestManager
import ru.obnovex.data.database.DataBase
import ru.obnovex.data.di.DataComponent

/**
 * Базовое приложение, имеет дополнительную зависимость в виде сетевых и дата компонетов
 */
abstract class DataApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        dataBase = database()
        RequestManager.init(this, hostManager(), apiManager())
        // RequestManager.instance is read here, so this line must stay after RequestManager.init.
        AsyncRequestManager.init(RequestManager.instance)
        dataComponent = dataComponent()
        AppStateProvider.init(dataComponent)
    }

    abstract fun database(): DataBase
    abstract fun hostManager(): HostManager
    abstract fun apiManager(): ApiManager
    protected abstract fun dataComponent(): DataComponent

    companion object {
        /**
         * Reading this lateinit property before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var dataComponent: DataComponent
            private set

        @JvmStatic
        lateinit var dataBase: DataBase
            private set
    }
}
