/*
 * Injects the two members of a SearchCalendarFragment: first the Android injector through
 * DaggerFragment_MembersInjector, then its viewModelFactory field. Each value is pulled from its
 * provider when injectMembers runs. The static injectViewModelFactory lets other code set just
 * that one field.
 */
package ru.obnovex.feature.search.calendar;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class SearchCalendarFragment_MembersInjector implements MembersInjector<SearchCalendarFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the factory that the fragment keeps in its viewModelFactory field.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchCalendarFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchCalendarFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchCalendarFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchCalendarFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs only after the Android injector has been set, and it uses a factory fetched fresh from
    // the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchCalendarFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it cannot be private in SearchCalendarFragment. No check
    // is made, and a null argument is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
