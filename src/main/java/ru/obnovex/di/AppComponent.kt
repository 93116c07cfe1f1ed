/*
 * Root Dagger graph for the app, scoped PerApplication and assembled from the listed modules. As
 * an AndroidInjector<Application> it injects the Application, and extending DataComponent adds
 * that interface's provisions to the same graph. The activity subcomponents declared in AppModule
 * are children of this component and see all of its bindings.
 */
package ru.obnovex.di

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import ru.obnovex.AppStateDispatcher
import ru.obnovex.Application
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.core.ui.snackbar.SnackbarMessagesDispatcher
import ru.obnovex.data.database.DataModule
import ru.obnovex.data.di.DataComponent
import ru.obnovex.data.di.GatewaysModule
import ru.obnovex.data.di.SuggestProcessorModule
import ru.obnovex.di.module.ApiModule
import ru.obnovex.di.module.AppModule
import ru.obnovex.di.module.AppStateModule
import ru.obnovex.di.module.BuildModule
import ru.obnovex.di.module.DocumentResultModule
import ru.obnovex.di.module.EncoderModule
import ru.obnovex.di.module.HostModule
import ru.obnovex.di.module.PassengerResultModule
import ru.obnovex.feature.login.encryption.EncryptionModule

@PerApplication
@Component(
    modules = [
        AppModule::class,
        BuildModule::class,
        ApiModule::class,
        HostModule::class,
        EncoderModule::class,
        AppStateModule::class,
        EncryptionModule::class,
        DataModule::class,
        GatewaysModule::class,
        SuggestProcessorModule::class,
        AndroidSupportInjectionModule::class,
        DocumentResultModule::class,
        PassengerResultModule::class
    ]
)
interface AppComponent : AndroidInjector<Application>, DataComponent {
    /**
     * Dagger's generated builder requires application() before build(); it binds the instance so
     * that modules can depend on Application directly.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application : Application): AppComponent.Builder

        fun build(): AppComponent
    }

    /**
     * Provision methods let code outside injection fetch these dispatchers straight from the built
     * component.
     */
    fun appStateDispatcher(): AppStateDispatcher
    fun snackbarMessagesDispatcher(): SnackbarMessagesDispatcher
}
