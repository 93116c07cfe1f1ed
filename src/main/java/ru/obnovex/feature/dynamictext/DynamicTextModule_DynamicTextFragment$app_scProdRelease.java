/*
 * Declares a fragment-scoped subcomponent that injects DynamicTextFragment. Its factory is bound
 * into a map keyed by the fragment class, so a dispatching Android injector can resolve it at
 * injection time.
 */
package ru.obnovex.feature.dynamictext;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

/**
 * This module is declared, so that Dagger can generate {@code
 * DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent}.
 */
@dagger.Module(subcomponents = DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent
.class)
public abstract class DynamicTextModule_DynamicTextFragment$app_scProdRelease {
  private DynamicTextModule_DynamicTextFragment$app_scProdRelease() {}

  /**
   * Contributes this factory under DynamicTextFragment.class; binding the same key twice in one
   * component is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(DynamicTextFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicTextFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface DynamicTextFragmentSubcomponent extends AndroidInjector<DynamicTextFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicTextFragment> {}
  }
}
