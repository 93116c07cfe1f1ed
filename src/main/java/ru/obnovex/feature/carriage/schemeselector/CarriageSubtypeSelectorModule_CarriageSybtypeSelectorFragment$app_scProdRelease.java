/*
 * Declares a Dagger subcomponent for CarriageSubtypeSelectorFragment and registers its factory in
 * a map keyed by that fragment class. A dispatching Android injector can then resolve the class to
 * this factory and create an injector limited to one fragment.
 */
package ru.obnovex.feature.carriage.schemeselector;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.class
)
public abstract class CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease {
  private CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease() {}

  /**
   * The class name's spelling does not matter here. Lookup goes only by the ClassKey, which names
   * CarriageSubtypeSelectorFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CarriageSubtypeSelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarriageSubtypeSelectorFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface CarriageSubtypeSelectorFragmentSubcomponent extends AndroidInjector<CarriageSubtypeSelectorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarriageSubtypeSelectorFragment> {}
  }
}
