/*
 * Dependency-free Dagger factory for GetIntersectionTypeUseCase; the single static INSTANCE serves
 * every create() call, yet each get() constructs a separate use case.
 */
package ru.obnovex.domain.usecases.pay.intersection;

import dagger.internal.Factory;

public final class GetIntersectionTypeUseCase_Factory implements Factory<GetIntersectionTypeUseCase> {
  private static final GetIntersectionTypeUseCase_Factory INSTANCE = new GetIntersectionTypeUseCase_Factory();

  @Override
  public GetIntersectionTypeUseCase get() {
    return newInstance();
  }

  public static GetIntersectionTypeUseCase_Factory create() {
    return INSTANCE;
  }

  public static GetIntersectionTypeUseCase newInstance() {
    return new GetIntersectionTypeUseCase();
  }
}
