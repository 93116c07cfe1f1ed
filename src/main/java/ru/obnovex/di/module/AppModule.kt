/*
 * Wires the application-wide bindings and the per-activity injectors for the Dagger graph. The
 * Application instance is bound as Context, ViewModelFactory as the ViewModel factory, and
 * AppStateDispatcher as the SessionLostListener. Each @ContributesAndroidInjector method makes
 * Dagger generate a PerActivity subcomponent for one Activity type, built from the modules listed
 * beside it, and AndroidInjectionModule collects these into an injector map keyed by activity
 * class. A binding from a feature module is reachable only in activities whose list names that
 * module, so moving a screen to another activity means adding its module to that activity's list.
 */
package ru.obnovex.di.module

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjectionModule
import dagger.android.ContributesAndroidInjector

import ru.obnovex.AppStateDispatcher
import ru.obnovex.Application
import ru.obnovex.core.common.di.PerActivity
import ru.obnovex.core.common.di.PerApplication
import ru.obnovex.core.common.di.ViewModelFactory
import ru.obnovex.data.SessionLostListener
import ru.obnovex.feature.about.AboutModule
import ru.obnovex.feature.activity.login.LoginActivity
import ru.obnovex.feature.activity.login.LoginActivityModule
import ru.obnovex.feature.activity.login.LoginExtensionModule
import ru.obnovex.feature.activity.main.MainActivity
import ru.obnovex.feature.activity.main.MainActivityModule
import ru.obnovex.feature.activity.secondary.SecondaryActivity
import ru.obnovex.feature.activity.secondary.SecondaryActivityModule
import ru.obnovex.feature.carriage.info.CarriageInfoModule
import ru.obnovex.feature.carriage.list.CarriageListModule
import ru.obnovex.feature.carriage.scheme.CarriageSchemeModule
import ru.obnovex.feature.carriage.schemepager.CarriageSchemePagerModule
import ru.obnovex.feature.carriage.schemeselector.CarriageSubtypeSelectorModule
import ru.obnovex.feature.cart.CartModule
import ru.obnovex.feature.contour.ContourModule
import ru.obnovex.feature.document.country.DocumentCountryModule
import ru.obnovex.feature.document.main.DocumentModule
import ru.obnovex.feature.dynamictext.DynamicTextModule
import ru.obnovex.feature.feedback.FeedbackModule
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule
import ru.obnovex.feature.gdrive.syncdisable.GoogleDriveSyncDisableModule
import ru.obnovex.feature.imagepreview.ImagePreviewActivity
import ru.obnovex.feature.imagepreview.ImagePreviewActivityModule
import ru.obnovex.feature.login.LoginModule
import ru.obnovex.feature.passenger.PassengerModule
import ru.obnovex.feature.passengers.PassengersModule
import ru.obnovex.feature.pay.init.InitPayModule
import ru.obnovex.feature.pay.method.PayMethodModule
import ru.obnovex.feature.places.PlacesModule
import ru.obnovex.feature.profile.ProfileModule
import ru.obnovex.feature.rate.RateModule
import ru.obnovex.feature.search.calendar.SearchCalendarModule
import ru.obnovex.feature.search.main.SearchModule
import ru.obnovex.feature.search.routes.RoutesModule
import ru.obnovex.feature.search.station.StationSearchModule
import ru.obnovex.feature.search.stations.StationsModule
import ru.obnovex.feature.splash.SplashActivity
import ru.obnovex.feature.splash.SplashActivityModule
import ru.obnovex.feature.ticket.active.TicketActiveModule
import ru.obnovex.feature.ticket.archive.TicketArchiveModule
import ru.obnovex.feature.ticket.barcode.BarcodeActivity
import ru.obnovex.feature.ticket.barcode.BarcodeModule
import ru.obnovex.feature.ticket.calendar.CalendarTicketsModule
import ru.obnovex.feature.ticket.detail.TicketDetailModule
import ru.obnovex.feature.ticket.passenger.PassengerDetailModule
import ru.obnovex.feature.ticket.pickeddate.TicketPickedDateModule
import ru.obnovex.feature.ticket.refunddetail.RefundDetailsModule
import ru.obnovex.feature.ticket.ticketrefund.TicketRefundModule
import ru.obnovex.feature.timetable.filter.TimetableFilterModule
import ru.obnovex.feature.timetable.list.TimetableListModule
import ru.obnovex.feature.trainroute.TrainRouteModule

/**
 * AndroidInjectionModule supplies the multibound injector factory maps that the generated
 * subcomponents below are added to.
 */
@Module(includes = [AndroidInjectionModule::class])
abstract class AppModule {

    /**
     * Anything requesting a plain Context, such as HostModule's host provider, receives the
     * Application itself.
     */
    @Binds
    internal abstract fun bindContext(application: Application): Context

    /**
     * Every ViewModelProvider.Factory request, including those inside activity subcomponents,
     * resolves to ViewModelFactory.
     */
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Because this binding is scoped to the application component, all injections of
     * SessionLostListener share one instance for the component's life.
     */
    @Binds
    @PerApplication
    internal abstract fun bindStateDispatcher(dispatcher: AppStateDispatcher): SessionLostListener

    /**
     * The barcode screen gets its own subcomponent with only BarcodeModule, so other feature
     * bindings are absent there.
     */
    @ContributesAndroidInjector(modules = [BarcodeModule::class])
    @PerActivity
    internal abstract fun barcodeActivity(): BarcodeActivity

    /**
     * The login graph includes both GdriveSyncModule and GoogleDriveSyncModule. GdriveSyncModule
     * supplies the RemoteSource CredentialsGateway, which is null when no account is signed in.
     */
    @ContributesAndroidInjector(modules = [LoginExtensionModule::class, LoginActivityModule::class, ContourModule::class, GdriveSyncModule::class, DynamicTextModule::class, LoginModule::class, GoogleDriveSyncModule::class])
    @PerActivity
    abstract fun loginActivity(): LoginActivity

    /**
     * The main subcomponent hosts many feature modules. Each binding key may be provided by only
     * one of them, or Dagger reports a duplicate binding at compile time.
     */
    @ContributesAndroidInjector(modules = [MainActivityModule::class, PassengersModule::class, PassengerModule::class, SearchModule::class, ProfileModule::class, DocumentModule::class, DocumentCountryModule::class, GdriveSyncModule::class, PlacesModule::class, PassengersModule::class, AboutModule::class, TimetableListModule::class, CarriageListModule::class, CartModule::class, TicketActiveModule::class, GoogleDriveSyncModule::class])
    @PerActivity
    abstract fun mainActivity(): MainActivity

    /**
     * This is the largest graph, holding the secondary-screen features plus the carriage, payment
     * and ticket modules. GdriveSyncModule is not listed, so its RemoteSource CredentialsGateway
     * is not added by this list.
     */
    @ContributesAndroidInjector(modules = [SecondaryActivityModule::class, PassengerModule::class, DocumentModule::class, DocumentCountryModule::class, PassengersModule::class, PlacesModule::class, TicketRefundModule::class, DynamicTextModule::class, SearchCalendarModule::class, StationSearchModule::class, RoutesModule::class, TimetableFilterModule::class, TrainRouteModule::class, CarriageInfoModule::class, CarriageSchemePagerModule::class, CarriageSubtypeSelectorModule::class, CarriageSchemeModule::class, PayMethodModule::class, InitPayModule::class, TicketDetailModule::class, PassengerDetailModule::class, CalendarTicketsModule::class, TicketPickedDateModule::class, TicketArchiveModule::class, GoogleDriveSyncModule::class, GoogleDriveSyncDisableModule::class, TicketRefundModule::class, FeedbackModule::class, TicketDetailModule::class, PassengerDetailModule::class, RefundDetailsModule::class, StationsModule::class, RateModule::class])
    @PerActivity
    internal abstract fun secondaryActivity(): SecondaryActivity

    /**
     * The splash graph contains only SplashActivityModule beside the application bindings.
     */
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    @PerActivity
    abstract fun splashActivity(): SplashActivity

    /**
     * Image preview follows the same pattern, with ImagePreviewActivityModule as its sole module.
     */
    @ContributesAndroidInjector(modules = [ImagePreviewActivityModule::class])
    @PerActivity
    abstract fun imagePreviewActivity(): ImagePreviewActivity
}
