/*
 * Builds LocalCredentialsRepo objects for dependency injection by taking a CredentialsDao, a
 * HostManager and a CredentialsEncoder from three stored providers and passing them, in that
 * order, to the constructor. create makes a new factory on each call, and the factory keeps no
 * built repo, so each get returns a new instance.
 */
package ru.obnovex.data.auth.credentials;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.domain.encryption.CredentialsEncoder;

public final class LocalCredentialsRepo_Factory implements Factory<LocalCredentialsRepo> {
  private final Provider<CredentialsDao> daoProvider;

  private final Provider<HostManager> hostManagerProvider;

  private final Provider<CredentialsEncoder> encoderProvider;

  public LocalCredentialsRepo_Factory(Provider<CredentialsDao> daoProvider,
      Provider<HostManager> hostManagerProvider, Provider<CredentialsEncoder> encoderProvider) {
    this.daoProvider = daoProvider;
    this.hostManagerProvider = hostManagerProvider;
    this.encoderProvider = encoderProvider;
  }

  @Override
  public LocalCredentialsRepo get() {
    // Every provider is queried on each call, so whether the DAO, host manager and encoder are
    // shared depends on how those providers are scoped.
    return newInstance(daoProvider.get(), hostManagerProvider.get(), encoderProvider.get());
  }

  public static LocalCredentialsRepo_Factory create(Provider<CredentialsDao> daoProvider,
      Provider<HostManager> hostManagerProvider, Provider<CredentialsEncoder> encoderProvider) {
    return new LocalCredentialsRepo_Factory(daoProvider, hostManagerProvider, encoderProvider);
  }

  public static LocalCredentialsRepo newInstance(CredentialsDao dao, HostManager hostManager,
      CredentialsEncoder encoder) {
    return new LocalCredentialsRepo(dao, hostManager, encoder);
  }
}
