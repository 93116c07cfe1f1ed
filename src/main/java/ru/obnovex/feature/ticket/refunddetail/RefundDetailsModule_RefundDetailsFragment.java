/*
 * Registers how RefundDetailsFragment instances get injected. The map entry keyed by
 * RefundDetailsFragment.class points at the factory of a PerFragment subcomponent, so a
 * dispatching Android injector can look up that class and build one subcomponent per fragment to
 * inject it.
 */
package ru.obnovex.feature.ticket.refunddetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent.class)
public abstract class RefundDetailsModule_RefundDetailsFragment {
  private RefundDetailsModule_RefundDetailsFragment() {
  }

  /**
   * Exposes the subcomponent factory under the wildcard AndroidInjector.Factory type that the
   * class-keyed map holds.
   */
  @Binds
  @IntoMap
  @ClassKey(RefundDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RefundDetailsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface RefundDetailsFragmentSubcomponent extends AndroidInjector<RefundDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefundDetailsFragment> {
    }
  }
}
