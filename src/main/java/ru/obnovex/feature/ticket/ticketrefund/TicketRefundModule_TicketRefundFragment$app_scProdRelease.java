/*
 * Registers the injection route for TicketRefundFragment. The subcomponent factory is bound into a
 * map keyed by TicketRefundFragment.class, so a dispatching Android injector finds it and creates
 * a PerFragment subcomponent for each fragment it injects.
 */
package ru.obnovex.feature.ticket.ticketrefund;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent.class)
public abstract class TicketRefundModule_TicketRefundFragment$app_scProdRelease {
  /**
   * The constructor is private and the class is abstract, so it only carries bindings and is never
   * instantiated.
   */
  private TicketRefundModule_TicketRefundFragment$app_scProdRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(TicketRefundFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TicketRefundFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface TicketRefundFragmentSubcomponent extends AndroidInjector<TicketRefundFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TicketRefundFragment> {
    }
  }
}
