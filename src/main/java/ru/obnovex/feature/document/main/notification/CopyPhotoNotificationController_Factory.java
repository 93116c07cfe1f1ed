/*
 * Supplies CopyPhotoNotificationController instances. get() asks the context provider for a
 * Context and passes it to newInstance, which constructs the controller.
 */
package ru.obnovex.feature.document.main.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CopyPhotoNotificationController_Factory implements Factory<CopyPhotoNotificationController> {
  private final Provider<Context> contextProvider;

  public CopyPhotoNotificationController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CopyPhotoNotificationController get() {
    // No caching happens here, so each call yields a separate controller built with the current
    // Context.
    return newInstance(contextProvider.get());
  }

  public static CopyPhotoNotificationController_Factory create(Provider<Context> contextProvider) {
    return new CopyPhotoNotificationController_Factory(contextProvider);
  }

  /**
   * Static shortcut for callers that already hold a Context and need no provider.
   */
  public static CopyPhotoNotificationController newInstance(Context context) {
    return new CopyPhotoNotificationController(context);
  }
}
