/*
 * Connects PassengersFragment to Dagger's Android injection. It declares a per-fragment
 * subcomponent and puts that subcomponent's factory in the class-keyed map, which
 * DispatchingAndroidInjector searches when a PassengersFragment asks to be injected.
 */
package ru.obnovex.feature.passengers;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.class
)
public abstract class PassengersModule_PassengersFragment$app_scProdRelease {
  private PassengersModule_PassengersFragment$app_scProdRelease() {}

  /**
   * Without this map entry, injecting a PassengersFragment fails because no injector factory is
   * bound for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PassengersFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface PassengersFragmentSubcomponent extends AndroidInjector<PassengersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengersFragment> {}
  }
}
