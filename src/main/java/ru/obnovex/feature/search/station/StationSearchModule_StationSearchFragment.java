/*
 * Registers StationSearchFragment for injection. The subcomponent factory is bound into the map
 * under StationSearchFragment.class, so a DispatchingAndroidInjector can create the per-fragment
 * subcomponent and inject it.
 */
package ru.obnovex.feature.search.station;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent.class)
public abstract class StationSearchModule_StationSearchFragment {
  private StationSearchModule_StationSearchFragment() {}

  /**
   * Binding the same class key twice in one component would fail as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(StationSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StationSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface StationSearchFragmentSubcomponent extends AndroidInjector<StationSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StationSearchFragment> {}
  }
}
