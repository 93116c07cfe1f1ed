/*
 * Builds SuggestRepo objects for dependency injection, passing each one a SuggestTypeProcessor
 * taken from the stored provider.
 */
package ru.obnovex.data.utils.suggest;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestRepo_Factory implements Factory<SuggestRepo> {
  private final Provider<SuggestTypeProcessor> suggestTypeProcessorProvider;

  public SuggestRepo_Factory(Provider<SuggestTypeProcessor> suggestTypeProcessorProvider) {
    this.suggestTypeProcessorProvider = suggestTypeProcessorProvider;
  }

  @Override
  public SuggestRepo get() {
    // The provider is asked anew on every get, so whether repos share one processor depends on how
    // that provider is scoped.
    return newInstance(suggestTypeProcessorProvider.get());
  }

  public static SuggestRepo_Factory create(
      Provider<SuggestTypeProcessor> suggestTypeProcessorProvider) {
    return new SuggestRepo_Factory(suggestTypeProcessorProvider);
  }

  // Static path for callers that already hold a processor; it bypasses the provider.
  public static SuggestRepo newInstance(SuggestTypeProcessor suggestTypeProcessor) {
    return new SuggestRepo(suggestTypeProcessor);
  }
}
