/*
 * Builds IntersectionsViewModel instances for Dagger. get pulls a GetIntersectionsUseCase from the
 * stored provider and hands it to newInstance, which calls the constructor, so each get yields a
 * separate view model.
 */
package ru.obnovex.feature.cart;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.pay.intersection.GetIntersectionsUseCase;

public final class IntersectionsViewModel_Factory implements Factory<IntersectionsViewModel> {
  private final Provider<GetIntersectionsUseCase> getIntersectionsProvider;

  public IntersectionsViewModel_Factory(
      Provider<GetIntersectionsUseCase> getIntersectionsProvider) {
    this.getIntersectionsProvider = getIntersectionsProvider;
  }

  @Override
  public IntersectionsViewModel get() {
    return newInstance(getIntersectionsProvider.get());
  }

  public static IntersectionsViewModel_Factory create(
      Provider<GetIntersectionsUseCase> getIntersectionsProvider) {
    return new IntersectionsViewModel_Factory(getIntersectionsProvider);
  }

  /**
   * This static path skips the provider entirely. The use case passed in goes straight to the
   * constructor.
   */
  public static IntersectionsViewModel newInstance(GetIntersectionsUseCase getIntersections) {
    return new IntersectionsViewModel(getIntersections);
  }
}
