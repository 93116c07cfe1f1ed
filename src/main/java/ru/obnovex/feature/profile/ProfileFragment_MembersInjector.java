/*
 * Injects a ProfileFragment with four values: the dispatching Android injector for the
 * DaggerFragment base, the view-model factory, the Google sign-in helper and the calendar
 * notification helper. injectMembers reads each provider once and assigns the fields in that
 * order. The static setters let a component fill any single field on its own.
 */
package ru.obnovex.feature.profile;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.core.common.di.ViewModelFactory;
import ru.obnovex.feature.calendar.CalendarNotificationHelper;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The same helper type is also passed to ProfileViewModel. The fragment and the view model share
   * one helper only if this provider is scoped.
   */
  private final Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private final Provider<CalendarNotificationHelper> calendarHelperProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleSignInHelper> googleSignInHelperProvider,
      Provider<CalendarNotificationHelper> calendarHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.googleSignInHelperProvider = googleSignInHelperProvider;
    this.calendarHelperProvider = calendarHelperProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<GoogleSignInHelper> googleSignInHelperProvider,
      Provider<CalendarNotificationHelper> calendarHelperProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, googleSignInHelperProvider, calendarHelperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The base-class injector is set first, then the three ProfileFragment fields in the order
    // they are declared.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGoogleSignInHelper(instance, googleSignInHelperProvider.get());
    injectCalendarHelper(instance, calendarHelperProvider.get());
  }

  /**
   * Each static setter writes one non-private field as given, without a null check.
   */
  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGoogleSignInHelper(ProfileFragment instance,
      GoogleSignInHelper googleSignInHelper) {
    instance.googleSignInHelper = googleSignInHelper;
  }

  public static void injectCalendarHelper(ProfileFragment instance,
      CalendarNotificationHelper calendarHelper) {
    instance.calendarHelper = calendarHelper;
  }
}
