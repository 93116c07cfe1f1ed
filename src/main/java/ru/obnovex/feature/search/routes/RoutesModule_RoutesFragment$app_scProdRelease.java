/*
 * Adds RoutesFragment to dagger.android's class-keyed injector map. A DispatchingAndroidInjector
 * looks up RoutesFragment.class there and builds this subcomponent to inject the fragment.
 */
package ru.obnovex.feature.search.routes;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.class)
public abstract class RoutesModule_RoutesFragment$app_scProdRelease {
  private RoutesModule_RoutesFragment$app_scProdRelease() {}

  /**
   * The key and the factory type must name the same fragment class, or the lookup returns a
   * factory for the wrong type.
   */
  @Binds
  @IntoMap
  @ClassKey(RoutesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RoutesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface RoutesFragmentSubcomponent extends AndroidInjector<RoutesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RoutesFragment> {}
  }
}
