/*
 * Registers TicketDetailFragment with dagger.android. The @Binds method maps the fragment class to
 * its subcomponent's factory, so a DispatchingAndroidInjector can find it by class. That factory
 * creates a @PerFragment subcomponent for the fragment instance, and the subcomponent injects it.
 */
package ru.obnovex.feature.ticket.detail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent.class
)
public abstract class TicketDetailModule_TicketDetailFragment$app_scProdRelease {
  private TicketDetailModule_TicketDetailFragment$app_scProdRelease() {}

  /**
   * The builder parameter is the nested Factory, which Dagger creates from the subcomponent
   * declaration.
   */
  @Binds
  @IntoMap
  @ClassKey(TicketDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TicketDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface TicketDetailFragmentSubcomponent extends AndroidInjector<TicketDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketDetailFragment> {}
  }
}
