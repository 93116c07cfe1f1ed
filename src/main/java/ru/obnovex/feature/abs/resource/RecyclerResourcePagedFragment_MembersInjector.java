/*
 * Injects RecyclerResourcePagedFragment, whose view model must be both a ResourceViewModel over T
 * and a PagedViewModel, and whose adapter must be both a RecyclerView.Adapter and the fragment's
 * PagingRecyclerAdapter. Only the Android injector from DaggerFragment is set, using a provider
 * that is read at injection time.
 */
package ru.obnovex.feature.abs.resource;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.network.resource.viewmodel.PagedViewModel;
import ru.obnovex.core.network.resource.viewmodel.ResourceViewModel;

public final class RecyclerResourcePagedFragment_MembersInjector<T, VM extends ResourceViewModel<?, T> & PagedViewModel, A extends RecyclerView.Adapter<?> & RecyclerResourcePagedFragment.PagingRecyclerAdapter> implements MembersInjector<RecyclerResourcePagedFragment<T, VM, A>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RecyclerResourcePagedFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * The intersection bounds are repeated here, so create accepts only the parameterisations that
   * the fragment itself allows; the provider is stored, not called.
   */
  public static <T, VM extends ResourceViewModel<?, T> & PagedViewModel, A extends RecyclerView.Adapter<?> & RecyclerResourcePagedFragment.PagingRecyclerAdapter> MembersInjector<RecyclerResourcePagedFragment<T, VM, A>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RecyclerResourcePagedFragment_MembersInjector<T, VM, A>(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RecyclerResourcePagedFragment<T, VM, A> instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
