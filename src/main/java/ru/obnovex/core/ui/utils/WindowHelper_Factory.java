package ru.obnovex.core.ui.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WindowHelper. Each get() builds a new helper; the component wraps this factory
 * in DoubleCheck, so the app holds one.
 */
public final class WindowHelper_Factory implements Factory<WindowHelper> {
  private final Provider<Context> contextProvider;

  public WindowHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowHelper get() {
    return newInstance(contextProvider.get());
  }

  public static WindowHelper_Factory create(Provider<Context> contextProvider) {
    return new WindowHelper_Factory(contextProvider);
  }

  public static WindowHelper newInstance(Context context) {
    return new WindowHelper(context);
  }
}
