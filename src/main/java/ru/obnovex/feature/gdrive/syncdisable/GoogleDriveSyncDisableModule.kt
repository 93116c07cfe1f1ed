/*
 * Dagger module that generates a PerFragment-scoped Android injector for GdriveDisableSyncFragment
 * through ContributesAndroidInjector.
 */
package ru.obnovex.feature.gdrive.syncdisable

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.obnovex.core.common.di.PerFragment

@Module
abstract class GoogleDriveSyncDisableModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun googleDriveSyncDisableFragment(): GdriveDisableSyncFragment
}
