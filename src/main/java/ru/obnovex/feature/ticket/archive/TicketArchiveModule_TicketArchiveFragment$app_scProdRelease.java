/*
 * Registers TicketArchiveFragment in dagger.android's class-keyed injector map.
 * bindAndroidInjectorFactory binds the nested subcomponent's Factory under
 * TicketArchiveFragment.class, and the module names that subcomponent. Dispatching injection can
 * then build a @PerFragment subcomponent for each fragment and inject that instance.
 */
package ru.obnovex.feature.ticket.archive;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent.class)
public abstract class TicketArchiveModule_TicketArchiveFragment$app_scProdRelease {
  private TicketArchiveModule_TicketArchiveFragment$app_scProdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TicketArchiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TicketArchiveFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface TicketArchiveFragmentSubcomponent extends AndroidInjector<TicketArchiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketArchiveFragment> {}
  }
}
