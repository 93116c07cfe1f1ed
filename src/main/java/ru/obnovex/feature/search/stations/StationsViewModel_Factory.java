/*
 * Builds StationsViewModel instances from a SuggestRepo provider. On every call, get() asks the
 * provider for a repository and returns a new view model; newInstance takes the repository
 * directly. The constructor and create only store the provider.
 */
package ru.obnovex.feature.search.stations;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.data.utils.suggest.SuggestRepo;

public final class StationsViewModel_Factory implements Factory<StationsViewModel> {
  private final Provider<SuggestRepo> suggestRepoProvider;

  public StationsViewModel_Factory(Provider<SuggestRepo> suggestRepoProvider) {
    this.suggestRepoProvider = suggestRepoProvider;
  }

  @Override
  public StationsViewModel get() {
    return new StationsViewModel(suggestRepoProvider.get());
  }

  public static StationsViewModel_Factory create(Provider<SuggestRepo> suggestRepoProvider) {
    return new StationsViewModel_Factory(suggestRepoProvider);
  }

  public static StationsViewModel newInstance(SuggestRepo suggestRepo) {
    return new StationsViewModel(suggestRepo);
  }
}
