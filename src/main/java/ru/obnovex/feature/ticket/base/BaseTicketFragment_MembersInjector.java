/*
 * Supplies the dependencies of a BaseTicketFragment: injectMembers takes a
 * DispatchingAndroidInjector from the stored provider and passes it to
 * DaggerFragment_MembersInjector, which sets it on the DaggerFragment base that the fragment
 * extends.
 */
package ru.obnovex.feature.ticket.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseTicketFragment_MembersInjector implements MembersInjector<BaseTicketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseTicketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseTicketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseTicketFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseTicketFragment instance) {
    // The provider is queried on every call, so each fragment gets whatever instance the binding's
    // scope yields at that moment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
