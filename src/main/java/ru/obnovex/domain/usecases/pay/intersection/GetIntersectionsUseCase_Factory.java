/*
 * Supplies GetIntersectionsUseCase to Dagger, wiring in a passenger-comparison use case and an
 * intersection-type use case. Both providers are stored at construction and only asked inside
 * get(), so each get() yields a new GetIntersectionsUseCase built from whatever the providers
 * return at that moment.
 */
package ru.obnovex.domain.usecases.pay.intersection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.passengers.IsTheSamePassengerUseCase;

public final class GetIntersectionsUseCase_Factory implements Factory<GetIntersectionsUseCase> {
  private final Provider<IsTheSamePassengerUseCase> isTheSamePassengerProvider;
  private final Provider<GetIntersectionTypeUseCase> getIntersectionTypeProvider;

  public GetIntersectionsUseCase_Factory(
      Provider<IsTheSamePassengerUseCase> isTheSamePassengerProvider,
      Provider<GetIntersectionTypeUseCase> getIntersectionTypeProvider) {
    this.isTheSamePassengerProvider = isTheSamePassengerProvider;
    this.getIntersectionTypeProvider = getIntersectionTypeProvider;
  }

  @Override
  public GetIntersectionsUseCase get() {
    // Argument order follows newInstance and the constructor: passenger comparison first,
    // intersection type second.
    return newInstance(isTheSamePassengerProvider.get(), getIntersectionTypeProvider.get());
  }

  public static GetIntersectionsUseCase_Factory create(
      Provider<IsTheSamePassengerUseCase> isTheSamePassengerProvider,
      Provider<GetIntersectionTypeUseCase> getIntersectionTypeProvider) {
    return new GetIntersectionsUseCase_Factory(isTheSamePassengerProvider, getIntersectionTypeProvider);
  }

  public static GetIntersectionsUseCase newInstance(
      IsTheSamePassengerUseCase isTheSamePassenger,
      GetIntersectionTypeUseCase getIntersectionType) {
    return new GetIntersectionsUseCase(isTheSamePassenger, getIntersectionType);
  }
}
