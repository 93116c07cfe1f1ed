/*
 * Declares a Dagger subcomponent for CartFragment and puts its factory into a map keyed by the
 * fragment class. A dispatching Android injector uses that entry to build a per-fragment injector.
 */
package ru.obnovex.feature.cart;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = CartModule_CartFragment.CartFragmentSubcomponent.class
)
public abstract class CartModule_CartFragment {
  private CartModule_CartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CartFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CartFragmentSubcomponent.Factory builder);

  /**
   * The PerFragment scope ties scoped bindings to one subcomponent, so each CartFragment gets its
   * own.
   */
  @Subcomponent
  @PerFragment
  public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CartFragment> {}
  }
}
