/*
 * Injects a TimetableFragment by writing a value from the Android injector provider into the
 * DaggerFragment base field, and sets no other members. create and the constructor only store the
 * provider, so provider.get() runs each time injectMembers is called for a fragment.
 */
package ru.obnovex.feature.timetable.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TimetableFragment_MembersInjector implements MembersInjector<TimetableFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TimetableFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TimetableFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TimetableFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TimetableFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
