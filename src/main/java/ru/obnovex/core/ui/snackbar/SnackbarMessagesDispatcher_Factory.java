/*
 * Builds SnackbarMessagesDispatcher objects for Dagger from two providers, one for a Context and
 * one for an AppStateDispatcher. The instance method get resolves both providers when it is called
 * and passes the results to the static newInstance, which is the only place the dispatcher
 * constructor runs. create is the static way to build the factory itself from the two providers.
 */
package ru.obnovex.core.ui.snackbar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.AppStateDispatcher;

/**
 * Dagger factory for SnackbarMessagesDispatcher. Each get() builds a new dispatcher; the component
 * wraps this factory in DoubleCheck, so the app holds one.
 */
public final class SnackbarMessagesDispatcher_Factory implements Factory<SnackbarMessagesDispatcher> {
  private final Provider<Context> contextProvider;

  private final Provider<AppStateDispatcher> appStateDispatcherProvider;

  public SnackbarMessagesDispatcher_Factory(Provider<Context> contextProvider,
      Provider<AppStateDispatcher> appStateDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appStateDispatcherProvider = appStateDispatcherProvider;
  }

  @Override
  public SnackbarMessagesDispatcher get() {
    // Both providers are read again on every call, in the order of the constructor's parameters.
    return newInstance(contextProvider.get(), appStateDispatcherProvider.get());
  }

  public static SnackbarMessagesDispatcher_Factory create(Provider<Context> contextProvider,
      Provider<AppStateDispatcher> appStateDispatcherProvider) {
    return new SnackbarMessagesDispatcher_Factory(contextProvider, appStateDispatcherProvider);
  }

  public static SnackbarMessagesDispatcher newInstance(Context context,
      AppStateDispatcher appStateDispatcher) {
    return new SnackbarMessagesDispatcher(context, appStateDispatcher);
  }
}
