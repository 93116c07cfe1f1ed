/*
 * Registers PassengerFragment with Dagger's Android injection. The module declares a per-fragment
 * subcomponent and binds that subcomponent's factory into a map keyed by fragment class.
 * DispatchingAndroidInjector looks in this map to inject a PassengerFragment.
 */
package ru.obnovex.feature.passenger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.class
)
public abstract class PassengerModule_PassengerFragment$app_scProdRelease {
  /**
   * The module is only read for its bindings and is never instantiated.
   */
  private PassengerModule_PassengerFragment$app_scProdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PassengerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PassengerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface PassengerFragmentSubcomponent extends AndroidInjector<PassengerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengerFragment> {}
  }
}
