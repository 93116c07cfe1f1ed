/*
 * Produces DynamicTextViewModel instances. get() resolves the single DynamicTextUseCase provider
 * and hands the result to newInstance, which calls the constructor.
 */
package ru.obnovex.feature.dynamictext;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextUseCase;

public final class DynamicTextViewModel_Factory implements Factory<DynamicTextViewModel> {
  private final Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

  public DynamicTextViewModel_Factory(Provider<DynamicTextUseCase> dynamicTextUseCaseProvider) {
    this.dynamicTextUseCaseProvider = dynamicTextUseCaseProvider;
  }

  @Override
  public DynamicTextViewModel get() {
    // Each call returns a new view model; the use case is shared between them only if its binding
    // is scoped.
    return newInstance(dynamicTextUseCaseProvider.get());
  }

  public static DynamicTextViewModel_Factory create(
      Provider<DynamicTextUseCase> dynamicTextUseCaseProvider) {
    return new DynamicTextViewModel_Factory(dynamicTextUseCaseProvider);
  }

  /**
   * Constructs directly from an already resolved use case, bypassing the provider.
   */
  public static DynamicTextViewModel newInstance(DynamicTextUseCase dynamicTextUseCase) {
    return new DynamicTextViewModel(dynamicTextUseCase);
  }
}
