/*
 * Registers GdriveDisableSyncFragment for dagger-android injection. The @Binds method maps
 * GdriveDisableSyncFragment.class to the subcomponent factory in the multibound injector map, and
 * dagger-android uses that entry to create a @PerFragment GdriveDisableSyncFragmentSubcomponent
 * whenever the fragment requests injection.
 */
package ru.obnovex.feature.gdrive.syncdisable;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.class)
public abstract class GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease {
    /**
     * Never instantiated; Dagger reads the class only for its annotations.
     */
    private GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(GdriveDisableSyncFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GdriveDisableSyncFragmentSubcomponent.Factory factory);

    @PerFragment
    @Subcomponent
    public interface GdriveDisableSyncFragmentSubcomponent extends AndroidInjector<GdriveDisableSyncFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GdriveDisableSyncFragment> {
        }
    }
}
