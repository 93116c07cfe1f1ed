/*
 * Registers TicketPickedDateFragment with dagger.android. The @Binds method maps the fragment
 * class to its subcomponent's factory. A DispatchingAndroidInjector finds that factory by class
 * and creates a @PerFragment subcomponent for the fragment, which injects its members.
 */
package ru.obnovex.feature.ticket.pickeddate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent.class
)
public abstract class TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease {
  private TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease() {}

  /**
   * Dagger rejects a second ClassKey entry for this fragment in the same component as a duplicate
   * map key.
   */
  @Binds
  @IntoMap
  @ClassKey(TicketPickedDateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketPickedDateFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface TicketPickedDateFragmentSubcomponent extends AndroidInjector<TicketPickedDateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketPickedDateFragment> {}
  }
}
