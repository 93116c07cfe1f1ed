/*
 * Creates GoogleSignInHelper objects from the Context that the provider supplies. Each get() call
 * constructs a new helper unless the binding is scoped above this factory.
 */
package ru.obnovex.feature.profile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleSignInHelper_Factory implements Factory<GoogleSignInHelper> {
  private final Provider<Context> contextProvider;

  public GoogleSignInHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInHelper get() {
    return new GoogleSignInHelper(contextProvider.get());
  }

  public static GoogleSignInHelper_Factory create(Provider<Context> contextProvider) {
    return new GoogleSignInHelper_Factory(contextProvider);
  }

  /**
   * Builds the helper directly from a given Context, without a provider.
   */
  public static GoogleSignInHelper newInstance(Context context) {
    return new GoogleSignInHelper(context);
  }
}
