/*
 * Registers AboutFragment with dagger.android: the abstract binding puts the subcomponent's
 * factory into the class-keyed map of injector factories, so an AboutFragment can be injected
 * through a subcomponent scoped per fragment.
 */
package ru.obnovex.feature.about;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent.class)
public abstract class AboutModule_AboutFragment$app_scProdRelease {
    /**
     * The private constructor prevents instantiation and subclassing, so the module is used only
     * through its annotations.
     */
    private AboutModule_AboutFragment$app_scProdRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(AboutFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory factory);

    @PerFragment
    @Subcomponent
    public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutFragment> {
        }
    }
}
