/*
 * Provides AppState to dependency injection by asking AppStateModule for it, with an
 * AppStateDispatcher drawn from the stored provider.
 */
package ru.obnovex.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.AppStateDispatcher;
import ru.obnovex.core.common.AppState;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStateModule_AppStateFactory implements Factory<AppState> {
  private final AppStateModule module;

  private final Provider<AppStateDispatcher> dispatcherProvider;

  public AppStateModule_AppStateFactory(AppStateModule module,
      Provider<AppStateDispatcher> dispatcherProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AppState get() {
    // A dispatcher is fetched on every get, so each AppState gets whatever instance that
    // provider's scoping yields.
    return appState(module, dispatcherProvider.get());
  }

  public static AppStateModule_AppStateFactory create(AppStateModule module,
      Provider<AppStateDispatcher> dispatcherProvider) {
    return new AppStateModule_AppStateFactory(module, dispatcherProvider);
  }

  public static AppState appState(AppStateModule instance,
      AppStateDispatcher dispatcher) {
    // The module's result is returned as is, with no null check in this path.
    return instance.appState(dispatcher);
  }
}
