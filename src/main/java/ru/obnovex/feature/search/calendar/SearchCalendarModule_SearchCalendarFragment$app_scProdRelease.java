/*
 * Registers SearchCalendarFragment in dagger.android's injector map. The nested subcomponent
 * factory is bound under the key SearchCalendarFragment.class, so a DispatchingAndroidInjector can
 * create a per-fragment subcomponent that injects it.
 */
package ru.obnovex.feature.search.calendar;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.obnovex.core.common.di.PerFragment;

@dagger.Module(subcomponents = SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent.class)
public abstract class SearchCalendarModule_SearchCalendarFragment$app_scProdRelease {
  private SearchCalendarModule_SearchCalendarFragment$app_scProdRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SearchCalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchCalendarFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SearchCalendarFragmentSubcomponent extends AndroidInjector<SearchCalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchCalendarFragment> {}
  }
}
