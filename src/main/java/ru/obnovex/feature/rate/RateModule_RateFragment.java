/*
 * Registers RateFragment with dagger.android. The subcomponent factory is bound into a map keyed
 * by RateFragment.class, so a DispatchingAndroidInjector can find it and build a subcomponent that
 * injects one fragment.
 */
package ru.obnovex.feature.rate;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = RateModule_RateFragment.RateFragmentSubcomponent.class)
public abstract class RateModule_RateFragment {
  private RateModule_RateFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RateFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface RateFragmentSubcomponent extends AndroidInjector<RateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RateFragment> {}
  }
}
