/*
 * Registers PassengerDetailFragment with dagger.android. The @Binds method enters the
 * subcomponent's factory into a map keyed by the fragment class. A DispatchingAndroidInjector uses
 * that entry to create a @PerFragment subcomponent, which injects the fragment's members.
 */
package ru.obnovex.feature.ticket.passenger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.class
)
public abstract class PassengerDetailModule_PassengerDetailFragment$app_scProdRelease {
  private PassengerDetailModule_PassengerDetailFragment$app_scProdRelease() {}

  /**
   * A second ClassKey binding for this fragment in the same component is a duplicate map key, and
   * Dagger rejects it.
   */
  @Binds
  @IntoMap
  @ClassKey(PassengerDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassengerDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface PassengerDetailFragmentSubcomponent extends AndroidInjector<PassengerDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PassengerDetailFragment> {}
  }
}
