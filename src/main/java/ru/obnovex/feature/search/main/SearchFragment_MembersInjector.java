/*
 * Injects a SearchFragment in two steps: first the Android injector through
 * DaggerFragment_MembersInjector, then the activeCredentialsUseCase field. injectMembers fetches
 * both values from their providers each time it is called. The static
 * injectActiveCredentialsUseCase sets that one field from a value the caller already holds.
 */
package ru.obnovex.feature.search.main;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the GetActiveCredentialsUseCase stored in the fragment's activeCredentialsUseCase
   * field.
   */
  private final Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider;

  public SearchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.activeCredentialsUseCaseProvider = activeCredentialsUseCaseProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GetActiveCredentialsUseCase> activeCredentialsUseCaseProvider) {
    return new SearchFragment_MembersInjector(androidInjectorProvider, activeCredentialsUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Follows the Android injector step, so when this runs the DaggerFragment part of the fragment
    // is already set up.
    injectActiveCredentialsUseCase(instance, activeCredentialsUseCaseProvider.get());
  }

  public static void injectActiveCredentialsUseCase(SearchFragment instance,
      GetActiveCredentialsUseCase activeCredentialsUseCase) {
    // The field is assigned directly, so it must be visible to this package and cannot be private.
    // A null value is stored without a check.
    instance.activeCredentialsUseCase = activeCredentialsUseCase;
  }
}
