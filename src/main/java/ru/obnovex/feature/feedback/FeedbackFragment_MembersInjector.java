/*
 * Injects FeedbackFragment's fields for Dagger. injectMembers makes three writes in a fixed order:
 * an androidInjector through DaggerFragment's own injector, an androidInjector through this
 * class's injectAndroidInjector from a second provider, and then viewModelFactory. Each write
 * resolves its provider at that moment, so every injection can receive new instances.
 */
package ru.obnovex.feature.feedback;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;
import ru.obnovex.core.common.di.ViewModelFactory;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FeedbackFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.androidInjectorProvider2 = androidInjectorProvider2;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider2,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FeedbackFragment_MembersInjector(androidInjectorProvider, androidInjectorProvider2, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // Runs first so the DaggerFragment base has its injector before this class's own assignments.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider2.get());
    // The factory is fetched from its provider on every injectMembers call rather than cached in
    // this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without creating an injector instance.
   */
  public static void injectAndroidInjector(FeedbackFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectViewModelFactory(FeedbackFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
