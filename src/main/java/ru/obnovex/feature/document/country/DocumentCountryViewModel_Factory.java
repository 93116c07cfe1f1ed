/*
 * Builds DocumentCountryViewModel instances. get() draws a context, a suggest use case and a
 * LiveData holder from three providers and passes them, in that order, to newInstance, which calls
 * the view-model constructor. create only stores the providers, so no dependency is resolved until
 * get() runs.
 */
package ru.obnovex.feature.document.country;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase;
import ru.obnovex.domain.utils.SuggestItem;

public final class DocumentCountryViewModel_Factory implements Factory<DocumentCountryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SuggestUseCase> suggestUseCaseProvider;

  /**
   * Supplies the holder the view model receives as documentResultLiveData. Whether each get()
   * returns the same holder, and so shares the result with other code, depends on how this
   * provider is bound.
   */
  private final Provider<MutableLiveData<SuggestItem>> documentResultLiveDataProvider;

  public DocumentCountryViewModel_Factory(Provider<Context> contextProvider,
                                          Provider<SuggestUseCase> suggestUseCaseProvider,
                                          Provider<MutableLiveData<SuggestItem>> documentResultLiveDataProvider) {
    this.contextProvider = contextProvider;
    this.suggestUseCaseProvider = suggestUseCaseProvider;
    this.documentResultLiveDataProvider = documentResultLiveDataProvider;
  }

  @Override
  public DocumentCountryViewModel get() {
    // Resolves all three providers on every call and returns a new view model; nothing is cached
    // here.
    return newInstance(contextProvider.get(), suggestUseCaseProvider.get(), documentResultLiveDataProvider.get());
  }

  public static DocumentCountryViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<SuggestUseCase> suggestUseCaseProvider,
      Provider<MutableLiveData<SuggestItem>> documentResultLiveDataProvider) {
    return new DocumentCountryViewModel_Factory(contextProvider, suggestUseCaseProvider, documentResultLiveDataProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold the three dependencies.
   * The argument order must match the constructor's parameter order.
   */
  public static DocumentCountryViewModel newInstance(Context context,
                                                     SuggestUseCase suggestUseCase,
                                                     MutableLiveData<SuggestItem> documentResultLiveData) {
    return new DocumentCountryViewModel(context, suggestUseCase, documentResultLiveData);
  }
}
