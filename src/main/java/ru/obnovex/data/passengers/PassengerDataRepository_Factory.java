/*
 * Dagger factory for PassengerDataRepository, whose constructor takes a Context and providers for
 * the passenger data, document, email and phone DAOs. The public constructor and create take the
 * five providers in the same order as the repository constructor, and get passes them on in that
 * order. newInstance is the only place the repository is constructed, so a change to its
 * parameters must be matched in all of these signatures.
 */
package ru.obnovex.data.passengers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.data.passengers.db.PassengerDataDao;
import ru.obnovex.data.passengers.db.PassengerDocumentDao;
import ru.obnovex.data.passengers.db.PassengerEmailDao;
import ru.obnovex.data.passengers.db.PassengerPhoneDao;

public final class PassengerDataRepository_Factory implements Factory<PassengerDataRepository> {
  /**
   * This provider is read once per get; each repository gets the Context it returns at that
   * moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PassengerDataDao> passengerDataDaoProvider;

  private final Provider<PassengerDocumentDao> passengerDocumentDaoProvider;

  private final Provider<PassengerEmailDao> passengerEmailDaoProvider;

  private final Provider<PassengerPhoneDao> passengerPhoneDaoProvider;

  public PassengerDataRepository_Factory(Provider<Context> contextProvider,
      Provider<PassengerDataDao> passengerDataDaoProvider,
      Provider<PassengerDocumentDao> passengerDocumentDaoProvider,
      Provider<PassengerEmailDao> passengerEmailDaoProvider,
      Provider<PassengerPhoneDao> passengerPhoneDaoProvider) {
    this.contextProvider = contextProvider;
    this.passengerDataDaoProvider = passengerDataDaoProvider;
    this.passengerDocumentDaoProvider = passengerDocumentDaoProvider;
    this.passengerEmailDaoProvider = passengerEmailDaoProvider;
    this.passengerPhoneDaoProvider = passengerPhoneDaoProvider;
  }

  @Override
  public PassengerDataRepository get() {
    // Only the context is resolved here; the DAO providers go to the repository as they are.
    return newInstance(contextProvider.get(), passengerDataDaoProvider, passengerDocumentDaoProvider, passengerEmailDaoProvider, passengerPhoneDaoProvider);
  }

  /**
   * create is the static way to build the factory, and it resolves none of the providers.
   */
  public static PassengerDataRepository_Factory create(Provider<Context> contextProvider,
      Provider<PassengerDataDao> passengerDataDaoProvider,
      Provider<PassengerDocumentDao> passengerDocumentDaoProvider,
      Provider<PassengerEmailDao> passengerEmailDaoProvider,
      Provider<PassengerPhoneDao> passengerPhoneDaoProvider) {
    return new PassengerDataRepository_Factory(contextProvider, passengerDataDaoProvider, passengerDocumentDaoProvider, passengerEmailDaoProvider, passengerPhoneDaoProvider);
  }

  /**
   * newInstance also takes the DAOs as providers, so code that builds the repository directly must
   * supply providers, not DAO instances.
   */
  public static PassengerDataRepository newInstance(Context context,
      Provider<PassengerDataDao> passengerDataDaoProvider,
      Provider<PassengerDocumentDao> passengerDocumentDaoProvider,
      Provider<PassengerEmailDao> passengerEmailDaoProvider,
      Provider<PassengerPhoneDao> passengerPhoneDaoProvider) {
    return new PassengerDataRepository(context, passengerDataDaoProvider, passengerDocumentDaoProvider, passengerEmailDaoProvider, passengerPhoneDaoProvider);
  }
}
