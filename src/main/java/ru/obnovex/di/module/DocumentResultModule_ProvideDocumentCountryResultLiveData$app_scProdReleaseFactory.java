/*
 * Exposes the MutableLiveData of SuggestItem produced by DocumentResultModule for injection. get
 * forwards to the static helper, which calls the module's provider method and refuses a null
 * result.
 */
package ru.obnovex.di.module;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.obnovex.domain.utils.SuggestItem;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentResultModule_ProvideDocumentCountryResultLiveData$app_scProdReleaseFactory implements Factory<MutableLiveData<SuggestItem>> {
  private final DocumentResultModule module;

  public DocumentResultModule_ProvideDocumentCountryResultLiveData$app_scProdReleaseFactory(
      DocumentResultModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<SuggestItem> get() {
    // No caching here: each get asks the module again, so whether consumers share one LiveData
    // depends on the module and on scoping.
    return provideDocumentCountryResultLiveData$app_scProdRelease(module);
  }

  public static DocumentResultModule_ProvideDocumentCountryResultLiveData$app_scProdReleaseFactory create(
      DocumentResultModule module) {
    return new DocumentResultModule_ProvideDocumentCountryResultLiveData$app_scProdReleaseFactory(module);
  }

  public static MutableLiveData<SuggestItem> provideDocumentCountryResultLiveData$app_scProdRelease(
      DocumentResultModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDocumentCountryResultLiveData$data_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
