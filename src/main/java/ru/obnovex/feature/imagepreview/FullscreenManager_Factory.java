/*
 * Supplies FullscreenManager objects through one shared factory that holds no state; its get()
 * constructs a new manager on every call.
 */
package ru.obnovex.feature.imagepreview;

import dagger.internal.Factory;

public final class FullscreenManager_Factory implements Factory<FullscreenManager> {
  private static final FullscreenManager_Factory INSTANCE = new FullscreenManager_Factory();

  @Override
  public FullscreenManager get() {
    return newInstance();
  }

  public static FullscreenManager_Factory create() {
    return INSTANCE;
  }

  public static FullscreenManager newInstance() {
    return new FullscreenManager();
  }
}
