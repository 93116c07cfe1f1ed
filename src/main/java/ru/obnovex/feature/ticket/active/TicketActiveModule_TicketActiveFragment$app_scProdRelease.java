/*
 * Registers TicketActiveFragment in dagger.android's class-keyed injector map.
 * bindAndroidInjectorFactory binds the nested subcomponent's Factory under
 * TicketActiveFragment.class, and the module lists that subcomponent. Dispatching injection can
 * therefore create a @PerFragment subcomponent for each fragment and inject it.
 */
package ru.obnovex.feature.ticket.active;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = TicketActiveModule_TicketActiveFragment$app_scProdRelease.TicketActiveFragmentSubcomponent.class)
public abstract class TicketActiveModule_TicketActiveFragment$app_scProdRelease {
  private TicketActiveModule_TicketActiveFragment$app_scProdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TicketActiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TicketActiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface TicketActiveFragmentSubcomponent extends AndroidInjector<TicketActiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketActiveFragment> {}
  }
}
