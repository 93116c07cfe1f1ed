/*
 * Registers StationsFragment with dagger.android's class-keyed injector map. The @Binds @IntoMap
 * method files the nested subcomponent's Factory under StationsFragment.class, so a
 * DispatchingAndroidInjector can find it. That subcomponent is @PerFragment scoped and injects one
 * fragment instance.
 */
package ru.obnovex.feature.search.stations;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent.class)
public abstract class StationsModule_StationsFragment$app_scProdRelease {
  private StationsModule_StationsFragment$app_scProdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StationsFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface StationsFragmentSubcomponent extends AndroidInjector<StationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StationsFragment> {}
  }
}
