package ru.obnovex.di;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;

import ru.obnovex.AppStateDispatcher;
import ru.obnovex.Application;
import ru.obnovex.core.common.di.ViewModelFactory;
import ru.obnovex.data.passengers.PassengerDataRepository;
import ru.obnovex.data.passengers.model.PassengerDocument;
import ru.obnovex.data.tickets.TicketDetailRepository;
import ru.obnovex.data.utils.suggest.SuggestRepo;
import ru.obnovex.di.module.AppModule_SecondaryActivity$app_scProdRelease;
import ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.rate.FeedbackGateway;
import ru.obnovex.domain.usecases.rate.SendFeedbackUseCase;
import ru.obnovex.domain.usecases.rate.SendFeedbackUseCase_Factory;
import ru.obnovex.domain.usecases.tariff.TariffStateGateway;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundDetailsUseCase;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundDetailsUseCase_Factory;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundGateway;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundPreviewUseCase;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundPreviewUseCase_Factory;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundUseCase;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundUseCase_Factory;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextGateway;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextUseCase;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextUseCase_Factory;
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase;
import ru.obnovex.domain.utils.SuggestItem;
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory;
import ru.obnovex.feature.document.main.DocumentViewModel;
import ru.obnovex.feature.document.main.DocumentViewModel_Factory;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel_Factory;
import ru.obnovex.feature.feedback.FeedbackViewModel;
import ru.obnovex.feature.feedback.FeedbackViewModel_Factory;
import ru.obnovex.feature.passenger.PassengerViewModel;
import ru.obnovex.feature.passenger.PassengerViewModel_Factory;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.passengers.PassengersViewModel_Factory;
import ru.obnovex.feature.pay.init.InitPayFragment;
import ru.obnovex.feature.pay.init.InitPayModule_InitPayFragment$app_scProdRelease;
import ru.obnovex.feature.pay.method.PayMethodModule_PayMethodFragment$app_scProdRelease;
import ru.obnovex.feature.pay.method.PaymentMethodFragment;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel_Factory;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.search.routes.RoutesViewModel;
import ru.obnovex.feature.search.routes.RoutesViewModel_Factory;
import ru.obnovex.feature.search.stations.StationsViewModel;
import ru.obnovex.feature.search.stations.StationsViewModel_Factory;
import ru.obnovex.feature.ticket.detail.TicketDetailFragment;
import ru.obnovex.feature.ticket.detail.TicketDetailFragment_MembersInjector;
import ru.obnovex.feature.ticket.detail.TicketDetailModule_TicketDetailFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel_Factory;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel_Factory;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateViewModel;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateViewModel_Factory;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel_Factory;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel_Factory;
import ru.obnovex.feature.trainroute.TrainRouteViewModel;
import ru.obnovex.feature.trainroute.TrainRouteViewModel_Factory;

/**
 * Root object graph. Its provider fields are read directly by the nested subcomponents, so they
 * must be assigned before any subcomponent is created.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<SuggestRepo> suggestRepoProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<TicketRefundGateway> bindTicketRefundProvider;

  private Provider<DynamicTextGateway> bindDynamicTextProvider;

  private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<FeedbackGateway> bindFeedbackProvider;

  /**
   * Child graph for SecondaryActivity. It supplies the dispatching injector that its fragment
   * subcomponents write into their fragments.
   */
  private final class SecondaryActivitySubcomponentImpl
      implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {

    /**
     * Per-fragment graph. Each TicketDetailFragment gets its own instance, so DoubleCheck-scoped
     * view models live as long as this instance does.
     */
    private final class TicketDetailFragmentSubcomponentImpl
        implements TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent {
      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<TicketRefundPreviewUseCase> ticketRefundPreviewUseCaseProvider;

      private Provider<TicketRefundUseCase> ticketRefundUseCaseProvider;

      private Provider<TicketRefundViewModel> ticketRefundViewModelProvider;

      private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

      private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

      private Provider<ViewModel> dynamicTextViewModelProvider2;

      private Provider<ViewModel> routesViewModelProvider;

      private Provider<ViewModel> trainRouteViewModelProvider;

      private Provider<ViewModel> payMethodViewModelProvider;

      private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

      private Provider<PassengerDetailViewModel> passengerDetailViewModelProvider;

      private Provider<ViewModel> ticketPickedDateViewModelProvider;

      private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

      private Provider<FeedbackViewModel> feedbackViewModelProvider;

      private Provider<TicketRefundDetailsUseCase> ticketRefundDetailsUseCaseProvider;

      private Provider<RefundDetailsViewModel> refundDetailsViewModelProvider;

      private Provider<StationsViewModel> stationsViewModelProvider;

      private Provider<ViewModel> stationsViewModelProvider2;

      /**
       * Fills the providers in dependency order, because each create() call captures the provider
       * it is given at that moment. A provider field must be assigned before any later line that
       * passes it on, or the factory keeps a null. The raw (Provider) casts are needed because
       * Provider<PassengerViewModel> is not a Provider<ViewModel> in Java generics, which is what
       * the unchecked suppression covers.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final TicketDetailFragment fragment) {
        // The document-result LiveData provider is handed to both PassengerViewModel and
        // DocumentViewModel, and the passengers-result one to PassengerViewModel,
        // PassengersViewModel and PlacesViewModel. Whether they see one shared LiveData depends on
        // how those outer providers are scoped.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        // DoubleCheck makes this provider build one PassengerViewModel on the first get() and
        // return that same object afterwards, per subcomponent instance. Every field ending in 2,
        // and every view-model provider built directly with DoubleCheck, behaves the same way.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create(applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create(applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // The preview, refund and refund-details use cases all draw on the one
        // bindTicketRefundProvider from the enclosing component. Both use-case providers must
        // exist before the TicketRefundViewModel factory below captures them.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(bindTicketRefundProvider);
        // Not wrapped in DoubleCheck, so every get() builds a new TicketRefundViewModel.
        // TicketDetailViewModel, PassengerDetailViewModel, FeedbackViewModel and
        // RefundDetailsViewModel are likewise unscoped here.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // RoutesViewModel, TrainRouteViewModel, PaymentMethodViewModel and
        // TicketPickedDateViewModel take no dependencies. Their factories are wrapped at once, and
        // no unscoped provider field is kept.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(bindFeedbackProvider);
        // The CheckEmailUseCase provider is created inline and not stored, so nothing else in this
        // subcomponent shares it.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(TicketDetailFragment fragment) {
        injectTicketDetailFragment(fragment);
      }

      /**
       * The same dispatching injector is written twice: once through the DaggerFragment injector
       * and once through the TicketDetailFragment injector. That way both injection points are
       * set.
       */
      private TicketDetailFragment injectTicketDetailFragment(TicketDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        TicketDetailFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Each call builds a fresh ViewModelFactory over a fresh map. Scoped view models still
        // come back as the same instance, because the map holds the same DoubleCheck providers.
        TicketDetailFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Creates one TicketDetailFragmentSubcomponentImpl per call, and nothing is cached between
     * calls.
     */
    private final class TicketDetailFragmentSubcomponentFactory
        implements TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent.Factory {
      @Override
      public TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent create(TicketDetailFragment fragment) {
        // Throws NullPointerException for a null fragment before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new TicketDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class InitPayFragmentSubcomponentImpl
        implements InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent {
      /**
       * The fragment argument is not kept. This subcomponent holds no providers of its own.
       */
      private InitPayFragmentSubcomponentImpl(InitPayFragment fragment) {
      }

      @Override
      public void inject(InitPayFragment fragment) {
        injectInitPayFragment(fragment);
      }

      /**
       * Only the DaggerFragment injector is set here. InitPayFragment receives no view-model
       * factory from this subcomponent.
       */
      private InitPayFragment injectInitPayFragment(InitPayFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Creates a new InitPayFragmentSubcomponentImpl for every fragment passed in.
     */
    private final class InitPayFragmentSubcomponentFactory
        implements InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent.Factory {
      @Override
      public InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent create(InitPayFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InitPayFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Builds the same set of view-model providers as the ticket-detail subcomponent, but in its
     * own fields. Scoped view models are therefore not shared between the two fragments.
     */
    private final class PaymentMethodFragmentSubcomponentImpl
        implements PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent {
      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<TicketRefundPreviewUseCase> ticketRefundPreviewUseCaseProvider;

      private Provider<TicketRefundUseCase> ticketRefundUseCaseProvider;

      private Provider<TicketRefundViewModel> ticketRefundViewModelProvider;

      private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

      private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

      private Provider<ViewModel> dynamicTextViewModelProvider2;

      private Provider<ViewModel> routesViewModelProvider;

      private Provider<ViewModel> trainRouteViewModelProvider;

      private Provider<ViewModel> payMethodViewModelProvider;

      private Provider<TicketDetailViewModel> ticketDetailViewModelProvider;

      private Provider<PassengerDetailViewModel> passengerDetailViewModelProvider;

      private Provider<ViewModel> ticketPickedDateViewModelProvider;

      private Provider<SendFeedbackUseCase> sendFeedbackUseCaseProvider;

      private Provider<FeedbackViewModel> feedbackViewModelProvider;

      private Provider<TicketRefundDetailsUseCase> ticketRefundDetailsUseCaseProvider;

      private Provider<RefundDetailsViewModel> refundDetailsViewModelProvider;

      private Provider<StationsViewModel> stationsViewModelProvider;

      private Provider<ViewModel> stationsViewModelProvider2;

      /**
       * Providers are filled during construction, so they are all set before the map below is
       * first read.
       */
      private PaymentMethodFragmentSubcomponentImpl(PaymentMethodFragment paymentMethodFragment) {
        initialize(paymentMethodFragment);
      }

      /**
       * Keys are the concrete ViewModel classes. ImmutableMap.Builder throws
       * IllegalArgumentException at build() if the same class is put twice, so each class must
       * appear exactly once. Iteration follows insertion order.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Unscoped providers are cast to raw Provider to fit the Provider<ViewModel> value type.
        // Scoped ones are already declared as Provider<ViewModel>.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, passengerViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PassengersViewModel.class, passengersViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TicketRefundViewModel.class, ((Provider) ticketRefundViewModelProvider)).put(DynamicTextViewModel.class, dynamicTextViewModelProvider2).put(RoutesViewModel.class, routesViewModelProvider).put(TrainRouteViewModel.class, trainRouteViewModelProvider).put(PaymentMethodViewModel.class, payMethodViewModelProvider).put(TicketDetailViewModel.class, ((Provider) ticketDetailViewModelProvider)).put(PassengerDetailViewModel.class, ((Provider) passengerDetailViewModelProvider)).put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, ((Provider) feedbackViewModelProvider)).put(RefundDetailsViewModel.class, ((Provider) refundDetailsViewModelProvider)).put(StationsViewModel.class, stationsViewModelProvider2).build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
