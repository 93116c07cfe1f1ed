/*
 * Makes the module's MutableLiveData of a PassengerDocument paired with an Integer injectable. get
 * delegates to the static helper, which invokes DocumentResultModule's provider method and rejects
 * null.
 */
package ru.obnovex.di.module;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Pair;

import ru.obnovex.data.passengers.model.PassengerDocument;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentResultModule_ProvideDocumentResultLiveData$app_scProdReleaseFactory implements Factory<MutableLiveData<Pair<PassengerDocument, Integer>>> {
  private final DocumentResultModule module;

  public DocumentResultModule_ProvideDocumentResultLiveData$app_scProdReleaseFactory(
      DocumentResultModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Pair<PassengerDocument, Integer>> get() {
    // Calls through to the module on every get; the factory keeps no instance of its own.
    return provideDocumentResultLiveData$app_scProdRelease(module);
  }

  public static DocumentResultModule_ProvideDocumentResultLiveData$app_scProdReleaseFactory create(
      DocumentResultModule module) {
    return new DocumentResultModule_ProvideDocumentResultLiveData$app_scProdReleaseFactory(module);
  }

  // Callable without a factory when the module instance is already at hand. A null from the module
  // raises a NullPointerException with the given message.
  public static MutableLiveData<Pair<PassengerDocument, Integer>> provideDocumentResultLiveData$app_scProdRelease(
      DocumentResultModule instance) {
    return Preconditions.checkNotNull(instance.provideDocumentResultLiveData$data_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
