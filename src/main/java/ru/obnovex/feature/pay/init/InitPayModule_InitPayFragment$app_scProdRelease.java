/*
 * Gives InitPayFragment a per-fragment Dagger subcomponent and registers that subcomponent's
 * factory under the InitPayFragment class key, so DispatchingAndroidInjector can find it and
 * inject the fragment when it attaches.
 */
package ru.obnovex.feature.pay.init;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(
  subcomponents = InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent.class
)
public abstract class InitPayModule_InitPayFragment$app_scProdRelease {
  private InitPayModule_InitPayFragment$app_scProdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(InitPayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InitPayFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface InitPayFragmentSubcomponent extends AndroidInjector<InitPayFragment> {
    /**
     * This factory creates the subcomponent from the fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InitPayFragment> {}
  }
}
