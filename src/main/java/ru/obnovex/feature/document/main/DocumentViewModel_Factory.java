/*
 * Creates DocumentViewModel instances. get() resolves four providers (a context, two LiveData
 * holders and a copy-photo notification controller) and forwards them, in that order, through
 * newInstance to the constructor. The two holders differ only by content type: one holds a pair of
 * PassengerDocument and Integer, the other a SuggestItem. Passing them in swapped order therefore
 * fails to compile. create stores the providers and resolves none of them.
 */
package ru.obnovex.feature.document.main;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Pair;

import ru.obnovex.data.passengers.model.PassengerDocument;
import ru.obnovex.domain.utils.SuggestItem;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;

public final class DocumentViewModel_Factory implements Factory<DocumentViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Carries a Pair of PassengerDocument and Integer; what the Integer means is decided by the code
   * that posts to this holder.
   */
  private final Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> documentResultLiveDataProvider;

  /**
   * Holds a SuggestItem, the same value type that DocumentCountryViewModel_Factory passes as that
   * view model's result holder.
   */
  private final Provider<MutableLiveData<SuggestItem>> documentCountryResultLiveDataProvider;

  /**
   * The controller's own factory builds a new one on each call, so sharing one instance relies on
   * scoping at the binding site.
   */
  private final Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  public DocumentViewModel_Factory(Provider<Context> contextProvider,
      Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> documentResultLiveDataProvider,
      Provider<MutableLiveData<SuggestItem>> documentCountryResultLiveDataProvider,
      Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider) {
    this.contextProvider = contextProvider;
    this.documentResultLiveDataProvider = documentResultLiveDataProvider;
    this.documentCountryResultLiveDataProvider = documentCountryResultLiveDataProvider;
    this.copyPhotoNotificationControllerProvider = copyPhotoNotificationControllerProvider;
  }

  @Override
  public DocumentViewModel get() {
    // All four providers are queried on every call, so each new view model gets fresh instances of
    // any unscoped dependencies.
    return newInstance(contextProvider.get(), documentResultLiveDataProvider.get(), documentCountryResultLiveDataProvider.get(), copyPhotoNotificationControllerProvider.get());
  }

  public static DocumentViewModel_Factory create(Provider<Context> contextProvider,
      Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> documentResultLiveDataProvider,
      Provider<MutableLiveData<SuggestItem>> documentCountryResultLiveDataProvider,
      Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider) {
    return new DocumentViewModel_Factory(contextProvider, documentResultLiveDataProvider, documentCountryResultLiveDataProvider, copyPhotoNotificationControllerProvider);
  }

  /**
   * The parameter order is context, document holder, country holder, controller; it must stay
   * aligned with the DocumentViewModel constructor.
   */
  public static DocumentViewModel newInstance(Context context,
      MutableLiveData<Pair<PassengerDocument, Integer>> documentResultLiveData,
      MutableLiveData<SuggestItem> documentCountryResultLiveData,
      CopyPhotoNotificationController copyPhotoNotificationController) {
    return new DocumentViewModel(context, documentResultLiveData, documentCountryResultLiveData, copyPhotoNotificationController);
  }
}
