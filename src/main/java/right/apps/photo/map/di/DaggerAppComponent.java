/*
 * Builds the application's object graph. A Builder collects six module objects, the private
 * constructor runs initialize once, and initialize stores one Provider per binding, passing fields
 * assigned earlier into the factories of later ones. Most bindings are wrapped in ScopedProvider,
 * which creates the object on the first get() and returns that same object on later calls for the
 * life of this component. The few unwrapped bindings run their factory again on each get(). The
 * AppComponent accessors each call get() on one field, and the two injectTo overloads fill the
 * fields of objects created outside the graph.
 */
package right.apps.photo.map.di;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.github.lukaspili.reactivebilling.ReactiveBilling;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.Gson;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import right.apps.photo.map.BaseContext;
import right.apps.photo.map.BaseContext_MembersInjector;
import right.apps.photo.map.ads.AdMobCache;
import right.apps.photo.map.ads.Numberer;
import right.apps.photo.map.ads.Numberer_Factory;
import right.apps.photo.map.data.common.AppSharedPreferences;
import right.apps.photo.map.data.common.AppSharedPreferences_Factory;
import right.apps.photo.map.data.common.Logcat;
import right.apps.photo.map.data.common.Logcat_Factory;
import right.apps.photo.map.data.common.Logging;
import right.apps.photo.map.data.common.Logging_Factory;
import right.apps.photo.map.data.common.LooperThread;
import right.apps.photo.map.data.common.MigrationManager;
import right.apps.photo.map.data.common.MigrationManager_Factory;
import right.apps.photo.map.data.common.NetworkLocker;
import right.apps.photo.map.data.common.NetworkLocker_Factory;
import right.apps.photo.map.data.common.SharedPrefsProvider;
import right.apps.photo.map.data.common.SharedPrefsProvider_Factory;
import right.apps.photo.map.data.common.cache.LoaderProvider;
import right.apps.photo.map.data.common.cache.LoaderProvider_Factory;
import right.apps.photo.map.data.common.rx.DelayedObservableProvider_Factory;
import right.apps.photo.map.data.common.rx.Schedulers;
import right.apps.photo.map.data.common.rx.bus.GlobalBus;
import right.apps.photo.map.data.common.rx.bus.GlobalBusSubscriber;
import right.apps.photo.map.data.common.rx.bus.GlobalBusSubscriber_Factory;
import right.apps.photo.map.data.common.rx.bus.GlobalBus_Factory;
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider;
import right.apps.photo.map.data.common.timeprovider.SystemTimeProvider_Factory;
import right.apps.photo.map.data.connection.ConnectionChecker;
import right.apps.photo.map.data.connection.ConnectionChecker_Factory;
import right.apps.photo.map.data.favorites.FavoritesRepo;
import right.apps.photo.map.data.favorites.FavoritesRepo_Factory;
import right.apps.photo.map.data.favorites.OldLocalFavoritesRepo;
import right.apps.photo.map.data.flickr.FlickrApiService;
import right.apps.photo.map.data.flickr.FlickrListMemoryCache;
import right.apps.photo.map.data.flickr.FlickrListMemoryCache_Factory;
import right.apps.photo.map.data.flickr.FlickrMemoryCache;
import right.apps.photo.map.data.flickr.FlickrMemoryCache_Factory;
import right.apps.photo.map.data.flickr.FlickrPrefsCache;
import right.apps.photo.map.data.flickr.FlickrPrefsCache_Factory;
import right.apps.photo.map.data.flickr.FlickrService;
import right.apps.photo.map.data.flickr.FlickrService_Factory;
import right.apps.photo.map.data.foopx.FooPxListMemoryCache;
import right.apps.photo.map.data.foopx.FooPxListMemoryCache_Factory;
import right.apps.photo.map.data.foopx.FooPxMemoryCache;
import right.apps.photo.map.data.foopx.FooPxMemoryCache_Factory;
import right.apps.photo.map.data.foopx.FooPxPrefsCache;
import right.apps.photo.map.data.foopx.FooPxPrefsCache_Factory;
import right.apps.photo.map.data.foopx.FooPxService_Factory;
import right.apps.photo.map.data.location.LocationService;
import right.apps.photo.map.data.mapbox.OutdoorsTilesProvider;
import right.apps.photo.map.data.mapbox.OutdoorsTilesProvider_Factory;
import right.apps.photo.map.data.photos.LegacySharedPreferencesPhotoPersistenceStrategy;
import right.apps.photo.map.data.photos.LegacySharedPreferencesPhotoPersistenceStrategy_Factory;
import right.apps.photo.map.data.photos.PhotoRepo;
import right.apps.photo.map.data.photos.PhotoRepo_Factory;
import right.apps.photo.map.data.photos.SinglePhotoRepo;
import right.apps.photo.map.data.photos.SinglePhotoRepo_Factory;
import right.apps.photo.map.data.photoservices.PhotoServicesRepo;
import right.apps.photo.map.data.photoservices.SharedPrefsPhotoServicesPersistenceStrategy;
import right.apps.photo.map.data.social.LocalUserRepo;
import right.apps.photo.map.data.social.SharedPrefsLocalUserPersistenceStrategy;
import right.apps.photo.map.data.social.SharedPrefsLocalUserPersistenceStrategy_Factory;
import right.apps.photo.map.data.social.facebook.ActivityFBCallbackLinker;
import right.apps.photo.map.data.social.facebook.ActivityFBCallbackLinker_Factory;
import right.apps.photo.map.data.social.facebook.RxFacebook;
import right.apps.photo.map.data.social.facebook.RxFacebook_Factory;
import right.apps.photo.map.data.social.firebase.FirebaseMigration;
import right.apps.photo.map.data.social.firebase.FirebaseMigration_Factory;
import right.apps.photo.map.data.social.firebase.auth.AuthManager;
import right.apps.photo.map.data.social.firebase.auth.AuthManager_Factory;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBFavorites;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBFavorites_Factory;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsEditor;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsEditor_Factory;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsReader;
import right.apps.photo.map.data.social.firebase.db.FirebaseDBListsReader_Factory;
import right.apps.photo.map.data.social.firebase.db.FirebaseUserInDB;
import right.apps.photo.map.data.social.firebase.db.FirebaseUserInDB_Factory;
import right.apps.photo.map.data.tracking.CrashlyticsTracker;
import right.apps.photo.map.data.tracking.CrashlyticsTracker_Factory;
import right.apps.photo.map.data.tracking.FirebaseTracker;
import right.apps.photo.map.data.tracking.FirebaseTracker_Factory;
import right.apps.photo.map.data.tracking.GATracker;
import right.apps.photo.map.data.tracking.GATracker_Factory;
import right.apps.photo.map.data.tracking.GlobalTracker;
import right.apps.photo.map.ui.common.IntentProvider;
import right.apps.photo.map.ui.common.IntentProvider_Factory;
import right.apps.photo.map.ui.common.MailTextCreator;
import right.apps.photo.map.ui.common.MailTextCreator_Factory;
import right.apps.photo.map.ui.common.android.AppForegroundTracker;
import right.apps.photo.map.ui.common.android.AppForegroundTracker_Factory;
import right.apps.photo.map.ui.common.android.AppRunCounter;
import right.apps.photo.map.ui.common.android.AppRunCounter_Factory;
import right.apps.photo.map.ui.common.android.AppStartStopTracker;
import right.apps.photo.map.ui.common.android.AppStartStopTracker_Factory;
import right.apps.photo.map.ui.common.android.SafeExceptionHandler;
import right.apps.photo.map.ui.common.android.SafeExceptionHandler_Factory;
import right.apps.photo.map.ui.common.broadcasts.ConnectivityBroadcastReceiver;
import right.apps.photo.map.ui.common.broadcasts.ConnectivityBroadcastReceiver_MembersInjector;
import right.apps.photo.map.ui.common.imageload.ImageLoader;
import right.apps.photo.map.ui.common.imageload.ImageLoader_Factory;
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager;
import right.apps.photo.map.ui.common.imageload.PhotoLoadManager_Factory;
import right.apps.photo.map.ui.common.map.MapUtils;
import right.apps.photo.map.ui.common.map.MapUtils_Factory;
import right.apps.photo.map.ui.common.screenshots.BitmapSaver;
import right.apps.photo.map.ui.common.screenshots.BitmapSaver_Factory;
import right.apps.photo.map.ui.common.screenshots.Screenshoter;
import right.apps.photo.map.ui.common.screenshots.Screenshoter_Factory;
import right.apps.photo.map.ui.purchase.Purchases;
import right.apps.photo.map.ui.purchase.Purchases_Factory;

/**
 * Scoped objects live inside this instance's ScopedProvider fields, so two components built from
 * two builders hold two separate sets of shared objects. Anything that must be shared app-wide
 * therefore has to be obtained from the same component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are assigned only in initialize, which the constructor calls before the component
   * is returned. Each is set in an order that lets the factories below receive every dependency
   * already assigned.
   */
  private Provider<BaseContext> baseContextProvider;
  private Provider<Resources> resourcesProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<AppSharedPreferences> appSharedPreferencesProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<ConnectivityManager> connectivityManagerProvider;
  private Provider<ConnectionChecker> connectionCheckerProvider;
  private Provider<PhotoLoadManager> photoLoadManagerProvider;
  private Provider<MapUtils> mapUtilsProvider;
  private Provider<ReactiveLocationProvider> reactiveLocationProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<LooperThread> getLooperThreadProvider;
  private Provider<Schedulers> getSchedulersProvider;
  private Provider<LocationService> defaultLocationServiceProvider;
  private Provider<PackageManager> packageManagerProvider;
  private Provider<GlobalBus> globalBusProvider;
  private Provider<GlobalBusSubscriber> globalBusSubscriberProvider;
  private Provider<Gson> getGsonProvider;
  /**
   * Consumed only by getFavoritesRepoProvider below, where it backs the OldLocalFavoritesRepo. It
   * reads from the same scoped SharedPreferences and Gson as the other shared-preferences
   * strategies.
   */
  private Provider<LegacySharedPreferencesPhotoPersistenceStrategy>
      legacySharedPreferencesPhotoPersistenceStrategyProvider;
  /**
   * Despite the field name, this yields an OldLocalFavoritesRepo built by PersistenceModule. The
   * FavoritesRepo type is held by favoritesRepoProvider instead, and the two are separate
   * bindings.
   */
  private Provider<OldLocalFavoritesRepo> getFavoritesRepoProvider;
  private Provider<SharedPrefsLocalUserPersistenceStrategy>
      sharedPrefsLocalUserPersistenceStrategyProvider;
  private Provider<LocalUserRepo> getLocalUserRepoProvider;
  /**
   * Despite the field name, this yields a SharedPrefsPhotoServicesPersistenceStrategy. Its only
   * consumer here is getPhotoServiceRepoProvider, which in turn feeds MigrationManager.
   */
  private Provider<SharedPrefsPhotoServicesPersistenceStrategy>
      sharedPrefsPhotoPersistenceStrategyProvider;
  private Provider<PhotoServicesRepo> getPhotoServiceRepoProvider;
  private Provider<OkHttpClient> getOkHttpFlickrClientProvider;
  private Provider<FlickrApiService> getFlickrApiProvider;
  private Provider<FlickrService> flickrServiceProvider;
  private Provider<DatabaseReference> databaseReferenceProvider;
  private Provider<FirebaseDBListsReader> firebaseDBListsReaderProvider;
  private Provider<FirebaseDBListsEditor> firebaseDBListsEditorProvider;
  private Provider<Logging> loggingProvider;
  private Provider<FirebaseDBFavorites> firebaseDBFavoritesProvider;
  private Provider<LoaderProvider> loaderProvider;
  private Provider<SystemTimeProvider> systemTimeProvider;
  private Provider<FooPxMemoryCache> fooPxMemoryCacheProvider;
  private Provider<FlickrMemoryCache> flickrMemoryCacheProvider;
  private Provider<SharedPrefsProvider> sharedPrefsProvider;
  private Provider<FooPxPrefsCache> fooPxPrefsCacheProvider;
  private Provider<FlickrPrefsCache> flickrPrefsCacheProvider;
  private Provider<SinglePhotoRepo> singlePhotoRepoProvider;
  private Provider<FavoritesRepo> favoritesRepoProvider;
  private Provider<FirebaseAuth> firebaseAuthProvider;
  private Provider<LoginManager> loginManagerProvider;
  private Provider<CallbackManager> callbackManagerProvider;
  private Provider<ActivityFBCallbackLinker> activityFBCallbackLinkerProvider;
  private Provider<AccessToken> accessTokenProvider;
  private Provider<RxFacebook> rxFacebookProvider;
  private Provider<FirebaseUserInDB> firebaseUserInDBProvider;
  private Provider<GoogleApiClient> getGoogleApiClientProvider;
  private Provider<FirebaseAnalytics> firebaseProvider;
  private Provider<FirebaseTracker> firebaseTrackerProvider;
  private Provider<CrashlyticsTracker> crashlyticsTrackerProvider;
  private Provider<Tracker> defaultTrackerProvider;
  private Provider<GATracker> gATrackerProvider;
  private Provider<GlobalTracker> globalTrackerProvider;
  private Provider<NetworkLocker> networkLockerProvider;
  private Provider<AuthManager> authManagerProvider;
  private Provider<FlickrListMemoryCache> flickrListMemoryCacheProvider;
  private Provider<FooPxListMemoryCache> fooPxListMemoryCacheProvider;
  private Provider<PhotoRepo> photoRepoProvider;
  private Provider<OutdoorsTilesProvider> outdoorsTilesProvider;
  private Provider<RefWatcher> refWatcherProvider;
  private Provider<Screenshoter> screenshoterProvider;
  private Provider<BitmapSaver> bitmapSaverProvider;
  private Provider<SafeExceptionHandler> safeExceptionHandlerProvider;
  private Provider<FirebaseMigration> firebaseMigrationProvider;
  private Provider<MailTextCreator> mailTextCreatorProvider;
  private Provider<IntentProvider> intentProvider;
  private Provider<Logcat> logcatProvider;
  private Provider<ReactiveBilling> reactiveBillingProvider;
  private Provider<Purchases> purchasesProvider;
  private Provider<AdMobCache> adMobCacheProvider;
  private Provider<Numberer> numbererProvider;
  /**
   * A members injector never creates an object. It only fills the injectable fields of an instance
   * that was created elsewhere and handed to injectTo.
   */
  private MembersInjector<ConnectivityBroadcastReceiver>
      connectivityBroadcastReceiverMembersInjector;
  private Provider<AppForegroundTracker> appForegroundTrackerProvider;
  private Provider<AppRunCounter> appRunCounterProvider;
  private Provider<AppStartStopTracker> appStartStopTrackerProvider;
  private Provider<MigrationManager> migrationManagerProvider;
  /**
   * Used by injectTo(BaseContext). It sets the app-lifecycle helpers wired at the end of
   * initialize: the foreground tracker, run counter, start/stop tracker, exception handler and
   * migration manager.
   */
  private MembersInjector<BaseContext> baseContextMembersInjector;

  /**
   * Private, so a component can come only from Builder.build. That method has already rejected a
   * missing AppModule or SystemServicesModule and filled in defaults for the other four modules
   * before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty builder. Nothing is wired until build() is called on it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the whole graph in one pass without creating any application object. Each factory stores
   * the Provider references it is given, and real construction happens lazily on the first get().
   * A field must be assigned before any later line passes it along. Otherwise the factory would
   * capture null and throw NullPointerException when it first asks for that dependency. When
   * inserting a new binding, place it below everything it needs and above everything that needs
   * it.
   */
  private void initialize(final Builder builder) {

    // The BaseContext binding comes from the AppModule given to the builder. Scoping makes every
    // consumer below share that one object: ImageLoader, MapUtils, SharedPrefsProvider, the Google
    // API client, BitmapSaver, MailTextCreator, IntentProvider and Logcat.
    this.baseContextProvider =
        ScopedProvider.create(AppModule_BaseContextFactory.create(builder.appModule));

    // The scoped Resources is shared by AppSharedPreferences, the Google API client and
    // IntentProvider.
    this.resourcesProvider =
        ScopedProvider.create(AppModule_ResourcesFactory.create(builder.appModule));

    // The SharedPreferences object comes from SystemServicesModule. It is shared by
    // AppSharedPreferences and by the three shared-preferences persistence strategies below.
    this.sharedPreferencesProvider =
        ScopedProvider.create(
            SystemServicesModule_SharedPreferencesFactory.create(builder.systemServicesModule));

    // Combines raw SharedPreferences with Resources. Logging, SafeExceptionHandler, AppRunCounter
    // and MigrationManager all receive this same scoped instance, so it must be wired before any
    // of them.
    this.appSharedPreferencesProvider =
        ScopedProvider.create(
            AppSharedPreferences_Factory.create(sharedPreferencesProvider, resourcesProvider));

    this.imageLoaderProvider =
        ScopedProvider.create(ImageLoader_Factory.create(baseContextProvider));

    // The connectivity manager comes from SystemServicesModule. Its only consumer here is
    // ConnectionChecker.
    this.connectivityManagerProvider =
        ScopedProvider.create(
            SystemServicesModule_ConnectivityManagerFactory.create(builder.systemServicesModule));

    // This one scoped checker reaches PhotoLoadManager, the connectionChecker() accessor and the
    // broadcast receiver's members injector, so all three observe the same object.
    this.connectionCheckerProvider =
        ScopedProvider.create(ConnectionChecker_Factory.create(connectivityManagerProvider));

    // Pairs the scoped image loader with the scoped connection checker. Both must already be
    // assigned, which is why they appear just above.
    this.photoLoadManagerProvider =
        ScopedProvider.create(
            PhotoLoadManager_Factory.create(imageLoaderProvider, connectionCheckerProvider));

    this.mapUtilsProvider = ScopedProvider.create(MapUtils_Factory.create(baseContextProvider));

    this.reactiveLocationProvider =
        ScopedProvider.create(AppModule_ReactiveLocationFactory.create(builder.appModule));

    this.locationManagerProvider =
        ScopedProvider.create(
            SystemServicesModule_LocationManagerFactory.create(builder.systemServicesModule));

    // getSchedulersProvider on the next statement depends on this looper thread, so it has to be
    // assigned first.
    this.getLooperThreadProvider =
        ScopedProvider.create(AppModule_GetLooperThreadFactory.create(builder.appModule));

    this.getSchedulersProvider =
        ScopedProvider.create(
            AppModule_GetSchedulersFactory.create(builder.appModule, getLooperThreadProvider));

    // The location service needs three earlier providers: the reactive location provider, the
    // LocationManager and the Schedulers. Schedulers in turn needs the looper thread, which is why
    // all three are set up above.
    this.defaultLocationServiceProvider =
        ScopedProvider.create(
            SystemServicesModule_DefaultLocationServiceFactory.create(
                builder.systemServicesModule,
                reactiveLocationProvider,
                locationManagerProvider,
                getSchedulersProvider));

    this.packageManagerProvider =
        ScopedProvider.create(
            SystemServicesModule_PackageManagerFactory.create(builder.systemServicesModule));

    // GlobalBus has no injected fields, so it gets a no-op members injector. The ScopedProvider
    // makes it a single bus per component, and every consumer below posts to or reads from that
    // one bus: the subscriber, OldLocalFavoritesRepo, FavoritesRepo and the connectivity receiver.
    this.globalBusProvider = ScopedProvider.create(GlobalBus_Factory.create(MembersInjectors.<GlobalBus>noOp()));

    // Not wrapped in ScopedProvider, so each get() runs the factory again. Each
    // globalBusSubscriber() call may therefore return a separate subscriber, while all of them are
    // handed the single scoped bus.
    this.globalBusSubscriberProvider =
        GlobalBusSubscriber_Factory.create(
            MembersInjectors.<GlobalBusSubscriber>noOp(), globalBusProvider);

    this.getGsonProvider = ScopedProvider.create(AppModule_GetGsonFactory.create(builder.appModule));

    this.legacySharedPreferencesPhotoPersistenceStrategyProvider =
        ScopedProvider.create(
            LegacySharedPreferencesPhotoPersistenceStrategy_Factory.create(
                sharedPreferencesProvider, getGsonProvider));

    // Assembles the OldLocalFavoritesRepo from the bus and the legacy strategy.
    // FirebaseDBListsEditor later takes this repo as a dependency, so it must be assigned before
    // that editor.
    this.getFavoritesRepoProvider =
        ScopedProvider.create(
            PersistenceModule_GetFavoritesRepoFactory.create(
                builder.persistenceModule,
                globalBusProvider,
                legacySharedPreferencesPhotoPersistenceStrategyProvider));

    this.sharedPrefsLocalUserPersistenceStrategyProvider =
        ScopedProvider.create(
            SharedPrefsLocalUserPersistenceStrategy_Factory.create(
                sharedPreferencesProvider, getGsonProvider));

    // The local user repo is shared by FirebaseDBFavorites, AuthManager, FirebaseMigration,
    // MailTextCreator and AppStartStopTracker. All of them see the same scoped instance.
    this.getLocalUserRepoProvider =
        ScopedProvider.create(
            PersistenceModule_GetLocalUserRepoFactory.create(
                builder.persistenceModule, sharedPrefsLocalUserPersistenceStrategyProvider));

    this.sharedPrefsPhotoPersistenceStrategyProvider =
        ScopedProvider.create(
            PersistenceModule_SharedPrefsPhotoPersistenceStrategyFactory.create(
                builder.persistenceModule, sharedPreferencesProvider, getGsonProvider));

    this.getPhotoServiceRepoProvider =
        ScopedProvider.create(
            PersistenceModule_GetPhotoServiceRepoFactory.create(
                builder.persistenceModule, sharedPrefsPhotoPersistenceStrategyProvider));

    // The OkHttp client and the Flickr API built on it are both scoped. Every FlickrService
    // therefore goes through one client object.
    this.getOkHttpFlickrClientProvider =
        ScopedProvider.create(WebServicesModule_GetOkHttpFlickrClientFactory.create(builder.webServicesModule));

    this.getFlickrApiProvider =
        ScopedProvider.create(
            WebServicesModule_GetFlickrApiFactory.create(
                builder.webServicesModule, getOkHttpFlickrClientProvider));

    // Unscoped: SinglePhotoRepo and PhotoRepo each get their FlickrService from their own call to
    // get(), so they may hold different FlickrService objects. Both of those still wrap the same
    // scoped FlickrApiService.
    this.flickrServiceProvider = FlickrService_Factory.create(getFlickrApiProvider);

    // One DatabaseReference from FirebaseModule is shared by the lists reader, the lists editor
    // and FirebaseUserInDB.
    this.databaseReferenceProvider =
        ScopedProvider.create(FirebaseModule_DatabaseReferenceFactory.create(builder.firebaseModule));

    this.firebaseDBListsReaderProvider =
        ScopedProvider.create(FirebaseDBListsReader_Factory.create(databaseReferenceProvider));

    // The editor needs both the database reference and the OldLocalFavoritesRepo, so it is placed
    // after both.
    this.firebaseDBListsEditorProvider =
        ScopedProvider.create(
            FirebaseDBListsEditor_Factory.create(databaseReferenceProvider, getFavoritesRepoProvider));

    this.loggingProvider =
        ScopedProvider.create(Logging_Factory.create(appSharedPreferencesProvider));

    // Combines the lists reader, lists editor, local user repo and Logging into one scoped object.
    // FavoritesRepo and FirebaseMigration both receive this same instance.
    this.firebaseDBFavoritesProvider =
        ScopedProvider.create(
            FirebaseDBFavorites_Factory.create(
                firebaseDBListsReaderProvider,
                firebaseDBListsEditorProvider,
                getLocalUserRepoProvider,
                loggingProvider));

    // LoaderProvider is unscoped. DelayedObservableProvider_Factory.create() is passed inline with
    // no field, so that dependency is not shared through this component, and each repo asking for
    // a loader may get a fresh one.
    this.loaderProvider = LoaderProvider_Factory.create(DelayedObservableProvider_Factory.create());

    // A single scoped time source feeds the four per-photo caches and both list caches, so all of
    // them read time through the same object.
    this.systemTimeProvider = ScopedProvider.create(SystemTimeProvider_Factory.create());

    // The per-photo memory caches use no-op members injectors because their dependencies arrive
    // only as constructor arguments, here just the shared time source.
    this.fooPxMemoryCacheProvider =
        ScopedProvider.create(
            FooPxMemoryCache_Factory.create(
                MembersInjectors.<FooPxMemoryCache>noOp(), systemTimeProvider));

    this.flickrMemoryCacheProvider =
        ScopedProvider.create(
            FlickrMemoryCache_Factory.create(
                MembersInjectors.<FlickrMemoryCache>noOp(), systemTimeProvider));

    // SharedPrefsProvider is built from the BaseContext, not from sharedPreferencesProvider. The
    // prefs caches below therefore do not go through the SharedPreferences binding from
    // SystemServicesModule.
    this.sharedPrefsProvider =
        ScopedProvider.create(SharedPrefsProvider_Factory.create(baseContextProvider));

    // The prefs caches add Gson and SharedPrefsProvider to the shared clock. Each is scoped, so
    // SinglePhotoRepo, FavoritesRepo and the fooPxPrefsCache() and flickrPrefsCache() accessors
    // all see the same cache objects.
    this.fooPxPrefsCacheProvider =
        ScopedProvider.create(
            FooPxPrefsCache_Factory.create(
                MembersInjectors.<FooPxPrefsCache>noOp(),
                getGsonProvider,
                systemTimeProvider,
                sharedPrefsProvider));

    this.flickrPrefsCacheProvider =
        ScopedProvider.create(
            FlickrPrefsCache_Factory.create(
                MembersInjectors.<FlickrPrefsCache>noOp(),
                getGsonProvider,
                systemTimeProvider,
                sharedPrefsProvider));

    // Takes both photo services, the loader provider and all four per-photo caches.
    // FooPxService_Factory.create() is passed inline rather than through a field, so the FooPx
    // service it yields is not scoped by this component.
    this.singlePhotoRepoProvider =
        ScopedProvider.create(
            SinglePhotoRepo_Factory.create(
                flickrServiceProvider,
                FooPxService_Factory.create(),
                loaderProvider,
                fooPxMemoryCacheProvider,
                flickrMemoryCacheProvider,
                fooPxPrefsCacheProvider,
                flickrPrefsCacheProvider,
                loggingProvider));

    // Joins the Firebase favorites with SinglePhotoRepo, the schedulers, both prefs caches and the
    // bus. It must be assigned after all of them and before photoRepoProvider and
    // mailTextCreatorProvider, which consume it.
    this.favoritesRepoProvider =
        ScopedProvider.create(
            FavoritesRepo_Factory.create(
                firebaseDBFavoritesProvider,
                singlePhotoRepoProvider,
                getSchedulersProvider,
                fooPxPrefsCacheProvider,
                flickrPrefsCacheProvider,
                globalBusProvider));

    this.firebaseAuthProvider =
        ScopedProvider.create(FirebaseModule_FirebaseAuthFactory.create(builder.firebaseModule));

    this.loginManagerProvider =
        ScopedProvider.create(FacebookModule_LoginManagerFactory.create(builder.facebookModule));

    // Left unscoped, so each get() goes back to FacebookModule. The scoped
    // ActivityFBCallbackLinker on the next statement is created only once from it.
    this.callbackManagerProvider =
        FacebookModule_CallbackManagerFactory.create(builder.facebookModule);

    this.activityFBCallbackLinkerProvider =
        ScopedProvider.create(ActivityFBCallbackLinker_Factory.create(callbackManagerProvider));

    // Also unscoped, so each request for an AccessToken reaches FacebookModule again instead of
    // reusing an object cached by this component.
    this.accessTokenProvider = FacebookModule_AccessTokenFactory.create(builder.facebookModule);

    // RxFacebook is scoped over the scoped LoginManager, the scoped callback linker and the
    // unscoped access-token provider.
    this.rxFacebookProvider =
        ScopedProvider.create(
            RxFacebook_Factory.create(
                loginManagerProvider, activityFBCallbackLinkerProvider, accessTokenProvider));

    this.firebaseUserInDBProvider =
        ScopedProvider.create(FirebaseUserInDB_Factory.create(databaseReferenceProvider, loggingProvider));

    // The Google API client needs Resources and the BaseContext. It is shared by AuthManager,
    // AppStartStopTracker and the googleApi() accessor.
    this.getGoogleApiClientProvider =
        ScopedProvider.create(
            WebServicesModule_GetGoogleApiClientFactory.create(
                builder.webServicesModule, resourcesProvider, baseContextProvider));

    this.firebaseProvider = ScopedProvider.create(AppModule_FirebaseFactory.create(builder.appModule));

    this.firebaseTrackerProvider =
        ScopedProvider.create(FirebaseTracker_Factory.create(firebaseProvider));

    // CrashlyticsTracker_Factory.create() takes no providers, so this tracker depends on nothing
    // else in the graph.
    this.crashlyticsTrackerProvider =
        ScopedProvider.create(CrashlyticsTracker_Factory.create());

    this.defaultTrackerProvider =
        ScopedProvider.create(AppModule_DefaultTrackerFactory.create(builder.appModule));

    this.gATrackerProvider = ScopedProvider.create(GATracker_Factory.create(defaultTrackerProvider));

    // AppModule merges the Firebase, Crashlytics and Google Analytics trackers into one
    // GlobalTracker. That is why those three, plus the Firebase analytics and default Tracker they
    // need, are wired just above.
    this.globalTrackerProvider =
        ScopedProvider.create(
            AppModule_GlobalTrackerFactory.create(
                builder.appModule,
                firebaseTrackerProvider,
                crashlyticsTrackerProvider,
                gATrackerProvider));

    this.networkLockerProvider =
        ScopedProvider.create(NetworkLocker_Factory.create(loggingProvider));

    // AuthManager takes ten providers, the longest list in this method. It therefore comes after
    // the Firebase, Facebook, Google API, tracking and network-lock providers. The list caches
    // below depend on it in turn.
    this.authManagerProvider =
        ScopedProvider.create(
            AuthManager_Factory.create(
                firebaseAuthProvider,
                rxFacebookProvider,
                getLocalUserRepoProvider,
                firebaseUserInDBProvider,
                firebaseDBListsEditorProvider,
                firebaseDBListsReaderProvider,
                getGoogleApiClientProvider,
                globalTrackerProvider,
                networkLockerProvider,
                loggingProvider));

    // Unlike the per-photo memory caches, the list caches also take AuthManager. This ties
    // photoRepoProvider, and through it the photoRepo() accessor, to the whole sign-in part of the
    // graph.
    this.flickrListMemoryCacheProvider =
        ScopedProvider.create(
            FlickrListMemoryCache_Factory.create(
                MembersInjectors.<FlickrListMemoryCache>noOp(),
                systemTimeProvider,
                authManagerProvider));

    this.fooPxListMemoryCacheProvider =
        ScopedProvider.create(
            FooPxListMemoryCache_Factory.create(
                MembersInjectors.<FooPxListMemoryCache>noOp(),
                systemTimeProvider,
                authManagerProvider));

    // PhotoRepo receives its own FooPxService_Factory instance, separate from the one given to
    // SinglePhotoRepo. It shares FavoritesRepo and both list caches through their scoped
    // providers.
    this.photoRepoProvider =
        ScopedProvider.create(
            PhotoRepo_Factory.create(
                flickrServiceProvider,
                FooPxService_Factory.create(),
                favoritesRepoProvider,
                loaderProvider,
                flickrListMemoryCacheProvider,
                fooPxListMemoryCacheProvider));

    this.outdoorsTilesProvider =
        ScopedProvider.create(OutdoorsTilesProvider_Factory.create(MembersInjectors.<OutdoorsTilesProvider>noOp()));

    this.refWatcherProvider = ScopedProvider.create(AppModule_RefWatcherFactory.create(builder.appModule));

    this.screenshoterProvider = ScopedProvider.create(Screenshoter_Factory.create());

    this.bitmapSaverProvider = ScopedProvider.create(BitmapSaver_Factory.create(baseContextProvider));

    // The same scoped handler is returned by safeExceptionHandler() and set into BaseContext by
    // its members injector.
    this.safeExceptionHandlerProvider =
        ScopedProvider.create(SafeExceptionHandler_Factory.create(appSharedPreferencesProvider));

    // Receives the same scoped reader, editor, favorites and user-in-DB objects that AuthManager
    // and FavoritesRepo use, so the migration and sign-in work on identical instances.
    this.firebaseMigrationProvider =
        ScopedProvider.create(
            FirebaseMigration_Factory.create(
                getLocalUserRepoProvider,
                firebaseDBFavoritesProvider,
                firebaseDBListsEditorProvider,
                firebaseDBListsReaderProvider,
                firebaseUserInDBProvider,
                loggingProvider));

    // Logcat needs IntentProvider, which needs MailTextCreator, which needs FavoritesRepo. These
    // three therefore follow favoritesRepoProvider and must stay in this order.
    this.mailTextCreatorProvider =
        ScopedProvider.create(
            MailTextCreator_Factory.create(
                baseContextProvider, getLocalUserRepoProvider, favoritesRepoProvider));

    this.intentProvider =
        ScopedProvider.create(
            IntentProvider_Factory.create(
                baseContextProvider, resourcesProvider, mailTextCreatorProvider));

    this.logcatProvider =
        ScopedProvider.create(Logcat_Factory.create(baseContextProvider, intentProvider));

    this.reactiveBillingProvider =
        ScopedProvider.create(AppModule_ReactiveBillingFactory.create(builder.appModule));

    // Purchases wraps the scoped ReactiveBilling from AppModule, so purchases() and
    // reactiveBilling() expose the same billing object.
    this.purchasesProvider =
        ScopedProvider.create(Purchases_Factory.create(reactiveBillingProvider));

    this.adMobCacheProvider =
        ScopedProvider.create(AppModule_AdMobCacheFactory.create(builder.appModule));

    this.numbererProvider = ScopedProvider.create(Numberer_Factory.create());

    // The receiver is filled with the same scoped ConnectionChecker and GlobalBus as the rest of
    // the graph. It therefore works with the objects every other consumer sees.
    this.connectivityBroadcastReceiverMembersInjector =
        ConnectivityBroadcastReceiver_MembersInjector.create(
            connectionCheckerProvider, globalBusProvider);

    // A single foreground tracker is shared by the run counter, the start/stop tracker and the
    // BaseContext injector. This is why it is wired before those three.
    this.appForegroundTrackerProvider =
        ScopedProvider.create(AppForegroundTracker_Factory.create());

    this.appRunCounterProvider =
        ScopedProvider.create(
            AppRunCounter_Factory.create(appForegroundTrackerProvider, appSharedPreferencesProvider));

    this.appStartStopTrackerProvider =
        ScopedProvider.create(
            AppStartStopTracker_Factory.create(
                appForegroundTrackerProvider, getLocalUserRepoProvider, getGoogleApiClientProvider));

    // MigrationManager takes the app preferences and the photo services repo, both scoped and
    // assigned earlier.
    this.migrationManagerProvider =
        ScopedProvider.create(
            MigrationManager_Factory.create(appSharedPreferencesProvider, getPhotoServiceRepoProvider));

    // Assigned last because it needs five providers from above. The same scoped foreground tracker
    // reaches BaseContext directly and through both AppRunCounter and AppStartStopTracker.
    this.baseContextMembersInjector =
        BaseContext_MembersInjector.create(
            appForegroundTrackerProvider,
            appRunCounterProvider,
            appStartStopTrackerProvider,
            safeExceptionHandlerProvider,
            migrationManagerProvider);
  }

  /**
   * Every accessor below calls get() on one field. For scoped fields, the first call creates the
   * object along with any dependencies not yet built, and later calls return that same object.
   */
  @Override
  public BaseContext baseContext() {
    return baseContextProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public AppSharedPreferences appPrefs() {
    return appSharedPreferencesProvider.get();
  }

  @Override
  public PhotoLoadManager photoLoadManager() {
    return photoLoadManagerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public MapUtils mapUtils() {
    return mapUtilsProvider.get();
  }

  @Override
  public LocationService locationService() {
    return defaultLocationServiceProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return packageManagerProvider.get();
  }

  @Override
  public ConnectionChecker connectionChecker() {
    return connectionCheckerProvider.get();
  }

  /**
   * globalBusSubscriberProvider is unscoped, so this accessor may hand back a different subscriber
   * on each call.
   */
  @Override
  public GlobalBusSubscriber globalBusSubscriber() {
    return globalBusSubscriberProvider.get();
  }

  /**
   * Backed by getFavoritesRepoProvider, which yields the OldLocalFavoritesRepo and not the
   * FavoritesRepo returned by favoritesRepo().
   */
  @Override
  public OldLocalFavoritesRepo oldLocalFavoritesRepo() {
    return getFavoritesRepoProvider.get();
  }

  @Override
  public LocalUserRepo localUserRepo() {
    return getLocalUserRepoProvider.get();
  }

  @Override
  public PhotoServicesRepo photoServiceRepo() {
    return getPhotoServiceRepoProvider.get();
  }

  @Override
  public Schedulers schedulers() {
    return getSchedulersProvider.get();
  }

  /**
   * The first call builds the whole chain behind PhotoRepo through the scoped providers, including
   * FavoritesRepo, SinglePhotoRepo, AuthManager and both list caches.
   */
  @Override
  public PhotoRepo photoRepo() {
    return photoRepoProvider.get();
  }

  @Override
  public GoogleApiClient googleApi() {
    return getGoogleApiClientProvider.get();
  }

  @Override
  public OutdoorsTilesProvider outdoorsTileProvider() {
    return outdoorsTilesProvider.get();
  }

  @Override
  public RefWatcher refWatcher() {
    return refWatcherProvider.get();
  }

  @Override
  public Screenshoter smartScreenshoter() {
    return screenshoterProvider.get();
  }

  @Override
  public BitmapSaver bitmapSaver() {
    return bitmapSaverProvider.get();
  }

  @Override
  public GlobalTracker globalTracker() {
    return globalTrackerProvider.get();
  }

  @Override
  public SafeExceptionHandler safeExceptionHandler() {
    return safeExceptionHandlerProvider.get();
  }

  @Override
  public FirebaseAuth firebaseAuth() {
    return firebaseAuthProvider.get();
  }

  @Override
  public AuthManager authManager() {
    return authManagerProvider.get();
  }

  @Override
  public ActivityFBCallbackLinker activityFBCallbackLinked() {
    return activityFBCallbackLinkerProvider.get();
  }

  @Override
  public FavoritesRepo favoritesRepo() {
    return favoritesRepoProvider.get();
  }

  @Override
  public FirebaseDBListsReader firebaseDbListsReader() {
    return firebaseDBListsReaderProvider.get();
  }

  @Override
  public FirebaseMigration firebaseMigration() {
    return firebaseMigrationProvider.get();
  }

  @Override
  public FooPxPrefsCache fooPxPrefsCache() {
    return fooPxPrefsCacheProvider.get();
  }

  @Override
  public FlickrPrefsCache flickrPrefsCache() {
    return flickrPrefsCacheProvider.get();
  }

  @Override
  public FooPxMemoryCache fooPxMemoryCache() {
    return fooPxMemoryCacheProvider.get();
  }

  @Override
  public FlickrMemoryCache flickrMemoryCache() {
    return flickrMemoryCacheProvider.get();
  }

  @Override
  public FooPxListMemoryCache fooPxListMemoryCache() {
    return fooPxListMemoryCacheProvider.get();
  }

  @Override
  public FlickrListMemoryCache flickrListMemoryCache() {
    return flickrListMemoryCacheProvider.get();
  }

  @Override
  public Logging logging() {
    return loggingProvider.get();
  }

  @Override
  public Logcat logcat() {
    return logcatProvider.get();
  }

  @Override
  public MailTextCreator mailTextCreator() {
    return mailTextCreatorProvider.get();
  }

  @Override
  public IntentProvider intentProvider() {
    return intentProvider.get();
  }

  @Override
  public NetworkLocker networkLocker() {
    return networkLockerProvider.get();
  }

  @Override
  public ReactiveBilling reactiveBilling() {
    return reactiveBillingProvider.get();
  }

  @Override
  public Purchases purchases() {
    return purchasesProvider.get();
  }

  @Override
  public AdMobCache adMobCache() {
    return adMobCacheProvider.get();
  }

  @Override
  public Numberer numberer() {
    return numbererProvider.get();
  }

  /**
   * Fills the injectable fields of a receiver created outside the graph. Those fields stay unset
   * until this is called for that receiver.
   */
  @Override
  public void injectTo(ConnectivityBroadcastReceiver instance) {
    connectivityBroadcastReceiverMembersInjector.injectMembers(instance);
  }

  /**
   * Sets the five lifecycle helpers on the given BaseContext. It does not create a BaseContext and
   * does not affect what baseContextProvider returns.
   */
  @Override
  public void injectTo(BaseContext baseContext) {
    baseContextMembersInjector.injectMembers(baseContext);
  }

  /**
   * Collects modules before the graph exists. Each setter rejects null through
   * Preconditions.checkNotNull and returns this, so calls can be chained before build().
   */
  public static final class Builder {
    private AppModule appModule;
    private WebServicesModule webServicesModule;
    private SystemServicesModule systemServicesModule;
    private PersistenceModule persistenceModule;
    private FirebaseModule firebaseModule;
    private FacebookModule facebookModule;

    private Builder() {}

    /**
     * AppModule and SystemServicesModule have no fallback. If either is missing, an
     * IllegalStateException names the class, for example "right.apps.photo.map.di.AppModule must
     * be set". The other four modules are created with their no-argument constructors when absent.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (systemServicesModule == null) {
        throw new IllegalStateException(SystemServicesModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are written back into the builder, so a second build() call reuses these module
      // objects. It still returns a new component with its own scoped instances.
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      if (webServicesModule == null) {
        this.webServicesModule = new WebServicesModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      if (facebookModule == null) {
        this.facebookModule = new FacebookModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Required before build(). Passing null fails here with Preconditions.checkNotNull rather than
     * later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional. If this is never called, build() falls back to new WebServicesModule().
     */
    public Builder webServicesModule(WebServicesModule webServicesModule) {
      this.webServicesModule = Preconditions.checkNotNull(webServicesModule);
      return this;
    }

    public Builder systemServicesModule(SystemServicesModule systemServicesModule) {
      this.systemServicesModule = Preconditions.checkNotNull(systemServicesModule);
      return this;
    }

    /**
     * Optional. If this is never called, build() falls back to new PersistenceModule().
     */
    public Builder persistenceModule(PersistenceModule persistenceModule) {
      this.persistenceModule = Preconditions.checkNotNull(persistenceModule);
      return this;
    }

    /**
     * Optional. If this is never called, build() falls back to new FirebaseModule().
     */
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Optional. If this is never called, build() falls back to new FacebookModule().
     */
    public Builder facebookModule(FacebookModule facebookModule) {
      this.facebookModule = Preconditions.checkNotNull(facebookModule);
      return this;
    }
  }
}
