package ru.obnovex.di;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import ru.obnovex.core.network.host.HostManager;
import ru.obnovex.di.module.AppModule_BarcodeActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_ImagePreviewActivity;
import ru.obnovex.di.module.AppModule_LoginActivity;
import ru.obnovex.di.module.AppModule_MainActivity;
import ru.obnovex.di.module.AppModule_SecondaryActivity$app_scProdRelease;
import ru.obnovex.di.module.AppModule_SplashActivity;
import ru.obnovex.di.module.GdriveSyncModule;
import ru.obnovex.di.module.GdriveSyncModule_CredentialsGatewayFactory;
import ru.obnovex.domain.usecases.auth.LogoutUseCase;
import ru.obnovex.domain.usecases.auth.credentials.CredentialsGateway;
import ru.obnovex.domain.usecases.auth.credentials.ResetActiveCredentialsUseCase;
import ru.obnovex.domain.usecases.calendar.GetAddToCalendarOptionUseCase;
import ru.obnovex.domain.usecases.calendar.SetAddToCalendarOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.GetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.SetSyncOptionUseCase;
import ru.obnovex.domain.usecases.google.drive.SyncCredentialsUseCase;
import ru.obnovex.domain.usecases.pay.intersection.GetIntersectionsUseCase;
import ru.obnovex.feature.about.AboutFragment;
import ru.obnovex.feature.about.AboutModule_AboutFragment$app_scProdRelease;
import ru.obnovex.feature.activity.base.BaseActivity_MembersInjector;
import ru.obnovex.feature.activity.login.LoginActivity;
import ru.obnovex.feature.activity.main.MainActivity;
import ru.obnovex.feature.activity.secondary.SecondaryActivity;
import ru.obnovex.feature.calendar.AddToCalendarViewModel;
import ru.obnovex.feature.carriage.list.CarriageListFragment;
import ru.obnovex.feature.carriage.list.CarriageListModule_CarriageListFragment$app_scProdRelease;
import ru.obnovex.feature.cart.CartFragment;
import ru.obnovex.feature.cart.CartModule_CartFragment;
import ru.obnovex.feature.cart.CartViewModel;
import ru.obnovex.feature.cart.IntersectionsViewModel;
import ru.obnovex.feature.document.country.DocumentCountryFragment;
import ru.obnovex.feature.document.country.DocumentCountryModule_DocumentCountryFragment$app_scProdRelease;
import ru.obnovex.feature.document.country.DocumentCountryViewModel;
import ru.obnovex.feature.document.main.DocumentFragment;
import ru.obnovex.feature.document.main.DocumentModule_DocumentFragment$app_scProdRelease;
import ru.obnovex.feature.document.main.DocumentViewModel;
import ru.obnovex.feature.gdrive.sync.GdriveSyncFragment;
import ru.obnovex.feature.gdrive.sync.GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease;
import ru.obnovex.feature.imagepreview.ImagePreviewActivity;
import ru.obnovex.feature.login.encryption.GdriveCredentialsEncoder;
import ru.obnovex.feature.passenger.PassengerFragment;
import ru.obnovex.feature.passenger.PassengerModule_PassengerFragment$app_scProdRelease;
import ru.obnovex.feature.passenger.PassengerViewModel;
import ru.obnovex.feature.passengers.PassengersFragment;
import ru.obnovex.feature.passengers.PassengersModule_PassengersFragment$app_scProdRelease;
import ru.obnovex.feature.passengers.PassengersViewModel;
import ru.obnovex.feature.places.PlacesFragment;
import ru.obnovex.feature.places.PlacesModule_PlacesFragment$app_scProdRelease;
import ru.obnovex.feature.places.PlacesViewModel;
import ru.obnovex.feature.profile.GdriveSyncViewModel;
import ru.obnovex.feature.profile.GoogleSignInHelper;
import ru.obnovex.feature.profile.ProfileFragment;
import ru.obnovex.feature.profile.ProfileModule_SearchFragment;
import ru.obnovex.feature.profile.ProfileViewModel;
import ru.obnovex.feature.search.main.SearchFragment;
import ru.obnovex.feature.search.main.SearchModule_SearchFragment;
import ru.obnovex.feature.splash.SplashActivity;
import ru.obnovex.feature.ticket.active.TicketActiveFragment;
import ru.obnovex.feature.ticket.active.TicketActiveModule_TicketActiveFragment$app_scProdRelease;
import ru.obnovex.feature.ticket.barcode.BarcodeActivity;
import ru.obnovex.feature.timetable.list.TimetableFragment;
import ru.obnovex.feature.timetable.list.TimetableListModule_TimetableListFragment$app_scProdRelease;

/**
 * Root component. It owns the application-level providers (host manager, Google sign-in helper,
 * credentials encoder) and one subcomponent-factory provider per activity. Nested subcomponents
 * are inner classes so they can read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<HostManager> host$app_scProdReleaseProvider;

  private Provider<GoogleSignInHelper> googleSignInHelperProvider;

  private Provider<GdriveCredentialsEncoder> gdriveCredentialsEncoderProvider;

  private Provider<AppModule_SplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<AppModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_SecondaryActivity$app_scProdRelease.SecondaryActivitySubcomponent.Factory> secondaryActivitySubcomponentFactoryProvider;

  private Provider<AppModule_BarcodeActivity$app_scProdRelease.BarcodeActivitySubcomponent.Factory> barcodeActivitySubcomponentFactoryProvider;

  private Provider<AppModule_ImagePreviewActivity.ImagePreviewActivitySubcomponent.Factory> imagePreviewActivitySubcomponentFactoryProvider;

  /**
   * Subcomponent for MainActivity. It adds fragment subcomponent factories and a
   * CredentialsGateway on top of the outer component's providers. It must be an inner, non-static
   * class because initialize and the injection methods read the outer provider fields.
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

    private Provider<CredentialsGateway> credentialsGatewayProvider;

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
      this.credentialsGatewayProvider = GdriveSyncModule_CredentialsGatewayFactory.create(gdriveSyncModule, googleSignInHelperProvider, host$app_scProdReleaseProvider, gdriveCredentialsEncoderProvider);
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

    private final class GdriveSyncFragmentSubcomponentImpl implements GoogleDriveSyncModule_GoogleDriveSyncFragment$app_scProdRelease.GdriveSyncFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The subcomponent holds no state, and inject works on
       * whatever fragment it is given.
       */
      private GdriveSyncFragmentSubcomponentImpl(GdriveSyncFragment gdriveSyncFragmentArg) {

      }

      private GdriveSyncFragment injectGdriveSyncFragment(GdriveSyncFragment instance) {
        // The fragment receives an injector built from MainActivitySubcomponentImpl's map, so
        // fragments injected through it resolve against the same class set as the activity.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      /**
       * Injects in place. The returned fragment is discarded.
       */
      @Override
      public void inject(GdriveSyncFragment fragment) {
        injectGdriveSyncFragment(fragment);
      }
    }

    private final class TicketActiveFragmentSubcomponentImpl implements TicketActiveModule_TicketActiveFragment$app_scProdRelease.TicketActiveFragmentSubcomponent {
      /**
       * The fragment argument is not stored. The subcomponent holds no state, and inject works on
       * whatever fragment it is given.
       */
      private TicketActiveFragmentSubcomponentImpl(TicketActiveFragment ticketActiveFragmentArg) {

      }

      private TicketActiveFragment injectTicketActiveFragment(TicketActiveFragment instance) {
        // Same injector as the activity's map gives, so nested fragments can be injected from this
        // one.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      /**
       * Injects in place. The returned fragment is discarded.
       */
      @Override
      public void inject(TicketActiveFragment fragment) {
        injectTicketActiveFragment(fragment);
      }
    }

    /**
     * Most view models have two providers: one of the concrete type and a second of type ViewModel
     * (for example passengersViewModelProvider and passengersViewModelProvider2), so the same view
     * model can be bound under the general ViewModel type. The timetable entry has only the
     * ViewModel-typed form. The cart and intersections entries have only the concrete form.
     */
    private final class CartFragmentSubcomponentImpl implements CartModule_CartFragment.CartFragmentSubcomponent {
      private Provider<GetSyncOptionUseCase> getSyncOptionUseCaseProvider;

      private Provider<SetSyncOptionUseCase> setSyncOptionUseCaseProvider;

      private Provider<LogoutUseCase> logoutUseCaseProvider;

      private Provider<SyncCredentialsUseCase> syncCredentialsUseCaseProvider;

      private Provider<ResetActiveCredentialsUseCase> resetActiveCredentialsUseCaseProvider;

      private Provider<GdriveSyncViewModel> gdriveSyncViewModelProvider;

      private Provider<ViewModel> gDriveSyncViewModelProvider;

      private Provider<PassengersViewModel> passengersViewModelProvider;

      private Provider<ViewModel> passengersViewModelProvider2;

      private Provider<PassengerViewModel> passengerViewModelProvider;

      private Provider<ViewModel> passengerViewModelProvider2;

      private Provider<ProfileViewModel> profileViewModelProvider;

      private Provider<ViewModel> profileViewModelProvider2;

      private Provider<DocumentViewModel> documentViewModelProvider;

      private Provider<ViewModel> documentViewModelProvider2;

      private Provider<DocumentCountryViewModel> documentCountryViewModelProvider;

      private Provider<ViewModel> documentCountryViewModelProvider2;

      private Provider<PlacesViewModel> placesViewModelProvider;

      private Provider<ViewModel> placesViewModelProvider2;

      private Provider<ViewModel> timetableViewModelProvider;

      private Provider<CartViewModel> cartViewModelProvider;

      private Provider<GetIntersectionsUseCase> getIntersectionsUseCaseProvider;

      private Provider<IntersectionsViewModel> intersectionsViewModelProvider;

      private Provider<GetAddToCalendarOptionUseCase> getAddToCalendarOptionUseCaseProvider;

      private Provider<SetAddToCalendarOptionUseCase> setAddToCalendarOptionUseCaseProvider;

      private Provider<AddToCalendarViewModel> addToCalendarViewModelProvider;

      private Provider<ViewModel> addToCalendarViewModelProvider2;

      private CartFragmentSubcomponentImpl(CartFragment cartFragmentArg) {
        initialize(cartFragmentArg);
      }

    }
  }
}
