/*
 * Builds the Dagger AppComponent and injects itself with it. It then hands the injected host, API
 * and database managers, the Android injector and the component itself to the data layer through
 * the DataApplication overrides. onCreate builds and injects before calling super.onCreate, so
 * these values are set before the parent's setup runs.
 */
package ru.obnovex

import androidx.appcompat.app.AppCompatDelegate
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import ru.obnovex.core.network.host.ApiManager
import ru.obnovex.core.network.host.HostManager
import ru.obnovex.data.DataApplication
import ru.obnovex.data.database.DataBase
import ru.obnovex.data.di.DataComponent
import ru.obnovex.di.AppComponent
import ru.obnovex.di.DaggerAppComponent

open class Application: DataApplication(), HasAndroidInjector {

    init {
        // Set in the constructor, so vector drawables from resources are enabled before any
        // activity is created.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    @Inject
    lateinit var hManager: HostManager

    @Inject
    lateinit var aManager: ApiManager

    @Inject
    lateinit var database: DataBase

    @Inject
    @Volatile
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun hostManager(): HostManager = hManager
    override fun apiManager(): ApiManager = aManager
    override fun database(): DataBase = database
    /**
     * The same AppComponent instance also serves as the DataComponent.
     */
    override fun dataComponent(): DataComponent = appComponent

    override fun onCreate() {
        appComponent = DaggerAppComponent.builder()
            .application(this)
            .build()
        appComponent.inject(this)

        super.onCreate()
    }

    companion object {
        /**
         * Assigned only in onCreate, and reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
            private set
    }
}
