/*
 * Injects SingleResourceFragment for a result type T and a view model VM whose second
 * ResourceViewModel type argument is T; the only member set is the Android injector inherited from
 * DaggerFragment.
 */
package ru.obnovex.feature.abs.resource;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel;

public final class SingleResourceFragment_MembersInjector<T, VM extends ResourceViewModel<?, T>> implements MembersInjector<SingleResourceFragment<T, VM>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SingleResourceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T, VM extends ResourceViewModel<?, T>> MembersInjector<SingleResourceFragment<T, VM>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SingleResourceFragment_MembersInjector<T, VM>(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SingleResourceFragment<T, VM> instance) {
    // Each call pulls a value from the provider, so two injected fragments may receive distinct or
    // shared injectors depending on the provider's scope.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
