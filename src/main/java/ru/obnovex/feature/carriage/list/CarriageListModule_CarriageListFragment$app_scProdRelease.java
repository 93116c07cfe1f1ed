/*
 * Registers a subcomponent for CarriageListFragment with dagger.android. The module lists the
 * subcomponent. The @Binds method puts the subcomponent's Factory into the map keyed by
 * CarriageListFragment.class. DispatchingAndroidInjector looks up that key when the fragment
 * requests injection.
 */
package ru.obnovex.feature.carriage.list;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent.class
)
public abstract class CarriageListModule_CarriageListFragment$app_scProdRelease {
  /**
   * The private constructor on an abstract class means it is never instantiated or subclassed;
   * only its annotations matter.
   */
  private CarriageListModule_CarriageListFragment$app_scProdRelease() {
  }

  /**
   * Binds the injector factory of {@link CarriageListFragment} into the multibound factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(CarriageListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarriageListFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface CarriageListFragmentSubcomponent extends AndroidInjector<CarriageListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarriageListFragment> {
    }
  }
}
