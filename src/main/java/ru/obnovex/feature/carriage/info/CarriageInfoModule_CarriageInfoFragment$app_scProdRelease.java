/*
 * Registers a subcomponent for CarriageInfoFragment with dagger.android. The module lists the
 * subcomponent. The @Binds method puts the subcomponent's Factory into the map keyed by
 * CarriageInfoFragment.class. DispatchingAndroidInjector looks up that key when the fragment
 * requests injection.
 */
package ru.obnovex.feature.carriage.info;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.class
)
public abstract class CarriageInfoModule_CarriageInfoFragment$app_scProdRelease {
  /**
   * The private constructor on an abstract class means it is never instantiated or subclassed;
   * only its annotations matter.
   */
  private CarriageInfoModule_CarriageInfoFragment$app_scProdRelease() {
  }

  /**
   * Binds the injector factory of {@link CarriageInfoFragment} into the multibound factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(CarriageInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CarriageInfoFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface CarriageInfoFragmentSubcomponent extends AndroidInjector<CarriageInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarriageInfoFragment> {
    }
  }
}
