/*
 * Registers GdriveSyncFragment for dagger-android injection. The @Binds method places the
 * subcomponent factory into the multibound map under GdriveSyncFragment.class, and dagger-android
 * looks up that key when the fragment is injected, creating a @PerFragment
 * GdriveSyncFragmentSubcomponent.
 */
package ru.obnovex.feature.gdrive.sync;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.class)
public abstract class GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease {
    /**
     * Never instantiated; Dagger only reads its annotations.
     */
    private GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(GdriveSyncFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GdriveSyncFragmentSubcomponent.Factory factory);

    @PerFragment
    @Subcomponent
    public interface GdriveSyncFragmentSubcomponent extends AndroidInjector<GdriveSyncFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GdriveSyncFragment> {
        }
    }
}
