/*
 * Dagger module that generates a PerFragment-scoped Android injector for GdriveSyncFragment
 * through ContributesAndroidInjector.
 */
package ru.obnovex.feature.gdrive.sync

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.obnovex.core.common.di.PerFragment

@Module
abstract class GoogleDriveSyncModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun googleDriveSyncFragment(): GdriveSyncFragment

}
