/*
 * Declares a Dagger subcomponent for CarriageSchemePagerFragment and contributes its factory to a
 * class-keyed map. A dispatching Android injector uses that map to find the factory for this
 * fragment and build a per-fragment scoped injector.
 */
package ru.obnovex.feature.carriage.schemepager;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.class
)
public abstract class CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease {
  private CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease() {}

  /**
   * The ClassKey must name the same fragment type as the subcomponent, otherwise the lookup would
   * return a factory for another class.
   */
  @Binds
  @IntoMap
  @ClassKey(CarriageSchemePagerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarriageSchemePagerFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface CarriageSchemePagerFragmentSubcomponent extends AndroidInjector<CarriageSchemePagerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarriageSchemePagerFragment> {}
  }
}
