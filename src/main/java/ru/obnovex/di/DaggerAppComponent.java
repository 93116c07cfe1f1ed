package ru.obnovex.di;

import androidx.lifecycle.MutableLiveData;
import androidx.room.migration.Migration;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;

import ru.obnovex.AppStateDispatcher;
import ru.obnovex.Application;
import ru.obnovex.core.common.AppState;
import ru.obnovex.core.network.host.ApiManager;
import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.core.ui.snackbar.SnackbarMessagesDispatcher;
import ru.obnovex.core.ui.utils.WindowHelper;
import ru.obnovex.data.ReLoginResourceDecorator;
import ru.obnovex.data.auth.credentials.CredentialsDao;
import ru.obnovex.data.auth.credentials.LocalCredentialsRepo;
import ru.obnovex.data.calendar.AddToCalendarDao;
import ru.obnovex.data.calendar.AddToCalendarRepo;
import ru.obnovex.data.database.DataBase;
import ru.obnovex.data.database.DataModule;
import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.di.SuggestProcessorModule;
import ru.obnovex.data.google.drive.GdriveSyncRepo;
import ru.obnovex.data.passengers.PassengerDataRepository;
import ru.obnovex.data.passengers.db.PassengerDataDao;
import ru.obnovex.data.passengers.db.PassengerDocumentDao;
import ru.obnovex.data.passengers.db.PassengerEmailDao;
import ru.obnovex.data.passengers.db.PassengerPhoneDao;
import ru.obnovex.data.passengers.model.PassengerDocument;
import ru.obnovex.data.tickets.TicketDetailRepository;
import ru.obnovex.data.tickets.dao.OrderDao;
import ru.obnovex.data.tickets.dao.PassengerDao;
import ru.obnovex.data.tickets.dao.StatusDao;
import ru.obnovex.data.tickets.dao.TicketDao;
import ru.obnovex.data.utils.suggest.SuggestRepo;
import ru.obnovex.data.utils.suggest.SuggestTypeProcessor;
import ru.obnovex.di.module.ApiModule;
import ru.obnovex.di.module.AppModule_BarcodeActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_ImagePreviewActivity;
import ru.obnovex.di.module.AppModule_LoginActivity;
import ru.obnovex.di.module.AppModule_MainActivity;
import ru.obnovex.di.module.AppModule_SecondaryActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_SplashActivity;
import ru.obnovex.di.module.AppStateModule;
import ru.obnovex.di.module.DocumentResultModule;
import ru.obnovex.di.module.EncoderModule;
import ru.obnovex.di.module.HostModule;
import ru.obnovex.di.module.PassengerResultModule;
import ru.obnovex.domain.encryption.Encoder;
import ru.obnovex.domain.usecases.auth.AuthGateway;
import ru.obnovex.domain.usecases.auth.LogoutGateway;
import ru.obnovex.domain.usecases.auth.ReLoginUseCase;
import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.google.drive.GdriveSyncGateway;
import ru.obnovex.domain.usecases.profile.GetOwnerHashUseCase;
import ru.obnovex.domain.usecases.rate.FeedbackGateway;
import ru.obnovex.domain.usecases.tariff.TariffStateGateway;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundGateway;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextGateway;
import ru.obnovex.domain.usecases.utils.suggest.SuggestGateway;
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase;
import ru.obnovex.domain.utils.SuggestItem;
import ru.obnovex.feature.activity.login.LoginActivity;
import ru.obnovex.feature.activity.main.MainActivity;
import ru.obnovex.feature.activity.secondary.SecondaryActivity;
import ru.obnovex.feature.calendar.CalendarNotificationHelper;
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
import ru.obnovex.feature.imagepreview.ImagePreviewActivity;
import ru.obnovex.feature.login.encryption.AesEncoder;
import ru.obnovex.feature.login.encryption.GdriveCredentialsEncoder;
import ru.obnovex.feature.login.encryption.LocalCredentialsEncoder;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.profile.GoogleSignInHelper;
import ru.obnovex.feature.splash.SplashActivity;
import ru.obnovex.feature.ticket.OrderDescriptor;
import ru.obnovex.feature.ticket.barcode.BarcodeActivity;

/**
 * Root container for the application graph. Every dependency is reached through a Provider field,
 * and each field stays null until initialize runs from the constructor. Reading a field before
 * that point throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<DataBase> dataBase$data_releaseProvider;

  private Provider<CredentialsDao> credentialsDao$data_releaseProvider;

  private Provider<PassengerDocumentDao> passengerDocumentDao$data_releaseProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<AesEncoder> aesEncoderProvider;

  private Provider<Encoder> encoderProvider;

  private Provider<LocalCredentialsRepo> localCredentialsRepoProvider;

  private Provider<GdriveSyncRepo> gdriveSyncRepoProvider;

  private Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private Provider<WindowHelper> windowHelperProvider;

  private Provider<HostManager> host$app_scProdReleaseProvider;

  private Provider<AppState> appStateProvider;

  private Provider<GdriveCredentialsEncoder> gdriveCredentialsEncoderProvider;

  private Provider<GdriveSyncGateway> bindGdriveProvider;

  private Provider<CredentialsGateway> bindCredentialsProvider;

  private Provider<ActiveCredentialsGateway> bindActiveCredentialsProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<AuthGateway> bindAuthProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<ReLoginResourceDecorator> reLoginResourceDecoratorProvider;

  private Provider<ReLoginUseCase> reLoginUseCaseProvider;

  /**
   * The account and app databases each have their own migration array. Keeping them as separate
   * providers stops one schema's migrations from being applied to the other.
   */
  private Provider<Migration[]> accountDbMigrations$data_releaseProvider;

  private Provider<Migration[]> appDbMigrations$data_releaseProvider;

  private Provider<AccountRelatedDatabaseProvider> accountRelatedDatabaseProvider;

  private Provider<PassengerDataDao> passengerDataDao$data_releaseProvider;

  private Provider<PassengerPhoneDao> passengerPhoneDao$data_releaseProvider;

  private Provider<PassengerEmailDao> passengerEmailDao$data_releaseProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<DynamicTextGateway> bindDynamicTextProvider;

  private Provider<LocalCredentialsEncoder> localCredentialsEncoderProvider;

  private Provider<OrderDao> oderDao$data_releaseProvider;

  private Provider<TicketDao> ticketDao$data_releaseProvider;

  private Provider<StatusDao> statusDao$data_releaseProvider;

  private Provider<PassengerDao> passengerDao$data_releaseProvider;

  private Provider<TicketDetailRepository> ticketDetailRepositoryProvider;

  private Provider<FeedbackGateway> bindFeedbackProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<TicketRefundGateway> bindTicketRefundProvider;

  private Provider<ApiManager> apiManager$app_scProdReleaseProvider;

  private Provider<LogoutGateway> bindLogoutProvider;

  private Provider<SnackbarMessagesDispatcher> snackbarMessagesDispatcherProvider;

  private Provider<GetOwnerHashUseCase> getOwnerHashUseCaseProvider;

  private Provider<AddToCalendarDao> addToCalendarDao$data_releaseProvider;

  private Provider<AddToCalendarRepo> addToCalendarRepoProvider;

  private Provider<CalendarNotificationHelper> calendarNotificationHelperProvider;

  private Provider<OrderDescriptor> orderDescriptorProvider;

  private Provider<OrderNotificationHelperAdapter> orderNotificationHelperAdapterProvider;

  private Provider<SuggestTypeProcessor> getSuggestTypeProcessorProvider;

  private Provider<SuggestRepo> suggestRepoProvider;

  private Provider<SuggestGateway> suggestGatewayProvider;

  private Provider<SuggestUseCase> suggestUseCaseProvider;

  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  /**
   * These six factory providers are used only by the activity map below. Each one must be assigned
   * before that map is first built.
   */
  private Provider<AppModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.Factory> secondaryActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.Factory> barcodeActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivitySubcomponentFactoryProvider;

  /**
   * The constructor is private, so builder() is the only way to create an instance. The module and
   * application arguments are passed to initialize in this exact order. Reordering the parameters
   * without matching initialize would silently swap same-typed modules.
   */
  private DaggerAppComponent(ApiModule apiModuleParam, HostModule hostModuleParam,
      EncoderModule encoderModuleParam, AppStateModule appStateModuleParam,
      DataModule dataModuleParam, SuggestProcessorModule suggestProcessorModuleParam,
      DocumentResultModule documentResultModuleParam,
      PassengerResultModule passengerResultModuleParam, Application applicationParam) {
    initialize(apiModuleParam, hostModuleParam, encoderModuleParam, appStateModuleParam, dataModuleParam, suggestProcessorModuleParam, documentResultModuleParam, passengerResultModuleParam, applicationParam);
  }

  /**
   * Entry point for callers. It returns a fresh Builder on every call, so each builder yields its
   * own independent graph.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each activity class to the provider of its subcomponent factory. A new map is built on
   * every call, and the providers are read at call time. That means it must not run before
   * initialize has set the six factory fields. An activity missing from this map has no injector
   * to dispatch to. Adding an activity therefore needs both a factory field and an entry here.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The raw (Provider) casts are needed because generics are invariant.
    // Provider<SplashActivitySubcomponent.Factory> is not a Provider<AndroidInjector.Factory<?>>,
    // even though the factory types are compatible. Guava's builder rejects duplicate keys at
    // build() with IllegalArgumentException, so each class may appear only once.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SecondaryActivity.class, (Provider) secondaryActivitySubcomponentFactoryProvider).put(BarcodeActivity.class, (Provider) barcodeActivitySubcomponentFactoryProvider).put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentFactoryProvider).build();
  }

  /**
   * Builds a new dispatching injector each time it is called. No instance is cached here, so a
   * caller that needs the same injector must keep its own reference.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map holds injector factories keyed by class name and is left empty. Dispatch
    // therefore relies only on the class-keyed map above.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
  }

  /**
   * Creates a new use case on every call instead of holding one in a field. Any state lives in the
   * active-credentials gateway it wraps, not in the use case.
   */
  private GetActiveCredentialsUseCase getGetActiveCredentialsUseCase() {
    // Takes the gateway from the provider at call time. Whether callers share one gateway instance
    // depends on how that provider was set up.
    return new GetActiveCredentialsUseCase(bindActiveCredentialsProvider.get());
  }

}
