/*
 * Injects a TimetableFilterFragment with only the Android injector, which is written into the
 * DaggerFragment base field through that base's helper. The provider is read once per
 * injectMembers call, not when the injector is built, and no other fields are set here.
 */
package ru.obnovex.feature.timetable.filter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TimetableFilterFragment_MembersInjector implements MembersInjector<TimetableFilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TimetableFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TimetableFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TimetableFilterFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TimetableFilterFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
