/*
 * Fills the injectable fields of a RefundDetailsFragment from two providers, an Android injector
 * and a ViewModelFactory. The constructor or create only stores the providers. injectMembers later
 * pulls a value from each provider and writes it into the given fragment, first through the
 * DaggerFragment base helper and then through the static helpers here. Those helpers can also be
 * called directly with ready values.
 */
package ru.obnovex.feature.ticket.refunddetail;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;

public final class RefundDetailsFragment_MembersInjector implements MembersInjector<RefundDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RefundDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RefundDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RefundDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RefundDetailsFragment instance) {
    // The base-class field is written first, and the next line calls androidInjectorProvider.get()
    // again, so the two assignments come from separate get() calls.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(RefundDetailsFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This is a plain field write with no null check, so a null argument is stored as is.
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(RefundDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
