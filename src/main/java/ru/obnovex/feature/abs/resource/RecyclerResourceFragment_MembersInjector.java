/*
 * Injects RecyclerResourceFragment for any item type T, any view model VM that is a
 * ResourceViewModel whose second type argument is T, and any RecyclerView adapter A. Only the
 * inherited Android injector is set, so the type parameters change nothing at runtime.
 */
package ru.obnovex.feature.abs.resource;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel;

public final class RecyclerResourceFragment_MembersInjector<T, VM extends ResourceViewModel<?, T>, A extends RecyclerView.Adapter<?>> implements MembersInjector<RecyclerResourceFragment<T, VM, A>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RecyclerResourceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static <T, VM extends ResourceViewModel<?, T>, A extends RecyclerView.Adapter<?>> MembersInjector<RecyclerResourceFragment<T, VM, A>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    // The generic create repeats the class bounds, so a caller gets an injector typed for its
    // exact fragment parameterisation without casts.
    return new RecyclerResourceFragment_MembersInjector<T, VM, A>(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RecyclerResourceFragment<T, VM, A> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
