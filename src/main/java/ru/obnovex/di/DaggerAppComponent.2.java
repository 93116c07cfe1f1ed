package ru.obnovex.di;

import androidx.lifecycle.MutableLiveData;
import androidx.room.migration.Migration;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import kotlin.Pair;

import ru.obnovex.AppStateDispatcher;
import ru.obnovex.AppStateDispatcher_Factory;
import ru.obnovex.Application;
import ru.obnovex.core.common.AppState;
import ru.obnovex.core.network.host.ApiManager;
import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.core.ui.snackbar.SnackbarMessagesDispatcher;
import ru.obnovex.core.ui.snackbar.SnackbarMessagesDispatcher_Factory;
import ru.obnovex.core.ui.utils.WindowHelper;
import ru.obnovex.core.ui.utils.WindowHelper_Factory;
import ru.obnovex.data.ReLoginResourceDecorator;
import ru.obnovex.data.ReLoginResourceDecorator_Factory;
import ru.obnovex.data.auth.AuthRepo_Factory;
import ru.obnovex.data.auth.LogoutRepo_Factory;
import ru.obnovex.data.auth.credentials.CredentialsDao;
import ru.obnovex.data.auth.credentials.LocalCredentialsRepo;
import ru.obnovex.data.auth.credentials.LocalCredentialsRepo_Factory;
import ru.obnovex.data.calendar.AddToCalendarDao;
import ru.obnovex.data.calendar.AddToCalendarRepo;
import ru.obnovex.data.calendar.AddToCalendarRepo_Factory;
import ru.obnovex.data.database.DataBase;
import ru.obnovex.data.database.DataModule;
import ru.obnovex.data.database.DataModule_AccountDbMigrations$data_releaseFactory;
import ru.obnovex.data.database.DataModule_AddToCalendarDao$data_releaseFactory;
import ru.obnovex.data.database.DataModule_AppDbMigrations$data_releaseFactory;
import ru.obnovex.data.database.DataModule_CredentialsDao$data_releaseFactory;
import ru.obnovex.data.database.DataModule_DataBase$data_releaseFactory;
import ru.obnovex.data.database.DataModule_OderDao$data_releaseFactory;
import ru.obnovex.data.database.DataModule_PassengerDao$data_releaseFactory;
import ru.obnovex.data.database.DataModule_PassengerDataDao$data_releaseFactory;
import ru.obnovex.data.database.DataModule_PassengerDocumentDao$data_releaseFactory;
import ru.obnovex.data.database.DataModule_PassengerEmailDao$data_releaseFactory;
import ru.obnovex.data.database.DataModule_PassengerPhoneDao$data_releaseFactory;
import ru.obnovex.data.database.DataModule_StatusDao$data_releaseFactory;
import ru.obnovex.data.database.DataModule_TicketDao$data_releaseFactory;
import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider;
import ru.obnovex.data.database.account.AccountRelatedDatabaseProvider_Factory;
import ru.obnovex.data.di.SuggestProcessorModule;
import ru.obnovex.data.di.SuggestProcessorModule_GetSuggestTypeProcessorFactory;
import ru.obnovex.data.google.drive.GdriveSyncRepo;
import ru.obnovex.data.google.drive.GdriveSyncRepo_Factory;
import ru.obnovex.data.passengers.PassengerDataRepository;
import ru.obnovex.data.passengers.PassengerDataRepository_Factory;
import ru.obnovex.data.passengers.db.PassengerDataDao;
import ru.obnovex.data.passengers.db.PassengerDocumentDao;
import ru.obnovex.data.passengers.db.PassengerEmailDao;
import ru.obnovex.data.passengers.db.PassengerPhoneDao;
import ru.obnovex.data.passengers.model.PassengerDocument;
import ru.obnovex.data.rate.FeedbackRepo_Factory;
import ru.obnovex.data.reservation.tariff.TariffRepo_Factory;
import ru.obnovex.data.tickets.TicketDetailRepository_Factory;
import ru.obnovex.data.tickets.dao.OrderDao;
import ru.obnovex.data.tickets.dao.PassengerDao;
import ru.obnovex.data.tickets.dao.StatusDao;
import ru.obnovex.data.tickets.refund.TicketRefundRepo_Factory;
import ru.obnovex.data.utils.dynamic_text.DynamicTextRepo_Factory;
import ru.obnovex.data.utils.suggest.SuggestRepo_Factory;
import ru.obnovex.data.utils.suggest.SuggestTypeProcessor;
import ru.obnovex.di.module.ApiModule;
import ru.obnovex.di.module.ApiModule_ApiManager$app_scProdReleaseFactory;
import ru.obnovex.di.module.AppModule_BarcodeActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_ImagePreviewActivity;
import ru.obnovex.di.module.AppModule_LoginActivity;
import ru.obnovex.di.module.AppModule_MainActivity;
import ru.obnovex.di.module.AppModule_SecondaryActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_SplashActivity;
import ru.obnovex.di.module.AppStateModule;
import ru.obnovex.di.module.AppStateModule_AppStateFactory;
import ru.obnovex.di.module.DocumentResultModule;
import ru.obnovex.di.module.DocumentResultModule_ProvideDocumentCountryResultLiveData$app_scProdReleaseFactory;
import ru.obnovex.di.module.DocumentResultModule_ProvideDocumentResultLiveData$app_scProdReleaseFactory;
import ru.obnovex.di.module.EncoderModule;
import ru.obnovex.di.module.EncoderModule_EncoderFactory;
import ru.obnovex.di.module.HostModule;
import ru.obnovex.di.module.HostModule_Host$app_scProdReleaseFactory;
import ru.obnovex.di.module.PassengerResultModule;
import ru.obnovex.di.module.PassengerResultModule_ProvidePassengersResultLiveData$app_scProdReleaseFactory;
import ru.obnovex.domain.encryption.Encoder;
import ru.obnovex.domain.usecases.auth.AuthGateway;
import ru.obnovex.domain.usecases.auth.LogoutGateway;
import ru.obnovex.domain.usecases.auth.ReLoginUseCase;
import ru.obnovex.domain.usecases.auth.ReLoginUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase_Factory;
import ru.obnovex.domain.usecases.google.drive.GdriveSyncGateway;
import ru.obnovex.domain.usecases.profile.GetOwnerHashUseCase;
import ru.obnovex.domain.usecases.profile.GetOwnerHashUseCase_Factory;
import ru.obnovex.domain.usecases.rate.FeedbackGateway;
import ru.obnovex.domain.usecases.tariff.TariffStateGateway;
import ru.obnovex.domain.usecases.tickets.refund.TicketRefundGateway;
import ru.obnovex.domain.usecases.utils.dynamic_text.DynamicTextGateway;
import ru.obnovex.domain.usecases.utils.suggest.SuggestGateway;
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase_Factory;
import ru.obnovex.domain.utils.SuggestItem;
import ru.obnovex.feature.calendar.CalendarNotificationHelper;
import ru.obnovex.feature.calendar.CalendarNotificationHelper_Factory;
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter;
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter_Factory;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController_Factory;
import ru.obnovex.feature.login.encryption.AesEncoder;
import ru.obnovex.feature.login.encryption.AesEncoder_Factory;
import ru.obnovex.feature.login.encryption.GdriveCredentialsEncoder;
import ru.obnovex.feature.login.encryption.GdriveCredentialsEncoder_Factory;
import ru.obnovex.feature.login.encryption.LocalCredentialsEncoder;
import ru.obnovex.feature.login.encryption.LocalCredentialsEncoder_Factory;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.profile.GoogleSignInHelper;
import ru.obnovex.feature.profile.GoogleSignInHelper_Factory;
import ru.obnovex.feature.ticket.OrderDescriptor;
import ru.obnovex.feature.ticket.OrderDescriptor_Factory;

/**
 * unchecked and rawtypes cover the raw Provider casts below. The Kotlin entries allow calls to
 * members whose names carry a module suffix, such as $data_release and $app_scProdRelease.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // All provider fields are assigned only in initialize. Nothing may call get() on them before
  // that method has run.
  private Provider<ApiManager> apiManager$app_scProdReleaseProvider;

  private Provider<AppModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.Factory> secondaryActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.Factory> barcodeActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivitySubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<HostManager> host$app_scProdReleaseProvider;

  private Provider<Migration[]> appDbMigrations$data_releaseProvider;

  private Provider<DataBase> dataBase$data_releaseProvider;

  private Provider<AuthGateway> bindAuthProvider;

  private Provider<CredentialsDao> credentialsDao$data_releaseProvider;

  private Provider<AesEncoder> aesEncoderProvider;

  private Provider<Encoder> encoderProvider;

  private Provider<LocalCredentialsEncoder> localCredentialsEncoderProvider;

  private Provider<LocalCredentialsRepo> localCredentialsRepoProvider;

  private Provider<CredentialsGateway> bindCredentialsProvider;

  private Provider<ActiveCredentialsGateway> bindActiveCredentialsProvider;

  private Provider<GetActiveCredentialsUseCase> getActiveCredentialsUseCaseProvider;

  private Provider<ReLoginUseCase> reLoginUseCaseProvider;

  private Provider<AppStateDispatcher> appStateDispatcherProvider;

  private Provider<AppState> appStateProvider;

  private Provider<ReLoginResourceDecorator> reLoginResourceDecoratorProvider;

  private Provider<GetOwnerHashUseCase> getOwnerHashUseCaseProvider;

  private Provider<Migration[]> accountDbMigrations$data_releaseProvider;

  private Provider<AccountRelatedDatabaseProvider> accountRelatedDatabaseProvider;

  private Provider<SnackbarMessagesDispatcher> snackbarMessagesDispatcherProvider;

  private Provider<DynamicTextGateway> bindDynamicTextProvider;

  private Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private Provider<LogoutGateway> bindLogoutProvider;

  private Provider<AddToCalendarDao> addToCalendarDao$data_releaseProvider;

  private Provider<AddToCalendarRepo> addToCalendarRepoProvider;

  private Provider<GdriveSyncRepo> gdriveSyncRepoProvider;

  private Provider<GdriveSyncGateway> bindGdriveProvider;

  private Provider<GdriveCredentialsEncoder> gdriveCredentialsEncoderProvider;

  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  private Provider<PassengerDataDao> passengerDataDao$data_releaseProvider;

  private Provider<PassengerDocumentDao> passengerDocumentDao$data_releaseProvider;

  private Provider<PassengerEmailDao> passengerEmailDao$data_releaseProvider;

  private Provider<PassengerPhoneDao> passengerPhoneDao$data_releaseProvider;

  private Provider<PassengerDataRepository> passengerDataRepositoryProvider;

  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  private Provider<CopyPhotoNotificationController> copyPhotoNotificationControllerProvider;

  private Provider<SuggestTypeProcessor> getSuggestTypeProcessorProvider;

  private Provider<SuggestGateway> suggestGatewayProvider;

  private Provider<TariffStateGateway> bindTariffStateProvider;

  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  private Provider<CalendarNotificationHelper> calendarNotificationHelperProvider;

  private Provider<OrderDescriptor> orderDescriptorProvider;

  private Provider<OrderNotificationHelperAdapter> orderNotificationHelperAdapterProvider;

  private Provider<TicketRefundGateway> bindTicketRefundProvider;

  private Provider<OrderDao> oderDao$data_releaseProvider;

  private Provider<StatusDao> statusDao$data_releaseProvider;

  private Provider<PassengerDao> passengerDao$data_releaseProvider;

  private Provider<FeedbackGateway> bindFeedbackProvider;

  private Provider<WindowHelper> windowHelperProvider;

  /**
   * Wires the component's dependency graph: sub-component factories, database, repositories,
   * use cases and notification helpers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApiModule apiModuleParam, final HostModule hostModuleParam,
      final EncoderModule encoderModuleParam, final AppStateModule appStateModuleParam,
      final DataModule dataModuleParam, final SuggestProcessorModule suggestProcessorModuleParam,
      final DocumentResultModule documentResultModuleParam,
      final PassengerResultModule passengerResultModuleParam, final Application applicationParam) {
    // Activity subcomponent factories are not cached. Every get() returns a fresh factory object,
    // which holds no state of its own here.
    this.splashActivitySubcomponentFactoryProvider = new Provider<AppModule_SplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public AppModule_SplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<AppModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public AppModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.mainActivitySubcomponentFactoryProvider = new Provider<AppModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public AppModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.secondaryActivitySubcomponentFactoryProvider = new Provider<AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.Factory>() {
      @Override
      public AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.Factory get() {
        return new SecondaryActivitySubcomponentFactory();
      }
    };
    this.barcodeActivitySubcomponentFactoryProvider = new Provider<AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.Factory>() {
      @Override
      public AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.Factory get() {
        return new BarcodeActivitySubcomponentFactory();
      }
    };
    this.imagePreviewActivitySubcomponentFactoryProvider = new Provider<AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory>() {
      @Override
      public AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory get() {
        return new ImagePreviewActivitySubcomponentFactory();
      }
    };
    // The Application given to the builder is wrapped as is, and every get() returns that same
    // object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Every factory receives provider references at the moment it is created, so each field must
    // be assigned before any line that passes it on. Passing a field that is still null here would
    // break later, when that factory's get() runs.
    this.host$app_scProdReleaseProvider = DoubleCheck.provider(HostModule_Host$app_scProdReleaseFactory.create(hostModuleParam, (Provider) applicationProvider));
    // ApiManager takes only its module and no other provider, so its position in this order does
    // not matter.
    this.apiManager$app_scProdReleaseProvider = DoubleCheck.provider(ApiModule_ApiManager$app_scProdReleaseFactory.create(apiModuleParam));
    // Application database migrations are kept separate from the account database migrations, and
    // each array is built only once.
    this.appDbMigrations$data_releaseProvider = DoubleCheck.provider(DataModule_AppDbMigrations$data_releaseFactory.create(dataModuleParam));
    // The database is built once, on the first get(), from the application and the migrations
    // array assigned just above.
    this.dataBase$data_releaseProvider = DoubleCheck.provider(DataModule_DataBase$data_releaseFactory.create(dataModuleParam, (Provider) applicationProvider, appDbMigrations$data_releaseProvider));
    // AuthRepo, LogoutRepo, DynamicTextRepo, TariffRepo, TicketRefundRepo and FeedbackRepo
    // factories take no arguments. Each is cached once behind its gateway type.
    this.bindAuthProvider = DoubleCheck.provider(AuthRepo_Factory.create());
    this.credentialsDao$data_releaseProvider = DoubleCheck.provider(DataModule_CredentialsDao$data_releaseFactory.create(dataModuleParam, dataBase$data_releaseProvider));
    // One AesEncoder instance is cached here and shared by both Encoder and
    // GdriveCredentialsEncoder.
    this.aesEncoderProvider = DoubleCheck.provider(AesEncoder_Factory.create());
    this.encoderProvider = DoubleCheck.provider(EncoderModule_EncoderFactory.create(encoderModuleParam, aesEncoderProvider));
    this.localCredentialsEncoderProvider = DoubleCheck.provider(LocalCredentialsEncoder_Factory.create(encoderProvider));
    // This line is left unscoped on purpose. The DoubleCheck wrappers below give each bound
    // interface its own cached instance.
    this.localCredentialsRepoProvider = LocalCredentialsRepo_Factory.create(credentialsDao$data_releaseProvider, host$app_scProdReleaseProvider, (Provider) localCredentialsEncoderProvider);
    // Both ActiveCredentialsGateway here and CredentialsGateway at the later binding wrap the same
    // unscoped LocalCredentialsRepo factory in separate DoubleCheck holders. Each gateway is
    // therefore a single instance per component, but the two are different LocalCredentialsRepo
    // objects. Merge them only if that repo may be shared.
    this.bindActiveCredentialsProvider = DoubleCheck.provider(localCredentialsRepoProvider);
    // GetActiveCredentialsUseCase and ReLoginUseCase are unscoped. Each get() builds a new one,
    // while the gateways they receive stay single per component.
    this.getActiveCredentialsUseCaseProvider = GetActiveCredentialsUseCase_Factory.create(bindActiveCredentialsProvider);
    this.reLoginUseCaseProvider = ReLoginUseCase_Factory.create(bindAuthProvider, getActiveCredentialsUseCaseProvider);
    // The dispatcher is created once and shared by AppState, ReLoginResourceDecorator and
    // SnackbarMessagesDispatcher. Each of those sees the same dispatcher object.
    this.appStateDispatcherProvider = DoubleCheck.provider(AppStateDispatcher_Factory.create(reLoginUseCaseProvider));
    this.appStateProvider = DoubleCheck.provider(AppStateModule_AppStateFactory.create(appStateModuleParam, appStateDispatcherProvider));
    // ReLoginResourceDecorator asks the unscoped ReLoginUseCase provider for its own instance. The
    // raw cast passes the dispatcher provider where the factory declares a different type
    // argument.
    this.reLoginResourceDecoratorProvider = DoubleCheck.provider(ReLoginResourceDecorator_Factory.create(reLoginUseCaseProvider, (Provider) appStateDispatcherProvider));
    this.getOwnerHashUseCaseProvider = DoubleCheck.provider(GetOwnerHashUseCase_Factory.create(bindActiveCredentialsProvider));
    this.accountDbMigrations$data_releaseProvider = DoubleCheck.provider(DataModule_AccountDbMigrations$data_releaseFactory.create(dataModuleParam));
    // The account database depends on the owner hash, which depends on the active credentials.
    // That chain needs the credentials and encoder providers assigned first.
    this.accountRelatedDatabaseProvider = DoubleCheck.provider(AccountRelatedDatabaseProvider_Factory.create(getOwnerHashUseCaseProvider, accountDbMigrations$data_releaseProvider));
    // The raw Provider casts on applicationProvider pass it where a factory declares another type
    // argument for it. The compiler does not check that cast.
    this.snackbarMessagesDispatcherProvider = DoubleCheck.provider(SnackbarMessagesDispatcher_Factory.create((Provider) applicationProvider, appStateDispatcherProvider));
    this.bindDynamicTextProvider = DoubleCheck.provider(DynamicTextRepo_Factory.create());
    this.googleSignInHelperProvider = DoubleCheck.provider(GoogleSignInHelper_Factory.create((Provider) applicationProvider));
    // The Drive repo factory is unscoped. Only the gateway binding caches it, so injecting
    // GdriveSyncRepo directly would create a new instance each time.
    this.gdriveSyncRepoProvider = GdriveSyncRepo_Factory.create((Provider) applicationProvider);
    this.bindGdriveProvider = DoubleCheck.provider(gdriveSyncRepoProvider);
    this.bindCredentialsProvider = DoubleCheck.provider(localCredentialsRepoProvider);
    this.gdriveCredentialsEncoderProvider = DoubleCheck.provider(GdriveCredentialsEncoder_Factory.create(aesEncoderProvider));
    // The LiveData holders are single per component. A value posted from one injection point is
    // seen by every other holder of the same object.
    this.providePassengersResultLiveData$app_scProdReleaseProvider = DoubleCheck.provider(PassengerResultModule_ProvidePassengersResultLiveData$app_scProdReleaseFactory.create(passengerResultModuleParam));
    // Passenger DAOs are unscoped, so each request calls the DAO factory again through the single
    // AccountRelatedDatabaseProvider instead of reusing a cached DAO.
    this.passengerDataDao$data_releaseProvider = DataModule_PassengerDataDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.passengerDocumentDao$data_releaseProvider = DataModule_PassengerDocumentDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.passengerEmailDao$data_releaseProvider = DataModule_PassengerEmailDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.passengerPhoneDao$data_releaseProvider = DataModule_PassengerPhoneDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    // The repository is cached, so it is built once from the application and the four DAO
    // providers assigned above.
    this.passengerDataRepositoryProvider = DoubleCheck.provider(PassengerDataRepository_Factory.create((Provider) applicationProvider, passengerDataDao$data_releaseProvider, passengerDocumentDao$data_releaseProvider, passengerEmailDao$data_releaseProvider, passengerPhoneDao$data_releaseProvider));
    this.provideDocumentResultLiveData$app_scProdReleaseProvider = DoubleCheck.provider(DocumentResultModule_ProvideDocumentResultLiveData$app_scProdReleaseFactory.create(documentResultModuleParam));
    this.bindLogoutProvider = DoubleCheck.provider(LogoutRepo_Factory.create());
    this.addToCalendarDao$data_releaseProvider = DataModule_AddToCalendarDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    // The calendar DAO is unscoped, like the other account DAOs, while the repo that uses it is
    // single.
    this.addToCalendarRepoProvider = DoubleCheck.provider(AddToCalendarRepo_Factory.create(addToCalendarDao$data_releaseProvider));
    this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider = DoubleCheck.provider(DocumentResultModule_ProvideDocumentCountryResultLiveData$app_scProdReleaseFactory.create(documentResultModuleParam));
    this.copyPhotoNotificationControllerProvider = DoubleCheck.provider(CopyPhotoNotificationController_Factory.create((Provider) applicationProvider));
    this.getSuggestTypeProcessorProvider = DoubleCheck.provider(SuggestProcessorModule_GetSuggestTypeProcessorFactory.create(suggestProcessorModuleParam));
    // The suggest repo is unscoped, and the gateway wrapping it is cached. The use case built on
    // that gateway is also single.
    this.suggestRepoProvider = SuggestRepo_Factory.create(getSuggestTypeProcessorProvider);
    this.suggestGatewayProvider = DoubleCheck.provider(suggestRepoProvider);
    this.suggestUseCaseProvider = DoubleCheck.provider(SuggestUseCase_Factory.create(suggestGatewayProvider));
    this.bindTariffStateProvider = DoubleCheck.provider(TariffRepo_Factory.create());
    this.calendarNotificationHelperProvider = DoubleCheck.provider(CalendarNotificationHelper_Factory.create((Provider) applicationProvider));
    this.orderDescriptorProvider = DoubleCheck.provider(OrderDescriptor_Factory.create((Provider) applicationProvider));
    // The adapter is created after both helpers it takes, and all three are single per component.
    this.orderNotificationHelperAdapterProvider = DoubleCheck.provider(OrderNotificationHelperAdapter_Factory.create(calendarNotificationHelperProvider, orderDescriptorProvider));
    this.bindTicketRefundProvider = DoubleCheck.provider(TicketRefundRepo_Factory.create());
    // Ticket, order, status and passenger DAOs follow the same unscoped pattern as the passenger
    // DAOs. TicketDetailRepository is cached only after all four of them are assigned.
    this.ticketDao$data_releaseProvider = DataModule_TicketDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.oderDao$data_releaseProvider = DataModule_OderDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.statusDao$data_releaseProvider = DataModule_StatusDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.passengerDao$data_releaseProvider = DataModule_PassengerDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.ticketDetailRepositoryProvider = DoubleCheck.provider(TicketDetailRepository_Factory.create(ticketDao$data_releaseProvider, oderDao$data_releaseProvider, statusDao$data_releaseProvider, passengerDao$data_releaseProvider));
    this.bindFeedbackProvider = DoubleCheck.provider(FeedbackRepo_Factory.create());
    this.windowHelperProvider = DoubleCheck.provider(WindowHelper_Factory.create((Provider) applicationProvider));
  }
}
