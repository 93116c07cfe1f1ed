/*
 * Declares a Dagger subcomponent for CarriageSchemeFragment. Its factory is published in a map
 * keyed by the fragment class, so a dispatching Android injector can look up that class and build
 * an injector scoped to one fragment.
 */
package ru.obnovex.feature.carriage.scheme;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.class
)
public abstract class CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease {
  private CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease() {}

  /**
   * A bind, not a provide: the map value is the subcomponent's own factory, widened to a wildcard
   * AndroidInjector.Factory under the fragment's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(CarriageSchemeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarriageSchemeFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface CarriageSchemeFragmentSubcomponent extends AndroidInjector<CarriageSchemeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarriageSchemeFragment> {}
  }
}
