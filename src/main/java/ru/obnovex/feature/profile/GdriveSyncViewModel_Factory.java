/*
 * Builds GdriveSyncViewModel from three Google Drive use cases: syncing credentials, setting the
 * sync option and reading it. get() pulls a fresh value from each provider and passes them in
 * constructor order. newInstance() does the same with values the caller has already resolved.
 */
package ru.obnovex.feature.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.SyncCredentialsUseCase;

public final class GdriveSyncViewModel_Factory implements Factory<GdriveSyncViewModel> {
  private final Provider<SyncCredentialsUseCase> syncCredentialsProvider;

  private final Provider<SetSyncOptionUseCase> setSyncOptionProvider;

  private final Provider<GetSyncOptionUseCase> getSyncOptionProvider;

  public GdriveSyncViewModel_Factory(Provider<SyncCredentialsUseCase> syncCredentialsProvider,
      Provider<SetSyncOptionUseCase> setSyncOptionProvider,
      Provider<GetSyncOptionUseCase> getSyncOptionProvider) {
    this.syncCredentialsProvider = syncCredentialsProvider;
    this.setSyncOptionProvider = setSyncOptionProvider;
    this.getSyncOptionProvider = getSyncOptionProvider;
  }

  @Override
  public GdriveSyncViewModel get() {
    // Nothing is cached, so each call produces a separate view model. The use cases are shared
    // only if their providers are scoped.
    return new GdriveSyncViewModel(syncCredentialsProvider.get(), setSyncOptionProvider.get(), getSyncOptionProvider.get());
  }

  public static GdriveSyncViewModel_Factory create(
      Provider<SyncCredentialsUseCase> syncCredentialsProvider,
      Provider<SetSyncOptionUseCase> setSyncOptionProvider,
      Provider<GetSyncOptionUseCase> getSyncOptionProvider) {
    return new GdriveSyncViewModel_Factory(syncCredentialsProvider, setSyncOptionProvider, getSyncOptionProvider);
  }

  /**
   * The argument order matches the constructor: credentials sync, then set option, then get
   * option.
   */
  public static GdriveSyncViewModel newInstance(SyncCredentialsUseCase syncCredentialsUseCase,
      SetSyncOptionUseCase setSyncOptionUseCase, GetSyncOptionUseCase getSyncOptionUseCase) {
    return new GdriveSyncViewModel(syncCredentialsUseCase, setSyncOptionUseCase, getSyncOptionUseCase);
  }
}
