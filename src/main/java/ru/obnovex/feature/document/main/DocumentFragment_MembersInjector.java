/*
 * Injects a DocumentFragment. injectMembers pulls the Android injector and the view-model factory
 * from the providers held since construction. The injector is written through the shared
 * DaggerFragment helper and the factory through injectViewModelFactory.
 */
package ru.obnovex.feature.document.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Read anew on each injection, so an unscoped binding gives each fragment its own
   * ViewModelFactory.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DocumentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DocumentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DocumentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    // The parent DaggerFragment field is filled first, then the subclass field, so both are set
    // before the fragment uses either one.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DocumentFragment instance,
      ViewModelFactory viewModelFactory) {
    // This assignment reaches the field from outside the class, so the field must stay
    // package-visible.
    instance.viewModelFactory = viewModelFactory;
  }
}
