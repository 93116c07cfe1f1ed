/*
 * Fills the injectable fields of a DocumentCountryFragment. injectMembers takes one object from
 * each of its two providers and writes it into the fragment: first the Android injector, through
 * the DaggerFragment helper, then the view-model factory, through the static
 * injectViewModelFactory.
 */
package ru.obnovex.feature.document.country;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class DocumentCountryFragment_MembersInjector implements MembersInjector<DocumentCountryFragment> {
  /**
   * Asked once per injectMembers call, so every injected fragment gets whatever this provider
   * returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DocumentCountryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentCountryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DocumentCountryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentCountryFragment instance) {
    // The base-class injector field is set before the fragment's own field, the same order the
    // DaggerFragment parent expects when it injects.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DocumentCountryFragment instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be visible from this package and cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
