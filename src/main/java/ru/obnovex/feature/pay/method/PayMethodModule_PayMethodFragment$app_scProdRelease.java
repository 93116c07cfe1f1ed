/*
 * Registers PaymentMethodFragment with Dagger Android. The module names a PerFragment
 * subcomponent, and the abstract binding adds that subcomponent's factory to the class-keyed map
 * of AndroidInjector factories. A dispatching injector looks in that map to inject the fragment.
 */
package ru.obnovex.feature.pay.method;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@Module(
    subcomponents = PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.class
)
public abstract class PayMethodModule_PayMethodFragment$app_scProdRelease {
  private PayMethodModule_PayMethodFragment$app_scProdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentMethodFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentMethodFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<PaymentMethodFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentMethodFragment> {}
  }
}
