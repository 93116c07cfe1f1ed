package ru.obnovex.di;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.room.migration.Migration;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;

import ru.obnovex.AppStateDispatcher;
import ru.obnovex.AppStateDispatcher_Factory;
import ru.obnovex.Application;
import ru.obnovex.Application_MembersInjector;
import ru.obnovex.core.common.AppState;
import ru.obnovex.core.common.di.ViewModelFactory;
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
import ru.obnovex.data.tickets.TicketDetailRepository;
import ru.obnovex.data.tickets.TicketDetailRepository_Factory;
import ru.obnovex.data.tickets.dao.OrderDao;
import ru.obnovex.data.tickets.dao.PassengerDao;
import ru.obnovex.data.tickets.dao.StatusDao;
import ru.obnovex.data.tickets.dao.TicketDao;
import ru.obnovex.data.tickets.refund.TicketRefundRepo_Factory;
import ru.obnovex.data.utils.dynamic_text.DynamicTextRepo_Factory;
import ru.obnovex.data.utils.suggest.SuggestRepo;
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
import ru.obnovex.di.module.GdriveSyncModule;
import ru.obnovex.di.module.GdriveSyncModule_CredentialsGatewayFactory;
import ru.obnovex.di.module.HostModule;
import ru.obnovex.di.module.HostModule_Host$app_scProdReleaseFactory;
import ru.obnovex.di.module.PassengerResultModule;
import ru.obnovex.di.module.PassengerResultModule_ProvidePassengersResultLiveData$app_scProdReleaseFactory;
import ru.obnovex.domain.encryption.Encoder;
import ru.obnovex.domain.usecases.auth.AuthGateway;
import ru.obnovex.domain.usecases.auth.LoginUseCase;
import ru.obnovex.domain.usecases.auth.LoginUseCase_Factory;
import ru.obnovex.domain.usecases.auth.LogoutGateway;
import ru.obnovex.domain.usecases.auth.LogoutUseCase;
import ru.obnovex.domain.usecases.auth.LogoutUseCase_Factory;
import ru.obnovex.domain.usecases.auth.ReLoginUseCase;
import ru.obnovex.domain.usecases.auth.ReLoginUseCase_Factory;
import ru.obnovex.domain.usecases.auth.RegistrationUseCase;
import ru.obnovex.domain.usecases.auth.RegistrationUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.ActiveCredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.GetActiveCredentialsUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.GetCredentialsByEmailUseCase;
import ru.obnovex.domain.usecases.auth.credentials.GetCredentialsByEmailUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.ResetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.ResetActiveCredentialsUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.SaveCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.SaveCredentialsUseCase_Factory;
import ru.obnovex.domain.usecases.auth.credentials.UpdateCredentialsUseCase;
import ru.obnovex.domain.usecases.auth.credentials.UpdateCredentialsUseCase_Factory;
import ru.obnovex.domain.usecases.calendar.GetAddToCalendarOptionUseCase;
import ru.obnovex.domain.usecases.calendar.GetAddToCalendarOptionUseCase_Factory;
import ru.obnovex.domain.usecases.calendar.SetAddToCalendarOptionUseCase;
import ru.obnovex.domain.usecases.calendar.SetAddToCalendarOptionUseCase_Factory;
import ru.obnovex.domain.usecases.google.drive.GdriveSyncGateway;
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase_Factory;
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase_Factory;
import ru.obnovex.domain.usecases.google.drive.SyncCredentialsUseCase;
import ru.obnovex.domain.usecases.google.drive.SyncCredentialsUseCase_Factory;
import ru.obnovex.domain.usecases.passengers.IsTheSamePassengerUseCase_Factory;
import ru.obnovex.domain.usecases.pay.intersection.GetIntersectionTypeUseCase_Factory;
import ru.obnovex.domain.usecases.pay.intersection.GetIntersectionsUseCase;
import ru.obnovex.domain.usecases.pay.intersection.GetIntersectionsUseCase_Factory;
import ru.obnovex.domain.usecases.profile.GetOwnerHashUseCase;
import ru.obnovex.domain.usecases.profile.GetOwnerHashUseCase_Factory;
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
import ru.obnovex.domain.usecases.utils.suggest.SuggestGateway;
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase;
import ru.obnovex.domain.usecases.utils.suggest.SuggestUseCase_Factory;
import ru.obnovex.domain.utils.SuggestItem;
import ru.obnovex.feature.about.AboutFragment;
import ru.obnovex.feature.about.AboutModule_AboutFragment$app_scProdRelease;
import ru.obnovex.feature.activity.base.BaseActivity_MembersInjector;
import ru.obnovex.feature.activity.login.LoginActivity;
import ru.obnovex.feature.activity.login.LoginActivityExtension;
import ru.obnovex.feature.activity.login.LoginActivity_MembersInjector;
import ru.obnovex.feature.activity.login.LoginExtensionModule;
import ru.obnovex.feature.activity.login.LoginExtensionModule_LoginExtension$app_scProdReleaseFactory;
import ru.obnovex.feature.activity.main.MainActivity;
import ru.obnovex.feature.activity.secondary.SecondaryActivity;
import ru.obnovex.feature.calendar.AddToCalendarViewModel;
import ru.obnovex.feature.calendar.AddToCalendarViewModel_Factory;
import ru.obnovex.feature.calendar.CalendarNotificationHelper;
import ru.obnovex.feature.calendar.CalendarNotificationHelper_Factory;
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter;
import ru.obnovex.feature.calendar.OrderNotificationHelperAdapter_Factory;
import ru.obnovex.feature.carriage.info.CarriageInfoFragment;
import ru.obnovex.feature.carriage.info.CarriageInfoModule_CarriageInfoFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.list.CarriageListFragment;
import ru.obnovex.feature.carriage.list.CarriageListModule_CarriageListFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.list.CarriageListViewModel;
import ru.obnovex.feature.carriage.list.CarriageListViewModel_Factory;
import ru.obnovex.feature.carriage.scheme.CarriageSchemeFragment;
import ru.obnovex.feature.carriage.scheme.CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerFragment;
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease;
import ru.obnovex.feature.carriage.schemeselector.CarriageSubtypeSelectorFragment;
import ru.obnovex.feature.carriage.schemeselector.CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease;
import ru.obnovex.feature.cart.CartFragment;
import ru.obnovex.feature.cart.CartFragment_MembersInjector;
import ru.obnovex.feature.cart.CartModule_CartFragment;
import ru.obnovex.feature.cart.CartViewModel;
import ru.obnovex.feature.cart.CartViewModel_Factory;
import ru.obnovex.feature.cart.IntersectionsViewModel;
import ru.obnovex.feature.cart.IntersectionsViewModel_Factory;
import ru.obnovex.feature.document.country.DocumentCountryFragment;
import ru.obnovex.feature.document.country.DocumentCountryFragment_MembersInjector;
import ru.obnovex.feature.document.country.DocumentCountryModule_DocumentCountryFragment$app_scProdRelease;
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory;
import ru.obnovex.feature.document.main.DocumentFragment;
import ru.obnovex.feature.document.main.DocumentFragment_MembersInjector;
import ru.obnovex.feature.document.main.DocumentModule_DocumentFragment$app_scProdRelease;
import ru.obnovex.feature.document.main.DocumentViewModel;
import ru.obnovex.feature.document.main.DocumentViewModel_Factory;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController;
import ru.obnovex.feature.document.main.notification.CopyPhotoNotificationController_Factory;
import ru.obnovex.feature.dynamictext.DynamicTextFragment;
import ru.obnovex.feature.dynamictext.DynamicTextFragment_MembersInjector;
import ru.obnovex.feature.dynamictext.DynamicTextModule_DynamicTextFragment$app_scProdRelease;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel;
import ru.obnovex.feature.dynamictext.DynamicTextViewModel_Factory;
import ru.obnovex.feature.feedback.FeedbackFragment;
import ru.obnovex.feature.feedback.FeedbackFragment_MembersInjector;
import ru.obnovex.feature.feedback.FeedbackModule_FeedbackFragment;
import ru.obnovex.feature.feedback.FeedbackViewModel;
import ru.obnovex.feature.feedback.FeedbackViewModel_Factory;
import ru.obnovex.feature.gdrive.sync.GdriveSyncFragment;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease;
import ru.obnovex.feature.gdrive.syncdisable.GdriveDisableSyncFragment;
import ru.obnovex.feature.gdrive.syncdisable.GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease;
import ru.obnovex.feature.imagepreview.FullscreenManager;
import ru.obnovex.feature.imagepreview.FullscreenManager_Factory;
import ru.obnovex.feature.imagepreview.ImagePreviewActivity;
import ru.obnovex.feature.imagepreview.ImagePreviewActivity_MembersInjector;
import ru.obnovex.feature.imagepreview.ImagePreviewViewModel;
import ru.obnovex.feature.imagepreview.ImagePreviewViewModel_Factory;
import ru.obnovex.feature.login.AbsLoginFragment_MembersInjector;
import ru.obnovex.feature.login.CheckLoginViewModel;
import ru.obnovex.feature.login.CheckLoginViewModel_Factory;
import ru.obnovex.feature.login.LoginFragment;
import ru.obnovex.feature.login.LoginFragment_MembersInjector;
import ru.obnovex.feature.login.LoginModule_LoginFragment$app_scProdRelease;
import ru.obnovex.feature.login.LoginViewModel;
import ru.obnovex.feature.login.LoginViewModel_Factory;
import ru.obnovex.feature.login.encryption.AesEncoder;
import ru.obnovex.feature.login.encryption.AesEncoder_Factory;
import ru.obnovex.feature.login.encryption.GdriveCredentialsEncoder;
import ru.obnovex.feature.login.encryption.GdriveCredentialsEncoder_Factory;
import ru.obnovex.feature.login.encryption.LocalCredentialsEncoder;
import ru.obnovex.feature.login.encryption.LocalCredentialsEncoder_Factory;
import ru.obnovex.feature.passenger.PassengerFragment;
import ru.obnovex.feature.passenger.PassengerFragment_MembersInjector;
import ru.obnovex.feature.passenger.PassengerModule_PassengerFragment$app_scProdRelease;
import ru.obnovex.feature.passenger.PassengerViewModel;
import ru.obnovex.feature.passenger.PassengerViewModel_Factory;
import ru.obnovex.feature.passengers.PassengerResult;
import ru.obnovex.feature.passengers.PassengersFragment;
import ru.obnovex.feature.passengers.PassengersFragment_MembersInjector;
import ru.obnovex.feature.passengers.PassengersModule_PassengersFragment$app_scProdRelease;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.passengers.PassengersViewModel_Factory;
import ru.obnovex.feature.pay.init.InitPayFragment;
import ru.obnovex.feature.pay.init.InitPayModule_InitPayFragment$app_scProdRelease;
import ru.obnovex.feature.pay.method.PayMethodModule_PayMethodFragment$app_scProdRelease;
import ru.obnovex.feature.pay.method.PaymentMethodFragment;
import ru.obnovex.feature.pay.method.PaymentMethodFragment_MembersInjector;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel;
import ru.obnovex.feature.pay.method.PaymentMethodViewModel_Factory;
import ru.obnovex.feature.places.PlacesFragment;
import ru.obnovex.feature.places.PlacesFragment_MembersInjector;
import ru.obnovex.feature.places.PlacesModule_PlacesFragment$app_scProdRelease;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.places.PlacesViewModel_Factory;
import ru.obnovex.feature.profile.GdriveSyncViewModel;
import ru.obnovex.feature.profile.GdriveSyncViewModel_Factory;
import ru.obnovex.feature.profile.GoogleSignInHelper;
import ru.obnovex.feature.profile.GoogleSignInHelper_Factory;
import ru.obnovex.feature.profile.ProfileFragment;
import ru.obnovex.feature.profile.ProfileFragment_MembersInjector;
import ru.obnovex.feature.profile.ProfileModule_SearchFragment;
import ru.obnovex.feature.profile.ProfileViewModel;
import ru.obnovex.feature.profile.ProfileViewModel_Factory;
import ru.obnovex.feature.rate.RateFragment;
import ru.obnovex.feature.rate.RateModule_RateFragment;
import ru.obnovex.feature.search.calendar.SearchCalendarFragment;
import ru.obnovex.feature.search.calendar.SearchCalendarFragment_MembersInjector;
import ru.obnovex.feature.search.calendar.SearchCalendarModule_SearchCalendarFragment$app_scProdRelease;
import ru.obnovex.feature.search.main.SearchFragment;
import ru.obnovex.feature.search.main.SearchFragment_MembersInjector;
import ru.obnovex.feature.search.main.SearchModule_SearchFragment;
import ru.obnovex.feature.search.routes.RoutesFragment;
import ru.obnovex.feature.search.routes.RoutesModule_RoutesFragment$app_scProdRelease;
import ru.obnovex.feature.search.routes.RoutesViewModel;
import ru.obnovex.feature.search.routes.RoutesViewModel_Factory;
import ru.obnovex.feature.search.station.StationSearchFragment;
import ru.obnovex.feature.search.station.StationSearchFragment_MembersInjector;
import ru.obnovex.feature.search.station.StationSearchModule_StationSearchFragment;
import ru.obnovex.feature.search.stations.StationsFragment;
import ru.obnovex.feature.search.stations.StationsFragment_MembersInjector;
import ru.obnovex.feature.search.stations.StationsModule_StationsFragment$app_scProdRelease;
import ru.obnovex.feature.search.stations.StationsViewModel;
import ru.obnovex.feature.search.stations.StationsViewModel_Factory;
import ru.obnovex.feature.splash.SplashActivity;
import ru.obnovex.feature.splash.SplashActivity_MembersInjector;
import ru.obnovex.feature.ticket.OrderDescriptor;
import ru.obnovex.feature.ticket.OrderDescriptor_Factory;
import ru.obnovex.feature.ticket.active.TicketActiveFragment;
import ru.obnovex.feature.ticket.active.TicketActiveModule_TicketActiveFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.archive.TicketArchiveFragment;
import ru.obnovex.feature.ticket.archive.TicketArchiveModule_TicketArchiveFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.barcode.BarcodeActivity;
import ru.obnovex.feature.ticket.barcode.BarcodeActivity_MembersInjector;
import ru.obnovex.feature.ticket.barcode.BarcodeViewModel;
import ru.obnovex.feature.ticket.barcode.BarcodeViewModel_Factory;
import ru.obnovex.feature.ticket.calendar.CalendarTicketsFragment;
import ru.obnovex.feature.ticket.calendar.CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.detail.TicketDetailFragment;
import ru.obnovex.feature.ticket.detail.TicketDetailFragment_MembersInjector;
import ru.obnovex.feature.ticket.detail.TicketDetailModule_TicketDetailFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel;
import ru.obnovex.feature.ticket.detail.TicketDetailViewModel_Factory;
import ru.obnovex.feature.ticket.passenger.PassengerDetailFragment;
import ru.obnovex.feature.ticket.passenger.PassengerDetailFragment_MembersInjector;
import ru.obnovex.feature.ticket.passenger.PassengerDetailModule_PassengerDetailFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel;
import ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel_Factory;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateFragment;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateViewModel;
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateViewModel_Factory;
import ru.obnovex.feature.ticket.refunddetail.RefundDetailsFragment;
import ru.obnovex.feature.ticket.refunddetail.RefundDetailsFragment_MembersInjector;
import ru.obnovex.feature.ticket.refunddetail.RefundDetailsModule_RefundDetailsFragment;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel;
import ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel_Factory;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundFragment;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundFragment_MembersInjector;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundModule_TicketRefundFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel;
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel_Factory;
import ru.obnovex.feature.timetable.filter.TimetableFilterFragment;
import ru.obnovex.feature.timetable.filter.TimetableFilterModule_TimetableFilterFragment$app_scProdRelease;
import ru.obnovex.feature.timetable.list.TimetableFragment;
import ru.obnovex.feature.timetable.list.TimetableListModule_TimetableListFragment$app_scProdRelease;
import ru.obnovex.feature.timetable.list.TimetableViewModel;
import ru.obnovex.feature.timetable.list.TimetableViewModel_Factory;
import ru.obnovex.feature.trainroute.TrainRouteFragment;
import ru.obnovex.feature.trainroute.TrainRouteModule_TrainRouteFragment$app_scProdRelease;
import ru.obnovex.feature.trainroute.TrainRouteViewModel;
import ru.obnovex.feature.trainroute.TrainRouteViewModel_Factory;

/**
 * Root container for the application graph. Every dependency is reached through a Provider field,
 * and each field stays null until initialize runs from the constructor. Reading a field before
 * that point throws NullPointerException.
 *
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

  /**
   * One gateway provider feeds three use cases: preview, refund and refund details.
   */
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

  /**
   * Passed to both DocumentViewModel and DocumentCountryViewModel, so the country picked on one
   * screen can reach the other.
   */
  private Provider<MutableLiveData<SuggestItem>> provideDocumentCountryResultLiveData$app_scProdReleaseProvider;

  /**
   * This one provider is passed to both PassengerViewModel and DocumentViewModel. Whatever it
   * yields is the link between those two screens.
   */
  private Provider<MutableLiveData<Pair<PassengerDocument, Integer>>> provideDocumentResultLiveData$app_scProdReleaseProvider;

  /**
   * Passed to PassengerViewModel, PassengersViewModel and PlacesViewModel. Changing its binding
   * affects all three at once.
   */
  private Provider<MutableLiveData<List<PassengerResult>>> providePassengersResultLiveData$app_scProdReleaseProvider;

  /**
   * These provider fields are not final. Each one must be assigned before any injector map is
   * built, because ImmutableMap.Builder.put throws NullPointerException on a null value.
   */
  private Provider<AppModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.Factory> secondaryActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.Factory> barcodeActivitySubcomponentFactoryProvider;

  /**
   * Every activity listed in the injector map needs a field here and a matching put call. A class
   * with no entry has no injector factory, so injecting an instance of it fails.
   */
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
    this.bindAuthProvider = DoubleCheck.provider((Provider) AuthRepo_Factory.create());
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
    this.bindActiveCredentialsProvider = DoubleCheck.provider((Provider) localCredentialsRepoProvider);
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
    this.bindDynamicTextProvider = DoubleCheck.provider((Provider) DynamicTextRepo_Factory.create());
    this.googleSignInHelperProvider = DoubleCheck.provider(GoogleSignInHelper_Factory.create((Provider) applicationProvider));
    // The Drive repo factory is unscoped. Only the gateway binding caches it, so injecting
    // GdriveSyncRepo directly would create a new instance each time.
    this.gdriveSyncRepoProvider = GdriveSyncRepo_Factory.create((Provider) applicationProvider);
    this.bindGdriveProvider = DoubleCheck.provider((Provider) gdriveSyncRepoProvider);
    this.bindCredentialsProvider = DoubleCheck.provider((Provider) localCredentialsRepoProvider);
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
    this.bindLogoutProvider = DoubleCheck.provider((Provider) LogoutRepo_Factory.create());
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
    this.suggestGatewayProvider = DoubleCheck.provider((Provider) suggestRepoProvider);
    this.suggestUseCaseProvider = DoubleCheck.provider(SuggestUseCase_Factory.create(suggestGatewayProvider));
    this.bindTariffStateProvider = DoubleCheck.provider((Provider) TariffRepo_Factory.create());
    this.calendarNotificationHelperProvider = DoubleCheck.provider(CalendarNotificationHelper_Factory.create((Provider) applicationProvider));
    this.orderDescriptorProvider = DoubleCheck.provider(OrderDescriptor_Factory.create((Provider) applicationProvider));
    // The adapter is created after both helpers it takes, and all three are single per component.
    this.orderNotificationHelperAdapterProvider = DoubleCheck.provider(OrderNotificationHelperAdapter_Factory.create(calendarNotificationHelperProvider, orderDescriptorProvider));
    this.bindTicketRefundProvider = DoubleCheck.provider((Provider) TicketRefundRepo_Factory.create());
    // Ticket, order, status and passenger DAOs follow the same unscoped pattern as the passenger
    // DAOs. TicketDetailRepository is cached only after all four of them are assigned.
    this.ticketDao$data_releaseProvider = DataModule_TicketDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.oderDao$data_releaseProvider = DataModule_OderDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.statusDao$data_releaseProvider = DataModule_StatusDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.passengerDao$data_releaseProvider = DataModule_PassengerDao$data_releaseFactory.create(dataModuleParam, accountRelatedDatabaseProvider);
    this.ticketDetailRepositoryProvider = DoubleCheck.provider(TicketDetailRepository_Factory.create(ticketDao$data_releaseProvider, oderDao$data_releaseProvider, statusDao$data_releaseProvider, passengerDao$data_releaseProvider));
    this.bindFeedbackProvider = DoubleCheck.provider((Provider) FeedbackRepo_Factory.create());
    this.windowHelperProvider = DoubleCheck.provider(WindowHelper_Factory.create((Provider) applicationProvider));
  }

  @Override
  public void inject(Application application) {
    injectApplication(application);
  }

  @Override
  public Provider<AppState> appState() {
    return appStateProvider;
  }

  @Override
  public ReLoginResourceDecorator reLoginResourceDecorator() {
    // The other accessors call get() on every invocation, so each call returns whatever the
    // provider gives at that moment.
    return reLoginResourceDecoratorProvider.get();
  }

  @Override
  public HostManager hostManager() {
    return host$app_scProdReleaseProvider.get();
  }

  @Override
  public AccountRelatedDatabaseProvider databaseProvider() {
    return accountRelatedDatabaseProvider.get();
  }

  @Override
  public AppStateDispatcher appStateDispatcher() {
    return appStateDispatcherProvider.get();
  }

  @Override
  public SnackbarMessagesDispatcher snackbarMessagesDispatcher() {
    return snackbarMessagesDispatcherProvider.get();
  }

  /**
   * Every field is filled from a provider's get() at the moment of injection. Whether two
   * injections share an instance depends on how each provider is scoped.
   */
  private Application injectApplication(Application application) {
    Application_MembersInjector.injectAndroidInjector(application, getDispatchingAndroidInjectorOfObject());
    Application_MembersInjector.injectHManager(application, host$app_scProdReleaseProvider.get());
    Application_MembersInjector.injectAManager(application, apiManager$app_scProdReleaseProvider.get());
    Application_MembersInjector.injectDatabase(application, dataBase$data_releaseProvider.get());
    return application;
  }

  /**
   * A fresh module instance of each kind is created on every build(), so two components built this
   * way share no module state.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException, so build() never sees a null application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new ApiModule(), new HostModule(), new EncoderModule(), new AppStateModule(), new DataModule(), new SuggestProcessorModule(), new DocumentResultModule(), new PassengerResultModule(), application);
    }
  }

  private final class SplashActivitySubcomponentFactory implements AppModule_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public AppModule_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The activity must be non-null. Each call builds a new subcomponent with its own
   * LoginExtensionModule, so per-activity objects are not reused across LoginActivity instances.
   */
  private final class LoginActivitySubcomponentFactory implements AppModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public AppModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LoginActivitySubcomponentImpl(new LoginExtensionModule(), activity);
    }
  }

  /**
   * Every call builds a fresh GdriveSyncModule. Separate MainActivity subcomponents therefore
   * never share a module instance.
   */
  private final class MainActivitySubcomponentFactory implements AppModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public AppModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity throws a NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(new GdriveSyncModule(), activity);
    }
  }

  /**
   * Every create() call builds a fresh subcomponent, so nothing is reused between activity
   * instances.
   */
  private final class SecondaryActivitySubcomponentFactory implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.Factory {
    @Override
    public AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent create(SecondaryActivity instance) {
      // checkNotNull throws NullPointerException on a null activity, so a subcomponent is
      // never built without one.
      Preconditions.checkNotNull(instance);
      return new SecondaryActivitySubcomponentImpl(instance);
    }
  }

  private final class BarcodeActivitySubcomponentFactory implements AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.Factory {
    @Override
    public AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent create(
        BarcodeActivity activity) {
      // A null activity is rejected here with NullPointerException, before any provider is set up.
      Preconditions.checkNotNull(activity);
      return new BarcodeActivitySubcomponentImpl(activity);
    }
  }

  private final class ImagePreviewActivitySubcomponentFactory implements AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory {
    @Override
    public AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent create(ImagePreviewActivity activity) {
      // Fails fast with NullPointerException on a null activity instead of building a subcomponent
      // around null.
      Preconditions.checkNotNull(activity);
      return new ImagePreviewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-SplashActivity graph. It sits directly under the application component, so it uses the
   * app-level dispatching injector.
   */
  private final class SplashActivitySubcomponentImpl implements AppModule_SplashActivity.SplashActivitySubcomponent {
    private Provider<CheckLoginViewModel> checkLoginViewModelProvider;

    private SplashActivitySubcomponentImpl(SplashActivity splashActivity) {

      initialize(splashActivity);
    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // A single-entry map: only CheckLoginViewModel can be created through this factory.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(CheckLoginViewModel.class, (Provider) checkLoginViewModelProvider);
    }

    /**
     * A new factory and map are built on every call. Since the provider is unscoped, instances are
     * not memoized here.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final SplashActivity splashActivity) {
      // Not wrapped in DoubleCheck, so each get() on this provider creates a new
      // CheckLoginViewModel.
      this.checkLoginViewModelProvider = CheckLoginViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      SplashActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Scope of one LoginActivity. It registers the factories for the fragments it hosts next to the
   * activity-level ones.
   */
  private final class LoginActivitySubcomponentImpl implements AppModule_LoginActivity.LoginActivitySubcomponent {
    private Provider<DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory> dynamicTextFragmentSubcomponentFactoryProvider;

    private Provider<LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory> gdriveSyncFragmentSubcomponentFactoryProvider;

    private Provider<LoginActivityExtension> loginExtension$app_scProdReleaseProvider;

    /**
     * All providers are set up in initialize, so the object is fully wired once the constructor
     * returns.
     */
    private LoginActivitySubcomponentImpl(LoginExtensionModule loginExtensionModuleParam,
        LoginActivity loginActivityParam) {

      initialize(loginExtensionModuleParam, loginActivityParam);

    }

    /**
     * Keys are the activity and fragment classes this injector can handle. The activity entries
     * reuse the top-level component's providers, while the fragment entries come from this
     * subcomponent. A class missing from this map cannot be injected through the resulting
     * injector. Guava's builder rejects a key added twice with an exception at build().
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
            .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
            .put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider)
            .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
            .put(SecondaryActivity.class, (Provider) secondaryActivitySubcomponentFactoryProvider)
            .put(BarcodeActivity.class, (Provider) barcodeActivitySubcomponentFactoryProvider)
            .put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentFactoryProvider)
            .put(DynamicTextFragment.class, (Provider) dynamicTextFragmentSubcomponentFactoryProvider)
            .put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider)
            .put(GdriveSyncFragment.class, (Provider) gdriveSyncFragmentSubcomponentFactoryProvider)
            .build();
    }

    /**
     * Builds a new map and injector on every call. The second, empty map means no factories are
     * registered under string keys, so lookup is by class only.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The fragment factory providers are plain anonymous providers: each get() creates a new
     * factory object, with nothing cached. Only the login extension is wrapped in DoubleCheck, so
     * it is created once and shared within this login activity subcomponent.
     */
    private void initialize(final LoginExtensionModule loginExtensionModuleParam,
        final LoginActivity loginActivityParam) {
      this.dynamicTextFragmentSubcomponentFactoryProvider = new Provider<DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory>() {
        @Override
        public DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory get() {
          return new DynamicTextFragmentSubcomponentFactory();
        }
      };
      this.loginFragmentSubcomponentFactoryProvider = new Provider<LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent.Factory>() {
        @Override
        public LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent.Factory get() {
          return new LoginFragmentSubcomponentFactory();
        }
      };
      this.gdriveSyncFragmentSubcomponentFactoryProvider = new Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory>() {
        @Override
        public GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory get() {
          return new GdriveSyncFragmentSubcomponentFactory();
        }
      };
      // Passes the module instance received by the constructor, so the extension is produced by
      // that particular module object.
      this.loginExtension$app_scProdReleaseProvider = DoubleCheck.provider(LoginExtensionModule_LoginExtension$app_scProdReleaseFactory.create(loginExtensionModuleParam));
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Members are injected from supertype to subtype: the AndroidInjector first, then BaseActivity's
     * host manager, then the login extension.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectHostManager(instance, DaggerAppComponent.this.host$app_scProdReleaseProvider.get());
      LoginActivity_MembersInjector.injectLoginActivityExtension(instance, loginExtension$app_scProdReleaseProvider.get());
      return instance;
    }

    private final class DynamicTextFragmentSubcomponentFactory implements DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory {
      @Override
      public DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent create(
          DynamicTextFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DynamicTextFragmentSubcomponentImpl(fragment);
      }
    }

    private final class LoginFragmentSubcomponentFactory implements LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent.Factory {
      @Override
      public LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent create(
          LoginFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new LoginFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Nested in the LoginActivity subcomponent, so this factory is reached only through the injector
     * of a LoginActivity subcomponent.
     */
    private final class GdriveSyncFragmentSubcomponentFactory implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory {
      @Override
      public GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent create(
          GdriveSyncFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new GdriveSyncFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Repeats the LoginFragment wiring for DynamicTextFragment. Both fragment kinds see the same two
     * view-model keys, but each subcomponent holds its own memoized instances.
     */
    private final class DynamicTextFragmentSubcomponentImpl implements DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent {
      private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

      private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

      private Provider<ViewModel> dynamicTextViewModelProvider2;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<SaveCredentialsUseCase> saveCredentialsUseCaseProvider;

      private Provider<GetCredentialsByEmailUseCase> getCredentialsByEmailUseCaseProvider;

      private Provider<UpdateCredentialsUseCase> updateCredentialsUseCaseProvider;

      private Provider<RegistrationUseCase> registrationUseCaseProvider;

      private Provider<LoginUseCase> loginUseCaseProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<ViewModel> loginViewModelProvider2;

      private DynamicTextFragmentSubcomponentImpl(DynamicTextFragment dynamicTextFragment) {

        initialize(dynamicTextFragment);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2, LoginViewModel.class, (Provider) loginViewModelProvider2);
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The same ordering rule applies as in the LoginFragment graph. Each assignment reads only
       * fields set before it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final DynamicTextFragment dynamicTextFragment) {
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.saveCredentialsUseCaseProvider = SaveCredentialsUseCase_Factory.create(DaggerAppComponent.this.bindCredentialsProvider);
        this.getCredentialsByEmailUseCaseProvider = GetCredentialsByEmailUseCase_Factory.create(DaggerAppComponent.this.bindCredentialsProvider);
        this.updateCredentialsUseCaseProvider = UpdateCredentialsUseCase_Factory.create(saveCredentialsUseCaseProvider);
        this.registrationUseCaseProvider = RegistrationUseCase_Factory.create(DaggerAppComponent.this.bindAuthProvider, updateCredentialsUseCaseProvider);
        this.loginUseCaseProvider = LoginUseCase_Factory.create(DaggerAppComponent.this.bindAuthProvider, updateCredentialsUseCaseProvider);
        this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.googleSignInHelperProvider, getSyncOptionUseCaseProvider, setSyncOptionUseCaseProvider, DaggerAppComponent.this.host$app_scProdReleaseProvider, DaggerAppComponent.this.bindAuthProvider, CheckEmailUseCase_Factory.create(), saveCredentialsUseCaseProvider, getCredentialsByEmailUseCaseProvider, registrationUseCaseProvider, loginUseCaseProvider, (Provider) DaggerAppComponent.this.gdriveCredentialsEncoderProvider);
        this.loginViewModelProvider2 = DoubleCheck.provider((Provider) loginViewModelProvider);
      }

      @Override
      public void inject(DynamicTextFragment fragment) {
        injectDynamicTextFragment(fragment);
      }

      private DynamicTextFragment injectDynamicTextFragment(DynamicTextFragment instance) {
        // The AndroidInjector comes from the enclosing LoginActivity subcomponent, not from the
        // application.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DynamicTextFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Graph for one LoginFragment. The use-case factories are unscoped, so every get() on them
     * builds a new instance. Only the two view-model providers are wrapped in DoubleCheck.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginModule_LoginFragment$app_scProdRelease.LoginFragmentSubcomponent {
      private Provider<DynamicTextUseCase> dynamicTextUseCaseProvider;

      private Provider<DynamicTextViewModel> dynamicTextViewModelProvider;

      private Provider<ViewModel> dynamicTextViewModelProvider2;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<SaveCredentialsUseCase> saveCredentialsUseCaseProvider;

      private Provider<GetCredentialsByEmailUseCase> getCredentialsByEmailUseCaseProvider;

      private Provider<UpdateCredentialsUseCase> updateCredentialsUseCaseProvider;

      private Provider<RegistrationUseCase> registrationUseCaseProvider;

      private Provider<LoginUseCase> loginUseCaseProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<ViewModel> loginViewModelProvider2;

      private LoginFragmentSubcomponentImpl(LoginFragment loginFragment) {

        initialize(loginFragment);
      }

      /**
       * ImmutableMap.of throws IllegalArgumentException on a duplicate key, so a class may be listed
       * only once.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2, LoginViewModel.class, (Provider) loginViewModelProvider2);
      }

      /**
       * Returns a new ViewModelFactory on every call. The map's providers are this subcomponent's
       * fields, so the memoized view models stay shared across those factories.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters: each Factory.create captures the provider fields assigned above it. Moving a
       * line above the one that sets its input would capture null.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final LoginFragment loginFragment) {
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        // Memoized, so every lookup through this subcomponent's ViewModelFactory returns the same
        // DynamicTextViewModel. The raw cast is needed because Provider<DynamicTextViewModel> is not
        // a Provider<ViewModel>.
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.saveCredentialsUseCaseProvider = SaveCredentialsUseCase_Factory.create(DaggerAppComponent.this.bindCredentialsProvider);
        this.getCredentialsByEmailUseCaseProvider = GetCredentialsByEmailUseCase_Factory.create(DaggerAppComponent.this.bindCredentialsProvider);
        // Depends on saveCredentialsUseCaseProvider being assigned first. Registration and login
        // both take this provider, but each get() still yields a separate UpdateCredentialsUseCase.
        this.updateCredentialsUseCaseProvider = UpdateCredentialsUseCase_Factory.create(saveCredentialsUseCaseProvider);
        this.registrationUseCaseProvider = RegistrationUseCase_Factory.create(DaggerAppComponent.this.bindAuthProvider, updateCredentialsUseCaseProvider);
        this.loginUseCaseProvider = LoginUseCase_Factory.create(DaggerAppComponent.this.bindAuthProvider, updateCredentialsUseCaseProvider);
        // Takes eleven providers in the order the LoginViewModel factory expects.
        // CheckEmailUseCase_Factory.create() takes no dependencies.
        this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.googleSignInHelperProvider, getSyncOptionUseCaseProvider, setSyncOptionUseCaseProvider, DaggerAppComponent.this.host$app_scProdReleaseProvider, DaggerAppComponent.this.bindAuthProvider, CheckEmailUseCase_Factory.create(), saveCredentialsUseCaseProvider, getCredentialsByEmailUseCaseProvider, registrationUseCaseProvider, loginUseCaseProvider, (Provider) DaggerAppComponent.this.gdriveCredentialsEncoderProvider);
        // One LoginViewModel per LoginFragment subcomponent. Another fragment subcomponent builds
        // its own chain and gets a different instance.
        this.loginViewModelProvider2 = DoubleCheck.provider((Provider) loginViewModelProvider);
      }

      @Override
      public void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
      }

      /**
       * The view-model factory is injected before the sign-in helper, following the AbsLoginFragment
       * to LoginFragment hierarchy.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AbsLoginFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        LoginFragment_MembersInjector.injectSignInHelper(instance, DaggerAppComponent.this.googleSignInHelperProvider.get());
        return instance;
      }
    }

    /**
     * The fragment argument is unused. Injection supplies only the AndroidInjector, taken from the
     * enclosing activity subcomponent.
     */
    private final class GdriveSyncFragmentSubcomponentImpl implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent {
      private GdriveSyncFragmentSubcomponentImpl(GdriveSyncFragment gdriveSyncFragment) {
      }

      @Override
      public void inject(GdriveSyncFragment fragment) {
        injectGdriveSyncFragment(fragment);
      }

      private GdriveSyncFragment injectGdriveSyncFragment(GdriveSyncFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, LoginActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  /**
   * One subcomponent per MainActivity. It holds the factories for the fragment subcomponents
   * that this activity hosts.
   */
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivity.MainActivitySubcomponent {
    private Provider<PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory> passengersFragmentSubcomponentFactoryProvider;

    private Provider<PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory> passengerFragmentSubcomponentFactoryProvider;

    private Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<ProfileModule_SearchFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

    private Provider<DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory> documentCountryFragmentSubcomponentFactoryProvider;

    private Provider<PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory> placesFragmentSubcomponentFactoryProvider;

    private Provider<AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

    private Provider<TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent.Factory> timetableFragmentSubcomponentFactoryProvider;

    private Provider<CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent.Factory> carriageListFragmentSubcomponentFactoryProvider;

    private Provider<CartModule_CartFragment.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;

    private Provider<TicketActiveModule_TicketActiveFragment$app_scProdRelease.TicketActiveFragmentSubcomponent.Factory> ticketActiveFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory> gdriveSyncFragmentSubcomponentFactoryProvider;

    /**
     * Passed to SyncCredentialsUseCase together with the application-level
     * bindCredentialsProvider. It must be assigned before any CartFragment subcomponent is
     * created, because initialize reads the field at that moment.
     */
    private Provider<CredentialsGateway> credentialsGatewayProvider;

    /**
     * The module and activity go straight to initialize, so the providers are in place before
     * the constructor returns.
     */
    private MainActivitySubcomponentImpl(GdriveSyncModule mainDiModule, MainActivity activity) {

      initialize(mainDiModule, activity);
    }

    /**
     * Unchecked and raw-type warnings come from the casts in the map below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Each key is the concrete class of the object being injected, and the injector looks the
      // class up exactly, so a subclass or any class missing here cannot be injected through this
      // map. Activity classes sit beside the fragment classes, so the injector handed to
      // MainActivity and its fragments can also resolve the activities. ImmutableMap's builder
      // throws IllegalArgumentException on a duplicate key and NullPointerException on a null
      // value, so every provider field read here must already be assigned by initialize. The raw
      // (Provider) casts are needed because Java generics are invariant: a Provider of a specific
      // subcomponent factory is not a Provider of AndroidInjector.Factory<?>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(SecondaryActivity.class, (Provider) secondaryActivitySubcomponentFactoryProvider).put(BarcodeActivity.class, (Provider) barcodeActivitySubcomponentFactoryProvider).put(ImagePreviewActivity.class, (Provider) imagePreviewActivitySubcomponentFactoryProvider).put(PassengersFragment.class, (Provider) passengersFragmentSubcomponentFactoryProvider).put(PassengerFragment.class, (Provider) passengerFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider).put(DocumentFragment.class, (Provider) documentFragmentSubcomponentFactoryProvider).put(DocumentCountryFragment.class, (Provider) documentCountryFragmentSubcomponentFactoryProvider).put(PlacesFragment.class, (Provider) placesFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(TimetableFragment.class, (Provider) timetableFragmentSubcomponentFactoryProvider).put(CarriageListFragment.class, (Provider) carriageListFragmentSubcomponentFactoryProvider).put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider).put(TicketActiveFragment.class, (Provider) ticketActiveFragmentSubcomponentFactoryProvider).put(GdriveSyncFragment.class, (Provider) gdriveSyncFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Each call builds a new map and a new injector, so every injected activity or fragment gets
     * its own DispatchingAndroidInjector instance over the same factory providers.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The string-keyed map is always empty, so lookups resolve only through the class-keyed map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Assigns every provider field. It must run before inject or the map builder is used, since
     * both read these fields. The mainActivityArg parameter is not used.
     */
    private void initialize(final GdriveSyncModule gdriveSyncModule,
        final MainActivity mainActivityArg) {
      // The providers below are plain anonymous classes with no caching. Every get() returns a
      // new, stateless factory, and every create() on that factory builds a new subcomponent for
      // one fragment instance.
      this.passengersFragmentSubcomponentFactoryProvider = new Provider<PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory>() {
        @Override
        public PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory get() {
          return new PassengersFragmentSubcomponentFactory();
        }
      };
      this.passengerFragmentSubcomponentFactoryProvider = new Provider<PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory>() {
        @Override
        public PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory get() {
          return new PassengerFragmentSubcomponentFactory();
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new SearchFragmentSubcomponentFactory();
        }
      };
      this.profileFragmentSubcomponentFactoryProvider = new Provider<ProfileModule_SearchFragment.ProfileFragmentSubcomponent.Factory>() {
        @Override
        public ProfileModule_SearchFragment.ProfileFragmentSubcomponent.Factory get() {
          return new ProfileFragmentSubcomponentFactory();
        }
      };
      this.documentFragmentSubcomponentFactoryProvider = new Provider<DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory>() {
        @Override
        public DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory get() {
          return new DocumentFragmentSubcomponentFactory();
        }
      };
      this.documentCountryFragmentSubcomponentFactoryProvider = new Provider<DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory>() {
        @Override
        public DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory get() {
          return new DocumentCountryFragmentSubcomponentFactory();
        }
      };
      this.placesFragmentSubcomponentFactoryProvider = new Provider<PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory>() {
        @Override
        public PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory get() {
          return new PlacesFragmentSubcomponentFactory();
        }
      };
      this.aboutFragmentSubcomponentFactoryProvider = new Provider<AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent.Factory>() {
        @Override
        public AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent.Factory get() {
          return new AboutFragmentSubcomponentFactory();
        }
      };
      this.timetableFragmentSubcomponentFactoryProvider = new Provider<TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent.Factory>() {
        @Override
        public TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent.Factory get() {
          return new TimetableFragmentSubcomponentFactory();
        }
      };
      this.carriageListFragmentSubcomponentFactoryProvider = new Provider<CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent.Factory>() {
        @Override
        public CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent.Factory get() {
          return new CarriageListFragmentSubcomponentFactory();
        }
      };
      this.cartFragmentSubcomponentFactoryProvider = new Provider<CartModule_CartFragment.CartFragmentSubcomponent.Factory>() {
        @Override
        public CartModule_CartFragment.CartFragmentSubcomponent.Factory get() {
          return new CartFragmentSubcomponentFactory();
        }
      };
      this.ticketActiveFragmentSubcomponentFactoryProvider = new Provider<TicketActiveModule_TicketActiveFragment$app_scProdRelease.TicketActiveFragmentSubcomponent.Factory>() {
        @Override
        public TicketActiveModule_TicketActiveFragment$app_scProdRelease.TicketActiveFragmentSubcomponent.Factory get() {
          return new TicketActiveFragmentSubcomponentFactory();
        }
      };
      this.gdriveSyncFragmentSubcomponentFactoryProvider = new Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory>() {
        @Override
        public GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory get() {
          return new GdriveSyncFragmentSubcomponentFactory();
        }
      };
      // The four arguments are the outer component's provider fields, read at this moment. The
      // outer fields must therefore be assigned before this subcomponent is initialized, or null
      // is passed in their place.
      this.credentialsGatewayProvider = GdriveSyncModule_CredentialsGatewayFactory.create(gdriveSyncModule, googleSignInHelperProvider, host$app_scProdReleaseProvider, (Provider) gdriveCredentialsEncoderProvider);
    }

    /**
     * The returned instance is dropped. Injection happens in place on the given activity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The Android injector is set before the host manager, and get() is called on each injection,
     * so the provider decides whether activities share one HostManager.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectHostManager(instance, host$app_scProdReleaseProvider.get());
      return instance;
    }

    private final class PassengersFragmentSubcomponentFactory implements PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory {
      @Override
      public PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent create(PassengersFragment fragment) {
        // Rejects a null fragment with a NullPointerException, so the subcomponent is never
        // created without its fragment.
        Preconditions.checkNotNull(fragment);
        return new PassengersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Every create call returns a new subcomponent, so each fragment gets its own set of cached
     * ViewModel providers. Nothing cached is shared between two fragments created through this
     * factory.
     */
    private final class PassengerFragmentSubcomponentFactory implements PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory {
      @Override
      public PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent create(PassengerFragment instance) {
        // A null fragment fails here with NullPointerException rather than later during injection.
        Preconditions.checkNotNull(instance);
        return new PassengerFragmentSubcomponentImpl(instance);
      }
    }

    private final class SearchFragmentSubcomponentFactory
        implements SearchModule_SearchFragment.SearchFragmentSubcomponent.Factory {
      @Override
      public SearchModule_SearchFragment.SearchFragmentSubcomponent create(SearchFragment fragment) {
        // Null fragments are rejected before construction, as in the profile factory.
        Preconditions.checkNotNull(fragment);
        return new SearchFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ProfileFragmentSubcomponentFactory
        implements ProfileModule_SearchFragment.ProfileFragmentSubcomponent.Factory {
      @Override
      public ProfileModule_SearchFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
        // A null fragment fails here with NullPointerException, so a subcomponent is never built
        // for null.
        Preconditions.checkNotNull(fragment);
        return new ProfileFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DocumentFragmentSubcomponentFactory implements DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory {
      @Override
      public DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent create(DocumentFragment documentFragment) {
        // A null fragment fails here with NullPointerException rather than later inside the
        // injection.
        Preconditions.checkNotNull(documentFragment);
        return new DocumentFragmentSubcomponentImpl(documentFragment);
      }
    }

    /**
     * One factory per activity subcomponent. Each create call produces a fresh fragment
     * subcomponent, so memoized view models are never shared between fragment instances.
     */
    private final class DocumentCountryFragmentSubcomponentFactory implements DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory {
      @Override
      public DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent create(
          DocumentCountryFragment instance) {
        // Fails with NullPointerException at creation rather than during later injection.
        Preconditions.checkNotNull(instance);
        return new DocumentCountryFragmentSubcomponentImpl(instance);
      }
    }

    private final class PlacesFragmentSubcomponentFactory implements PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory {
      @Override
      public PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent create(PlacesFragment placesFragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent state is
        // built.
        Preconditions.checkNotNull(placesFragment);
        return new PlacesFragmentSubcomponentImpl(placesFragment);
      }
    }

    private final class AboutFragmentSubcomponentFactory implements AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent.Factory {
      @Override
      public AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent create(AboutFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AboutFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TimetableFragmentSubcomponentFactory implements TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent.Factory {
      @Override
      public TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent create(TimetableFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TimetableFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CarriageListFragmentSubcomponentFactory implements CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent.Factory {
      @Override
      public CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent create(CarriageListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CarriageListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CartFragmentSubcomponentFactory implements CartModule_CartFragment.CartFragmentSubcomponent.Factory {
      @Override
      public CartModule_CartFragment.CartFragmentSubcomponent create(CartFragment fragment) {
        // Fails fast with a NullPointerException on a null fragment, so no subcomponent is
        // built for one.
        Preconditions.checkNotNull(fragment);
        return new CartFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TicketActiveFragmentSubcomponentFactory implements TicketActiveModule_TicketActiveFragment$app_scProdRelease.TicketActiveFragmentSubcomponent.Factory {
      @Override
      public TicketActiveModule_TicketActiveFragment$app_scProdRelease.TicketActiveFragmentSubcomponent create(TicketActiveFragment fragment) {
        // A null fragment fails here with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new TicketActiveFragmentSubcomponentImpl(fragment);
      }
    }

    private final class GdriveSyncFragmentSubcomponentFactory implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory {
      @Override
      public GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent create(GdriveSyncFragment fragment) {
        // A null fragment fails here with NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new GdriveSyncFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The caching rules here are the same as in PassengerFragmentSubcomponentImpl. DoubleCheck
     * providers are per subcomponent instance, and the intersections, cart and carriage list
     * providers are not cached.
     */
    private final class PassengersFragmentSubcomponentImpl implements PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent {
      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      private PassengersFragmentSubcomponentImpl(PassengersFragment passengersFragment) {

        // initialize must run in the constructor because the ViewModel map reads every provider
        // field. ImmutableMap rejects null values with NullPointerException.
        initialize(passengersFragment);
      }

      /**
       * A new map is built on each call, but it holds the same provider fields, so cached
       * ViewModels persist across calls. Keys must be unique: ImmutableMap.Builder.build() throws
       * IllegalArgumentException on a duplicate class key.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // CarriageListViewModel_Factory.create() is called inline, so each map build gets a fresh,
        // uncached factory.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengersViewModel.class, (Provider) passengersViewModelProvider2).put(PassengerViewModel.class, (Provider) passengerViewModelProvider2).put(ProfileViewModel.class, (Provider) profileViewModelProvider2).put(GdriveSyncViewModel.class, gDriveSyncViewModelProvider).put(AddToCalendarViewModel.class, (Provider) addToCalendarViewModelProvider2).put(DocumentViewModel.class, (Provider) documentViewModelProvider2).put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2).put(PlacesViewModel.class, (Provider) placesViewModelProvider2).put(TimetableViewModel.class, timetableViewModelProvider).put(CarriageListViewModel.class, (Provider) CarriageListViewModel_Factory.create()).put(IntersectionsViewModel.class, (Provider) intersectionsViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).build();
      }

      /**
       * Each injection gets its own ViewModelFactory wrapping a freshly built map.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters here: each factory stores the provider references it receives at create
       * time. A provider must therefore be assigned before any line that passes it on. Moving, for
       * example, the reset-credentials or get-sync-option line below its users would hand those
       * factories a null provider, which fails only when get() is called.
       */
      private void initialize(final PassengersFragment fragment) {
        // The passengers-result provider is passed to the passengers, passenger and places view
        // models. That makes them depend on one shared source, so changing it here affects all
        // three.
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(bindActiveCredentialsProvider);
        this.logoutUseCaseProvider = LogoutUseCase_Factory.create(bindLogoutProvider, getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, googleSignInHelperProvider);
        this.profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
        // Reads the enclosing activity subcomponent's field at this moment. That field must
        // already hold its provider when a fragment subcomponent is created, or the sync use case
        // captures null.
        this.syncCredentialsUseCaseProvider = SyncCredentialsUseCase_Factory.create(bindCredentialsProvider, MainActivitySubcomponentImpl.this.credentialsGatewayProvider, bindActiveCredentialsProvider);
        this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        this.gdriveSyncViewModelProvider = GdriveSyncViewModel_Factory.create(syncCredentialsUseCaseProvider, setSyncOptionUseCaseProvider, getSyncOptionUseCaseProvider);
        this.gDriveSyncViewModelProvider = DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        this.setAddToCalendarOptionUseCaseProvider = SetAddToCalendarOptionUseCase_Factory.create((Provider) addToCalendarRepoProvider);
        this.getAddToCalendarOptionUseCaseProvider = GetAddToCalendarOptionUseCase_Factory.create((Provider) addToCalendarRepoProvider);
        this.addToCalendarViewModelProvider = AddToCalendarViewModel_Factory.create(getActiveCredentialsUseCaseProvider, setAddToCalendarOptionUseCaseProvider, getAddToCalendarOptionUseCaseProvider);
        this.addToCalendarViewModelProvider2 = DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // The timetable factory takes no dependencies and is wrapped right away, giving one
        // timetable view model per fragment subcomponent.
        this.timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // Both inner factories take no arguments. Because the result is not wrapped in
        // DoubleCheck, each get() on it builds a new use case.
        this.getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
        // The intersections and cart providers are left unwrapped, unlike the ones above. Each
        // get() returns a fresh view model rather than a shared one.
        this.intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        this.cartViewModelProvider = CartViewModel_Factory.create(orderNotificationHelperAdapterProvider);
      }

      /**
       * Entry point called for the fragment. Member injection is delegated to the helper below.
       */
      @Override
      public void inject(PassengersFragment fragment) {
        injectPassengersFragment(fragment);
      }

      private PassengersFragment injectPassengersFragment(PassengersFragment instance) {
        // Takes the injector from the activity subcomponent, so children of this fragment are
        // resolved through the activity's factory map, not through one local to this fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Runs after the injector is set. Both members are filled before the instance is returned,
        // and the instance is returned so callers can chain.
        PassengersFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * This subcomponent builds the same provider graph as the profile subcomponent but has
     * separate fields. Memoised ViewModels here are independent instances from those created for
     * ProfileFragment.
     */
    private final class PassengerFragmentSubcomponentImpl
        implements PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent {
      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      /**
       * All provider fields are set once here, before any inject call can read them through the
       * map.
       */
      private PassengerFragmentSubcomponentImpl(PassengerFragment passengerFragment) {
        initialize(passengerFragment);
      }

      /**
       * The map keys are the ViewModel classes a fragment can request through ViewModelFactory. A
       * class missing from this map cannot be supplied by the factory.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // ImmutableMap.Builder throws at build() on a duplicate class key or a null provider.
        // Every provider field must be initialised before this runs, and each ViewModel class may
        // appear only once.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
            .put(PassengersViewModel.class, (Provider) passengersViewModelProvider2)
            .put(PassengerViewModel.class, (Provider) passengerViewModelProvider2)
            .put(ProfileViewModel.class, (Provider) profileViewModelProvider2)
            .put(GdriveSyncViewModel.class, gDriveSyncViewModelProvider)
            .put(AddToCalendarViewModel.class, addToCalendarViewModelProvider2)
            .put(DocumentViewModel.class, (Provider) documentViewModelProvider2)
            .put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2)
            .put(PlacesViewModel.class, (Provider) placesViewModelProvider2)
            .put(TimetableViewModel.class, (Provider) timetableViewModelProvider)
            .put(CarriageListViewModel.class, (Provider) CarriageListViewModel_Factory.create())
            .put(IntersectionsViewModel.class, (Provider) intersectionsViewModelProvider)
            .put(CartViewModel.class, (Provider) cartViewModelProvider)
            .build();
      }

      /**
       * A new ViewModelFactory is built on every call. Memoised entries still return the same
       * ViewModel instance, because the map holds this subcomponent's DoubleCheck providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters: each factory captures the provider fields as they are at this moment. A
       * field used before its assignment line would be passed in as null. For example,
       * resetActiveCredentialsUseCaseProvider must precede logoutUseCaseProvider, and
       * getSyncOptionUseCaseProvider must precede both the profile and Google Drive ViewModels.
       */
      private void initialize(PassengerFragment passengerFragment) {
        // The passengers result LiveData provider is handed to the passengers, passenger and
        // places ViewModels, which link these screens through one result channel.
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        // DoubleCheck memoizes: after the first get(), this provider returns the same ViewModel
        // for the life of this subcomponent. The unwrapped passengersViewModelProvider would build
        // a new one on every call.
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(bindActiveCredentialsProvider);
        // The logout use case receives the reset use case's provider rather than an instance, so a
        // fresh reset use case is built each time a logout use case is built.
        this.logoutUseCaseProvider = LogoutUseCase_Factory.create(bindLogoutProvider, getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, googleSignInHelperProvider);
        this.profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
        // Two different CredentialsGateway sources are passed here. One is bound at application
        // level, and the other comes from the activity subcomponent.
        this.syncCredentialsUseCaseProvider = SyncCredentialsUseCase_Factory.create(bindCredentialsProvider, MainActivitySubcomponentImpl.this.credentialsGatewayProvider, bindActiveCredentialsProvider);
        this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        this.gdriveSyncViewModelProvider = GdriveSyncViewModel_Factory.create(syncCredentialsUseCaseProvider, setSyncOptionUseCaseProvider, getSyncOptionUseCaseProvider);
        // The cached ViewModel-typed provider is gDriveSyncViewModelProvider, with a capital D.
        // The uncached, typed one is gdriveSyncViewModelProvider. The names differ only in case.
        this.gDriveSyncViewModelProvider = DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        this.setAddToCalendarOptionUseCaseProvider = SetAddToCalendarOptionUseCase_Factory.create((Provider) addToCalendarRepoProvider);
        this.getAddToCalendarOptionUseCaseProvider = GetAddToCalendarOptionUseCase_Factory.create((Provider) addToCalendarRepoProvider);
        this.addToCalendarViewModelProvider = AddToCalendarViewModel_Factory.create(getActiveCredentialsUseCaseProvider, setAddToCalendarOptionUseCaseProvider, getAddToCalendarOptionUseCaseProvider);
        this.addToCalendarViewModelProvider2 = DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // The timetable factory takes no dependencies, so it is wrapped directly and no typed
        // provider field is kept.
        this.timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // The two inner factories are not cached, so every intersections use case gets new helper
        // instances.
        this.getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
        this.intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        // The intersections and cart providers are not wrapped in DoubleCheck, so each get()
        // yields a new ViewModel instance.
        this.cartViewModelProvider = CartViewModel_Factory.create(orderNotificationHelperAdapterProvider);
      }

      @Override
      public void inject(PassengerFragment fragment) {
        injectPassengerFragment(fragment);
      }

      private PassengerFragment injectPassengerFragment(PassengerFragment instance) {
        // The Android injector is set before the ViewModel factory, matching the base fragment's
        // injection first.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PassengerFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class SearchFragmentSubcomponentImpl
        implements SearchModule_SearchFragment.SearchFragmentSubcomponent {
      /**
       * The fragment is not stored and there are no provider fields, so this subcomponent holds no
       * state of its own. Every injection draws from the enclosing components.
       */
      private SearchFragmentSubcomponentImpl(SearchFragment fragment) {

      }

      @Override
      public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
      }

      /**
       * SearchFragment receives only the android injector and the active-credentials use case,
       * both resolved from enclosing components at each injection.
       */
      private SearchFragment injectSearchFragment(SearchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SearchFragment_MembersInjector.injectActiveCredentialsUseCase(
            instance, DaggerAppComponent.this.getGetActiveCredentialsUseCase());
        return instance;
      }
    }

    /**
     * Subcomponent for ProfileFragment. It builds its own copy of the ViewModel provider graph, so
     * cached ViewModels are not shared with DocumentFragmentSubcomponentImpl.
     */
    private final class ProfileFragmentSubcomponentImpl implements ProfileModule_SearchFragment.ProfileFragmentSubcomponent {
      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      /**
       * The fields are filled by initialize, so getMapOfClassOfAndProviderOfViewModel must not be
       * called before this constructor completes.
       */
      private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
        initialize(fragment);
      }

      /**
       * Keys are exact ViewModel classes, so a subclass or interface key will not match.
       * ImmutableMap rejects duplicate keys and null values at build(). Adding a class twice
       * therefore throws IllegalArgumentException, and an unassigned provider field throws
       * NullPointerException.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // CarriageListViewModel's provider is created inline each time the map is built and is not
        // cached. Every request yields a new instance.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengersViewModel.class, passengersViewModelProvider2).put(PassengerViewModel.class, passengerViewModelProvider2).put(ProfileViewModel.class, profileViewModelProvider2).put(GdriveSyncViewModel.class, gDriveSyncViewModelProvider).put(AddToCalendarViewModel.class, addToCalendarViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TimetableViewModel.class, timetableViewModelProvider).put(CarriageListViewModel.class, (Provider) CarriageListViewModel_Factory.create()).put(IntersectionsViewModel.class, (Provider) intersectionsViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).build();
      }

      /**
       * A new map and factory are built on each call. The cached ViewModels survive anyway,
       * because the DoubleCheck providers belong to this subcomponent and not to the map.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each assignment passes already-built providers into the next factory, and the factory
       * keeps that reference. A provider must therefore be assigned before any factory that takes
       * it. For example, logoutUseCaseProvider needs resetActiveCredentialsUseCaseProvider, and
       * profileViewModelProvider needs both of those. Moving a line above its inputs would hand a
       * null provider to the factory.
       */
      private void initialize(final ProfileFragment fragment) {
        this.passengersViewModelProvider =
            PassengersViewModel_Factory.create(
                DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider,
                DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck memoises the first get(), so this subcomponent keeps one PassengersViewModel
        // for its whole lifetime. The raw cast is needed because Provider<PassengersViewModel> is
        // not a Provider<ViewModel> under Java generics.
        this.passengersViewModelProvider2 =
            DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider =
            PassengerViewModel_Factory.create(
                (Provider) DaggerAppComponent.this.applicationProvider,
                DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
                DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider,
                DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 =
            DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.resetActiveCredentialsUseCaseProvider =
            ResetActiveCredentialsUseCase_Factory.create(
                DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.logoutUseCaseProvider =
            LogoutUseCase_Factory.create(
                DaggerAppComponent.this.bindLogoutProvider,
                DaggerAppComponent.this.getActiveCredentialsUseCaseProvider,
                resetActiveCredentialsUseCaseProvider);
        this.getSyncOptionUseCaseProvider =
            GetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.profileViewModelProvider =
            ProfileViewModel_Factory.create(
                DaggerAppComponent.this.getActiveCredentialsUseCaseProvider,
                logoutUseCaseProvider,
                getSyncOptionUseCaseProvider,
                DaggerAppComponent.this.googleSignInHelperProvider);
        this.profileViewModelProvider2 =
            DoubleCheck.provider((Provider) profileViewModelProvider);
        // Two different CredentialsGateway sources go in here. The first comes from the
        // application component and the second from the activity subcomponent. Swapping them
        // changes which gateway each constructor parameter receives.
        this.syncCredentialsUseCaseProvider =
            SyncCredentialsUseCase_Factory.create(
                DaggerAppComponent.this.bindCredentialsProvider,
                MainActivitySubcomponentImpl.this.credentialsGatewayProvider,
                DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.setSyncOptionUseCaseProvider =
            SetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.gdriveSyncViewModelProvider =
            GdriveSyncViewModel_Factory.create(
                syncCredentialsUseCaseProvider,
                setSyncOptionUseCaseProvider,
                getSyncOptionUseCaseProvider);
        this.gDriveSyncViewModelProvider =
            DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        this.setAddToCalendarOptionUseCaseProvider =
            SetAddToCalendarOptionUseCase_Factory.create(
                (Provider) DaggerAppComponent.this.addToCalendarRepoProvider);
        this.getAddToCalendarOptionUseCaseProvider =
            GetAddToCalendarOptionUseCase_Factory.create(
                (Provider) DaggerAppComponent.this.addToCalendarRepoProvider);
        this.addToCalendarViewModelProvider =
            AddToCalendarViewModel_Factory.create(
                DaggerAppComponent.this.getActiveCredentialsUseCaseProvider,
                setAddToCalendarOptionUseCaseProvider,
                getAddToCalendarOptionUseCaseProvider);
        this.addToCalendarViewModelProvider2 =
            DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        // DocumentViewModel and DocumentCountryViewModel share the document-country LiveData
        // provider, and DocumentViewModel also shares the document-result provider with
        // PassengerViewModel.
        this.documentViewModelProvider =
            DocumentViewModel_Factory.create(
                (Provider) DaggerAppComponent.this.applicationProvider,
                DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
                DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider,
                DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 =
            DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider =
            DocumentCountryViewModel_Factory.create(
                (Provider) DaggerAppComponent.this.applicationProvider,
                DaggerAppComponent.this.suggestUseCaseProvider,
                DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 =
            DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        // PlacesViewModel, PassengersViewModel and PassengerViewModel all receive the same
        // passengers-result LiveData provider. That provider is the only link between them here.
        this.placesViewModelProvider =
            PlacesViewModel_Factory.create(
                (Provider) DaggerAppComponent.this.applicationProvider,
                DaggerAppComponent.this.suggestUseCaseProvider,
                DaggerAppComponent.this.bindTariffStateProvider,
                DaggerAppComponent.this.appStateDispatcherProvider,
                DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 =
            DoubleCheck.provider((Provider) placesViewModelProvider);
        // TimetableViewModel has no dependencies, so its factory is created inline and memoised
        // directly, with no unwrapped provider kept.
        this.timetableViewModelProvider =
            DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // GetIntersectionsUseCase gets fresh dependency-free factories rather than shared fields.
        // Nothing else in this subcomponent reuses those two use cases.
        this.getIntersectionsUseCaseProvider =
            GetIntersectionsUseCase_Factory.create(
                IsTheSamePassengerUseCase_Factory.create(),
                GetIntersectionTypeUseCase_Factory.create());
        // IntersectionsViewModel stays unwrapped, so every request for it yields a new instance.
        this.intersectionsViewModelProvider =
            IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        this.cartViewModelProvider =
            CartViewModel_Factory.create(DaggerAppComponent.this.orderNotificationHelperAdapterProvider);
      }

      /**
       * Injection may run more than once on the same fragment. Each run overwrites the fields, and
       * ProfileViewModel and the other memoised ViewModels stay the same per subcomponent.
       */
      @Override
      public void inject(ProfileFragment fragment) {
        injectProfileFragment(fragment);
      }

      /**
       * The android injector goes in first, then the ViewModel factory and the helpers. The google
       * sign-in and calendar helpers are resolved with get() at injection time, so the fragment
       * holds instances rather than providers. The return value only allows chaining, and inject()
       * ignores it.
       */
      private ProfileFragment injectProfileFragment(ProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ProfileFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        ProfileFragment_MembersInjector.injectGoogleSignInHelper(
            instance, DaggerAppComponent.this.googleSignInHelperProvider.get());
        ProfileFragment_MembersInjector.injectCalendarHelper(
            instance, DaggerAppComponent.this.calendarNotificationHelperProvider.get());
        return instance;
      }
    }

    /**
     * Same provider set as the country fragment subcomponent, but in separate fields. A
     * DocumentFragment and a DocumentCountryFragment therefore never share view model instances
     * through these providers.
     */
    private final class DocumentFragmentSubcomponentImpl implements DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent {
      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      /**
       * Provider fields are filled once here, before any factory map can be requested.
       */
      private DocumentFragmentSubcomponentImpl(DocumentFragment instance) {

        initialize(instance);

      }

      /**
       * Built anew on every call, but the memoized providers are the same fields each time, so
       * cached instances survive. ImmutableMap.Builder.build() throws IllegalArgumentException on
       * a duplicate key class, so each view model class may be put only once.
       * CarriageListViewModel gets a new unwrapped factory per map, so it is never memoized.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengersViewModel.class, ((Provider) passengersViewModelProvider2)).put(PassengerViewModel.class, ((Provider) passengerViewModelProvider2)).put(ProfileViewModel.class, ((Provider) profileViewModelProvider2)).put(GdriveSyncViewModel.class, ((Provider) gDriveSyncViewModelProvider)).put(AddToCalendarViewModel.class, ((Provider) addToCalendarViewModelProvider2)).put(DocumentViewModel.class, ((Provider) documentViewModelProvider2)).put(DocumentCountryViewModel.class, ((Provider) documentCountryViewModelProvider2)).put(PlacesViewModel.class, ((Provider) placesViewModelProvider2)).put(TimetableViewModel.class, ((Provider) timetableViewModelProvider)).put(CarriageListViewModel.class, ((Provider) CarriageListViewModel_Factory.create())).put(IntersectionsViewModel.class, ((Provider) intersectionsViewModelProvider)).put(CartViewModel.class, ((Provider) cartViewModelProvider)).build();
      }

      /**
       * Each call wraps a new map in a new ViewModelFactory. Callers sharing one factory see the
       * same map.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters here. A provider field must be assigned before a later factory call reads
       * it, or that factory captures null. For example, resetActiveCredentialsUseCaseProvider
       * precedes logoutUseCaseProvider, and getSyncOptionUseCaseProvider precedes both
       * ProfileViewModel and GdriveSyncViewModel, which share it.
       */
      private void initialize(DocumentFragment fragment) {
        // PassengersViewModel, PassengerViewModel and PlacesViewModel all receive the same
        // passengers-result LiveData provider. Whether they share one LiveData instance depends on
        // that provider.
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck caches the first instance, so every lookup through this subcomponent returns
        // the same PassengersViewModel. The other "2"-suffixed providers behave the same way.
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.logoutUseCaseProvider = LogoutUseCase_Factory.create(DaggerAppComponent.this.bindLogoutProvider, DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, DaggerAppComponent.this.googleSignInHelperProvider);
        this.profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
        // Two arguments of the same type (bindCredentialsProvider, then
        // credentialsGatewayProvider) sit next to each other. Swapping them still compiles, so
        // keep this order.
        this.syncCredentialsUseCaseProvider = SyncCredentialsUseCase_Factory.create(DaggerAppComponent.this.bindCredentialsProvider, credentialsGatewayProvider, DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.gdriveSyncViewModelProvider = GdriveSyncViewModel_Factory.create(syncCredentialsUseCaseProvider, setSyncOptionUseCaseProvider, getSyncOptionUseCaseProvider);
        this.gDriveSyncViewModelProvider = DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        this.setAddToCalendarOptionUseCaseProvider = SetAddToCalendarOptionUseCase_Factory.create((Provider) DaggerAppComponent.this.addToCalendarRepoProvider);
        this.getAddToCalendarOptionUseCaseProvider = GetAddToCalendarOptionUseCase_Factory.create((Provider) DaggerAppComponent.this.addToCalendarRepoProvider);
        this.addToCalendarViewModelProvider = AddToCalendarViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, setAddToCalendarOptionUseCaseProvider, getAddToCalendarOptionUseCaseProvider);
        this.addToCalendarViewModelProvider2 = DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        // DocumentViewModel and DocumentCountryViewModel share the document-country LiveData
        // provider. DocumentViewModel and PassengerViewModel share the document-result one.
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // TimetableViewModel has no dependencies, yet it is still wrapped so that one instance is
        // reused within this subcomponent.
        this.timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // The intersection use cases take no dependencies, so their factories are created inline.
        // A new GetIntersectionsUseCase is built on each get().
        this.getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
        // IntersectionsViewModel and CartViewModel are not wrapped in DoubleCheck. Each get() on
        // these providers constructs a new instance.
        this.intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        this.cartViewModelProvider = CartViewModel_Factory.create(DaggerAppComponent.this.orderNotificationHelperAdapterProvider);
      }

      @Override
      public void inject(DocumentFragment documentFragment) {
        injectDocumentFragment(documentFragment);
      }

      /**
       * The AndroidInjector from the enclosing activity subcomponent is set first, then the
       * ViewModel factory. The instance is returned so callers can chain.
       */
      private DocumentFragment injectDocumentFragment(DocumentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DocumentFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for the document-country fragment. It registers the same twelve classes as the
     * places subcomponent. It keeps its own provider fields, so its cached view models are
     * separate from any in a places subcomponent.
     */
    private final class DocumentCountryFragmentSubcomponentImpl implements DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent {
      private Provider<PassengersViewModel> passengersViewModelProvider;

      /**
       * Each ...2 field is the DoubleCheck-wrapped, ViewModel-typed form of the field above it.
       * That wrapper is what the factory map hands out.
       */
      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      private DocumentCountryFragmentSubcomponentImpl(DocumentCountryFragment documentCountryFragmentParam) {

        initialize(documentCountryFragmentParam);

      }

      /**
       * Same class set and cache behaviour as the places map. A class put twice makes build throw
       * IllegalArgumentException.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
            .put(PassengersViewModel.class, passengersViewModelProvider2)
            .put(PassengerViewModel.class, passengerViewModelProvider2)
            .put(ProfileViewModel.class, profileViewModelProvider2)
            .put(GdriveSyncViewModel.class, gDriveSyncViewModelProvider)
            .put(AddToCalendarViewModel.class, addToCalendarViewModelProvider2)
            .put(DocumentViewModel.class, documentViewModelProvider2)
            .put(DocumentCountryViewModel.class, documentCountryViewModelProvider2)
            .put(PlacesViewModel.class, placesViewModelProvider2)
            .put(TimetableViewModel.class, timetableViewModelProvider)
            .put(CarriageListViewModel.class, (Provider) CarriageListViewModel_Factory.create())
            .put(IntersectionsViewModel.class, (Provider) intersectionsViewModelProvider)
            .put(CartViewModel.class, (Provider) cartViewModelProvider)
            .build();
      }

      /**
       * A fresh factory is built per call. Cached view models persist only through this
       * subcomponent's provider fields.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The raw (Provider) casts are required because Provider<PassengersViewModel> is not a
       * Provider<ViewModel> under Java's invariant generics. The warning they cause is suppressed
       * here.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final DocumentCountryFragment instance) {
        // Each Factory.create reads the provider fields at this moment, so every dependency must
        // be assigned on an earlier line. A field still null here would be passed as null.
        this.passengersViewModelProvider =
            PassengersViewModel_Factory.create(
                providePassengersResultLiveData$app_scProdReleaseProvider,
                passengerDataRepositoryProvider);
        // DoubleCheck memoizes the first get(), so repeated lookups through this subcomponent
        // return the same PassengersViewModel instance.
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        // Must precede logoutUseCaseProvider, which takes it as its third argument.
        this.resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.logoutUseCaseProvider = LogoutUseCase_Factory.create(DaggerAppComponent.this.bindLogoutProvider, DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
        // Assigned before both ProfileViewModel and GdriveSyncViewModel, which share this one
        // provider.
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, googleSignInHelperProvider);
        this.profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
        // Argument order matters: the root's bindCredentialsProvider first, then this activity
        // subcomponent's credentialsGatewayProvider. Swapping these same-typed providers still
        // compiles but changes which binding the use case receives.
        this.syncCredentialsUseCaseProvider = SyncCredentialsUseCase_Factory.create(bindCredentialsProvider, credentialsGatewayProvider, DaggerAppComponent.this.bindActiveCredentialsProvider);
        this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(DaggerAppComponent.this.bindGdriveProvider);
        this.gdriveSyncViewModelProvider = GdriveSyncViewModel_Factory.create(syncCredentialsUseCaseProvider, setSyncOptionUseCaseProvider, getSyncOptionUseCaseProvider);
        this.gDriveSyncViewModelProvider = DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        this.setAddToCalendarOptionUseCaseProvider = SetAddToCalendarOptionUseCase_Factory.create((Provider) addToCalendarRepoProvider);
        this.getAddToCalendarOptionUseCaseProvider = GetAddToCalendarOptionUseCase_Factory.create((Provider) addToCalendarRepoProvider);
        this.addToCalendarViewModelProvider = AddToCalendarViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, setAddToCalendarOptionUseCaseProvider, getAddToCalendarOptionUseCaseProvider);
        this.addToCalendarViewModelProvider2 = DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        // Shares the document result provider with PassengerViewModel and the country result
        // provider with DocumentCountryViewModel.
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        // Receives the same passenger result provider as PassengersViewModel and
        // PassengerViewModel.
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // No dependencies, so there is no unwrapped field. Only the memoized ViewModel-typed
        // provider is kept.
        this.timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // The two inner factories are created inline and not stored, because nothing else here
        // uses them.
        this.getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
        // Not wrapped in DoubleCheck, so every get() builds a new IntersectionsViewModel.
        this.intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        // Also unwrapped: each get() builds a new CartViewModel from the root's notification
        // adapter provider.
        this.cartViewModelProvider = CartViewModel_Factory.create(orderNotificationHelperAdapterProvider);
      }

      @Override
      public void inject(DocumentCountryFragment fragment) {
        // Delegates to the method below. The returned instance is ignored because injection
        // mutates the fragment in place.
        injectDocumentCountryFragment(fragment);
      }

      private DocumentCountryFragment injectDocumentCountryFragment(
          DocumentCountryFragment instance) {
        // Installs the activity's dispatching injector and then the view model factory. A new
        // factory is built on each injection, while the provider fields it wraps are reused.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DocumentCountryFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Holds the same set of providers as the cart subcomponent, except that here
     * placesViewModelProvider has no DoubleCheck-wrapped counterpart among the fields.
     */
    private final class PlacesFragmentSubcomponentImpl implements PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent {
      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      /**
       * The ViewModel-typed fields hold the DoubleCheck-wrapped form, which returns the same
       * instance on every get for the life of this subcomponent. The same-named fields without the
       * suffix hold the raw factory, which builds a new object per get.
       */
      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      private PlacesFragmentSubcomponentImpl(PlacesFragment placesFragmentParam) {

        initialize(placesFragmentParam);

      }

      /**
       * Twelve view model classes are registered. ImmutableMap.Builder throws
       * IllegalArgumentException on build if a class is put twice, so each class may appear only
       * once. CarriageListViewModel, IntersectionsViewModel and CartViewModel map to uncached
       * providers, so every get on them builds a fresh instance.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
            .put(PassengersViewModel.class, passengersViewModelProvider2)
            .put(PassengerViewModel.class, passengerViewModelProvider2)
            .put(ProfileViewModel.class, profileViewModelProvider2)
            .put(GdriveSyncViewModel.class, gDriveSyncViewModelProvider)
            .put(AddToCalendarViewModel.class, addToCalendarViewModelProvider2)
            .put(DocumentViewModel.class, documentViewModelProvider2)
            .put(DocumentCountryViewModel.class, documentCountryViewModelProvider2)
            .put(PlacesViewModel.class, placesViewModelProvider2)
            .put(TimetableViewModel.class, timetableViewModelProvider)
            .put(CarriageListViewModel.class, (Provider) CarriageListViewModel_Factory.create())
            .put(IntersectionsViewModel.class, (Provider) intersectionsViewModelProvider)
            .put(CartViewModel.class, (Provider) cartViewModelProvider)
            .build();
      }

      /**
       * A new factory and map are built on each call. The providers come from fields, though, so
       * two factories still hand out the same cached instance for each DoubleCheck-wrapped class.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters here. Each factory call captures the field's current value, so a provider
       * must be assigned above the first line that passes it. Moving logoutUseCaseProvider above
       * resetActiveCredentialsUseCaseProvider, for example, would hand it null. The passengers
       * result LiveData provider is shared by the passengers, passenger and places view models.
       * The document-country result provider is shared by the document and document-country view
       * models.
       */
      private void initialize(final PlacesFragment placesFragmentParam) {
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        // The raw cast lets a Provider<PassengersViewModel> be stored as a Provider<ViewModel> for
        // the map. The same pattern repeats for each wrapped view model below.
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(bindActiveCredentialsProvider);
        this.logoutUseCaseProvider = LogoutUseCase_Factory.create(bindLogoutProvider, getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
        this.getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        this.profileViewModelProvider = ProfileViewModel_Factory.create(getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, googleSignInHelperProvider);
        this.profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
        // This reads the enclosing activity subcomponent's field at this moment, so it must
        // already be set when this fragment subcomponent is built.
        this.syncCredentialsUseCaseProvider = SyncCredentialsUseCase_Factory.create(bindCredentialsProvider, MainActivitySubcomponentImpl.this.credentialsGatewayProvider, bindActiveCredentialsProvider);
        this.setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        this.gdriveSyncViewModelProvider = GdriveSyncViewModel_Factory.create(syncCredentialsUseCaseProvider, setSyncOptionUseCaseProvider, getSyncOptionUseCaseProvider);
        this.gDriveSyncViewModelProvider = DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        this.setAddToCalendarOptionUseCaseProvider = SetAddToCalendarOptionUseCase_Factory.create((Provider) addToCalendarRepoProvider);
        this.getAddToCalendarOptionUseCaseProvider = GetAddToCalendarOptionUseCase_Factory.create((Provider) addToCalendarRepoProvider);
        this.addToCalendarViewModelProvider = AddToCalendarViewModel_Factory.create(getActiveCredentialsUseCaseProvider, setAddToCalendarOptionUseCaseProvider, getAddToCalendarOptionUseCaseProvider);
        this.addToCalendarViewModelProvider2 = DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // The timetable factory takes no dependencies and is wrapped directly, so no unwrapped
        // field is kept for it.
        this.timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // The two helper factories are created inline and unwrapped. The intersections use case
        // gets fresh helpers whenever it is built.
        this.getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
        // Not wrapped in DoubleCheck, unlike the view models above. Each lookup through the map
        // yields a new IntersectionsViewModel.
        this.intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        // Also unwrapped, so each lookup yields a new CartViewModel.
        this.cartViewModelProvider = CartViewModel_Factory.create(orderNotificationHelperAdapterProvider);
      }

      @Override
      public void inject(PlacesFragment placesFragment) {
        injectPlacesFragment(placesFragment);
      }

      private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
        // The Android injector is set first, then the view model factory. Each call to inject
        // builds a new factory, but it draws on this subcomponent's cached providers.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PlacesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class AboutFragmentSubcomponentImpl implements AboutModule_AboutFragment$app_scProdRelease.AboutFragmentSubcomponent {
      private AboutFragmentSubcomponentImpl(AboutFragment fragment) {

      }

      @Override
      public void inject(AboutFragment fragment) {
        injectAboutFragment(fragment);
      }

      private AboutFragment injectAboutFragment(AboutFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class TimetableFragmentSubcomponentImpl implements TimetableListModule_TimetableListFragment$app_scProdRelease.TimetableFragmentSubcomponent {
      private TimetableFragmentSubcomponentImpl(TimetableFragment fragment) {

      }

      @Override
      public void inject(TimetableFragment fragment) {
        injectTimetableFragment(fragment);
      }

      private TimetableFragment injectTimetableFragment(TimetableFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * The fragment argument is not used. Only the injector field from DaggerFragment is set,
     * and the same holds for the timetable and about subcomponents above.
     */
    private final class CarriageListFragmentSubcomponentImpl implements CarriageListModule_CarriageListFragment$app_scProdRelease.CarriageListFragmentSubcomponent {
      private CarriageListFragmentSubcomponentImpl(CarriageListFragment fragment) {

      }

      @Override
      public void inject(CarriageListFragment fragment) {
        injectCarriageListFragment(fragment);
      }

      private CarriageListFragment injectCarriageListFragment(CarriageListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Most view models have two providers: one of the concrete type and a second of type ViewModel
     * (for example passengersViewModelProvider and passengersViewModelProvider2), so the same view
     * model can be bound under the general ViewModel type. The timetable entry has only the
     * ViewModel-typed form. The cart and intersections entries have only the concrete form.
     */
    private final class CartFragmentSubcomponentImpl implements CartModule_CartFragment.CartFragmentSubcomponent {
      /**
       * Fields come in pairs. The typed provider is the raw factory, and the ViewModel-typed
       * one wraps it in DoubleCheck. For GdriveSyncViewModel the wrapper is
       * gDriveSyncViewModelProvider, and for ProfileViewModel it is
       * profileViewModelProvider2.
       */
      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      /**
       * All providers are built once here, so each later inject call reuses the same cached
       * view models.
       */
      private CartFragmentSubcomponentImpl(CartFragment fragment) {
        initialize(fragment);

      }

      /**
       * Maps each view model class to its provider for ViewModelFactory. ImmutableMap's
       * builder throws IllegalArgumentException on a duplicate key, so a class listed twice
       * fails here on every injection. CarriageListViewModel gets a fresh unscoped factory
       * each time this map is built, so it is never shared.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengersViewModel.class, (Provider) passengersViewModelProvider2).put(PassengerViewModel.class, (Provider) passengerViewModelProvider2).put(ProfileViewModel.class, (Provider) profileViewModelProvider2).put(GdriveSyncViewModel.class, (Provider) gDriveSyncViewModelProvider).put(AddToCalendarViewModel.class, (Provider) addToCalendarViewModelProvider2).put(DocumentViewModel.class, (Provider) documentViewModelProvider2).put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2).put(PlacesViewModel.class, (Provider) placesViewModelProvider2).put(TimetableViewModel.class, (Provider) timetableViewModelProvider).put(CarriageListViewModel.class, (Provider) CarriageListViewModel_Factory.create()).put(IntersectionsViewModel.class, (Provider) intersectionsViewModelProvider).put(CartViewModel.class, (Provider) cartViewModelProvider).build();
      }

      /**
       * A new factory and map are built on every call. The providers inside are still the
       * same fields, so wrapped view models stay shared across factories.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The raw (Provider) casts let a Provider of a concrete view model stand in for a
       * Provider<ViewModel>. Java generics are invariant, so this is unchecked.
       */
      @SuppressWarnings("unchecked")
      private void initialize(CartFragment fragment) {
        // Order matters. Each factory captures the current value of the provider fields it
        // is given, so a provider must be assigned before any line that passes it on.
        // Reordering would hand a null provider to a factory.
        passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        // DoubleCheck.provider memoizes the first result, so every get() on the wrapper
        // returns one PassengersViewModel per subcomponent.
        passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        // Must precede the LogoutUseCase factory, which takes it as an argument.
        resetActiveCredentialsUseCaseProvider = ResetActiveCredentialsUseCase_Factory.create(bindActiveCredentialsProvider);
        logoutUseCaseProvider = LogoutUseCase_Factory.create(bindLogoutProvider, getActiveCredentialsUseCaseProvider, resetActiveCredentialsUseCaseProvider);
        // Must precede both ProfileViewModel and GdriveSyncViewModel, which share this
        // provider.
        getSyncOptionUseCaseProvider = GetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        profileViewModelProvider = ProfileViewModel_Factory.create(getActiveCredentialsUseCaseProvider, logoutUseCaseProvider, getSyncOptionUseCaseProvider, googleSignInHelperProvider);
        profileViewModelProvider2 = DoubleCheck.provider((Provider) profileViewModelProvider);
        syncCredentialsUseCaseProvider = SyncCredentialsUseCase_Factory.create(bindCredentialsProvider, MainActivitySubcomponentImpl.this.credentialsGatewayProvider, bindActiveCredentialsProvider);
        setSyncOptionUseCaseProvider = SetSyncOptionUseCase_Factory.create(bindGdriveProvider);
        gdriveSyncViewModelProvider = GdriveSyncViewModel_Factory.create(syncCredentialsUseCaseProvider, setSyncOptionUseCaseProvider, getSyncOptionUseCaseProvider);
        gDriveSyncViewModelProvider = DoubleCheck.provider((Provider) gdriveSyncViewModelProvider);
        setAddToCalendarOptionUseCaseProvider = SetAddToCalendarOptionUseCase_Factory.create((Provider) addToCalendarRepoProvider);
        getAddToCalendarOptionUseCaseProvider = GetAddToCalendarOptionUseCase_Factory.create((Provider) addToCalendarRepoProvider);
        addToCalendarViewModelProvider = AddToCalendarViewModel_Factory.create(getActiveCredentialsUseCaseProvider, setAddToCalendarOptionUseCaseProvider, getAddToCalendarOptionUseCaseProvider);
        addToCalendarViewModelProvider2 = DoubleCheck.provider((Provider) addToCalendarViewModelProvider);
        documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // TimetableViewModel needs no dependencies, but it is still wrapped, so it too is
        // created once per subcomponent.
        timetableViewModelProvider = DoubleCheck.provider((Provider) TimetableViewModel_Factory.create());
        // Built from fresh unscoped factories, so each get() yields a new
        // GetIntersectionsUseCase.
        getIntersectionsUseCaseProvider = GetIntersectionsUseCase_Factory.create(IsTheSamePassengerUseCase_Factory.create(), GetIntersectionTypeUseCase_Factory.create());
        // Not wrapped in DoubleCheck. Each get() through the map creates a new
        // IntersectionsViewModel, and the same holds for CartViewModel.
        intersectionsViewModelProvider = IntersectionsViewModel_Factory.create(getIntersectionsUseCaseProvider);
        cartViewModelProvider = CartViewModel_Factory.create(orderNotificationHelperAdapterProvider);
      }

      @Override
      public void inject(CartFragment fragment) {
        injectCartFragment(fragment);
      }

      /**
       * Both the field inherited from DaggerFragment and CartFragment's own injector field
       * are set, each from its own call to getDispatchingAndroidInjectorOfObject.
       */
      private CartFragment injectCartFragment(CartFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        CartFragment_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        CartFragment_MembersInjector.injectViewModelFactory(
            instance, getViewModelFactory());
        // The helper is fetched at injection time. It is the same object CartViewModel
        // receives only if orderNotificationHelperAdapterProvider returns a cached
        // instance.
        CartFragment_MembersInjector.injectCalendarHelper(instance, orderNotificationHelperAdapterProvider.get());
        return instance;
      }
    }

    private final class TicketActiveFragmentSubcomponentImpl implements TicketActiveModule_TicketActiveFragment$app_scProdRelease.TicketActiveFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The subcomponent holds no state, and inject works on
       * whatever fragment it is given.
       */
      private TicketActiveFragmentSubcomponentImpl(TicketActiveFragment ticketActiveFragmentArg) {

      }

      /**
       * Injects in place. The returned fragment is discarded.
       */
      @Override
      public void inject(TicketActiveFragment fragment) {
        injectTicketActiveFragment(fragment);
      }

      private TicketActiveFragment injectTicketActiveFragment(TicketActiveFragment instance) {
        // Same injector as the activity's map gives, so nested fragments can be injected from this
        // one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class GdriveSyncFragmentSubcomponentImpl implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The subcomponent holds no state, and inject works on
       * whatever fragment it is given.
       */
      private GdriveSyncFragmentSubcomponentImpl(GdriveSyncFragment gdriveSyncFragmentArg) {

      }

      /**
       * Injects in place. The returned fragment is discarded.
       */
      @Override
      public void inject(GdriveSyncFragment fragment) {
        injectGdriveSyncFragment(fragment);
      }

      private GdriveSyncFragment injectGdriveSyncFragment(GdriveSyncFragment instance) {
        // The fragment receives an injector built from MainActivitySubcomponentImpl's map, so
        // fragments injected through it resolve against the same class set as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  /**
   * Holds one subcomponent factory provider per fragment type that SecondaryActivity can host.
   * Each fragment gets its own subcomponent built from the matching factory.
   */
  private final class SecondaryActivitySubcomponentImpl implements AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent {
    /**
     * There is one provider field per fragment screen hosted by SecondaryActivity. These fields
     * are not final because initialize assigns them rather than a constructor. They stay null
     * until initialize has run, so nothing may read them before that.
     */
    private Provider<PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory>
        passengerFragmentSubcomponentFactoryProvider;

    private Provider<DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory> documentFragmentSubcomponentFactoryProvider;

    private Provider<DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory> documentCountryFragmentSubcomponentFactoryProvider;

    private Provider<PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory> passengersFragmentSubcomponentFactoryProvider;

    private Provider<PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory> placesFragmentSubcomponentFactoryProvider;

    private Provider<TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent.Factory> ticketRefundFragmentSubcomponentFactoryProvider;

    private Provider<DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory> dynamicTextFragmentSubcomponentFactoryProvider;

    private Provider<SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent.Factory> searchCalendarFragmentSubcomponentFactoryProvider;

    private Provider<StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent.Factory> stationSearchFragmentSubcomponentFactoryProvider;

    private Provider<RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.Factory> routesFragmentSubcomponentFactoryProvider;

    private Provider<TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent.Factory> timetableFilterFragmentSubcomponentFactoryProvider;

    private Provider<TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent.Factory> trainRouteFragmentSubcomponentFactoryProvider;

    private Provider<CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.Factory> carriageInfoFragmentSubcomponentFactoryProvider;

    private Provider<CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.Factory> carriageSchemePagerFragmentSubcomponentFactoryProvider;

    /**
     * The field name spells Subtype correctly, but it holds the factory from
     * CarriageSybtypeSelectorFragment, and the module class keeps that spelling.
     */
    private Provider<CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.Factory> carriageSubtypeSelectorFragmentSubcomponentFactoryProvider;

    private Provider<CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.Factory> carriageSchemeFragmentSubcomponentFactoryProvider;

    private Provider<PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.Factory> paymentMethodFragmentSubcomponentFactoryProvider;

    private Provider<InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent.Factory> initPayFragmentSubcomponentFactoryProvider;

    private Provider<TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent.Factory> ticketDetailFragmentSubcomponentFactoryProvider;

    private Provider<PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.Factory> passengerDetailFragmentSubcomponentFactoryProvider;

    private Provider<CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.Factory> calendarTicketsFragmentSubcomponentFactoryProvider;

    private Provider<TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent.Factory> ticketPickedDateFragmentSubcomponentFactoryProvider;

    private Provider<TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent.Factory> ticketArchiveFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory> gdriveSyncFragmentSubcomponentFactoryProvider;

    private Provider<GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.Factory> gdriveDisableSyncFragmentSubcomponentFactoryProvider;

    private Provider<FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory> feedbackFragmentSubcomponentFactoryProvider;

    private Provider<RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent.Factory> refundDetailsFragmentSubcomponentFactoryProvider;

    private Provider<StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent.Factory> stationsFragmentSubcomponentFactoryProvider;

    /**
     * A new fragment needs both a provider field here and a put call in the map below. The two
     * lists must stay in step.
     */
    private Provider<RateModule_RateFragment.RateFragmentSubcomponent.Factory> rateFragmentSubcomponentFactoryProvider;

    /**
     * The constructor delegates to initialize, so the fragment factory providers are set before
     * the subcomponent is used.
     */
    private SecondaryActivitySubcomponentImpl(SecondaryActivity activity) {
      initialize(activity);
    }

    /**
     * Maps every injectable activity and fragment class to the provider of its injector factory.
     * The raw {@code Provider} casts widen the specific factory providers to the map's value type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // ImmutableMap.Builder.build throws IllegalArgumentException if a key was put twice, so each
      // activity or fragment class may appear only once across both groups. The activity entries
      // are read from the enclosing component. This lets the same injector serve activities as
      // well as the fragments declared here. The map stores providers rather than factories, so a
      // factory is obtained only when an instance of that class is actually injected. The order of
      // the put calls only sets iteration order; lookup is by key.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentFactoryProvider)
          .put(LoginActivity.class, (Provider) DaggerAppComponent.this.loginActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(SecondaryActivity.class, (Provider) DaggerAppComponent.this.secondaryActivitySubcomponentFactoryProvider).put(BarcodeActivity.class, (Provider) DaggerAppComponent.this.barcodeActivitySubcomponentFactoryProvider)
          .put(ImagePreviewActivity.class, (Provider) DaggerAppComponent.this.imagePreviewActivitySubcomponentFactoryProvider).put(PassengerFragment.class, (Provider) passengerFragmentSubcomponentFactoryProvider).put(DocumentFragment.class, (Provider) documentFragmentSubcomponentFactoryProvider).put(DocumentCountryFragment.class, (Provider) documentCountryFragmentSubcomponentFactoryProvider).put(PassengersFragment.class, (Provider) passengersFragmentSubcomponentFactoryProvider)
          .put(PlacesFragment.class, (Provider) placesFragmentSubcomponentFactoryProvider).put(TicketRefundFragment.class, (Provider) ticketRefundFragmentSubcomponentFactoryProvider).put(DynamicTextFragment.class, (Provider) dynamicTextFragmentSubcomponentFactoryProvider).put(SearchCalendarFragment.class, (Provider) searchCalendarFragmentSubcomponentFactoryProvider).put(StationSearchFragment.class, (Provider) stationSearchFragmentSubcomponentFactoryProvider).put(RoutesFragment.class, (Provider) routesFragmentSubcomponentFactoryProvider)
          .put(TimetableFilterFragment.class, (Provider) timetableFilterFragmentSubcomponentFactoryProvider).put(TrainRouteFragment.class, (Provider) trainRouteFragmentSubcomponentFactoryProvider).put(CarriageInfoFragment.class, (Provider) carriageInfoFragmentSubcomponentFactoryProvider).put(CarriageSchemePagerFragment.class, (Provider) carriageSchemePagerFragmentSubcomponentFactoryProvider).put(CarriageSubtypeSelectorFragment.class, (Provider) carriageSubtypeSelectorFragmentSubcomponentFactoryProvider).put(CarriageSchemeFragment.class, (Provider) carriageSchemeFragmentSubcomponentFactoryProvider).put(PaymentMethodFragment.class, (Provider) paymentMethodFragmentSubcomponentFactoryProvider)
          .put(InitPayFragment.class, (Provider) initPayFragmentSubcomponentFactoryProvider).put(TicketDetailFragment.class, (Provider) ticketDetailFragmentSubcomponentFactoryProvider).put(PassengerDetailFragment.class, (Provider) passengerDetailFragmentSubcomponentFactoryProvider).put(CalendarTicketsFragment.class, (Provider) calendarTicketsFragmentSubcomponentFactoryProvider).put(TicketPickedDateFragment.class, (Provider) ticketPickedDateFragmentSubcomponentFactoryProvider).put(TicketArchiveFragment.class, (Provider) ticketArchiveFragmentSubcomponentFactoryProvider).put(GdriveSyncFragment.class, (Provider) gdriveSyncFragmentSubcomponentFactoryProvider).put(GdriveDisableSyncFragment.class, (Provider) gdriveDisableSyncFragmentSubcomponentFactoryProvider)
          .put(FeedbackFragment.class, (Provider) feedbackFragmentSubcomponentFactoryProvider).put(RefundDetailsFragment.class, (Provider) refundDetailsFragmentSubcomponentFactoryProvider).put(StationsFragment.class, (Provider) stationsFragmentSubcomponentFactoryProvider).put(RateFragment.class, (Provider) rateFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new map and a new dispatching injector on every call. Nothing is cached here, so
     * callers that need one shared instance must keep the result themselves.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, and it is empty. Only the class keys above
      // can resolve an injector. An instance whose class has no key makes
      // DispatchingAndroidInjector throw IllegalArgumentException when inject is called.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Wires every provider field. No assignment here reads another field, so the order of the
     * blocks carries no meaning. A new screen can be inserted anywhere as long as its field is
     * declared and assigned here.
     */
    private void initialize(SecondaryActivity activity) {
      // Each provider is an anonymous inner class, and its get() builds a new factory on every
      // call. Nothing is cached, so two lookups for the same screen return two distinct factory
      // objects. Handing out a Provider instead of a factory also defers creating the factory
      // until a fragment of that type is injected.
      this.passengerFragmentSubcomponentFactoryProvider =
          new Provider<PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory>() {
            @Override
            public PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory get() {
              return new PassengerFragmentSubcomponentFactory();
            }
          };
      this.documentFragmentSubcomponentFactoryProvider =
          new Provider<DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory>() {
            @Override
            public DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory
                get() {
              return new DocumentFragmentSubcomponentFactory();
            }
          };
      this.documentCountryFragmentSubcomponentFactoryProvider =
          new Provider<DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory>() {
            @Override
            public DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory
                get() {
              return new DocumentCountryFragmentSubcomponentFactory();
            }
          };
      this.passengersFragmentSubcomponentFactoryProvider =
          new Provider<PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory>() {
            @Override
            public PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory
                get() {
              return new PassengersFragmentSubcomponentFactory();
            }
          };
      this.placesFragmentSubcomponentFactoryProvider =
          new Provider<PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory>() {
            @Override
            public PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory
                get() {
              return new PlacesFragmentSubcomponentFactory();
            }
          };
      this.ticketRefundFragmentSubcomponentFactoryProvider =
          new Provider<TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent.Factory>() {
            @Override
            public TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent.Factory
                get() {
              return new TicketRefundFragmentSubcomponentFactory();
            }
          };
      this.dynamicTextFragmentSubcomponentFactoryProvider =
          new Provider<DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory>() {
            @Override
            public DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory
                get() {
              return new DynamicTextFragmentSubcomponentFactory();
            }
          };
      this.searchCalendarFragmentSubcomponentFactoryProvider =
          new Provider<SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent.Factory>() {
            @Override
            public SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent.Factory
                get() {
              return new SearchCalendarFragmentSubcomponentFactory();
            }
          };
      this.stationSearchFragmentSubcomponentFactoryProvider =
          new Provider<StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent.Factory>() {
            @Override
            public StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent.Factory
                get() {
              return new StationSearchFragmentSubcomponentFactory();
            }
          };
      this.routesFragmentSubcomponentFactoryProvider =
          new Provider<RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.Factory>() {
            @Override
            public RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.Factory
                get() {
              return new RoutesFragmentSubcomponentFactory();
            }
          };
      this.timetableFilterFragmentSubcomponentFactoryProvider =
          new Provider<TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent.Factory>() {
            @Override
            public TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent.Factory
                get() {
              return new TimetableFilterFragmentSubcomponentFactory();
            }
          };
      this.trainRouteFragmentSubcomponentFactoryProvider =
          new Provider<TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent.Factory>() {
            @Override
            public TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent.Factory
                get() {
              return new TrainRouteFragmentSubcomponentFactory();
            }
          };
      this.carriageInfoFragmentSubcomponentFactoryProvider =
          new Provider<CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.Factory>() {
            @Override
            public CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.Factory
                get() {
              return new CarriageInfoFragmentSubcomponentFactory();
            }
          };
      this.carriageSchemePagerFragmentSubcomponentFactoryProvider =
          new Provider<CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.Factory>() {
            @Override
            public CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.Factory
                get() {
              return new CarriageSchemePagerFragmentSubcomponentFactory();
            }
          };
      this.carriageSubtypeSelectorFragmentSubcomponentFactoryProvider =
          new Provider<CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.Factory>() {
            @Override
            public CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.Factory
                get() {
              return new CarriageSubtypeSelectorFragmentSubcomponentFactory();
            }
          };
      this.carriageSchemeFragmentSubcomponentFactoryProvider =
          new Provider<CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.Factory>() {
            @Override
            public CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.Factory
                get() {
              return new CarriageSchemeFragmentSubcomponentFactory();
            }
          };
      this.paymentMethodFragmentSubcomponentFactoryProvider =
          new Provider<PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.Factory>() {
            @Override
            public PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.Factory
                get() {
              return new PaymentMethodFragmentSubcomponentFactory();
            }
          };
      this.initPayFragmentSubcomponentFactoryProvider =
          new Provider<InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent.Factory>() {
            @Override
            public InitPayModule_InitPayFragment$app_scProdRelease.InitPayFragmentSubcomponent.Factory
                get() {
              return new InitPayFragmentSubcomponentFactory();
            }
          };
      this.ticketDetailFragmentSubcomponentFactoryProvider =
          new Provider<TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent.Factory>() {
            @Override
            public TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent.Factory
                get() {
              return new TicketDetailFragmentSubcomponentFactory();
            }
          };
      this.passengerDetailFragmentSubcomponentFactoryProvider =
          new Provider<PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.Factory>() {
            @Override
            public PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.Factory
                get() {
              return new PassengerDetailFragmentSubcomponentFactory();
            }
          };
      this.calendarTicketsFragmentSubcomponentFactoryProvider =
          new Provider<CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.Factory>() {
            @Override
            public CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.Factory
                get() {
              return new CalendarTicketsFragmentSubcomponentFactory();
            }
          };
      this.ticketPickedDateFragmentSubcomponentFactoryProvider =
          new Provider<TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent.Factory>() {
            @Override
            public TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent.Factory
                get() {
              return new TicketPickedDateFragmentSubcomponentFactory();
            }
          };
      this.ticketArchiveFragmentSubcomponentFactoryProvider =
          new Provider<TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent.Factory>() {
            @Override
            public TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent.Factory
                get() {
              return new TicketArchiveFragmentSubcomponentFactory();
            }
          };
      this.gdriveSyncFragmentSubcomponentFactoryProvider =
          new Provider<GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory>() {
            @Override
            public GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory
                get() {
              return new GdriveSyncFragmentSubcomponentFactory();
            }
          };
      this.gdriveDisableSyncFragmentSubcomponentFactoryProvider =
          new Provider<GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.Factory>() {
            @Override
            public GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.Factory
                get() {
              return new GdriveDisableSyncFragmentSubcomponentFactory();
            }
          };
      this.feedbackFragmentSubcomponentFactoryProvider =
          new Provider<FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory>() {
            @Override
            public FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory get() {
              return new FeedbackFragmentSubcomponentFactory();
            }
          };
      this.refundDetailsFragmentSubcomponentFactoryProvider =
          new Provider<RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent.Factory>() {
            @Override
            public RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent.Factory get() {
              return new RefundDetailsFragmentSubcomponentFactory();
            }
          };
      this.stationsFragmentSubcomponentFactoryProvider =
          new Provider<StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent.Factory>() {
            @Override
            public StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent.Factory
                get() {
              return new StationsFragmentSubcomponentFactory();
            }
          };
      this.rateFragmentSubcomponentFactoryProvider =
          new Provider<RateModule_RateFragment.RateFragmentSubcomponent.Factory>() {
            @Override
            public RateModule_RateFragment.RateFragmentSubcomponent.Factory get() {
              return new RateFragmentSubcomponentFactory();
            }
          };
    }

    /**
     * The entry point used when the activity is injected. It only delegates, so any further
     * injection step belongs in injectSecondaryActivity and not here.
     */
    @Override
    public void inject(SecondaryActivity activity) {
      injectSecondaryActivity(activity);
    }

    /**
     * Members injection for the activity. It stores the dispatching injector in the field that
     * DaggerAppCompatActivity exposes to its fragments. It returns the same instance it received
     * so the call can be chained, and inject below ignores that result.
     */
    private SecondaryActivity injectSecondaryActivity(SecondaryActivity instance) {
      // This has to run before any fragment of the activity attaches. A DaggerFragment obtains its
      // injector from its host when it attaches, and it would find no injector if this field were
      // still unset.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * Every create() call builds a new subcomponent. View models cached in one subcomponent do
     * not carry over to another fragment instance.
     */
    private final class PassengerFragmentSubcomponentFactory implements PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent.Factory {
      @Override
      public PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent create(PassengerFragment instance) {
        // checkNotNull throws NullPointerException on a null fragment, so a subcomponent
        // is never built without one.
        Preconditions.checkNotNull(instance);
        return new PassengerFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * One fresh subcomponent is built for every DocumentFragment injected. Memoized view models
     * are therefore not shared between two fragment instances.
     */
    private final class DocumentFragmentSubcomponentFactory implements DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent.Factory {
      @Override
      public DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent create(DocumentFragment fragment) {
        // A null fragment fails here with a NullPointerException before any provider is built.
        Preconditions.checkNotNull(fragment);
        return new DocumentFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DocumentCountryFragmentSubcomponentFactory implements DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent.Factory {
      /**
       * Creates one fragment graph per call. The graph is bound to the given fragment instance.
       */
      @Override
      public DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent create(DocumentCountryFragment instance) {
        // A null fragment fails here with NullPointerException, before any providers are built.
        Preconditions.checkNotNull(instance);
        return new DocumentCountryFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Android's fragment injection asks this factory for a new subcomponent for a
     * PassengersFragment instance.
     */
    private final class PassengersFragmentSubcomponentFactory implements PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent.Factory {
      @Override
      public PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent create(PassengersFragment passengersFragment) {
        // A null fragment throws NullPointerException here, before any subcomponent or provider is
        // built.
        Preconditions.checkNotNull(passengersFragment);
        return new PassengersFragmentSubcomponentImpl(passengersFragment);
      }
    }

    private final class PlacesFragmentSubcomponentFactory
        implements PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent.Factory {
      @Override
      public PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent create(PlacesFragment instance) {
        // A null fragment fails here, at creation time, instead of later during injection.
        Preconditions.checkNotNull(instance);
        return new PlacesFragmentSubcomponentImpl(instance);
      }
    }

    private final class TicketRefundFragmentSubcomponentFactory implements TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent.Factory {
      @Override
      public TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent create(TicketRefundFragment fragment) {
        // A null fragment fails here with a NullPointerException when the subcomponent is created,
        // not later during injection.
        Preconditions.checkNotNull(fragment);
        return new TicketRefundFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DynamicTextFragmentSubcomponentFactory implements DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent.Factory {
      @Override
      public DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent create(DynamicTextFragment dynamicTextFragment) {
        // Fails fast with a NullPointerException on a null fragment, instead of building a
        // subcomponent with nothing to inject.
        Preconditions.checkNotNull(dynamicTextFragment);
        return new DynamicTextFragmentSubcomponentImpl(dynamicTextFragment);
      }
    }

    /**
     * Builds one calendar-fragment subcomponent for one fragment instance.
     */
    private final class SearchCalendarFragmentSubcomponentFactory implements SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent.Factory {
      @Override
      public SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent create(SearchCalendarFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new SearchCalendarFragmentSubcomponentImpl(instance);
      }
    }

    private final class StationSearchFragmentSubcomponentFactory implements StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent.Factory {
      @Override
      public StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent create(StationSearchFragment stationSearchFragment) {
        Preconditions.checkNotNull(stationSearchFragment);
        return new StationSearchFragmentSubcomponentImpl(stationSearchFragment);
      }
    }

    private final class RoutesFragmentSubcomponentFactory implements RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent.Factory {
      @Override
      public RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent create(RoutesFragment routesFragment) {
        Preconditions.checkNotNull(routesFragment);
        return new RoutesFragmentSubcomponentImpl(routesFragment);
      }
    }

    /**
     * Each fragment factory rejects a null fragment before building a subcomponent for it.
     */
    private final class TimetableFilterFragmentSubcomponentFactory implements TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent.Factory {
      @Override
      public TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent create(TimetableFilterFragment timetableFilterFragment) {
        // Throws NullPointerException here, so a null fragment fails at creation instead of
        // surfacing later during injection.
        Preconditions.checkNotNull(timetableFilterFragment);
        return new TimetableFilterFragmentSubcomponentImpl(timetableFilterFragment);
      }
    }

    private final class TrainRouteFragmentSubcomponentFactory implements TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent.Factory {
      @Override
      public TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent create(TrainRouteFragment trainRouteFragment) {
        // Rejects a null fragment with NullPointerException, as the other factories do.
        Preconditions.checkNotNull(trainRouteFragment);
        return new TrainRouteFragmentSubcomponentImpl(trainRouteFragment);
      }
    }

    private final class CarriageInfoFragmentSubcomponentFactory implements CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent.Factory {
      @Override
      public CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent create(CarriageInfoFragment carriageInfoFragment) {
        Preconditions.checkNotNull(carriageInfoFragment);
        return new CarriageInfoFragmentSubcomponentImpl(carriageInfoFragment);
      }
    }

    private final class CarriageSchemePagerFragmentSubcomponentFactory implements CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent.Factory {
      @Override
      public CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent create(CarriageSchemePagerFragment carriageSchemePagerFragment) {
        Preconditions.checkNotNull(carriageSchemePagerFragment);
        return new CarriageSchemePagerFragmentSubcomponentImpl(carriageSchemePagerFragment);
      }
    }

    private final class CarriageSubtypeSelectorFragmentSubcomponentFactory implements CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent.Factory {
      @Override
      public CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent create(CarriageSubtypeSelectorFragment carriageSubtypeSelectorFragment) {
        Preconditions.checkNotNull(carriageSubtypeSelectorFragment);
        return new CarriageSubtypeSelectorFragmentSubcomponentImpl(carriageSubtypeSelectorFragment);
      }
    }

    private final class CarriageSchemeFragmentSubcomponentFactory implements CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent.Factory {
      @Override
      public CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent create(CarriageSchemeFragment carriageSchemeFragment) {
        // Same null rule as the payment method factory: a null fragment throws before any
        // subcomponent exists.
        Preconditions.checkNotNull(carriageSchemeFragment);
        return new CarriageSchemeFragmentSubcomponentImpl(carriageSchemeFragment);
      }
    }

    /**
     * Each create call returns a new subcomponent. Nothing cached inside one is reused for the
     * next fragment passed in.
     */
    private final class PaymentMethodFragmentSubcomponentFactory implements PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent.Factory {
      @Override
      public PayMethodModule_PayMethodFragment$app_scProdRelease.PaymentMethodFragmentSubcomponent create(PaymentMethodFragment paymentMethodFragment) {
        // Preconditions.checkNotNull throws NullPointerException on a null fragment. A
        // missing fragment therefore fails here, at creation, instead of later during
        // injection.
        Preconditions.checkNotNull(paymentMethodFragment);
        return new PaymentMethodFragmentSubcomponentImpl(paymentMethodFragment);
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

    private final class PassengerDetailFragmentSubcomponentFactory implements PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent.Factory {
      @Override
      public PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent create(PassengerDetailFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new PassengerDetailFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CalendarTicketsFragmentSubcomponentFactory
        implements CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent.Factory {
      @Override
      public CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent create(CalendarTicketsFragment calendarTicketsFragment) {
        // A null fragment is rejected with NullPointerException before construction.
        Preconditions.checkNotNull(calendarTicketsFragment);
        return new CalendarTicketsFragmentSubcomponentImpl(calendarTicketsFragment);
      }
    }

    private final class TicketPickedDateFragmentSubcomponentFactory
        implements TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent.Factory {
      @Override
      public TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent create(TicketPickedDateFragment ticketPickedDateFragment) {
        // A null fragment is rejected with NullPointerException before construction.
        Preconditions.checkNotNull(ticketPickedDateFragment);
        return new TicketPickedDateFragmentSubcomponentImpl(ticketPickedDateFragment);
      }
    }

    private final class TicketArchiveFragmentSubcomponentFactory
        implements TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent.Factory {
      @Override
      public TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent create(TicketArchiveFragment ticketArchiveFragment) {
        // A null fragment is rejected with NullPointerException before construction.
        Preconditions.checkNotNull(ticketArchiveFragment);
        return new TicketArchiveFragmentSubcomponentImpl(ticketArchiveFragment);
      }
    }

    private final class GdriveSyncFragmentSubcomponentFactory
        implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent.Factory {
      @Override
      public GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent create(GdriveSyncFragment gdriveSyncFragment) {
        // A null fragment is rejected with NullPointerException before construction.
        Preconditions.checkNotNull(gdriveSyncFragment);
        return new GdriveSyncFragmentSubcomponentImpl(gdriveSyncFragment);
      }
    }

    private final class GdriveDisableSyncFragmentSubcomponentFactory
        implements GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent.Factory {
      @Override
      public GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent create(GdriveDisableSyncFragment gdriveDisableSyncFragment) {
        // A null fragment throws NullPointerException here rather than yielding a
        // subcomponent.
        Preconditions.checkNotNull(gdriveDisableSyncFragment);
        return new GdriveDisableSyncFragmentSubcomponentImpl(gdriveDisableSyncFragment);
      }
    }

    /**
     * Builds a fresh subcomponent per call. Nothing is cached between fragments.
     */
    private final class FeedbackFragmentSubcomponentFactory
        implements FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent.Factory {
      @Override
      public FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent create(FeedbackFragment feedbackFragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is
        // created.
        Preconditions.checkNotNull(feedbackFragment);
        return new FeedbackFragmentSubcomponentImpl(feedbackFragment);
      }
    }

    private final class RefundDetailsFragmentSubcomponentFactory
        implements RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent.Factory {
      @Override
      public RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent create(RefundDetailsFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any provider is built.
        Preconditions.checkNotNull(fragment);
        return new RefundDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StationsFragmentSubcomponentFactory implements StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent.Factory {
      @Override
      public StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent create(
          StationsFragment fragment) {
        // A null fragment fails here with NullPointerException instead of later, inside injection.
        Preconditions.checkNotNull(fragment);
        return new StationsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RateFragmentSubcomponentFactory implements RateModule_RateFragment.RateFragmentSubcomponent.Factory {
      @Override
      public RateModule_RateFragment.RateFragmentSubcomponent create(RateFragment fragment) {
        // A null fragment is rejected before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new RateFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Holds the same view-model graph as the document fragment subcomponent, with its own fields.
     * Memoized view models here are separate instances from those of the document subcomponent.
     */
    private final class PassengerFragmentSubcomponentImpl implements PassengerModule_PassengerFragment$app_scProdRelease.PassengerFragmentSubcomponent {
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
       * initialize runs in the constructor so every provider exists before the first inject call.
       */
      private PassengerFragmentSubcomponentImpl(PassengerFragment fragment) {
        initialize(fragment);
      }

      /**
       * The map is rebuilt on each call, but it holds the same provider fields. Memoized entries
       * therefore still give the same instance across calls. Each key must appear once:
       * ImmutableMap's build() throws IllegalArgumentException on a duplicate key.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Each view-model class maps to its provider. A class missing from this list cannot be
        // resolved through the factory built from it.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, passengerViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PassengersViewModel.class, passengersViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, dynamicTextViewModelProvider2).put(RoutesViewModel.class, routesViewModelProvider).put(TrainRouteViewModel.class, trainRouteViewModelProvider).put(PaymentMethodViewModel.class, payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, stationsViewModelProvider2).build();
      }

      /**
       * A new factory is created per call and wraps the map from the method above.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      // Builds the view-model providers; the "2" providers cache a single instance via DoubleCheck.
      private void initialize(final PassengerFragment fragment) {
        // This reads the enclosing component's fields, so they must be assigned before
        // this method runs. A null captured here fails only later, on get(). The
        // document-result provider also feeds DocumentViewModel. The passengers-result
        // provider also feeds PassengersViewModel and PlacesViewModel. All of these
        // screens are wired to whatever LiveData those providers supply.
        passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
            DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // Caching lasts as long as this subcomponent object, because the wrapper lives in
        // an instance field. A new subcomponent starts with no view model built. The first
        // get() builds it once, even across threads, and later calls return that same
        // object.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        documentViewModelProvider = DocumentViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
            DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider,
            DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) this.documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) this.passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider,
            DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) this.placesViewModelProvider);
        // The preview, refund and refund-details use cases all draw on the same
        // ticket-refund gateway provider.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // This must follow the two use-case assignments above it, or it would capture null
        // fields. Unlike the "2" providers, it is not wrapped in DoubleCheck, so nothing
        // is cached here.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(this.ticketRefundPreviewUseCaseProvider, this.ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        // This needs dynamicTextUseCaseProvider from the line above.
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) this.dynamicTextViewModelProvider);
        // The view model has no dependencies, so its factory is wrapped directly and the
        // unwrapped form is not kept.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // The ticket and passenger detail view models share one repository provider.
        // Neither of them is cached here.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // This needs sendFeedbackUseCaseProvider assigned first. The email-check factory
        // takes no inputs, so it is created inline and not kept in a field.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // This needs ticketRefundDetailsUseCaseProvider assigned first.
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) this.stationsViewModelProvider);
      }

      @Override
      public void inject(PassengerFragment fragment) {
        // Delegates to injectPassengerFragment and drops the returned fragment.
        injectPassengerFragment(fragment);
      }

      /**
       * The Android injector is set before the view-model factory. The method returns the
       * same fragment it was given.
       */
      private PassengerFragment injectPassengerFragment(PassengerFragment fragment) {
        // This passes the secondary activity subcomponent's dispatching injector.
        // Fragments nested inside this one are then resolved through that activity's
        // graph.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PassengerFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory());
        return fragment;
      }
    }

    /**
     * Graph for one DocumentFragment. It exposes the same sixteen view-model bindings as the
     * country graph, but with its own provider instances. Memoized view models are therefore not
     * shared between the two fragments.
     */
    private final class DocumentFragmentSubcomponentImpl implements DocumentModule_DocumentFragment$app_scProdRelease.DocumentFragmentSubcomponent {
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
       * All provider fields must be set by initialize before the map below is built. ImmutableMap
       * rejects null values, so an unset field fails at map construction rather than later.
       */
      private DocumentFragmentSubcomponentImpl(DocumentFragment documentFragmentParam) {
        initialize(documentFragmentParam);
      }

      /**
       * Keys are the concrete view-model classes used for lookup. ImmutableMap.Builder throws on a
       * duplicate key at build(), so each class may appear only once. Values are cast raw to
       * Provider of ViewModel, because the field types are invariant subtypes.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // Entries mix memoized wrappers (the "2" fields and the no-argument ones) with plain
        // factories. A lookup of a plain one yields a fresh instance each time.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, (Provider) passengerViewModelProvider2).put(DocumentViewModel.class, (Provider) documentViewModelProvider2).put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2).put(PassengersViewModel.class, (Provider) passengersViewModelProvider2).put(PlacesViewModel.class, (Provider) placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2).put(RoutesViewModel.class, (Provider) routesViewModelProvider).put(TrainRouteViewModel.class, (Provider) trainRouteViewModelProvider).put(PaymentMethodViewModel.class, (Provider) payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, (Provider) ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, (Provider) stationsViewModelProvider2).build();
      }

      /**
       * Builds a new map and factory on every call. Callers that want one factory per fragment
       * should keep the returned object.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Runs once per fragment subcomponent. Every factory keeps the provider references it is
       * given, so each field must be assigned before a later line passes it on. Moving, for
       * example, the ticket refund use case lines below the view model that takes them would hand
       * that factory a null. The outer provider fields are read here too, so they must be set
       * before this subcomponent is created.
       */
      private void initialize(final DocumentFragment fragment) {
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        // DoubleCheck memoizes, so this subcomponent returns one PassengerViewModel for its whole
        // life. Providers left unwrapped, such as the ticket refund, ticket detail, feedback and
        // refund details ones, build a new instance on every get().
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        // The document result LiveData provider is also handed to PassengerViewModel above. The
        // two view models share one LiveData only if that provider returns a single instance.
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        // The document country LiveData provider also goes to DocumentViewModel, which links the
        // country picker to the document screen.
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // The preview, refund and refund details use cases all take the same gateway provider.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(bindTicketRefundProvider);
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These factories take no dependencies, so they are wrapped as soon as they are created.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(bindFeedbackProvider);
        // CheckEmailUseCase has no dependencies, so its factory is created inline and not kept in
        // a field.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(final DocumentFragment fragment) {
        injectDocumentFragment(fragment);
      }

      /**
       * The fragment receives the activity's dispatching injector, so its own child fragments are
       * injected through the activity subcomponent. It also receives a view-model factory built
       * from this subcomponent's providers.
       */
      private DocumentFragment injectDocumentFragment(final DocumentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DocumentFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Keeps its own provider fields. Memoized view models here are never shared with the
     * PassengersFragment subcomponent, even for the same class.
     */
    private final class DocumentCountryFragmentSubcomponentImpl implements DocumentCountryModule_DocumentCountryFragment$app_scProdRelease.DocumentCountryFragmentSubcomponent {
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

      /**
       * The fields typed Provider<ViewModel> are the ones the view model map hands out. The typed
       * fields beside them are the unwrapped factories they wrap.
       */
      private Provider<ViewModel> stationsViewModelProvider2;

      /**
       * Providers are wired here once. Nothing may call the map or factory getters before this
       * constructor returns.
       */
      private DocumentCountryFragmentSubcomponentImpl(DocumentCountryFragment documentCountryFragment) {

        initialize(documentCountryFragment);
      }

      /**
       * Each call builds a new map, but it holds the same provider fields. Memoized entries keep
       * returning their one instance across calls.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // ImmutableMap.Builder.build throws IllegalArgumentException on a repeated key, so each
        // view model class may appear only once. TicketRefund, TicketDetail, PassengerDetail,
        // Feedback and RefundDetails entries are unwrapped factories and give a new instance on
        // every get().
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, passengerViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PassengersViewModel.class, passengersViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, dynamicTextViewModelProvider2).put(RoutesViewModel.class, routesViewModelProvider).put(TrainRouteViewModel.class, trainRouteViewModelProvider).put(PaymentMethodViewModel.class, payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, stationsViewModelProvider2).build();
      }

      /**
       * Returns a new factory per call over the map above. Instances stay shared only through the
       * memoized providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters here. Each Factory.create call captures the provider references as they are
       * at that moment. Use-case providers must therefore be assigned before the view-model
       * factories that take them, for example ticketRefundPreviewUseCaseProvider and
       * ticketRefundUseCaseProvider before ticketRefundViewModelProvider. Each plain factory must
       * also be assigned before its DoubleCheck wrapper.
       */
      private void initialize(final DocumentCountryFragment documentCountryFragmentParam) {
        // PassengerViewModel and DocumentViewModel receive the same document-result provider, and
        // PassengerViewModel, PassengersViewModel and PlacesViewModel the same passengers-result
        // provider. Any sharing of LiveData between them depends on how those root providers are
        // scoped.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        // DoubleCheck memoizes, so every get() on the wrapper returns one instance for the life of
        // this graph. The raw cast is needed because a Provider of a subtype is not a Provider of
        // ViewModel under Java generics.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(bindTicketRefundProvider);
        // Not wrapped in DoubleCheck, so every get() builds a new TicketRefundViewModel. The same
        // holds for the ticket-detail, passenger-detail, feedback and refund-details view models
        // below.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // Providers that take no dependencies are wrapped directly, so no unscoped field is kept
        // for them.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(bindFeedbackProvider);
        // The feedback view model takes the use cases in this order: active credentials, email
        // check, send feedback. Reordering the arguments must match the factory's parameter list.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      /**
       * Entry point used when the fragment is attached. It delegates to the member injector below.
       */
      @Override
      public void inject(DocumentCountryFragment documentCountryFragment) {
        injectDocumentCountryFragment(documentCountryFragment);
      }

      /**
       * The Android injector is set before the view-model factory. The returned instance is the
       * same object that was passed in.
       */
      private DocumentCountryFragment injectDocumentCountryFragment(DocumentCountryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // A new ViewModelFactory is built on each injection. The memoized providers it wraps are
        // still the fields above, so scoped view models stay shared within this graph.
        DocumentCountryFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Mirrors the places subcomponent binding for binding. A PassengersFragment therefore gets its
     * own memoized ViewModels, separate from those of a PlacesFragment.
     */
    private final class PassengersFragmentSubcomponentImpl
        implements PassengersModule_PassengersFragment$app_scProdRelease.PassengersFragmentSubcomponent {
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
       * All providers are assigned before the constructor returns. The map and factory below must
       * not be built before this point, or they would hold null providers.
       */
      private PassengersFragmentSubcomponentImpl(PassengersFragment instance) {

        initialize(instance);

      }

      /**
       * A new map is built on every call, but its values are the shared provider fields. Memoized
       * ViewModels therefore stay the same across maps.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
        // ImmutableMap.Builder throws on a duplicate key at build(), so each ViewModel class may
        // be bound only once. Unscoped providers are raw-cast so they fit the Provider<ViewModel>
        // value type.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
            .put(PassengerViewModel.class, passengerViewModelProvider2)
            .put(DocumentViewModel.class, documentViewModelProvider2)
            .put(DocumentCountryViewModel.class, documentCountryViewModelProvider2)
            .put(PassengersViewModel.class, passengersViewModelProvider2)
            .put(PlacesViewModel.class, placesViewModelProvider2)
            .put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider)
            .put(DynamicTextViewModel.class, dynamicTextViewModelProvider2)
            .put(RoutesViewModel.class, routesViewModelProvider)
            .put(TrainRouteViewModel.class, trainRouteViewModelProvider)
            .put(PaymentMethodViewModel.class, payMethodViewModelProvider)
            .put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider)
            .put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider)
            .put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider)
            .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider)
            .put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider)
            .put(StationsViewModel.class, stationsViewModelProvider2)
            .build();
      }

      /**
       * Returns a new factory on every call. Instance identity still comes from the providers in
       * the map, not from the factory.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      // Providers wrapped in DoubleCheck hand out one shared view model instance per subcomponent.
      private void initialize(PassengersFragment passengersFragment) {
        // Factory.create takes the provider values as they are now. Every provider passed in must
        // already be assigned, or the factory keeps null.
        passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // Wrapped after the raw factory is assigned. The map uses this field, so
        // PassengerViewModel is created once per subcomponent.
        passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        documentViewModelProvider = DocumentViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        placesViewModelProvider = PlacesViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Preview, refund and details use cases all build on the same TicketRefundGateway
        // provider.
        ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // Must come after the two use-case providers above. Moving it earlier would pass null
        // fields into the factory. It is not wrapped, so each lookup builds a new
        // TicketRefundViewModel.
        ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        // Relies on dynamicTextUseCaseProvider assigned on the previous line.
        dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These factories take no dependencies and are wrapped directly, so no unwrapped field is
        // kept for them.
        routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // TicketDetailViewModel and PassengerDetailViewModel share the repository provider but are
        // not wrapped. Every request gives a new view model.
        ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // Needs sendFeedbackUseCaseProvider from the line above. CheckEmailUseCase gets a fresh
        // factory with no dependencies.
        feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // Requires ticketRefundDetailsUseCaseProvider to be set first.
        refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        // The map entry for StationsViewModel uses this wrapped field, not the raw one above.
        stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(PassengersFragment passengersFragment) {
        // The only entry point from the fragment. All field injection goes through the helper
        // below.
        injectPassengersFragment(passengersFragment);
      }

      private PassengersFragment injectPassengersFragment(PassengersFragment passengersFragment) {
        // Gives the fragment the activity-level dispatching injector, so its own children are
        // injected through this activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(passengersFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Each injection gets a new ViewModelFactory. Memoized view models still come back as the
        // same instance within this subcomponent.
        PassengersFragment_MembersInjector.injectViewModelFactory(passengersFragment, getViewModelFactory());
        return passengersFragment;
      }
    }

    /**
     * Builds the same view model graph as the ticket refund subcomponent but keeps its own
     * provider instances. A binding added to or removed from one graph must be mirrored in the
     * other for both fragments to resolve the same classes.
     */
    private final class PlacesFragmentSubcomponentImpl implements PlacesModule_PlacesFragment$app_scProdRelease.PlacesFragmentSubcomponent {
      private Provider<PassengerViewModel> passengerViewModelProvider;

      /**
       * The "2" fields are the same bindings, memoized with DoubleCheck and typed as
       * Provider<ViewModel> so they fit the factory map. The unsuffixed fields return a new object
       * on every get().
       */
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
       * Initialization runs in the constructor, so every provider field is assigned before
       * getMapOfClassOfAndProviderOfViewModel can read it.
       */
      private PlacesFragmentSubcomponentImpl(PlacesFragment fragment) {
        initialize(fragment);
      }

      /**
       * Maps each view model class to the provider used to build it. The raw casts are needed
       * because Provider<PassengerViewModel> is not a Provider<ViewModel> under Java generics.
       * Guava's builder throws IllegalArgumentException on build if the same class is put twice,
       * so each class may appear only once. The 16 entries keep insertion order.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put((Class) PassengerViewModel.class, (Provider) passengerViewModelProvider2).put((Class) DocumentViewModel.class, (Provider) documentViewModelProvider2).put((Class) DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2).put((Class) PassengersViewModel.class, (Provider) passengersViewModelProvider2).put((Class) PlacesViewModel.class, (Provider) placesViewModelProvider2).put((Class) TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put((Class) DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2).put((Class) RoutesViewModel.class, (Provider) routesViewModelProvider).put((Class) TrainRouteViewModel.class, (Provider) trainRouteViewModelProvider).put((Class) PaymentMethodViewModel.class, (Provider) payMethodViewModelProvider).put((Class) TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put((Class) PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put((Class) TicketPickedDateViewModel.class, (Provider) ticketPickedDateViewModelProvider).put((Class) FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put((Class) RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put((Class) StationsViewModel.class, (Provider) stationsViewModelProvider2).build();
      }

      /**
       * Returns a new factory and a freshly built map on every call. The memoized providers inside
       * the map stay the same.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters. Each create() call receives the current value of a field, so a provider
       * must be assigned before any later line passes it on. Moving a line above its dependency
       * would hand null to that factory.
       */
      private void initialize(final PlacesFragment instance) {
        // The document result provider is also given to DocumentViewModel on the next lines. The
        // passengers result provider is also given to PassengersViewModel and PlacesViewModel.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck makes every get() within this subcomponent return the first instance it
        // created. The raw cast is needed because Provider<PassengerViewModel> is not a
        // Provider<ViewModel>.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        // Shares the country result provider with DocumentCountryViewModel, so the picked country
        // can reach the document screen.
        this.documentViewModelProvider = ru.obnovex.feature.document.main.DocumentViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = ru.obnovex.feature.document.country.DocumentCountryViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = ru.obnovex.feature.passengers.PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = ru.obnovex.feature.places.PlacesViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Preview, refund and refund-details use cases all wrap the same gateway provider but are
        // separate providers. None of them is memoized here.
        this.ticketRefundPreviewUseCaseProvider = ru.obnovex.domain.usecases.tickets.refund.TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = ru.obnovex.domain.usecases.tickets.refund.TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // Not wrapped in DoubleCheck, so each get() builds a new TicketRefundViewModel along with
        // new use cases.
        this.ticketRefundViewModelProvider = ru.obnovex.feature.ticket.ticketrefund.TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These ViewModels have no dependencies. Their factories are wrapped directly, and no
        // unscoped field is kept for them.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // Ticket detail and passenger detail are unscoped: each get() creates a new instance from
        // the shared repository provider.
        this.ticketDetailViewModelProvider = ru.obnovex.feature.ticket.detail.TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = ru.obnovex.feature.ticket.passenger.PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // CheckEmailUseCase takes no inputs, so its factory is created inline and not stored in a
        // field.
        this.feedbackViewModelProvider = ru.obnovex.feature.feedback.FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, ru.obnovex.domain.usecases.auth.credentials.CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = ru.obnovex.domain.usecases.tickets.refund.TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = ru.obnovex.feature.ticket.refunddetail.holder.RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        // Only the memoized stationsViewModelProvider2 ends up in the map. The typed field exists
        // only as the source it wraps.
        this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(PlacesFragment fragment) {
        injectPlacesFragment(fragment);
      }

      /**
       * Sets the Android injector first, then the ViewModel factory, and returns the same fragment
       * it was given.
       */
      private PlacesFragment injectPlacesFragment(PlacesFragment instance) {
        // Child fragments of this fragment are injected through the activity-level dispatching
        // injector.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PlacesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Same provider graph as the dynamic-text subcomponent, but with separate fields. Memoized
     * view models here are distinct from the ones held for the dynamic-text fragment.
     */
    private final class TicketRefundFragmentSubcomponentImpl implements TicketRefundModule_TicketRefundFragment$app_scProdRelease.TicketRefundFragmentSubcomponent {
      private Provider<PassengerViewModel> passengerViewModelProvider;

      /**
       * The "2" fields hold the memoized provider typed as ViewModel, which is the form the
       * class-to-provider map needs.
       */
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
       * initialize must run in the constructor so that all provider fields are non-null before the
       * factory map is built.
       */
      private TicketRefundFragmentSubcomponentImpl(TicketRefundFragment ticketRefundFragment) {

        initialize(ticketRefundFragment);
      }

      /**
       * Keys are the view-model classes ViewModelFactory can create. ImmutableMap.Builder.build()
       * throws IllegalArgumentException on a duplicate key, so each class may appear only once. A
       * class left out here cannot be obtained from the factory. Mixing memoized and unmemoized
       * providers means some screens share one instance per subcomponent while others get a new
       * one per request.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, (Provider) passengerViewModelProvider2).put(DocumentViewModel.class, (Provider) documentViewModelProvider2).put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2).put(PassengersViewModel.class, (Provider) passengersViewModelProvider2).put(PlacesViewModel.class, (Provider) placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2).put(RoutesViewModel.class, (Provider) routesViewModelProvider).put(TrainRouteViewModel.class, (Provider) trainRouteViewModelProvider).put(PaymentMethodViewModel.class, (Provider) payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, (Provider) ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, (Provider) stationsViewModelProvider2).build();
      }

      /**
       * Builds a new map and factory on every call. The providers inside are the shared fields,
       * though, so DoubleCheck memoization still holds across factories from the same
       * subcomponent.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TicketRefundFragment fragment) {
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck makes repeated get() calls return one PassengerViewModel per subcomponent.
        // The unwrapped factory would build a new instance on every call.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Both refund use cases are built on the same gateway provider.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // TicketRefundViewModel is not wrapped in DoubleCheck, so every get() builds a new
        // instance. The same holds for TicketDetailViewModel, PassengerDetailViewModel,
        // FeedbackViewModel and RefundDetailsViewModel.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These view models take no dependencies, so their no-arg factories are memoized directly
        // without a separate unwrapped field.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // The CheckEmailUseCase factory is created inline and not kept in a field, because nothing
        // else in this graph uses it.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(TicketRefundFragment fragment) {
        injectTicketRefundFragment(fragment);
      }

      /**
       * The fragment gets the activity's dispatching injector first and then the view model
       * factory. Both are set before the instance is returned.
       */
      private TicketRefundFragment injectTicketRefundFragment(TicketRefundFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // A new ViewModelFactory is built on each injection, but it wraps the same memoized
        // providers, so instances held by DoubleCheck are reused across injections into this
        // subcomponent.
        TicketRefundFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for the dynamic text fragment. It holds the same set of provider fields as the
     * calendar subcomponent, so the two keep separate caches: a view model cached here is never
     * the one cached there.
     */
    private final class DynamicTextFragmentSubcomponentImpl implements DynamicTextModule_DynamicTextFragment$app_scProdRelease.DynamicTextFragmentSubcomponent {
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

      private DynamicTextFragmentSubcomponentImpl(DynamicTextFragment fragment) {
        initialize(fragment);
      }

      /**
       * Same 16 classes, in the same order, as the calendar subcomponent's map. Adding a view
       * model to only one of them makes it resolvable from only that fragment.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, passengerViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PassengersViewModel.class, passengersViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, dynamicTextViewModelProvider2).put(RoutesViewModel.class, routesViewModelProvider).put(TrainRouteViewModel.class, trainRouteViewModelProvider).put(PaymentMethodViewModel.class, payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, stationsViewModelProvider2).build();
      }

      /**
       * A new factory on each call, over this subcomponent's own providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters. Every create call captures the provider objects as they are at that moment.
       * Moving a line above the assignment it reads, for example ticketRefundViewModelProvider
       * above the two refund use-case providers, would hand the factory a null.
       */
      private void initialize(final DynamicTextFragment dynamicTextFragment) {
        // PassengerViewModel and DocumentViewModel take the same document-result LiveData
        // provider, and PassengerViewModel and PassengersViewModel share the passengers-result
        // one. Whatever instances those providers return are what pass results between those
        // screens.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck memoizes the first instance, so every lookup through this subcomponent gets
        // the same PassengerViewModel. The raw cast is needed because Provider<PassengerViewModel>
        // is not a Provider<ViewModel> under Java generics.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Preview, refund and refund-details use cases all wrap the same gateway provider.
        // TicketRefundViewModel itself is not wrapped in DoubleCheck, so each get() builds a new
        // instance.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These three view models have no dependencies, so their factories are created inline and
        // memoized directly without keeping a typed provider.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // TicketDetailViewModel and PassengerDetailViewModel stay unmemoized: each get() returns a
        // fresh instance built over the same repository provider.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // CheckEmailUseCase has no dependencies, so a factory is created inline. FeedbackViewModel
        // is not memoized and is rebuilt on each get().
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      /**
       * Entry point used by the Android injector. The instance returned by the helper is not
       * needed here.
       */
      @Override
      public void inject(DynamicTextFragment dynamicTextFragment) {
        injectDynamicTextFragment(dynamicTextFragment);
      }

      /**
       * Field injection only. Sets the fragment's child-injector dispatcher from the enclosing
       * activity subcomponent and a ViewModelFactory backed by this subcomponent's providers.
       * Returns the same instance it was given.
       */
      private DynamicTextFragment injectDynamicTextFragment(DynamicTextFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DynamicTextFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Declares the same set of view model providers as the station search subcomponent, set up
     * through its own initialize.
     */
    private final class SearchCalendarFragmentSubcomponentImpl implements SearchCalendarModule_SearchCalendarFragment$app_scProdRelease.SearchCalendarFragmentSubcomponent {
      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      /**
       * Fields come in pairs: a typed factory provider, plus a "2" field holding the same provider
       * wrapped in DoubleCheck and typed as Provider<ViewModel>. Only the "2" wrapper goes into
       * the map, so lookups reuse one cached instance.
       */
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

      /**
       * No typed twin here. The factory is wrapped in DoubleCheck as soon as it is created,
       * because nothing else needs it by its own type.
       */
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
       * Provider fields are set only through initialize, so they are null until it returns.
       */
      private SearchCalendarFragmentSubcomponentImpl(SearchCalendarFragment fragment) {

        initialize(fragment);

      }

      /**
       * Builds a new 16-entry map on every call, but the values are the shared provider fields, so
       * cached instances carry over. ImmutableMap.Builder.build() throws IllegalArgumentException
       * on a duplicate key, so adding a second entry for an existing class fails at lookup time,
       * not at compile time.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        // The raw (Provider) casts are needed because Provider<TicketRefundViewModel> is not a
        // Provider<ViewModel> in Java generics. Those five entries are not wrapped in DoubleCheck,
        // so each get() on them builds a fresh view model.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, passengerViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PassengersViewModel.class, passengersViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, dynamicTextViewModelProvider2).put(RoutesViewModel.class, routesViewModelProvider).put(TrainRouteViewModel.class, trainRouteViewModelProvider).put(PaymentMethodViewModel.class, payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, stationsViewModelProvider2).build();
      }

      /**
       * Returns a new ViewModelFactory each time it is called. Two factories from the same
       * subcomponent still share the cached DoubleCheck providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters. Java reads each argument field when the call runs, so every provider must
       * be assigned above the line that passes it: the base provider before its DoubleCheck
       * wrapper, and each use case before the view model that takes it.
       */
      private void initialize(final SearchCalendarFragment fragment) {
        // Uses the same document-result provider as the document view model and the same
        // passengers-result provider as the passengers and places view models.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Refund preview, refund and refund details all take the one bindTicketRefundProvider, and
        // none of these three use cases is cached.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(bindTicketRefundProvider);
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These view models take no dependencies, so their factories are created with no arguments
        // and wrapped right away.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // Ticket detail and passenger detail are built from the same repository provider and are
        // left uncached.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(bindFeedbackProvider);
        // The email check use case factory is created inline and not kept in a field, since no
        // other provider in this graph needs it.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(SearchCalendarFragment fragment) {
        injectSearchCalendarFragment(fragment);
      }

      private SearchCalendarFragment injectSearchCalendarFragment(SearchCalendarFragment instance) {
        // Sets the Android injector from the enclosing activity subcomponent first, then the view
        // model factory. Each call to this method gets a newly built factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SearchCalendarFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Builds its provider graph once per subcomponent instance; the memoized providers therefore
     * hand out one view model per subcomponent, not one per app.
     */
    private final class StationSearchFragmentSubcomponentImpl implements StationSearchModule_StationSearchFragment.StationSearchFragmentSubcomponent {
      /**
       * Most view models have two fields: the typed, unscoped factory and a ViewModel-typed
       * memoized wrapper of it. Only the wrapper goes into the view model map, so pointing the map
       * at the typed field would drop the caching.
       */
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
       * All providers are assigned here, before any inject call can ask for the view model map.
       */
      private StationSearchFragmentSubcomponentImpl(StationSearchFragment fragment) {

        initialize(fragment);

      }

      /**
       * Keys are view model classes that ViewModelFactory looks up. ImmutableMap.Builder throws
       * IllegalArgumentException on build if a class is put twice, so each class may appear only
       * once.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // The raw (Provider) casts let typed providers fit the Provider<ViewModel> value type;
        // they are why the class suppresses unchecked and rawtypes warnings. TicketRefund,
        // TicketDetail, PassengerDetail, Feedback and RefundDetails view models go in unwrapped,
        // so every get() on them yields a new instance.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, (Provider) passengerViewModelProvider2).put(DocumentViewModel.class, (Provider) documentViewModelProvider2).put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2).put(PassengersViewModel.class, (Provider) passengersViewModelProvider2).put(PlacesViewModel.class, (Provider) placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2).put(RoutesViewModel.class, (Provider) routesViewModelProvider).put(TrainRouteViewModel.class, (Provider) trainRouteViewModelProvider).put(PaymentMethodViewModel.class, (Provider) payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, (Provider) ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, (Provider) stationsViewModelProvider2).build();
      }

      /**
       * A fresh map and factory are built on each call, but they wrap the same provider fields, so
       * memoized view models stay the same within this subcomponent.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters: a field is read when it is passed, so every use case provider has to be
       * assigned before the view model factory that takes it, or that factory receives null.
       */
      private void initialize(final StationSearchFragment fragment) {
        // Reads the outer component's providers as they stand now; they are not looked up again
        // later.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        // DoubleCheck memoizes the first instance created, so repeated lookups of
        // PassengerViewModel here return that same object.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        // Receives the same document result provider as PassengerViewModel above, plus the country
        // result provider that DocumentCountryViewModel also gets.
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Preview, refund and refund details use cases are all built over the one refund gateway
        // provider.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(bindTicketRefundProvider);
        // Needs both refund use case providers above to be assigned already; it is not memoized,
        // so each lookup builds a new TicketRefundViewModel.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These four factories take no dependencies, so they are wrapped directly into
        // ViewModel-typed memoized providers with no separate typed field.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // TicketDetail and PassengerDetail view models share the ticket detail repository provider
        // and are not memoized.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(bindFeedbackProvider);
        // CheckEmailUseCase_Factory.create() takes no dependencies and is passed inline, so it has
        // no field of its own.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(StationSearchFragment stationSearchFragment) {
        injectStationSearchFragment(stationSearchFragment);
      }

      /**
       * The dispatching injector is set first, then the view model factory; both come from this
       * subcomponent and its enclosing activity subcomponent.
       */
      private StationSearchFragment injectStationSearchFragment(StationSearchFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Only this fragment receives a view model factory; the timetable filter and routes
        // fragments get the Android injector alone.
        StationSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class RoutesFragmentSubcomponentImpl implements RoutesModule_RoutesFragment$app_scProdRelease.RoutesFragmentSubcomponent {
      private RoutesFragmentSubcomponentImpl(RoutesFragment fragment) {

      }

      @Override
      public void inject(RoutesFragment routesFragment) {
        injectRoutesFragment(routesFragment);
      }

      private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Holds no state: the fragment passed in is not kept, and injection only sets the Android
     * injector.
     */
    private final class TimetableFilterFragmentSubcomponentImpl implements TimetableFilterModule_TimetableFilterFragment$app_scProdRelease.TimetableFilterFragmentSubcomponent {
      private TimetableFilterFragmentSubcomponentImpl(TimetableFilterFragment fragment) {

      }

      @Override
      public void inject(TimetableFilterFragment timetableFilterFragment) {
        injectTimetableFilterFragment(timetableFilterFragment);
      }

      private TimetableFilterFragment injectTimetableFilterFragment(TimetableFilterFragment instance) {
        // Gives the fragment the secondary activity's dispatching injector, so fragments nested
        // under it are injected through this activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Holds no providers, so TrainRouteFragment gets nothing from this subcomponent beyond the
     * Android injector. The train route view model provider lives in the payment method
     * subcomponent and is not reachable from here.
     */
    private final class TrainRouteFragmentSubcomponentImpl implements TrainRouteModule_TrainRouteFragment$app_scProdRelease.TrainRouteFragmentSubcomponent {
      private TrainRouteFragmentSubcomponentImpl(TrainRouteFragment trainRouteFragment) {
      }

      @Override
      public void inject(TrainRouteFragment trainRouteFragment) {
        injectTrainRouteFragment(trainRouteFragment);
      }

      private TrainRouteFragment injectTrainRouteFragment(TrainRouteFragment trainRouteFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(trainRouteFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return trainRouteFragment;
      }
    }

    /**
     * Holds no providers and only passes the activity injector on.
     */
    private final class CarriageInfoFragmentSubcomponentImpl implements CarriageInfoModule_CarriageInfoFragment$app_scProdRelease.CarriageInfoFragmentSubcomponent {
      private CarriageInfoFragmentSubcomponentImpl(CarriageInfoFragment carriageInfoFragment) {
      }

      @Override
      public void inject(CarriageInfoFragment carriageInfoFragment) {
        injectCarriageInfoFragment(carriageInfoFragment);
      }

      private CarriageInfoFragment injectCarriageInfoFragment(CarriageInfoFragment carriageInfoFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(carriageInfoFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return carriageInfoFragment;
      }
    }

    /**
     * Holds no providers and only passes the activity injector on.
     */
    private final class CarriageSchemePagerFragmentSubcomponentImpl implements CarriageSchemePagerModule_CarriageSchemePagerFragment$app_scProdRelease.CarriageSchemePagerFragmentSubcomponent {
      private CarriageSchemePagerFragmentSubcomponentImpl(CarriageSchemePagerFragment carriageSchemePagerFragment) {
      }

      @Override
      public void inject(CarriageSchemePagerFragment carriageSchemePagerFragment) {
        injectCarriageSchemePagerFragment(carriageSchemePagerFragment);
      }

      private CarriageSchemePagerFragment injectCarriageSchemePagerFragment(CarriageSchemePagerFragment carriageSchemePagerFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(carriageSchemePagerFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return carriageSchemePagerFragment;
      }
    }

    /**
     * Like the carriage scheme subcomponent, this holds no providers and only passes the
     * activity injector on.
     */
    private final class CarriageSubtypeSelectorFragmentSubcomponentImpl implements CarriageSubtypeSelectorModule_CarriageSybtypeSelectorFragment$app_scProdRelease.CarriageSubtypeSelectorFragmentSubcomponent {
      private CarriageSubtypeSelectorFragmentSubcomponentImpl(CarriageSubtypeSelectorFragment carriageSubtypeSelectorFragment) {
      }

      @Override
      public void inject(CarriageSubtypeSelectorFragment carriageSubtypeSelectorFragment) {
        injectCarriageSubtypeSelectorFragment(carriageSubtypeSelectorFragment);
      }

      private CarriageSubtypeSelectorFragment injectCarriageSubtypeSelectorFragment(CarriageSubtypeSelectorFragment carriageSubtypeSelectorFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(carriageSubtypeSelectorFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return carriageSubtypeSelectorFragment;
      }
    }

    /**
     * This keeps no providers of its own, and the fragment argument is not stored. Injection
     * only sets the Android injector.
     */
    private final class CarriageSchemeFragmentSubcomponentImpl implements CarriageSchemeModule_CarriageSchemeFragment$app_scProdRelease.CarriageSchemeFragmentSubcomponent {
      private CarriageSchemeFragmentSubcomponentImpl(CarriageSchemeFragment carriageSchemeFragment) {
      }

      @Override
      public void inject(CarriageSchemeFragment carriageSchemeFragment) {
        injectCarriageSchemeFragment(carriageSchemeFragment);
      }

      private CarriageSchemeFragment injectCarriageSchemeFragment(CarriageSchemeFragment carriageSchemeFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(carriageSchemeFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return carriageSchemeFragment;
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
       * Every provider is built at construction. The view models themselves are created only
       * on the first get() of their provider.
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

      /**
       * Assignment order matters. Each factory receives the provider objects as they stand
       * when it is created, so any provider another one depends on must be assigned earlier
       * in this method. That is why the use-case providers come before the view-model
       * providers that take them. Moving a line above its dependency would hand the factory
       * a null provider. The outer providers read through DaggerAppComponent.this must
       * likewise be set before this subcomponent is built.
       */
      private void initialize(PaymentMethodFragment paymentMethodFragment) {
        // Several view models take the same outer providers. PassengerViewModel and
        // DocumentViewModel both take the document-result provider. PassengerViewModel,
        // PassengersViewModel and PlacesViewModel all take the passengers-result provider.
        // Whether they exchange data through one LiveData depends on how those outer
        // providers are scoped.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck caches the first instance, so every later get() on this wrapped
        // provider returns the same PassengerViewModel for as long as this subcomponent
        // lives. Each factory create() builds a new subcomponent, so the cached instance
        // is per fragment subcomponent, not app-wide.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) this.passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) this.documentViewModelProvider);
        // DocumentCountryViewModel gets the same country-result provider as
        // DocumentViewModel above. Those two are linked the same way.
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) this.documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) this.passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) this.placesViewModelProvider);
        // All three refund use cases share the single bindTicketRefundProvider from the
        // outer component.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // This one is not wrapped in DoubleCheck, so every get() builds a fresh
        // TicketRefundViewModel. The same holds for the ticket detail, passenger detail,
        // feedback and refund details view models below. Adding or removing a DoubleCheck
        // wrapper changes whether callers share one instance and its state.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(this.ticketRefundPreviewUseCaseProvider, this.ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(this.dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) this.dynamicTextViewModelProvider);
        // These factories have no dependencies, so they are wrapped directly. Only the
        // DoubleCheck provider, typed as Provider<ViewModel>, is kept. No unwrapped typed
        // provider exists for routes, train route, pay method or picked date.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // CheckEmailUseCase has no dependencies, so its factory is created inline and not
        // kept in a field.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), this.sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(this.ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) this.stationsViewModelProvider);
      }

      @Override
      public void inject(PaymentMethodFragment paymentMethodFragment) {
        injectPaymentMethodFragment(paymentMethodFragment);
      }

      private PaymentMethodFragment injectPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment) {
        // The fragment receives the activity subcomponent's dispatching injector.
        // Injection requests that the fragment dispatches are therefore resolved at the
        // activity level, not by this subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(paymentMethodFragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PaymentMethodFragment_MembersInjector.injectViewModelFactory(paymentMethodFragment, getViewModelFactory());
        return paymentMethodFragment;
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
     * Subcomponent for TicketDetailFragment. Its ViewModel fields mirror the
     * PassengerDetailFragment subcomponent one for one, so any change to one set should be made to
     * the other.
     */
    private final class TicketDetailFragmentSubcomponentImpl implements TicketDetailModule_TicketDetailFragment$app_scProdRelease.TicketDetailFragmentSubcomponent {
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

      private TicketDetailFragmentSubcomponentImpl(TicketDetailFragment fragment) {
        initialize(fragment);
      }

      /**
       * Same sixteen keys as the PassengerDetailFragment map. A key added to one map and not the
       * other makes that ViewModel available in only one fragment.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return  ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(16) .put(PassengerViewModel.class, passengerViewModelProvider2) .put(DocumentViewModel.class, documentViewModelProvider2) .put(DocumentCountryViewModel.class, documentCountryViewModelProvider2) .put(PassengersViewModel.class, passengersViewModelProvider2) .put(PlacesViewModel.class, placesViewModelProvider2) .put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider) .put(DynamicTextViewModel.class, dynamicTextViewModelProvider2) .put(RoutesViewModel.class, routesViewModelProvider) .put(TrainRouteViewModel.class, trainRouteViewModelProvider) .put(PaymentMethodViewModel.class, payMethodViewModelProvider) .put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider) .put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider) .put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider) .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider) .put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider) .put(StationsViewModel.class, stationsViewModelProvider2) .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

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
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        // DoubleCheck makes this provider build one PassengerViewModel on the first get() and
        // return that same object afterwards, per subcomponent instance. Every field ending in 2,
        // and every view-model provider built directly with DoubleCheck, behaves the same way.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);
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
     * One instance serves one PassengerDetailFragment injection. Every ViewModel provider below
     * belongs to this instance, so memoized ViewModels are shared only within it and are never
     * shared across fragments.
     */
    private final class PassengerDetailFragmentSubcomponentImpl implements PassengerDetailModule_PassengerDetailFragment$app_scProdRelease.PassengerDetailFragmentSubcomponent {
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

      private PassengerDetailFragmentSubcomponentImpl(PassengerDetailFragment fragment) {
        initialize(fragment);
      }

      /**
       * Sixteen entries, matching the expected size; a seventeenth only grows the builder. A class
       * key added twice makes build() throw IllegalArgumentException. Each call builds a new map,
       * but it holds the same provider objects, so memoized ViewModels stay shared between maps.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return  ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(16) .put(PassengerViewModel.class, passengerViewModelProvider2) .put(DocumentViewModel.class, documentViewModelProvider2) .put(DocumentCountryViewModel.class, documentCountryViewModelProvider2) .put(PassengersViewModel.class, passengersViewModelProvider2) .put(PlacesViewModel.class, placesViewModelProvider2) .put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider) .put(DynamicTextViewModel.class, dynamicTextViewModelProvider2) .put(RoutesViewModel.class, routesViewModelProvider) .put(TrainRouteViewModel.class, trainRouteViewModelProvider) .put(PaymentMethodViewModel.class, payMethodViewModelProvider) .put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider) .put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider) .put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider) .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider) .put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider) .put(StationsViewModel.class, stationsViewModelProvider2) .build();
      }

      /**
       * Each call returns a new factory. Every factory from one subcomponent resolves to the same
       * providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Assignment order matters. A factory keeps the provider references it is given when it is
       * created, so every provider must be assigned before the line that passes it on. Moving
       * ticketRefundViewModelProvider above the two refund use-case providers would hand it nulls.
       */
      private void initialize(final PassengerDetailFragment fragment) {
        // PassengerViewModel and DocumentViewModel take the same document-result LiveData
        // provider. PassengerViewModel, PassengersViewModel and PlacesViewModel take the same
        // passengers-result provider. They see one LiveData only if those providers return one
        // instance.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck memoizes the first get() with thread-safe double-checked locking, so later
        // requests from this subcomponent get the same PassengerViewModel. The raw cast widens
        // Provider<PassengerViewModel> to Provider<ViewModel>, because generic types are
        // invariant.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        // DocumentViewModel and DocumentCountryViewModel both take the document-country result
        // provider, which links the country picker to the document screen.
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Refund preview, refund and refund details each build their own use case over one shared
        // gateway provider.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // This ViewModel is not wrapped in DoubleCheck, so each get() builds a new
        // TicketRefundViewModel and new use cases. The same holds for the ticket detail, passenger
        // detail, feedback and refund details ViewModels.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // These ViewModels take no dependencies, so the factory is wrapped directly. The result is
        // still memoized per subcomponent.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // The ticket detail and passenger detail ViewModels read from the same repository
        // provider.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // CheckEmailUseCase_Factory.create() takes no dependencies, so it is created inline and
        // has no field.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(PassengerDetailFragment fragment) {
        injectPassengerDetailFragment(fragment);
      }

      /**
       * The superclass member injector runs before the subclass injectors, so the fields of the
       * subclass are set last.
       */
      private PassengerDetailFragment injectPassengerDetailFragment(PassengerDetailFragment instance) {
        // Both androidInjector setters get the same dispatching injector from the enclosing
        // activity subcomponent, so child fragments are injected through this activity's bindings.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        PassengerDetailFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // A new ViewModelFactory is made on every injection. Its ViewModels are memoized only
        // where DoubleCheck wraps the provider.
        PassengerDetailFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    private final class CalendarTicketsFragmentSubcomponentImpl
        implements CalendarTicketsModule_CalendarTicketsFragment$app_scProdRelease.CalendarTicketsFragmentSubcomponent {
      /**
       * This one also sets only the Android injector, taken from the secondary activity.
       */
      private CalendarTicketsFragmentSubcomponentImpl(CalendarTicketsFragment calendarTicketsFragment) {
      }

      @Override
      public void inject(CalendarTicketsFragment calendarTicketsFragment) {
        injectCalendarTicketsFragment(calendarTicketsFragment);
      }

      private CalendarTicketsFragment injectCalendarTicketsFragment(CalendarTicketsFragment calendarTicketsFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(calendarTicketsFragment,
            SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return calendarTicketsFragment;
      }
    }

    private final class TicketPickedDateFragmentSubcomponentImpl
        implements TicketPickedDateModule_TicketPickedDateFragment$app_scProdRelease.TicketPickedDateFragmentSubcomponent {
      /**
       * Only the Android injector is set. The picked-date view model provider lives in the
       * view-model subcomponents such as the feedback one, not here.
       */
      private TicketPickedDateFragmentSubcomponentImpl(TicketPickedDateFragment ticketPickedDateFragment) {
      }

      @Override
      public void inject(TicketPickedDateFragment ticketPickedDateFragment) {
        injectTicketPickedDateFragment(ticketPickedDateFragment);
      }

      private TicketPickedDateFragment injectTicketPickedDateFragment(TicketPickedDateFragment ticketPickedDateFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(ticketPickedDateFragment,
            SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return ticketPickedDateFragment;
      }
    }

    private final class TicketArchiveFragmentSubcomponentImpl
        implements TicketArchiveModule_TicketArchiveFragment$app_scProdRelease.TicketArchiveFragmentSubcomponent {
      /**
       * This subcomponent has no view model providers. The archive fragment gets only the
       * Android injector here.
       */
      private TicketArchiveFragmentSubcomponentImpl(TicketArchiveFragment ticketArchiveFragment) {
      }

      @Override
      public void inject(TicketArchiveFragment ticketArchiveFragment) {
        injectTicketArchiveFragment(ticketArchiveFragment);
      }

      private TicketArchiveFragment injectTicketArchiveFragment(TicketArchiveFragment ticketArchiveFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(ticketArchiveFragment,
            SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return ticketArchiveFragment;
      }
    }

    private final class GdriveSyncFragmentSubcomponentImpl
        implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent {
      /**
       * Like the sync-disable subcomponent, this one only supplies the Android injector.
       */
      private GdriveSyncFragmentSubcomponentImpl(GdriveSyncFragment gdriveSyncFragment) {
      }

      @Override
      public void inject(GdriveSyncFragment gdriveSyncFragment) {
        injectGdriveSyncFragment(gdriveSyncFragment);
      }

      private GdriveSyncFragment injectGdriveSyncFragment(GdriveSyncFragment gdriveSyncFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(gdriveSyncFragment,
            SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return gdriveSyncFragment;
      }
    }

    private final class GdriveDisableSyncFragmentSubcomponentImpl
        implements GoogleDriveSyncDisableModule_GoogleDriveSyncDisableFragment$app_scProdRelease.GdriveDisableSyncFragmentSubcomponent {
      /**
       * This subcomponent holds no providers of its own. Injection only sets the Android
       * injector.
       */
      private GdriveDisableSyncFragmentSubcomponentImpl(GdriveDisableSyncFragment gdriveDisableSyncFragment) {
      }

      @Override
      public void inject(GdriveDisableSyncFragment gdriveDisableSyncFragment) {
        injectGdriveDisableSyncFragment(gdriveDisableSyncFragment);
      }

      private GdriveDisableSyncFragment injectGdriveDisableSyncFragment(GdriveDisableSyncFragment gdriveDisableSyncFragment) {
        // The injector comes from the secondary activity subcomponent, so child fragments
        // of this screen resolve through the same map as their siblings.
        DaggerFragment_MembersInjector.injectAndroidInjector(gdriveDisableSyncFragment,
            SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return gdriveDisableSyncFragment;
      }
    }

    /**
     * This one subcomponent builds the providers for many view models, not only the feedback
     * one. Each instance gets its own DoubleCheck wrappers, so two injected
     * FeedbackFragments never share a wrapped view model.
     */
    private final class FeedbackFragmentSubcomponentImpl
        implements FeedbackModule_FeedbackFragment.FeedbackFragmentSubcomponent {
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
       * All providers are built in the constructor, so they exist before any inject call asks for
       * the view model factory.
       */
      private FeedbackFragmentSubcomponentImpl(FeedbackFragment fragment) {
        initialize(fragment);
      }

      /**
       * Map keyed by view model class. ImmutableMap.Builder.build throws IllegalArgumentException
       * on a duplicate key, so each class may be put only once. The map is rebuilt on every call,
       * but it holds the same provider objects, so memoized view models stay the same across
       * calls.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, (Provider) passengerViewModelProvider2).put(DocumentViewModel.class, (Provider) documentViewModelProvider2).put(DocumentCountryViewModel.class, (Provider) documentCountryViewModelProvider2).put(PassengersViewModel.class, (Provider) passengersViewModelProvider2).put(PlacesViewModel.class, (Provider) placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, (Provider) dynamicTextViewModelProvider2).put(RoutesViewModel.class, (Provider) routesViewModelProvider).put(TrainRouteViewModel.class, (Provider) trainRouteViewModelProvider).put(PaymentMethodViewModel.class, (Provider) payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, (Provider) ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, (Provider) stationsViewModelProvider2).build();
      }

      /**
       * Each call returns a new factory over a freshly built map.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters here. A provider must be assigned before a later line passes it to a
       * factory, or that factory captures null. For example, passengerViewModelProvider must be
       * set before passengerViewModelProvider2 wraps it. Any new dependency has to go after the
       * providers it consumes.
       */
      private void initialize(FeedbackFragment feedbackFragment) {
        // The document-result LiveData provider feeds both this view model and the
        // document view model below. If that provider yields a single instance, a result
        // posted by one is seen by the other.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create(
            (Provider) DaggerAppComponent.this.applicationProvider,
            DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
            DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider,
            DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck makes the wrapped provider create its view model lazily, at most
        // once, and return that same instance on every later get. The field is typed as
        // ViewModel so it can be handed out wherever any ViewModel is expected.
        this.passengerViewModelProvider2 =
            DoubleCheck.provider((Provider) this.passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create(
            (Provider) DaggerAppComponent.this.applicationProvider,
            DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider,
            DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider,
            DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 =
            DoubleCheck.provider((Provider) this.documentViewModelProvider);
        // This shares the country-result LiveData provider with the document view model
        // above. That is the channel between the country picker and the document screen.
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create(
            (Provider) DaggerAppComponent.this.applicationProvider,
            DaggerAppComponent.this.suggestUseCaseProvider,
            DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 =
            DoubleCheck.provider((Provider) this.documentCountryViewModelProvider);
        // The passengers-result LiveData provider is also passed to the passenger view
        // model above and the places view model below.
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(
            DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider,
            DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 =
            DoubleCheck.provider((Provider) this.passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create(
            (Provider) DaggerAppComponent.this.applicationProvider,
            DaggerAppComponent.this.suggestUseCaseProvider,
            DaggerAppComponent.this.bindTariffStateProvider,
            DaggerAppComponent.this.appStateDispatcherProvider,
            DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 =
            DoubleCheck.provider((Provider) this.placesViewModelProvider);
        // The preview, refund and refund-details use cases all wrap the same ticket-refund
        // gateway provider.
        this.ticketRefundPreviewUseCaseProvider =
            TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider =
            TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // This provider is not wrapped in DoubleCheck. Every get builds a new
        // TicketRefundViewModel with fresh use cases. The same holds for the ticket
        // detail, passenger detail, feedback and refund details view models below.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(
            this.ticketRefundPreviewUseCaseProvider,
            this.ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider =
            DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider =
            DynamicTextViewModel_Factory.create(this.dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 =
            DoubleCheck.provider((Provider) this.dynamicTextViewModelProvider);
        // These view models take no dependencies, so their factories need no arguments.
        // DoubleCheck still limits each one to a single instance per subcomponent.
        this.routesViewModelProvider =
            DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider =
            DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider =
            DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // The ticket detail and passenger detail view models read from the same repository
        // provider. Neither is wrapped, so each get creates a new view model.
        this.ticketDetailViewModelProvider =
            TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider =
            PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider =
            DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider =
            SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // The email check factory is passed inline and is not kept in a field. Only this
        // view model uses it.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(
            DaggerAppComponent.this.getActiveCredentialsUseCaseProvider,
            CheckEmailUseCase_Factory.create(),
            this.sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider =
            TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(
            this.ticketRefundDetailsUseCaseProvider);
        // Stations take their repository directly, not through SuggestUseCase as the
        // country and places view models do.
        this.stationsViewModelProvider = StationsViewModel_Factory.create(
            DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 =
            DoubleCheck.provider((Provider) this.stationsViewModelProvider);
      }

      /**
       * Called through the activity's dispatching injector when the fragment asks to be
       * injected. The return value of the helper is discarded.
       */
      @Override
      public void inject(FeedbackFragment feedbackFragment) {
        injectFeedbackFragment(feedbackFragment);
      }

      /**
       * Supertype members are injected first, then the fragment's own. Both the
       * DaggerFragment field and the FeedbackFragment field receive the same dispatching
       * injector from the secondary activity.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment feedbackFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(feedbackFragment,
            SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        FeedbackFragment_MembersInjector.injectAndroidInjector(feedbackFragment,
            SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view model factory is requested on each injection, so a re-injected fragment
        // gets whatever getViewModelFactory returns at that time.
        FeedbackFragment_MembersInjector.injectViewModelFactory(feedbackFragment,
            getViewModelFactory());
        return feedbackFragment;
      }
    }

    /**
     * This subcomponent repeats the ViewModel wiring of StationsFragmentSubcomponentImpl, with its
     * own provider fields. A DoubleCheck-wrapped ViewModel obtained here is a different instance
     * from the one obtained for StationsFragment.
     */
    private final class RefundDetailsFragmentSubcomponentImpl implements RefundDetailsModule_RefundDetailsFragment.RefundDetailsFragmentSubcomponent {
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

      private RefundDetailsFragmentSubcomponentImpl(RefundDetailsFragment fragment) {

        initialize(fragment);

      }

      /**
       * The keys and values match the StationsFragment map. Adding a ViewModel to one map without
       * the other makes it available only in that subcomponent. A duplicate key throws at build().
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, passengerViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PassengersViewModel.class, passengersViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, dynamicTextViewModelProvider2).put(RoutesViewModel.class, routesViewModelProvider).put(TrainRouteViewModel.class, trainRouteViewModelProvider).put(PaymentMethodViewModel.class, payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, stationsViewModelProvider2).build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Order matters: a factory captures the provider field as it is when create is called.
       * TicketRefundPreviewUseCase and TicketRefundUseCase providers must be assigned before
       * TicketRefundViewModel_Factory.create. The same holds for the dynamic-text, feedback and
       * refund-details chains, or the view model would get a null provider.
       */
      private void initialize(RefundDetailsFragment fragment) {
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);

        // DoubleCheck memoizes: the first get creates the view model, and later gets return that
        // same instance for the life of this subcomponent. The wrapped provider, not the raw one,
        // is what goes into the map.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);

        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) applicationProvider, provideDocumentResultLiveData$app_scProdReleaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider, copyPhotoNotificationControllerProvider);

        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);

        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, provideDocumentCountryResultLiveData$app_scProdReleaseProvider);

        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);

        this.passengersViewModelProvider = PassengersViewModel_Factory.create(providePassengersResultLiveData$app_scProdReleaseProvider, passengerDataRepositoryProvider);

        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);

        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) applicationProvider, suggestUseCaseProvider, bindTariffStateProvider, appStateDispatcherProvider, providePassengersResultLiveData$app_scProdReleaseProvider);

        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);

        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(bindTicketRefundProvider);

        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(bindTicketRefundProvider);

        // Not wrapped in DoubleCheck, so each get builds a new TicketRefundViewModel.
        // TicketDetail, PassengerDetail, Feedback and RefundDetails view models are also
        // unmemoized.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);

        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(bindDynamicTextProvider);

        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);

        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);

        // These view models take no dependencies, so their factories are created with no arguments
        // and then memoized.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());

        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());

        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());

        // Ticket detail and passenger detail view models share ticketDetailRepositoryProvider but
        // get separate instances on each get.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(ticketDetailRepositoryProvider);

        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(ticketDetailRepositoryProvider);

        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());

        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(bindFeedbackProvider);

        // CheckEmailUseCase has no dependencies and is passed as a new factory rather than a
        // stored field.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);

        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(bindTicketRefundProvider);

        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);

        this.stationsViewModelProvider = StationsViewModel_Factory.create(suggestRepoProvider);

        // Only the memoized stations provider is used as a map value; the raw one is kept just as
        // its source.
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(RefundDetailsFragment fragment) {
        injectRefundDetailsFragment(fragment);
      }

      /**
       * Sets members on the fragment passed in and returns that same object.
       */
      private RefundDetailsFragment injectRefundDetailsFragment(RefundDetailsFragment fragment) {
        // The injector is set twice, through DaggerFragment's member injector and through
        // RefundDetailsFragment's own, and both get the same dispatching injector from the
        // enclosing activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        RefundDetailsFragment_MembersInjector.injectAndroidInjector(fragment, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view model factory is set last. It is a new ViewModelFactory on every injection, but
        // its providers are this subcomponent's, so memoized view models are shared by all
        // injections through this subcomponent.
        RefundDetailsFragment_MembersInjector.injectViewModelFactory(fragment, getViewModelFactory());
        return fragment;
      }
    }

    private final class StationsFragmentSubcomponentImpl implements StationsModule_StationsFragment$app_scProdRelease.StationsFragmentSubcomponent {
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
       * All providers are wired eagerly here, so the outer component's providers are read once, at
       * construction time.
       */
      private StationsFragmentSubcomponentImpl(StationsFragment fragment) {

        initialize(fragment);

      }

      /**
       * A new map is built on every call, but its values are the subcomponent's provider fields,
       * so scoped entries still return the same instance. ImmutableMap.Builder throws at build()
       * if a class is put twice, so each ViewModel class may appear only once.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
          ) {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(PassengerViewModel.class, passengerViewModelProvider2).put(DocumentViewModel.class, documentViewModelProvider2).put(DocumentCountryViewModel.class, documentCountryViewModelProvider2).put(PassengersViewModel.class, passengersViewModelProvider2).put(PlacesViewModel.class, placesViewModelProvider2).put(TicketRefundViewModel.class, (Provider) ticketRefundViewModelProvider).put(DynamicTextViewModel.class, dynamicTextViewModelProvider2).put(RoutesViewModel.class, routesViewModelProvider).put(TrainRouteViewModel.class, trainRouteViewModelProvider).put(PaymentMethodViewModel.class, payMethodViewModelProvider).put(TicketDetailViewModel.class, (Provider) ticketDetailViewModelProvider).put(PassengerDetailViewModel.class, (Provider) passengerDetailViewModelProvider).put(TicketPickedDateViewModel.class, ticketPickedDateViewModelProvider).put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider).put(RefundDetailsViewModel.class, (Provider) refundDetailsViewModelProvider).put(StationsViewModel.class, stationsViewModelProvider2).build();
      }

      /**
       * Each call returns a new ViewModelFactory over the same providers.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * The raw Provider casts are needed because Provider<PassengerViewModel> is not a
       * Provider<ViewModel> under Java generics. That is why this method suppresses unchecked
       * warnings.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final StationsFragment fragment) {
        // The order of assignments matters: a provider field passed to a create() call is read at
        // that moment. A use-case provider assigned after the ViewModel that uses it would be
        // passed as null.
        this.passengerViewModelProvider = PassengerViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        // DoubleCheck memoizes the first instance, so this subcomponent hands out a single
        // PassengerViewModel. The unwrapped provider is kept only to build this one.
        this.passengerViewModelProvider2 = DoubleCheck.provider((Provider) passengerViewModelProvider);
        this.documentViewModelProvider = DocumentViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideDocumentResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.copyPhotoNotificationControllerProvider);
        this.documentViewModelProvider2 = DoubleCheck.provider((Provider) documentViewModelProvider);
        this.documentCountryViewModelProvider = DocumentCountryViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.provideDocumentCountryResultLiveData$app_scProdReleaseProvider);
        this.documentCountryViewModelProvider2 = DoubleCheck.provider((Provider) documentCountryViewModelProvider);
        this.passengersViewModelProvider = PassengersViewModel_Factory.create(DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider, DaggerAppComponent.this.passengerDataRepositoryProvider);
        this.passengersViewModelProvider2 = DoubleCheck.provider((Provider) passengersViewModelProvider);
        this.placesViewModelProvider = PlacesViewModel_Factory.create((Provider) DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.suggestUseCaseProvider, DaggerAppComponent.this.bindTariffStateProvider, DaggerAppComponent.this.appStateDispatcherProvider, DaggerAppComponent.this.providePassengersResultLiveData$app_scProdReleaseProvider);
        this.placesViewModelProvider2 = DoubleCheck.provider((Provider) placesViewModelProvider);
        // Both refund use cases must be assigned before ticketRefundViewModelProvider on the line
        // after them, because that line reads both fields.
        this.ticketRefundPreviewUseCaseProvider = TicketRefundPreviewUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        this.ticketRefundUseCaseProvider = TicketRefundUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // This provider is not wrapped in DoubleCheck, so every get() builds a new
        // TicketRefundViewModel. The same holds for ticketDetail, passengerDetail, feedback and
        // refundDetails below.
        this.ticketRefundViewModelProvider = TicketRefundViewModel_Factory.create(ticketRefundPreviewUseCaseProvider, ticketRefundUseCaseProvider);
        this.dynamicTextUseCaseProvider = DynamicTextUseCase_Factory.create(DaggerAppComponent.this.bindDynamicTextProvider);
        this.dynamicTextViewModelProvider = DynamicTextViewModel_Factory.create(dynamicTextUseCaseProvider);
        this.dynamicTextViewModelProvider2 = DoubleCheck.provider((Provider) dynamicTextViewModelProvider);
        // Factories with no dependencies are wrapped inline, so only the memoized provider is
        // stored.
        this.routesViewModelProvider = DoubleCheck.provider((Provider) RoutesViewModel_Factory.create());
        this.trainRouteViewModelProvider = DoubleCheck.provider((Provider) TrainRouteViewModel_Factory.create());
        this.payMethodViewModelProvider = DoubleCheck.provider((Provider) PaymentMethodViewModel_Factory.create());
        // TicketDetailViewModel and PassengerDetailViewModel receive the same
        // ticketDetailRepositoryProvider.
        this.ticketDetailViewModelProvider = TicketDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.passengerDetailViewModelProvider = PassengerDetailViewModel_Factory.create(DaggerAppComponent.this.ticketDetailRepositoryProvider);
        this.ticketPickedDateViewModelProvider = DoubleCheck.provider((Provider) TicketPickedDateViewModel_Factory.create());
        this.sendFeedbackUseCaseProvider = SendFeedbackUseCase_Factory.create(DaggerAppComponent.this.bindFeedbackProvider);
        // CheckEmailUseCase_Factory.create() takes no arguments, so it is created inline rather
        // than kept in a field. sendFeedbackUseCaseProvider must already be assigned at this
        // point.
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(DaggerAppComponent.this.getActiveCredentialsUseCaseProvider, CheckEmailUseCase_Factory.create(), sendFeedbackUseCaseProvider);
        this.ticketRefundDetailsUseCaseProvider = TicketRefundDetailsUseCase_Factory.create(DaggerAppComponent.this.bindTicketRefundProvider);
        // ticketRefundDetailsUseCaseProvider is read here, so the line assigning it must stay
        // above this one.
        this.refundDetailsViewModelProvider = RefundDetailsViewModel_Factory.create(ticketRefundDetailsUseCaseProvider);
        this.stationsViewModelProvider = StationsViewModel_Factory.create(DaggerAppComponent.this.suggestRepoProvider);
        this.stationsViewModelProvider2 = DoubleCheck.provider((Provider) stationsViewModelProvider);
      }

      @Override
      public void inject(StationsFragment fragment) {
        injectStationsFragment(fragment);
      }

      /**
       * The DaggerFragment members are set first, then StationsFragment's own. Both
       * androidInjector calls receive the dispatching injector of the enclosing SecondaryActivity
       * subcomponent. The view model factory is built fresh for this injection.
       */
      private StationsFragment injectStationsFragment(StationsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        StationsFragment_MembersInjector.injectAndroidInjector(instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        StationsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }
    }

    /**
     * Subcomponent for RateFragment. It is nested in the activity subcomponent, so it uses that
     * subcomponent's injector and not one of its own. It has no fields and keeps no state between
     * injections.
     */
    private final class RateFragmentSubcomponentImpl
        implements RateModule_RateFragment.RateFragmentSubcomponent {
      /**
       * The fragment instance is accepted but not stored. Injection receives the fragment again
       * through inject, so nothing here depends on the constructor argument.
       */
      private RateFragmentSubcomponentImpl(RateFragment instance) {}

      /**
       * Only delegates. The value injectRateFragment returns is the argument itself, so discarding
       * it loses nothing.
       */
      @Override
      public void inject(RateFragment fragment) {
        injectRateFragment(fragment);
      }

      private RateFragment injectRateFragment(RateFragment instance) {
        // The fragment is given the activity-level dispatching injector. Any child fragment of
        // RateFragment is therefore resolved against the same set of screen factories the activity
        // uses. A child screen that is not registered in the activity subcomponent has no factory
        // to fall back on here.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, SecondaryActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }

  private final class BarcodeActivitySubcomponentImpl implements AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent {
    private Provider<BarcodeViewModel> barcodeViewModelProvider;

    private BarcodeActivitySubcomponentImpl(BarcodeActivity activity) {
      initialize(activity);
    }

    /**
     * There is a single entry, keyed by BarcodeViewModel.class, so this factory serves no other
     * ViewModel class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(BarcodeViewModel.class, ((Provider) barcodeViewModelProvider));
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final BarcodeActivity activity) {
      // Unlike the image preview view model, this provider is not wrapped in DoubleCheck. Every
      // get() builds a new BarcodeViewModel from ticketDetailRepositoryProvider.
      this.barcodeViewModelProvider = BarcodeViewModel_Factory.create(ticketDetailRepositoryProvider);
    }

    @Override
    public void inject(BarcodeActivity activity) {
      injectBarcodeActivity(activity);
    }

    private BarcodeActivity injectBarcodeActivity(BarcodeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectHostManager(instance, host$app_scProdReleaseProvider.get());
      // BarcodeActivity has its own android injector field besides the one in
      // DaggerAppCompatActivity, and both receive a dispatching injector.
      BarcodeActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BarcodeActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class ImagePreviewActivitySubcomponentImpl implements AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent {
    private Provider<FullscreenManager> fullscreenManagerProvider;

    private Provider<ImagePreviewViewModel> imagePreviewViewModelProvider;

    private Provider<ViewModel> imagePreviewViewModelProvider2;

    /**
     * The constructor runs initialize, so all providers are assigned before inject can be called
     * on this instance.
     */
    private ImagePreviewActivitySubcomponentImpl(ImagePreviewActivity activity) {
      initialize(activity);
    }

    /**
     * The map has exactly one entry. The factory built from it can only supply
     * ImagePreviewViewModel, and only under that exact class key.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast is needed because Java generics are invariant: a
      // Provider<ImagePreviewViewModel> is not a Provider<ViewModel>. ImmutableMap.of throws
      // NullPointerException on a null value, so initialize must have run before this is called.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(ImagePreviewViewModel.class, ((Provider) imagePreviewViewModelProvider2));
    }

    /**
     * A new ViewModelFactory and map are built on every call. Only the memoized provider inside
     * makes repeated lookups return the same view model.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ImagePreviewActivity activity) {
      // The FullscreenManager is memoized per subcomponent, so it is shared by every
      // ImagePreviewViewModel this subcomponent creates. A new
      // ImagePreviewActivitySubcomponentImpl gets a new one.
      this.fullscreenManagerProvider = DoubleCheck.provider(FullscreenManager_Factory.create());
      // This reads the outer component's windowHelperProvider when the subcomponent is
      // constructed. That field must already be assigned when create() is called, or the factory
      // keeps a null provider.
      this.imagePreviewViewModelProvider = ImagePreviewViewModel_Factory.create(windowHelperProvider, fullscreenManagerProvider);
      // DoubleCheck memoizes the provider, so within one subcomponent every get() returns the same
      // ImagePreviewViewModel. Without it, each factory request would build a new view model with
      // a new set of dependencies.
      this.imagePreviewViewModelProvider2 = DoubleCheck.provider((Provider) imagePreviewViewModelProvider);
    }

    @Override
    public void inject(ImagePreviewActivity activity) {
      injectImagePreviewActivity(activity);
    }

    private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity instance) {
      // Base-class members are injected before the activity's own fields. This way the host
      // manager and android injector are already set when the view model factory is assigned.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectHostManager(instance, host$app_scProdReleaseProvider.get());
      ImagePreviewActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }
}
