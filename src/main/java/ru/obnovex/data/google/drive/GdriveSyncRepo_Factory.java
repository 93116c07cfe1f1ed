/*
 * Dagger factory that builds a GdriveSyncRepo from a Context provider. get resolves the Context on
 * each call and hands it to newInstance, the only place the constructor runs.
 */
package ru.obnovex.data.google.drive;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GdriveSyncRepo_Factory implements Factory<GdriveSyncRepo> {
  private final Provider<Context> contextProvider;

  public GdriveSyncRepo_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GdriveSyncRepo get() {
    // A new repo is built on every call.
    return newInstance(contextProvider.get());
  }

  public static GdriveSyncRepo_Factory create(Provider<Context> contextProvider) {
    return new GdriveSyncRepo_Factory(contextProvider);
  }

  public static GdriveSyncRepo newInstance(Context context) {
    return new GdriveSyncRepo(context);
  }
}
